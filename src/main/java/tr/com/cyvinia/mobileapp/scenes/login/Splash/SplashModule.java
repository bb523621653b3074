/*
 * Binds each splash interface to its implementation by returning the given instance unchanged.
 */
package tr.com.cyvinia.mobileapp.scenes.login.Splash;

public class SplashModule {

    SplashInteractor provideInteractor(SplashInteractorImpl splashInteractor) {
        return splashInteractor;
    }

    SplashPresenter providePresenter(SplashPresenterImpl splashPresenter) {
        return splashPresenter;
    }
}
