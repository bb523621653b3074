/*
 * Binds each interface to its concrete class by returning the argument unchanged as LoginView or
 * LoginInteractor.
 */
package tr.com.cyvinia.mobileapp.scenes.login.FirstLogin;

public class LoginModule {
    LoginView provideLoginView(LoginPresenter presenter) {
        return presenter;
    }

    LoginInteractor provideLoginInteractor(LoginInteractorImpl interactor) {
        return interactor;
    }
}
