/*
 * View contract for onboarding that adds nothing beyond ErrorView; OnBoardingActivity implements
 * it.
 */
package tr.com.cyvinia.mobileapp.scenes.login.OnBoarding;

import app.base.ErrorView;

public interface OnBoardingView extends ErrorView {

}
