package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionsavinghistory;

import n.a.a.a.ratingprompt.RateManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates a new presenter on every get. Its constructor registers that presenter with the cached
 * interactor, so a second call would take over the interactor's callbacks.
 */
public final class PensionSavingHistoryPresenterImplFactory implements Factory<PensionSavingHistoryPresenterImpl> {
  private final Provider<PensionSavingHistoryInteractor> interactorProvider;

  private final Provider<RateManager> dataSourceProvider;

  public PensionSavingHistoryPresenterImplFactory(
      Provider<PensionSavingHistoryInteractor> interactorProvider,
      Provider<RateManager> dataSourceProvider) {
    this.interactorProvider = interactorProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  public static PensionSavingHistoryPresenterImplFactory create(
      Provider<PensionSavingHistoryInteractor> interactorProvider,
      Provider<RateManager> dataSourceProvider) {
    return new PensionSavingHistoryPresenterImplFactory(interactorProvider, dataSourceProvider);
  }

  @Override
  public PensionSavingHistoryPresenterImpl get() {
    return new PensionSavingHistoryPresenterImpl(interactorProvider.get(), dataSourceProvider.get());
  }
}
