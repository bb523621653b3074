package tr.com.cyvinia.mobileapp.scenes.login.FirstLogin;

/**
 * Sends results to the LoginView given through setView.
 */
public interface LoginInteractor {
    public void fetchFinancialMarkets();

    public void setView(LoginView view);

    public void login(String identityNumber, String password, String recaptchaToken);
}
