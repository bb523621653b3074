/*
 * Router contract whose only operation hands the router its presenter; the OnBoardingPresenterImpl
 * constructor calls it.
 */
package tr.com.cyvinia.mobileapp.scenes.login.OnBoarding;

public interface OnBoardingRouter {

  void attachPresenter(OnBoardingPresenter presenter);
}
