/*
 * Network operations the login flow requests; every result comes back through the LoginFlow given
 * to attachFlow.
 */
package tr.com.cyvinia.mobileapp.scenes.login.Login;

public interface LoginPresenter {
    void forgetMe(String uuid);

    void loadFinancialMarkets();

    void login(String password, String uuid);

    void attachFlow(LoginFlow loginFlow);

    void loadWelcomeContent();
}
