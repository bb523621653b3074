/*
 * Creates a new ChoosePaymentMethodInteractorImpl each time get() is called, taking the ApiClient
 * from the provider at that moment. create is a static shortcut for the constructor.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.choosepaymentmethod;

import app.network.ApiClient;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChoosePaymentMethodInteractorImpl_Factory implements Factory<ChoosePaymentMethodInteractorImpl> {
  private final Provider<ApiClient> serviceProvider;

  public ChoosePaymentMethodInteractorImpl_Factory(Provider<ApiClient> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ChoosePaymentMethodInteractorImpl get() {
    // Nothing is cached here; the component wraps this factory in DoubleCheck so that only one
    // interactor is shared.
    return new ChoosePaymentMethodInteractorImpl(serviceProvider.get());
  }

  public static ChoosePaymentMethodInteractorImpl_Factory create(Provider<ApiClient> serviceProvider) {
    return new ChoosePaymentMethodInteractorImpl_Factory(serviceProvider);
  }
}
