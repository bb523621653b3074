/*
 * Supplies the presenter interface by taking an OnBoardingPresenterImpl from its provider and
 * passing it through OnBoardingModule.providePresenter. Each get asks the inner provider again, so
 * caching comes only from the DoubleCheck wrapper that DaggerOnBoardingComponent puts around this
 * factory.
 */
package tr.com.cyvinia.mobileapp.scenes.login.OnBoarding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OnBoardingModule_ProvidePresenterFactory
    implements Factory<OnBoardingPresenter> {
  private final OnBoardingModule module;

  private final Provider<OnBoardingPresenterImpl> presenterImplProvider;

  public OnBoardingModule_ProvidePresenterFactory(
      OnBoardingModule module, Provider<OnBoardingPresenterImpl> presenterImplProvider) {
    this.module = module;
    this.presenterImplProvider = presenterImplProvider;
  }

  @Override
  public OnBoardingPresenter get() {
    return proxyProvidePresenter(module, presenterImplProvider.get());
  }

  public static OnBoardingModule_ProvidePresenterFactory create(
      OnBoardingModule module, Provider<OnBoardingPresenterImpl> presenterImplProvider) {
    return new OnBoardingModule_ProvidePresenterFactory(module, presenterImplProvider);
  }

  /** Proxies {@link OnBoardingModule#providePresenter(OnBoardingPresenterImpl)}. */
  public static OnBoardingPresenter proxyProvidePresenter(
      OnBoardingModule instance, OnBoardingPresenterImpl presenterImpl) {
    // A null from the module method becomes a NullPointerException with this message instead of
    // reaching the activity.
    return Preconditions.checkNotNull(
        instance.providePresenter(presenterImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
