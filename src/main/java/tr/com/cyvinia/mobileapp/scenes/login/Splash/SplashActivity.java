/*
 * Runs the splash screen: it shows a time-of-day greeting, asks the presenter to start, and reacts
 * to the presenter's SplashView callbacks. A version result may first switch the launcher icon
 * alias after a confirmation dialog. It then chooses between device registration or
 * onboarding/login routing, an optional or forced update dialog, or the main screen.
 * startupInProgress tells onResume whether a startup is already pending, and run flags read from
 * preferences choose the onboarding route. onCreate must inject and attach the view before calling
 * the presenter, and setGreeting can run only after the views are bound.
 */
package tr.com.cyvinia.mobileapp.scenes.login.Splash;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.base.BaseActivity;
import app.state.AppState;
import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.application.CyviniaApplication;
import tr.com.cyvinia.mobileapp.dialog.CyviniaAlertView;
import tr.com.cyvinia.mobileapp.scenes.login.FirstLogin.FirstLoginActivity;
import tr.com.cyvinia.mobileapp.scenes.login.Login.LoginActivity;
import tr.com.cyvinia.mobileapp.scenes.login.OnBoarding.OnBoardingActivity;
import tr.com.cyvinia.mobileapp.scenes.login.VersionOnboarding.VersionOnBoardingActivity;
import tr.com.cyvinia.mobileapp.scenes.main.MainActivity;
import tr.com.cyvinia.mobileapp.scenes.tabbar.home.notificationlist.notificationflow.NotificationFlowActivity;
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators;
import tr.com.cyvinia.mobileapp.utils.common.DateFormatter;
import tr.com.cyvinia.mobileapp.utils.helpers.DeviceHelper;
import tr.com.cyvinia.mobileapp.utils.helpers.PreferenceHelper;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class SplashActivity extends BaseActivity implements SplashView {

    /**
     * Set by SplashActivityInjector during injection in onCreate, and null before that.
     */
    SplashPresenter presenter;
    @BindView(R.id.splah_text_view)
    ADSTextView mGreetingText;
    @BindView(R.id.splash_main_holder)
    RelativeLayout splashMainHolder;

    private PreferenceHelper preferenceHelper;
    /**
     * Set while a startup request is pending. onResume starts again only when it is false, and
     * handleUpdateResult and showWarning reset it.
     */
    private boolean startupInProgress = false;
    /**
     * Read in loadRunFlags; navigateNext uses it to choose between onboarding and the later
     * screens.
     */
    private boolean hasRunBefore;
    /**
     * Boxed flag, false until onVersionResult copies a stored APP_ICON_BIRTHDAY value into it.
     */
    private Boolean appIconBirthday = false;
    private boolean hasRunBeforeVersionOnboarding;

    /**
     * Reads both run flags and copies them into AppState. Because navigateNext reads the fields,
     * it must run before navigateNext; otherwise both flags stay false and the user is routed to
     * OnBoardingActivity.
     */
    private void loadRunFlags() {
        preferenceHelper = PreferenceHelper.getInstance(this);
        hasRunBefore = preferenceHelper.getBooleanValue("KEY_HAS_RUN_BEFORE");
        AppState.getInstance().setIgnoredFlag(hasRunBefore);
        hasRunBeforeVersionOnboarding = preferenceHelper.getBooleanValue("KEY_HAS_RUN_BEFORE_VERSION_ONBOARDING");
        AppState.getInstance().setOtherIgnoredFlag(hasRunBeforeVersionOnboarding);
    }

    /**
     * The flag is set before the request, so an onResume that comes while the request is pending
     * does not start a second one.
     */
    private void beginStartup() {
        startupInProgress = true;
        presenter.start();
    }

    /**
     * Tries the market: URI first. If no activity can handle it, ActivityNotFoundException sends
     * the user to the web store page instead, and either way the splash screen finishes.
     */
    private void openStore() {
        final String appPackageName = getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
            finish();
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
            finish();
        }
    }

    /**
     * Returns false when no USER_BIRTHDAY is stored. Otherwise it compares the stored value with
     * DateFormatter.getToday using isSameDayAndMonth.
     */
    private Boolean isBirthdayToday() {
        String userBirthDay = PreferenceHelper.getInstance(this).getStringValue("USER_BIRTHDAY") != null
                ? PreferenceHelper.getInstance(this).getStringValue("USER_BIRTHDAY") : null;
        String today = DateFormatter.getToday();
        boolean birthdayToday = false;
        if (userBirthDay != null)
            birthdayToday = DateFormatter.isSameDayAndMonth(today, userBirthDay);
        return birthdayToday;
    }

    /**
     * The presenter chooses one string resource, which sets both the text and the background.
     * Night and evening have their own drawables, and any other id gets the morning drawable.
     * mGreetingText is null until ButterKnife.bind runs, so this must be called after binding.
     */
    private void setGreeting() {
        int greetingResId = presenter.getGreetingResId();
        mGreetingText.setText(getString(greetingResId));
        switch (greetingResId) {
            case R.string.splash_good_night:
                splashMainHolder.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.splash_good_night, null));
                break;
            case R.string.splash_good_evening:
                splashMainHolder.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.splash_good_evening, null));
                break;
            default:
                splashMainHolder.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.splash_good_morning, null));
        }
    }

    @Override
    public void onStartupReady() {
        loadRunFlags();
        beginStartup();
    }

    @Override
    public void openLogin(String firstName, String lastName) {
        presenter.clearSession();
        String uuid = PreferenceHelper.getInstance(this).getStringValue("KEY_UUID");
        Intent intent = new Intent(this, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("firstName", firstName);
        intent.putExtra("lastName", lastName);
        intent.putExtra("uuid", uuid);
        startActivity(intent);
        SplashActivity.this.finish();
    }

    /**
     * Routing: a first run goes to OnBoardingActivity. A later run that has not seen version
     * onboarding goes to VersionOnBoardingActivity, and one that has seen both goes to
     * FirstLoginActivity. Each branch finishes this activity.
     */
    private void navigateNext() {
        if (hasRunBefore) {
            if (!hasRunBeforeVersionOnboarding) {
                Intent intent = new Intent(this, VersionOnBoardingActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                this.startActivity(intent);
                this.finish();
            } else {
                Intent intent = new Intent(this, FirstLoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                this.startActivity(intent);
                this.finish();
            }
        } else {
            Intent intent = new Intent(this, OnBoardingActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            this.startActivity(intent);
            this.finish();
        }
    }


    /**
     * The component name is the package name with ".dev" removed, plus the alias. For example,
     * package "x.y.dev" and "TwoLauncherAlias" give "x.y.TwoLauncherAlias". DONT_KILL_APP asks the
     * package manager not to stop the running process while it applies the change.
     */
    private void setLauncherAlias(String alias, int componentState) {
        PackageManager pm = getPackageManager();

        pm.setComponentEnabledSetting(new ComponentName(this, getPackageName().replace(".dev", "") + "." + alias),
                componentState, PackageManager.DONT_KILL_APP);
    }

    /**
     * On the user's birthday it stores APP_ICON 10 with APP_ICON_BIRTHDAY true and enables
     * SevenLauncherAlias, whatever appIcon is. Otherwise it stores appIcon, clears the birthday
     * flag and maps 1 to 5 onto Two through Six. Any other value, including 0, maps to
     * OneLauncherAlias; for example, appIcon 3 selects FourLauncherAlias.
     */
    private void updateAppIcon(int appIcon) {
        String userBirthDay = PreferenceHelper.getInstance(this).getStringValue("USER_BIRTHDAY") != null
                ? PreferenceHelper.getInstance(this).getStringValue("USER_BIRTHDAY") : null;
        String today = DateFormatter.getToday();
        boolean birthdayToday = false;
        if (userBirthDay != null)
            birthdayToday = DateFormatter.isSameDayAndMonth(today, userBirthDay);
        String launcherAlias;

        if (userBirthDay != null && birthdayToday) {
            PreferenceHelper.getInstance(this).put("APP_ICON_BIRTHDAY", true);
            launcherAlias = "SevenLauncherAlias";
            PreferenceHelper.getInstance(this).put("APP_ICON", 10);
            switchLauncher(launcherAlias);
        } else {
            PreferenceHelper.getInstance(this).put("APP_ICON", appIcon);
            PreferenceHelper.getInstance(this).put("APP_ICON_BIRTHDAY", false);

            switch (appIcon) {
                case 1:
                    launcherAlias = "TwoLauncherAlias";
                    break;
                case 2:
                    launcherAlias = "ThreeLauncherAlias";
                    break;
                case 3:
                    launcherAlias = "FourLauncherAlias";
                    break;
                case 4:
                    launcherAlias = "FiveLauncherAlias";
                    break;
                case 5:
                    launcherAlias = "SixLauncherAlias";
                    break;
                default:
                    launcherAlias = "OneLauncherAlias";
            }
            switchLauncher(launcherAlias);
        }
    }

    /**
     * Resets startupInProgress so that onResume may restart after a dialog. The update type from
     * the version check selects the path: 1 continues startup, 2 offers an optional update, 3
     * forces one, and any other value opens MainActivity. The dialog texts come from
     * CommonValidators.transformSecondary by key.
     */
    private void handleUpdateResult(int updateType) {
        startupInProgress = false;
        final String updateTitle = CommonValidators.transformSecondary("warning_update_title");
        final String updateButton = CommonValidators.transformSecondary("general_update");
        final String ignoreButton = CommonValidators.transformSecondary("general_ignore");
        switch (updateType) {
            case 1:
                String uuid = DeviceHelper.getUUID(this);
                // With no device UUID, registration is skipped and routing starts at once.
                // Otherwise the presenter registers the device, and the result returns through
                // view callbacks such as onRegistrationFailed.
                if (uuid == null) {
                    navigateNext();
                } else {
                    presenter.registerDevice(uuid);
                }
                break;
            case 2:
                final String optionalUpdateMessage = CommonValidators.transformSecondary("warning_update_available");
                showAlertWithTwoButtons(CyviniaAlertView.AlertType.INFO, updateTitle, optionalUpdateMessage, updateButton, ignoreButton, new CyviniaAlertView.DualButtonListener() {
                    @Override
                    public void onPositiveClick(View button) {
                        openStore();
                    }

                    @Override
                    public void onNegativeClick(View button) {
                        // Dismissing the optional update continues exactly like update type 1.
                        String uuid = DeviceHelper.getUUID(SplashActivity.this);
                        if (uuid == null) {
                            navigateNext();
                        } else {
                            presenter.registerDevice(uuid);
                        }
                    }
                });
                break;
            case 3:
                final String forceUpdateMessage = CommonValidators.transformSecondary("warning_force_update");
                // The forced-update dialog has one button, which opens the store, and openStore
                // finishes this activity, so the app cannot continue past it from here.
                showAlert(CyviniaAlertView.AlertType.ERROR, updateTitle, forceUpdateMessage, new CyviniaAlertView.SingleButtonListener() {
                    @Override
                    public void onConfirm(View button) {
                        openStore();
                    }
                });
                break;
            default:
                startActivity(new Intent(this, MainActivity.class));
                finish();
        }
    }

    /**
     * Enables the target alias first, then disables each of the other six names. The target itself
     * is never disabled, so one alias stays enabled at every step.
     */
    private void switchLauncher(String launcherAlias) {
        setLauncherAlias(launcherAlias, PackageManager.COMPONENT_ENABLED_STATE_ENABLED);
        String[] launcherAliases = {"OneLauncherAlias", "TwoLauncherAlias", "ThreeLauncherAlias", "FourLauncherAlias",
                "FiveLauncherAlias", "SixLauncherAlias", "SevenLauncherAlias"};
        for (String alias : launcherAliases) {
            if (!alias.equals(launcherAlias)) setLauncherAlias(alias, PackageManager.COMPONENT_ENABLED_STATE_DISABLED);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The application's getSdkManager result serves as the AppComponent. Injection must finish
        // before presenter is used below.
        DaggerSplashComponent
                .builder()
                .appComponent(((CyviniaApplication) getApplication()).getSdkManager())
                .splashModule(new SplashModule())
                .build()
                .inject(this);

        hideActionBar();

        // Attaching first gives the presenter a view for any callback that start or
        // handleLaunchIntent triggers.
        presenter.attachView(this);


        // When the launch intent carries EXTRA_KEY_EVENT set to true, the presenter handles it
        // with the signed-in state (AppState's dialogShown), and startup is not begun here.
        boolean isCalledByPush = getIntent().getBooleanExtra(Intent.EXTRA_KEY_EVENT, false);

        if (isCalledByPush) {
            // onResume waits for onStartupReady, which reads the run flags before startup.
            startupInProgress = true;
            boolean signedIn = AppState.getInstance().getDialogShown();
            presenter.handleLaunchIntent(signedIn);
        } else {
            // On a normal launch the flags are read and startup begins. startupInProgress is
            // therefore already true at the first onResume, which prevents a second start.
            loadRunFlags();
            beginStartup();
        }

        // The layout is set only after the startup request. Views are bound after setContentView,
        // and setGreeting depends on those bindings.
        setContentView(R.layout.activity_splash);

        ButterKnife.bind(this);
        setGreeting();
    }

    @Override
    protected void onDestroy() {
        // The presenter drops its view before the activity is torn down.
        presenter.detach();
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Intents without extras are ignored. Otherwise the extras are wrapped in h.a.a.d.b and
        // passed to h.a.a.a.b().a.
        if (intent.getExtras() != null) {
            h.a.a.d.b pushMessage = new h.a.a.d.b(intent.getExtras());
            h.a.a.a.b().a(pushMessage);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dismisses any progress indicator while the screen is not visible.
        dismissProgress();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts only after a warning or update result has reset the flag; while a request is
        // pending, nothing happens.
        if (!startupInProgress) {
            beginStartup();
        }
    }


    @Override
    public void showSslError() {
        String updateTitle = CommonValidators.transformSecondary("warning_update_title");
        showMessageResourceAlert(CyviniaAlertView.AlertType.ERROR, updateTitle, R.string.error_message_ssl, new CyviniaAlertView.SingleButtonListener() {
            @Override
            public void onConfirm(View button) {
                openStore();
            }
        });
    }

    @Override
    public void showWarning(String warning) {
        // Reset before the dialog opens. Confirming retries by calling presenter.start directly.
        startupInProgress = false;
        final String title = CommonValidators.transformSecondary("general_warning");
        showAlert(CyviniaAlertView.AlertType.ERROR, title, warning, new CyviniaAlertView.SingleButtonListener() {
            @Override
            public void onConfirm(View button) {
                presenter.start();
            }
        });
    }

    @Override
    public void onVersionResult(final int updateType, final int appIcon){
        // If no birthday flag is stored, the field keeps its previous value, which starts as
        // false.
        if (PreferenceHelper.getInstance(this).getBooleanValue("APP_ICON_BIRTHDAY") != null)
            appIconBirthday = PreferenceHelper.getInstance(this).getBooleanValue("APP_ICON_BIRTHDAY");
        //birthday control
        if((PreferenceHelper.getInstance(this).getIntegerValue("APP_ICON") != null
                && PreferenceHelper.getInstance(this).getIntegerValue("APP_ICON") != appIcon)
                || ((isBirthdayToday() && !appIconBirthday))){

            // On the birthday, once the birthday icon (stored 10) is already in place, startup
            // continues without another dialog.
            if(isBirthdayToday() && PreferenceHelper.getInstance(this) != null
            && PreferenceHelper.getInstance(this).getIntegerValue("APP_ICON") != null
            && PreferenceHelper.getInstance(this).getIntegerValue("APP_ICON") == 10){
                handleUpdateResult(updateType);
            }else{
                showAlertWithCallback(CyviniaAlertView.AlertType.SUCCESS,
                        "\"Demo Uygulama\" simgesini değiştirdiniz.", "Tamam", new CyviniaAlertView.SingleButtonListener() {
                            @Override
                            public void onConfirm(View button) {
                                updateAppIcon(appIcon);
                                handleUpdateResult(updateType);
                            }
                        });
            }
        }else if((PreferenceHelper.getInstance(this).getIntegerValue("APP_ICON") == null && appIcon != 0)
                || (isBirthdayToday() && !appIconBirthday)){
            showAlertWithCallback(CyviniaAlertView.AlertType.SUCCESS,
                    "\"Demo Uygulama\" simgesini değiştirdiniz.", "Tamam", new CyviniaAlertView.SingleButtonListener() {
                        @Override
                        public void onConfirm(View button) {
                            updateAppIcon(appIcon);
                            handleUpdateResult(updateType);
                        }
                    });
        }else{
            handleUpdateResult(updateType);
        }
    }

    @Override
    public void openNotifications() {
        // setFlags replaces any flags already on the intent with CLEAR_TOP alone. The extra asks
        // NotificationFlowActivity to clear its notification stack.
        Intent intent = new Intent(this, NotificationFlowActivity.class);
        intent.putExtra("clearNotificationStack", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void onRegistrationFailed(ErrorModel errorModel) {
        PreferenceHelper.getInstance(this).remove("KEY_UUID");
        navigateNext();
        finish();
    }
}
