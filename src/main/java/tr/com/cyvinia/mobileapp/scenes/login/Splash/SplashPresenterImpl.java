package tr.com.cyvinia.mobileapp.scenes.login.Splash;

import java.util.Calendar;

import app.base.DefaultErrorHandler;
import app.state.AppState;
import n.a.a.a.ratingprompt.RateManager;
import tr.com.cyvinia.mobileapp.BuildConfig;
import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.User;

/**
 * Runs the splash's startup: version check, then (from the activity) startLogin for a registered
 * device. A failed version check is shown as a warning to retry; a failed startLogin forgets the
 * device, unless the network is down.
 */
public class SplashPresenterImpl extends DefaultErrorHandler implements SplashPresenter {

    private final SplashInteractor interactor;
    private final RateManager rateManager;
    private SplashView view;

    public SplashPresenterImpl(SplashInteractor interactor, RateManager rateManager) {
        this.interactor = interactor;
        this.rateManager = rateManager;
    }

    @Override
    public void attachView(SplashView view) {
        this.view = view;
        interactor.setPresenter(this);
    }

    @Override
    public void detach() {
        view = null;
    }

    @Override
    public void start() {
        // A new version asks for a rating again, however often "not now" was pressed before.
        if (rateManager.getVersionCode() != BuildConfig.VERSION_CODE) {
            rateManager.resetNotNowCount();
            rateManager.putVersionCodeSharedPref();
        }
        interactor.checkVersion();
    }

    @Override
    public void onVersionChecked(int updateType, int appIcon) {
        AppState.getInstance().setUpdateAvailable(updateType == 2);
        AppState.getInstance().setForceUpdate(updateType == 3);
        if (view != null) view.onVersionResult(updateType, appIcon);
    }

    @Override
    public void onVersionCheckError(ErrorModel errorModel) {
        if (view != null) view.showWarning(errorModel.getMessage());
    }

    @Override
    public void onLoginError(ErrorModel errorModel) {
        if (view == null) return;
        if (errorModel.getGenericErrorType() == ErrorModel.GenericErrorType.REACHABILITY) {
            view.showWarning(errorModel.getMessage());
        } else {
            view.onRegistrationFailed(errorModel);
        }
    }

    @Override
    public void onSslError() {
        if (view != null) view.showSslError();
    }

    @Override
    public void registerDevice(String uuid) {
        interactor.startLogin(uuid);
    }

    @Override
    public void onUserLoaded(User user) {
        if (view != null) view.openLogin(user.getName(), user.getSurname());
    }

    @Override
    public int getGreetingResId() {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if (hour < 5 || hour >= 22) return R.string.splash_good_night;
        if (hour >= 18) return R.string.splash_good_evening;
        return hour < 12 ? R.string.splash_good_morning : R.string.splash_good_day;
    }

    @Override
    public void clearSession() {
        // The loggedIn flag (a tapped notification's way in) stays, so Main opens the notifications
        // after this login.
        AppState.getInstance().setUser(null);
    }

    /**
     * Opened from a notification: a signed-in session (AppState's dialogShown, which a login sets
     * and a logout or session expiry clears) goes to the notifications; otherwise the usual
     * startup runs, whose login then opens them.
     */
    @Override
    public void handleLaunchIntent(boolean signedIn) {
        if (view == null) return;
        if (AppState.getInstance().getLoggedIn() && signedIn) {
            view.openNotifications();
        } else {
            view.onStartupReady();
        }
    }
}
