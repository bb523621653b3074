/*
 * Builds a new presenter on every get from the current interactor and RateManager providers. The
 * interactor provider passed in by the component is cached, so every presenter made here shares
 * one interactor, and the last one constructed becomes that interactor's presenter.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionsavinghistory;

import n.a.a.a.ratingprompt.RateManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PensionSavingHistoryPresenterImplFactory implements Factory<PensionSavingHistoryPresenterImpl> {
  private final Provider<PensionSavingHistoryInteractor> interactorProvider;

  private final Provider<RateManager> rateManagerProvider;

  public PensionSavingHistoryPresenterImplFactory(
      Provider<PensionSavingHistoryInteractor> interactorProvider,
      Provider<RateManager> rateManagerProvider) {
    this.interactorProvider = interactorProvider;
    this.rateManagerProvider = rateManagerProvider;
  }

  public static PensionSavingHistoryPresenterImplFactory create(
      Provider<PensionSavingHistoryInteractor> interactorProvider,
      Provider<RateManager> rateManagerProvider) {
    return new PensionSavingHistoryPresenterImplFactory(interactorProvider, rateManagerProvider);
  }

  @Override
  public PensionSavingHistoryPresenterImpl get() {
    return new PensionSavingHistoryPresenterImpl(interactorProvider.get(), rateManagerProvider.get());
  }
}
