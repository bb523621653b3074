/*
 * Binds each interface to its implementation by returning the argument unchanged; the generated
 * factories call these methods and reject a null result.
 */
package tr.com.cyvinia.mobileapp.scenes.getinformation.privatepensionsystem;

public class PrivatePensionSystemModule {

    PrivatePensionSystemPresenter providePresenter(PrivatePensionSystemPresenterImpl presenter) {
        return presenter;
    }

    PrivatePensionSystemInteractor provideInteractor(PrivatePensionSystemInteractorImpl interactor) {
        return interactor;
    }

}
