/*
 * Builds a new OnBoardingPresenterImpl on every get and asks routerProvider for a router each
 * time; with the component's double-checked router provider, all of these presenters share one
 * router.
 */
package tr.com.cyvinia.mobileapp.scenes.login.OnBoarding;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OnBoardingPresenterImpl_Factory implements Factory<OnBoardingPresenterImpl> {
  private final Provider<OnBoardingRouter> routerProvider;

  public OnBoardingPresenterImpl_Factory(Provider<OnBoardingRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public OnBoardingPresenterImpl get() {
    return new OnBoardingPresenterImpl(routerProvider.get());
  }

  public static OnBoardingPresenterImpl_Factory create(
      Provider<OnBoardingRouter> routerProvider) {
    return new OnBoardingPresenterImpl_Factory(routerProvider);
  }
}
