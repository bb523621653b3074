/*
 * Declares the single injection entry point, which fills an OnBoardingActivity's presenter.
 */
package tr.com.cyvinia.mobileapp.scenes.login.OnBoarding;

public interface OnBoardingComponent {
    void inject(OnBoardingActivity activity);
}
