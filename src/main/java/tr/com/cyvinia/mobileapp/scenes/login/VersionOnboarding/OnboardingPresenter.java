/*
 * Presenter contract for the onboarding screen: attach a view, later destroy, plus the inherited
 * error handling.
 */
package tr.com.cyvinia.mobileapp.scenes.login.VersionOnboarding;

import app.base.ErrorHandler;

public interface OnboardingPresenter extends ErrorHandler {
    void attachView(OnboardingView view);
    void destroy();
}
