/*
 * Binds the concrete presenter and interactor to their interfaces by returning each argument
 * unchanged.
 */
package tr.com.cyvinia.mobileapp.scenes.login.ConfirmationCode;

public class ConfirmationCodeModule {

    ConfirmationCodeView providePresenter(ConfirmationCodePresenterImpl presenterImpl) {
        return presenterImpl;
    }

    ConfirmationCodeInteractor provideInteractor(ConfirmationCodeInteractorImpl interactorImpl) {
        return interactorImpl;
    }
}
