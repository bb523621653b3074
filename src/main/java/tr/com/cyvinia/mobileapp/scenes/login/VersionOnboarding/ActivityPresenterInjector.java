/*
 * Assigns a supplied presenter directly to the activity's package-visible presenter field; the
 * component calls this during injection.
 */
package tr.com.cyvinia.mobileapp.scenes.login.VersionOnboarding;

public final class ActivityPresenterInjector {
    public static void injectPresenter(VersionOnBoardingActivity activity, OnboardingPresenter presenter){
        activity.presenter = presenter;
    }
}
