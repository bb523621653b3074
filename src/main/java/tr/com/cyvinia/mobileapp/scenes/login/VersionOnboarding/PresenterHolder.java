/*
 * Receiver that the presenter registers itself with while it is being constructed.
 */
package tr.com.cyvinia.mobileapp.scenes.login.VersionOnboarding;

public interface PresenterHolder {
    void setPresenter(OnboardingPresenter presenter);
}
