/*
 * Assigns the given flow to the activity's presenter field, completing its injection.
 */
package tr.com.cyvinia.mobileapp.scenes.login.Login;

public final class LoginActivityFlowInjector {

    public static void injectFlow(LoginActivity instance, LoginFlow flow) {
        instance.presenter = flow;
    }
}
