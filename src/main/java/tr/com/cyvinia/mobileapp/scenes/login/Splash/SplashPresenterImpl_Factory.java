/*
 * Dagger factory for the splash presenter: it holds the interactor and RateManager providers and
 * asks each for a value on every get, in constructor order. Nothing is cached, so whether
 * presenters share an interactor or RateManager depends only on what those providers return.
 */
package tr.com.cyvinia.mobileapp.scenes.login.Splash;

import dagger.internal.Factory;
import javax.inject.Provider;
import n.a.a.a.ratingprompt.RateManager;

/**
 * Each get() builds a new SplashPresenterImpl from the interactor and RateManager providers.
 */
public final class SplashPresenterImpl_Factory implements Factory<SplashPresenterImpl> {
  private final Provider<SplashInteractor> interactorProvider;

  private final Provider<RateManager> rateManagerProvider;

  public SplashPresenterImpl_Factory(Provider<SplashInteractor> interactorProvider,
      Provider<RateManager> rateManagerProvider) {
    this.interactorProvider = interactorProvider;
    this.rateManagerProvider = rateManagerProvider;
  }

  @Override
  public SplashPresenterImpl get() {
    return new SplashPresenterImpl(interactorProvider.get(), rateManagerProvider.get());
  }

  /**
   * Static form of the constructor.
   */
  public static SplashPresenterImpl_Factory create(Provider<SplashInteractor> interactorProvider,
      Provider<RateManager> rateManagerProvider) {
    return new SplashPresenterImpl_Factory(interactorProvider, rateManagerProvider);
  }
}
