/*
 * Writes the given presenter into the activity's package-visible presenter field;
 * DaggerOnBoardingComponent calls it during inject.
 */
package tr.com.cyvinia.mobileapp.scenes.login.OnBoarding;

public final class PresenterInjector {

    public static void injectPresenter(OnBoardingActivity view, OnBoardingPresenter presenter) {
        view.presenter = presenter;
    }
}
