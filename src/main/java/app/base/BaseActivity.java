/*
 * Gives the app's activities a shared base that implements ErrorView, so callers holding an
 * ErrorView, such as DefaultErrorHandler, can drive progress spinners, alerts, analytics and
 * restarts through one interface. onCreate locks portrait, forces a font scale of 1 and stores the
 * activity in context. Every alert builder uses context, so alerts work only after onCreate has
 * run. The paused flag is set in onPause and cleared in onResume, and it keeps alerts from being
 * shown while the activity is in the background; onPause also drops the progress dialog.
 * Token-expiry and connection errors both end in restartApp, which clears the task and reopens the
 * splash screen.
 */
package app.base;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.adjust.sdk.Adjust;
import com.google.firebase.analytics.FirebaseAnalytics;

import dmax.dialog.SpotsDialog;

import app.state.AppState;
import app.text.format.StringExtensionsKt;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.application.CyviniaApplication;
import tr.com.cyvinia.mobileapp.dialog.CyviniaAlertView;
import tr.com.cyvinia.mobileapp.dialog.CyviniaCustomRateDialog;
import tr.com.cyvinia.mobileapp.dialog.CyviniaRateAlertView;
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;

/**
 * Suppresses lint's check that an Activity subclass is declared in the manifest.
 */
@SuppressLint("Registered")
public class BaseActivity extends AppCompatActivity implements ErrorView {

    /**
     * Screens this base opens, by name: they live in the scenes, which build on this class.
     */
    static final String SPLASH_ACTIVITY = "tr.com.cyvinia.mobileapp.scenes.login.Splash.SplashActivity";
    static final String NOTIFICATION_FLOW_ACTIVITY = "tr.com.cyvinia.mobileapp.scenes.tabbar.home.notificationlist.notificationflow.NotificationFlowActivity";

    /**
     * True between onPause and onResume. Every show method checks it and skips show() while it is
     * set, leaving the built dialog in its field.
     */
    private boolean paused = false;

    /**
     * Spinner built lazily by showProgress and reused while non-null. onPause always resets it to
     * null, but dismissProgress resets it only when it was showing.
     */
    private AlertDialog progressDialog;
    /**
     * Holds the most recent alert. Each show method replaces it with a new view and does not
     * dismiss the previous one.
     */
    private CyviniaAlertView alertView;
    private CyviniaRateAlertView rateAlertView;
    private CyviniaCustomRateDialog customRateDialog;
    /**
     * Set to this activity at the end of onCreate. Every alert method builds its view with it, so
     * alerts depend on onCreate having run.
     */
    protected Context context;

    /**
     * Reassigned on every trackEvent call from FirebaseAnalytics.getInstance, which returns the
     * shared instance.
     */
    FirebaseAnalytics analytics;

    @Override
    public void handleTokenExpired(ErrorModel errorModel) {

        // Logs the timeout event to Firebase only, with no Adjust tokens and no parameters, before
        // the alert appears.
        trackEvent("Time_Out_Popup", null, null, null);

        // Closes a showing spinner so only the alert remains on screen.
        dismissProgress();

        // The title comes from CommonValidators.transformSecondary with the key general_warning,
        // and the message is the raw getMessage text. This differs from showErrorDialog, which
        // uses the localized type and message.
        showAlert(CyviniaAlertView.AlertType.ERROR,
                CommonValidators.transformSecondary("general_warning"),
                errorModel.getMessage(),
                new CyviniaAlertView.SingleButtonListener() {
                    @Override
                    public void onConfirm(View confirmBtn) {
                        // Clears the shared dialog-shown flag in AppState before restarting, so
                        // the fresh splash flow starts with it false.
                        AppState.getInstance().setDialogShown(false);
                        restartApp();

                    }
                });
    }

    /**
     * Makes the screen's own toolbar its action bar, without the window's title on it.
     */
    public void setToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
    }

    /**
     * Only delegates to setToolbar; initToolbar below is a third name for the same call.
     */
    public void setupToolbar(Toolbar toolbar) {
        setToolbar(toolbar);
    }

    public void initToolbar(Toolbar toolbar) {
        setToolbar(toolbar);
    }

    public void hideActionBar() {
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }

    public void hideKeyboard() {
        // With no focused view there is no window token to pass, so the keyboard is left alone.
        if(this.getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // Flags 0 hides the keyboard however it was opened.
            imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 0);
        }
    }

    public void openNotifications() {
        Intent intent = new Intent().setClassName(BaseActivity.this, NOTIFICATION_FLOW_ACTIVITY);
        // Passes clearNotificationStack=true for the target screen to read.
        intent.putExtra("clearNotificationStack", true);
        // With CLEAR_TOP, if the notification screen is already in the task, the activities above
        // it are finished, so it ends up on top without a duplicate below.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    public void restartApp() {

        Intent intent = new Intent().setClassName(this, SPLASH_ACTIVITY);
        // NEW_TASK together with CLEAR_TASK empties the whole task before the splash starts, so
        // Back cannot return to any earlier screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void rateApp() {

        // Falls back to the web store page when no market app is installed.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
            startActivity(intent);
        }

    }

    public void dismissProgress() {
        // Only a showing dialog is dismissed and forgotten. A built but hidden dialog stays in
        // progressDialog, and showProgress reuses it.
        if (this.progressDialog != null) {
            if(this.progressDialog.isShowing()) {
                this.progressDialog.dismiss();
                this.progressDialog = null;
            }

        }
    }

    /**
     * Forces font scale 1 on the given configuration and recomputes scaledDensity from density, so
     * sp units match dp. For example, with density 2.0, scaledDensity becomes 2.0 and 14sp text
     * renders at 28 px whatever the system font setting.
     */
    public void resetFontScale(Configuration configuration) {
        configuration.fontScale = (float) 1;  //0.85 small size, 1 normal size, 1,15 big etc
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // Refreshes the metrics from the default display before scaledDensity is rewritten.
        wm.getDefaultDisplay().getMetrics(metrics);
        metrics.scaledDensity = configuration.fontScale * metrics.density;

        getBaseContext().getResources().updateConfiguration(configuration, metrics);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // applyOverrideConfiguration must run before anything calls getResources or getAssets on
        // this activity, which is why it happens here during attach rather than in onCreate.
        applyBaseFontScale(newBase);
    }

    private void applyBaseFontScale(Context base) {
        // Copies the base context's configuration so only fontScale differs from the system
        // values; a device font scale of 1.5 becomes 1.0 here.
        Configuration override = new Configuration(base.getResources().getConfiguration());
        override.fontScale = 1.0F;
        applyOverrideConfiguration(override);
    }

    /**
     * Behaves like showAlert, plus a custom label for the single button, set after setAlert.
     */
    public void showAlertWithSubtitle(CyviniaAlertView.AlertType alertType, String title, String message, String buttonTitle, CyviniaAlertView.SingleButtonListener singleButtonListener) {
        alertView = new CyviniaAlertView(this.context);
        alertView.setAlert(alertType, title, message, singleButtonListener);
        alertView.setSingleButtonText(buttonTitle);

        // While paused, the alert is built and stored in alertView but not shown.
        if (!paused) {
            alertView.show();
        }
    }

    @Override
    public void showAlert(CyviniaAlertView.AlertType alertType, String title, String message, CyviniaAlertView.SingleButtonListener singleButtonListener) {
        // Used by showErrorDialog, handleTokenExpired and handleConnectionError. A null listener
        // is accepted, as showErrorDialog passes one.
        alertView = new CyviniaAlertView(this.context);
        alertView.setAlert(alertType, title, message, singleButtonListener);

        if (!paused) {
            alertView.show();
        }

    }

    /**
     * Same behaviour as showAlert.
     */
    public void showAlertWithCallback(CyviniaAlertView.AlertType alertType, String title, String message, CyviniaAlertView.SingleButtonListener singleButtonListener) {
        alertView = new CyviniaAlertView(this.context);
        alertView.setAlert(alertType, title, message, singleButtonListener);

        if (!paused) {
            alertView.show();
        }
    }

    @Override
    public void showMessageResourceAlert(CyviniaAlertView.AlertType alertType, String title, int message, CyviniaAlertView.SingleButtonListener singleButtonListener) {
        alertView = new CyviniaAlertView(this.context);
        // The message is a string resource id, resolved through context before the alert is built.
        alertView.setAlert(alertType, title, this.context.getString(message), singleButtonListener);

        if (!paused) {
            alertView.show();
        }
    }

   @Override
   public void showTitleResourceAlert(CyviniaAlertView.AlertType alertType, int title, String message,
                                      CyviniaAlertView.SingleButtonListener singleButtonListener) {
       alertView = new CyviniaAlertView(this.context);
       alertView.setAlert(alertType, this.context.getString(title), message, singleButtonListener);

        if (!paused) {
            alertView.show();
        }
    }

    /**
     * The first button id becomes the positive button and the second the negative. All four ids
     * are resolved through context.
     */
    public void showCustomAlert(CyviniaAlertView.AlertType alertType, int title, int message, int firstButtonResourceId,
                                int secondButtonResourceId, CyviniaAlertView.DualButtonListener dualButtonListener) {
        alertView = new CyviniaAlertView(this.context);
        alertView.setConfirmAlert(alertType, this.context.getString(title), this.context.getString(message), dualButtonListener);
        alertView.setPositiveButtonText(this.context.getString(firstButtonResourceId));
        alertView.setNegativeButtonText(this.context.getString(secondButtonResourceId));


        if (!paused) {
            alertView.show();
        }
    }

    @Override
    public void showResourceAlertWithActions(CyviniaAlertView.AlertType alertType, int title, int message, CyviniaAlertView.DualButtonListener dualButtonListener) {
        alertView = new CyviniaAlertView(this.context);
        alertView.setConfirmAlert(alertType, this.context.getString(title), this.context.getString(message), dualButtonListener);

        if (!paused) {
            alertView.show();
        }
    }

    public void showAlertWithActions(CyviniaAlertView.AlertType alertType, String title, String message, CyviniaAlertView.DualButtonListener dualButtonListener) {

        alertView = new CyviniaAlertView(this.context);
        alertView.setConfirmAlert(alertType, title, message, dualButtonListener);

        if (!paused) {
            alertView.show();
        }
    }

    public void showMessageResourceWithActions(CyviniaAlertView.AlertType  alertType,
                                               String title,
                                               int message,
                                               CyviniaAlertView.DualButtonListener dualButtonListener) {

        alertView = new CyviniaAlertView(this.context);
        alertView.setConfirmAlert(alertType, title, this.context.getString(message), dualButtonListener);

        if (!paused) {
            alertView.show();
        }
    }

    /**
     * firstBtnTitle labels the positive button and secondBtnTitle the negative one.
     */
    public void showAlertWithTwoButtons(CyviniaAlertView.AlertType  alertType,
                                               String title,
                                               String message,
                                               String firstBtnTitle,
                                               String secondBtnTitle,
                                               CyviniaAlertView.DualButtonListener dualButtonListener) {

        alertView = new CyviniaAlertView(this.context);
        alertView.setConfirmAlert(alertType, title, message, dualButtonListener);
        alertView.setPositiveButtonText(firstBtnTitle);
        alertView.setNegativeButtonText(secondBtnTitle);

        if (!paused) {
            alertView.show();
        }
    }

    public void showAlertWithSubtitleActions(CyviniaAlertView.AlertType  alertType,
                                               String message,
                                               String positiveButtonText,
                                               String negativeButtonText,
                                               CyviniaAlertView.DualButtonListener dualButtonListener) {
        alertView = new CyviniaAlertView(this.context);
        // setUntitledConfirmAlert takes the negative label before the positive one; both labels
        // are then set again on the view.
        alertView.setUntitledConfirmAlert(alertType, message, negativeButtonText, positiveButtonText, dualButtonListener);
        alertView.setNegativeButtonText(negativeButtonText);
        alertView.setPositiveButtonText(positiveButtonText);

        if (!paused) {
            alertView.show();
        }
    }

    /**
     * Rate dialogs use their own fields and view types, so they do not replace alertView; the
     * paused check still applies.
     */
    public void showRateAlert(CyviniaAlertView.AlertType alertType,
                              CyviniaRateAlertView.RateAlertListener rateAlertListener) {
        rateAlertView = new CyviniaRateAlertView(this.context);
        rateAlertView.setListeners(alertType, rateAlertListener);

        if (!paused) {
            rateAlertView.show();
        }

    }

    public void showCustomRateDialog(CyviniaAlertView.AlertType alertType,
                              CyviniaCustomRateDialog.RatingDialogListener rateDialogListener) {
        customRateDialog = new CyviniaCustomRateDialog(this.context);
        customRateDialog.setup(alertType, rateDialogListener);

        if (!paused) {
            customRateDialog.show();
        }

    }

    @Override
    public void showErrorDialog(ErrorModel errorModel) {
        // Closes any showing spinner, then shows an error alert titled by the error type's
        // localized text, with no button listener.
        dismissProgress();

        showAlert(CyviniaAlertView.AlertType.ERROR,
                errorModel.getErrorType().localized(),
                errorModel.getLocalizedMessage(),
                null);
    }

    @Override
    public void showValidationError(String validationError) {

        // Wraps the text in a VALIDATION ErrorModel so validation messages go through the same
        // error alert as network errors.
        showErrorDialog(new ErrorModel(ErrorModel.GenericErrorType.VALIDATION, validationError));
    }

    @Override
    public void trackEvent(String eventName, String firstAdjEvent, String secondAdjEvent, Bundle params) {

        analytics = FirebaseAnalytics.getInstance(this);
        // params may be null, as handleTokenExpired passes.
        analytics.logEvent(eventName, params);

        // Each non-null Adjust token is logged separately, so one call sends zero, one or two
        // Adjust events.
        if (firstAdjEvent != null) {
            StringExtensionsKt.logAdjustEvent(firstAdjEvent);
        }

        if (secondAdjEvent != null) {
            StringExtensionsKt.logAdjustEvent(secondAdjEvent);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Locks every screen that extends this base to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        super.onCreate(savedInstanceState);

        Configuration configuration = getResources().getConfiguration();
        // Applies font scale 1 a second time, on top of the override set in attachBaseContext.
        resetFontScale(configuration);

        // Alert methods read context, so they work only from this point on.
        context = this;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Set after super.onPause so that alerts requested from now on are held back.
        paused = true;
        // Reports each pause and resume to the Adjust SDK for its session tracking.
        Adjust.onPause();

        // Unlike dismissProgress, this drops the reference whether or not the dialog is showing,
        // so after resume showProgress builds a new spinner.
        if (progressDialog != null) {
            if(progressDialog.isShowing()) {
                progressDialog.dismiss();
                progressDialog = null;
            } else {
                progressDialog = null;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        paused = false;
        Adjust.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Calls the application class's static hooks when a screen starts and when it stops.
        CyviniaApplication.onAppShown();
    }

    @Override
    protected void onStop() {
        super.onStop();

        CyviniaApplication.onAppHidden();
    }

    @Override
    public void finishScreen() {
        finish();
    }

    @Override
    public void handleConnectionError(ErrorModel errorModel) {

        // Closes the spinner, then shows the localized error. Confirming clears the AppState
        // dialog flag and restarts from the splash screen.
        dismissProgress();

        showAlert(CyviniaAlertView.AlertType.ERROR,
                errorModel.getErrorType().localized(),
                errorModel.getLocalizedMessage(),
                new CyviniaAlertView.SingleButtonListener() {
                    @Override
                    public void onConfirm(View view) {
                        AppState.getInstance().setDialogShown(false);
                        restartApp();

                    }
                });
    }

    @Override
    public void showProgress() {

        // Built once and reused while progressDialog is non-null, so the builder's theme and
        // non-cancelable settings apply only at that first build.
        if (progressDialog == null) {
            SpotsDialog.Builder spotsDialogBuilder = new SpotsDialog.Builder().setContext(this);
            spotsDialogBuilder.setCancelable(false);
            spotsDialogBuilder.setTheme(R.style.ProgressDialog);

            progressDialog = spotsDialogBuilder.build();

            // Non-cancelable on both builder and dialog, with outside touches ignored, so closing
            // it is left to dismissProgress and onPause.
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);

            progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                    // Returning true consumes Back on both key down and key up, so Back cannot
                    // dismiss the spinner; other keys pass through.
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        return true;
                    }

                    return false;
                }
            });
        }

        // The transparent window background is set on every show, so only the spinner itself is
        // drawn over the screen.
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        progressDialog.show();
    }

    public void setStatusBarColor(int color) {

        // Below API 21 the window has no status bar color, so nothing changes there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // The window must draw system bar backgrounds for setStatusBarColor to take effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // color is a color resource id resolved through getResources, not a packed ARGB value.
            window.setStatusBarColor(getResources().getColor(color));
        }
    }
}
