/*
 * A Dagger Factory that builds a new FinancialNewsPresenterImpl on every get call. It asks both
 * providers for their values at that moment, not when the factory is constructed.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.financialnews;

import dagger.internal.Factory;
import javax.inject.Provider;
import n.a.a.a.ratingprompt.RateManager;

public final class FinancialNewsPresenterFactory
    implements Factory<FinancialNewsPresenterImpl> {

  private final Provider<FinancialNewsPresenter> interactorProvider;
  private final Provider<RateManager> rateManagerProvider;

  public FinancialNewsPresenterFactory(
      Provider<FinancialNewsPresenter> interactorProvider,
      Provider<RateManager> rateManagerProvider) {
    this.interactorProvider = interactorProvider;
      this.rateManagerProvider=rateManagerProvider;
  }

  @Override
  public FinancialNewsPresenterImpl get() {
    return new FinancialNewsPresenterImpl(
        interactorProvider.get(),rateManagerProvider.get());
  }

  /**
   * Equivalent to the constructor. It only stores the two providers and resolves nothing until get
   * is called.
   */
  public static FinancialNewsPresenterFactory create(
      Provider<FinancialNewsPresenter>  interactorProvider,
      Provider<RateManager> rateManagerProvider) {
    return new FinancialNewsPresenterFactory(
        interactorProvider,
        rateManagerProvider);
  }
}
