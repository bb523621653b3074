package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changepaymentmethod;

import javax.inject.Provider;
import dagger.internal.Factory;
import n.a.a.a.ratingprompt.RateManager;

/**
 * Creates a new presenter on every get(). Each one attaches itself to the interactor it receives.
 */
public final class ChangePaymentMethodPresenterFactory implements Factory<ChangePaymentMethodPresenter> {
  private final Provider<PaymentMethodPresenter> interactorProvider;

  private final Provider<RateManager> navigatorProvider;

  public ChangePaymentMethodPresenterFactory(Provider<PaymentMethodPresenter> interactorProvider, Provider<RateManager> navigatorProvider) {
    this.interactorProvider = interactorProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public ChangePaymentMethodPresenter get() {
    // The RateManager comes from the second provider, despite its name.
    return new ChangePaymentMethodPresenter(interactorProvider.get(), navigatorProvider.get());
  }

  public static ChangePaymentMethodPresenterFactory create(Provider<PaymentMethodPresenter> interactorProvider, Provider<RateManager> navigatorProvider) {
    return new ChangePaymentMethodPresenterFactory(interactorProvider, navigatorProvider);
  }
}
