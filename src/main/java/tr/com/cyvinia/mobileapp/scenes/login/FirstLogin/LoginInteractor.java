package tr.com.cyvinia.mobileapp.scenes.login.FirstLogin;

/**
 * Sends results to the LoginView given through setPresenter.
 */
public interface LoginInteractor {
    public void fetchFinancialMarkets();

    public void setPresenter(LoginView presenter);

    public void login(String identityNumber, String password, String uuid);
}
