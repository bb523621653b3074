package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.choosepaymentmethod;

import dagger.internal.Factory;
import javax.inject.Provider;

import n.a.a.a.ratingprompt.RateManager;

/**
 * Builds a new presenter on each get(). Every construction re-registers itself with the injected
 * interactor, so the shared interactor reports to the last presenter built.
 */
public final class ChoosePaymentMethodPresenterImpl_Factory implements Factory<ChoosePaymentMethodPresenterImpl> {
  private final Provider<ChoosePaymentMethodView> interactorProvider;

  private final Provider<RateManager> sessionProvider;

  public ChoosePaymentMethodPresenterImpl_Factory(
      Provider<ChoosePaymentMethodView> interactorProvider, Provider<RateManager> sessionProvider) {
    this.interactorProvider = interactorProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public ChoosePaymentMethodPresenterImpl get() {
    return new ChoosePaymentMethodPresenterImpl(interactorProvider.get(), sessionProvider.get());
  }

  public static ChoosePaymentMethodPresenterImpl_Factory create(
      Provider<ChoosePaymentMethodView> interactorProvider, Provider<RateManager> sessionProvider) {
    return new ChoosePaymentMethodPresenterImpl_Factory(interactorProvider, sessionProvider);
  }
}
