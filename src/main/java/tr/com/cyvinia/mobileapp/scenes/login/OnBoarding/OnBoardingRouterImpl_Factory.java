/*
 * Creates a new OnBoardingRouterImpl on every get; create always returns the one shared factory
 * instance, which holds no state and so can be reused.
 */
package tr.com.cyvinia.mobileapp.scenes.login.OnBoarding;

import dagger.internal.Factory;

public final class OnBoardingRouterImpl_Factory implements Factory<OnBoardingRouterImpl> {
  private static final OnBoardingRouterImpl_Factory INSTANCE = new OnBoardingRouterImpl_Factory();

  public static OnBoardingRouterImpl_Factory create() {
    return INSTANCE;
  }

  @Override
  public OnBoardingRouterImpl get() {
    return new OnBoardingRouterImpl();
  }
}
