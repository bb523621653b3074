/*
 * Binds the presenter and interactor interfaces to their implementations by returning the injected
 * implementation unchanged.
 */
package tr.com.cyvinia.mobileapp.scenes.login.CreatePassword;

public class CreatePasswordModule {

    CreatePasswordPresenter providePresenter(CreatePasswordPresenterImpl presenter) {
        return presenter;
    }

    CreatePasswordInteractor provideInteractor(CreatePasswordInteractorImpl interactor) {
        return interactor;
    }
}
