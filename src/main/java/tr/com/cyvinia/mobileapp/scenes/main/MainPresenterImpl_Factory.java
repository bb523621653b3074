/*
 * Builds a new MainPresenterImpl on every get() from the shared interactor and the AppComponent's
 * RateManager.
 */
package tr.com.cyvinia.mobileapp.scenes.main;

import n.a.a.a.ratingprompt.RateManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MainPresenterImpl_Factory implements Factory<MainPresenterImpl> {
  private final Provider<MainInteractor> interactorProvider;

  private final Provider<RateManager> rateManagerProvider;

  public MainPresenterImpl_Factory(Provider<MainInteractor> interactorProvider,
      Provider<RateManager> rateManagerProvider) {
    this.interactorProvider = interactorProvider;
    this.rateManagerProvider = rateManagerProvider;
  }

  @Override
  public MainPresenterImpl get() {
    // The constructor links the interactor to this new presenter, so each call re-points the
    // interactor's callbacks. The component calls it through DoubleCheck, so only once.
    return new MainPresenterImpl(interactorProvider.get(), rateManagerProvider.get());
  }

  public static MainPresenterImpl_Factory create(Provider<MainInteractor> interactorProvider,
      Provider<RateManager> rateManagerProvider) {
    return new MainPresenterImpl_Factory(interactorProvider, rateManagerProvider);
  }
}
