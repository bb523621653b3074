package tr.com.cyvinia.mobileapp.application;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import app.di.module.AppModule;
import app.network.ApiClient;
import app.state.AppState;
import di.component.AppComponent;
import di.component.DaggerAppComponent;
import h.a.a.a;

/**
 * The app's Application: builds the one AppComponent the screens take their dependencies from,
 * and keeps the session and push registration in step with login and logout.
 */
public class CyviniaApplication extends Application {

    private static Context appContext;

    /**
     * Started activities (onStart minus onStop); above zero while a screen of the app is shown.
     */
    private static int shownCount = 0;

    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        appComponent = DaggerAppComponent.builder().setModule(new AppModule(this)).build();
        appComponent.inject(this);
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static String getAppString(int resId) {
        return appContext.getString(resId);
    }

    public static void onAppShown() {
        shownCount++;
    }

    public static void onAppHidden() {
        if (shownCount > 0) {
            shownCount--;
        }
    }

    public AppComponent getSdkManager() {
        return appComponent;
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    public AppComponent appComponent() {
        return appComponent;
    }

    /**
     * Forgets the logged-in customer: the session cookie, the user and the push token.
     */
    public void clearUserSession() {
        appComponent.getSharedApiClient().setSessionCookie(null);
        AppState.getInstance().setLoggedIn(false);
        AppState.getInstance().setUser(null);
        deletePushToken();
    }

    public void onLoginSuccess() {
        registerPushToken();
    }

    public void registerPushToken() {
        a.b().registerToken(this);
    }

    public void deletePushToken() {
        a.b().deleteToken(this);
    }

    public void trackPushPermit() {
        a.b().trackPermit(this, androidx.core.app.NotificationManagerCompat.from(this).areNotificationsEnabled());
    }

    /**
     * A tapped notification brings the app back: to the screen it left when one is still
     * started, else from its launcher entry. AppState's loggedIn flag marks the way in as the
     * notification center's (Splash and Main route to the notifications; the screens they open
     * clear it).
     */
    public void resumeApp() {
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (intent == null) {
            return;
        }
        AppState.getInstance().setLoggedIn(true);
        // Splash reads this extra as "called by push".
        intent.putExtra(Intent.EXTRA_KEY_EVENT, true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        startActivity(intent);
    }
}
