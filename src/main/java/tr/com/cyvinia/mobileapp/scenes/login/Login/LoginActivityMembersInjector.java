/*
 * Contract for filling in the injected members of a LoginActivity.
 */
package tr.com.cyvinia.mobileapp.scenes.login.Login;

public interface LoginActivityMembersInjector {
    void injectMembers(LoginActivity loginActivity);
}
