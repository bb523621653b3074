/*
 * Builds a ChoosePaymentMethodPresenterImpl from an interactor provider and a RateManager provider
 * each time get() is called. create is a static shortcut for the constructor.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.choosepaymentmethod;

import dagger.internal.Factory;
import javax.inject.Provider;

import n.a.a.a.ratingprompt.RateManager;

public final class ChoosePaymentMethodPresenterImpl_Factory implements Factory<ChoosePaymentMethodPresenterImpl> {
  private final Provider<ChoosePaymentMethodView> interactorProvider;

  private final Provider<RateManager> rateManagerProvider;

  public ChoosePaymentMethodPresenterImpl_Factory(
      Provider<ChoosePaymentMethodView> interactorProvider, Provider<RateManager> rateManagerProvider) {
    this.interactorProvider = interactorProvider;
    this.rateManagerProvider = rateManagerProvider;
  }

  @Override
  public ChoosePaymentMethodPresenterImpl get() {
    // Each presenter built here registers itself on the interactor it receives. The component
    // caches both objects, so one presenter is paired with one interactor.
    return new ChoosePaymentMethodPresenterImpl(interactorProvider.get(), rateManagerProvider.get());
  }

  public static ChoosePaymentMethodPresenterImpl_Factory create(
      Provider<ChoosePaymentMethodView> interactorProvider, Provider<RateManager> rateManagerProvider) {
    return new ChoosePaymentMethodPresenterImpl_Factory(interactorProvider, rateManagerProvider);
  }
}
