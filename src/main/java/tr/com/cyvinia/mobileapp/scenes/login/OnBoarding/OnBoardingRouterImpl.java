/*
 * Router whose attachPresenter does nothing, so it does not keep the presenter it receives.
 */
package tr.com.cyvinia.mobileapp.scenes.login.OnBoarding;

import app.base.Marker;

public class OnBoardingRouterImpl extends Marker implements OnBoardingRouter {

  public OnBoardingRouterImpl() {}

  @Override
  public void attachPresenter(OnBoardingPresenter presenter) {

  }
}
