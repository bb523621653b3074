/*
 * Network work for splash; results reach the presenter passed to setPresenter.
 */
package tr.com.cyvinia.mobileapp.scenes.login.Splash;

public interface SplashInteractor {
    void setPresenter(SplashPresenter presenter);
    void checkVersion();
    void startLogin(String uuid);
}
