/*
 * Adds view attachment and teardown to the ErrorHandler contract; the activity calls attachView in
 * onCreate and destroy in onDestroy.
 */
package tr.com.cyvinia.mobileapp.scenes.login.OnBoarding;

import app.base.ErrorHandler;

public interface OnBoardingPresenter extends ErrorHandler {

  void destroy();

  void attachView(OnBoardingView view);
}
