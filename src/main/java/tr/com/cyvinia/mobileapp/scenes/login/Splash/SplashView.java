/*
 * Callbacks the presenter uses to drive the splash screen; SplashActivity answers each one with a
 * dialog, a startup step or navigation.
 */
package tr.com.cyvinia.mobileapp.scenes.login.Splash;

import app.base.ErrorView;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;

public interface SplashView extends ErrorView {
    void showWarning(String message);
    void showSslError();
    void openLogin(String firstName, String lastName);
    void onStartupReady();
    void openNotifications();
    void onVersionResult(int updateType, int appIcon);
    void onRegistrationFailed(ErrorModel errorModel);
}
