/*
 * View contract for the onboarding screen, adding no members of its own beyond ErrorView.
 */
package tr.com.cyvinia.mobileapp.scenes.login.VersionOnboarding;

import app.base.ErrorView;

public interface OnboardingView extends ErrorView {

}
