/*
 * Binds LoginPresenter and LoginFlow to their implementations by returning each argument
 * unchanged.
 */
package tr.com.cyvinia.mobileapp.scenes.login.Login;

public class LoginModule {
    LoginPresenter providePresenter(LoginPresenterImpl presenter) {
        return presenter;
    }

    LoginFlow provideFlow(LoginFlowImpl flow) {
        return flow;
    }
}
