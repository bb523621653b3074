/*
 * Declares the one injection call the onboarding screen makes, passing itself.
 */
package tr.com.cyvinia.mobileapp.scenes.login.VersionOnboarding;

public interface ActivityInjector {
    void injectMembers(VersionOnBoardingActivity activity);
}
