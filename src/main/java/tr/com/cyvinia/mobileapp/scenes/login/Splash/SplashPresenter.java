/*
 * The contract between the splash activity and the interactor. It covers the view lifecycle,
 * starting, interactor results and errors, and activity requests such as device registration, the
 * greeting resource, clearing the session and handling a launch intent.
 */
package tr.com.cyvinia.mobileapp.scenes.login.Splash;

import app.base.ErrorHandler;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.User;

public interface SplashPresenter extends ErrorHandler {

    void attachView(SplashView view);

    void detach();

    void start();

    void onVersionChecked(int updateType, int appIcon);

    void onVersionCheckError(ErrorModel errorModel);

    void onLoginError(ErrorModel errorModel);

    void onSslError();

    void registerDevice(String uuid);

    int getGreetingResId();

    void clearSession();

    void handleLaunchIntent(boolean signedIn);

    void onUserLoaded(User user);
}
