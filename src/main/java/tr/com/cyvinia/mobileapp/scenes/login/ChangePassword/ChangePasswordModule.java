/*
 * Binds the presenter and interactor interfaces to their implementations; each method returns its
 * argument unchanged.
 */
package tr.com.cyvinia.mobileapp.scenes.login.ChangePassword;

public class ChangePasswordModule {
    ChangePasswordPresenter providePresenter(ChangePasswordPresenterImpl presenter) {
        return presenter;
    }

    ChangePasswordInteractor provideInteractor(ChangePasswordInteractorImpl interactor) {
        return interactor;
    }
}
