/*
 * Dagger module that binds each interface to its implementation by returning the argument
 * unchanged; construction happens in the implementation factories.
 */
package tr.com.cyvinia.mobileapp.scenes.login.ApplicationStatusByTckn;

public class ApplicationStatusByTcknModule {
    ApplicationStatusByTcknInteractor provideInteractor(ApplicationStatusByTcknInteractorImpl interactor) { return interactor; }

    ApplicationStatusByTcknPresenter providePresenter(ApplicationStatusByTcknPresenterImpl presenter) { return presenter; }
}
