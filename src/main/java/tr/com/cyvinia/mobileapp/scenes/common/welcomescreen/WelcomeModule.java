/*
 * Binds the welcome presenter and interactor interfaces to their implementations by returning the
 * given objects unchanged.
 */
package tr.com.cyvinia.mobileapp.scenes.common.welcomescreen;

public class WelcomeModule {

    WelcomePresenter providePresenter(WelcomePresenterImpl welcomePresenter) {
        return welcomePresenter;
    }

    WelcomeInteractor provideInteractor(WelcomeInteractorImpl welcomeInteractor) {
        return welcomeInteractor;
    }
}
