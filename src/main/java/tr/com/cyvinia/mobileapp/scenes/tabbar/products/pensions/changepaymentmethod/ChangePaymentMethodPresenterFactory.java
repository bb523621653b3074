/*
 * Builds ChangePaymentMethodPresenter instances for Dagger from an interactor provider and a
 * RateManager provider. Each call to get() constructs a new presenter and pulls both dependencies
 * from their providers at that moment, so whether the interactor is shared depends on how its
 * provider is wrapped.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changepaymentmethod;

import javax.inject.Provider;
import dagger.internal.Factory;
import n.a.a.a.ratingprompt.RateManager;

public final class ChangePaymentMethodPresenterFactory implements Factory<ChangePaymentMethodPresenter> {
  private final Provider<PaymentMethodPresenter> interactorProvider;

  private final Provider<RateManager> rateManagerProvider;

  public ChangePaymentMethodPresenterFactory(Provider<PaymentMethodPresenter> interactorProvider, Provider<RateManager> rateManagerProvider) {
    this.interactorProvider = interactorProvider;
    this.rateManagerProvider = rateManagerProvider;
  }

  @Override
  public ChangePaymentMethodPresenter get() {
    // The presenter's constructor then attaches itself to the interactor it receives.
    return new ChangePaymentMethodPresenter(interactorProvider.get(), rateManagerProvider.get());
  }

  public static ChangePaymentMethodPresenterFactory create(Provider<PaymentMethodPresenter> interactorProvider, Provider<RateManager> rateManagerProvider) {
    return new ChangePaymentMethodPresenterFactory(interactorProvider, rateManagerProvider);
  }
}
