/*
 * Supplies the router interface by building an OnBoardingRouterImpl through its provider and
 * passing it through OnBoardingModule.provideRouter; DaggerOnBoardingComponent wraps this factory
 * in DoubleCheck, so the router is built once.
 */
package tr.com.cyvinia.mobileapp.scenes.login.OnBoarding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OnBoardingModule_ProvideRouterFactory implements Factory<OnBoardingRouter> {
  private final OnBoardingModule module;

  private final Provider<OnBoardingRouterImpl> routerImplProvider;

  public OnBoardingModule_ProvideRouterFactory(
      OnBoardingModule module, Provider<OnBoardingRouterImpl> routerImplProvider) {
    this.module = module;
    this.routerImplProvider = routerImplProvider;
  }

  @Override
  public OnBoardingRouter get() {
    return proxyProvideRouter(module, routerImplProvider.get());
  }

  public static OnBoardingModule_ProvideRouterFactory create(
      OnBoardingModule module, Provider<OnBoardingRouterImpl> routerImplProvider) {
    return new OnBoardingModule_ProvideRouterFactory(module, routerImplProvider);
  }

  /** Proxies {@link OnBoardingModule#provideRouter(OnBoardingRouterImpl)}. */
  public static OnBoardingRouter proxyProvideRouter(
      OnBoardingModule instance, OnBoardingRouterImpl routerImpl) {
    // A null router is rejected with a NullPointerException that carries this message.
    return Preconditions.checkNotNull(
        instance.provideRouter(routerImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
