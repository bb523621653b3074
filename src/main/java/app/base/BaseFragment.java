/*
 * Implements ErrorView for screens hosted as fragments, mirroring BaseActivity. Instead of a
 * paused flag it depends on the fragment being attached. Several methods return early when
 * getContext or getActivity is null, and most alert methods wrap show() in a try block that prints
 * any RuntimeException. onAttach records the hosting activity as a Host when it implements that
 * interface. Token-expiry and connection errors restart through the activity's SPLASH_ACTIVITY
 * name, and the progress spinner is built once and reused until dismissProgress clears it.
 */
package app.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;

import dmax.dialog.SpotsDialog;

import app.text.format.StringExtensionsKt;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.dialog.CyviniaAlertView;
import tr.com.cyvinia.mobileapp.dialog.CyviniaCustomRateDialog;
import tr.com.cyvinia.mobileapp.dialog.CyviniaRateAlertView;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;

import app.state.AppState;

public class BaseFragment extends Fragment implements ErrorView{

    /**
     * Callbacks implemented by the activity hosting a {@link BaseFragment}.
     */
    public interface Host {
        public void onFragmentAttached(BaseFragment controllerFragment);

        public void onHostReset();

        public void handleBackPressed();
    }

    /**
     * Set in {@link #onAttach(Context)} when the attached context implements {@link Host}.
     */
    public Host host;

    /**
     * Spinner owned by this fragment. dismissProgress always resets it to null, so the next
     * showProgress after a dismiss builds a new one.
     */
    private AlertDialog progressDialog;
    /**
     * Replaced by every alert method without dismissing the earlier view.
     */
    private CyviniaAlertView alertView;
    private CyviniaRateAlertView rateAlertView;
    private CyviniaCustomRateDialog customRateDialog;
    /**
     * Reassigned in trackEvent from the hosting activity's shared FirebaseAnalytics instance.
     */
    FirebaseAnalytics analytics;

    public void restartApp() {

        // Needs an attached fragment, since getActivity supplies both the intent's context and the
        // activity to finish.
        Intent intent = new Intent().setClassName(getActivity(), BaseActivity.SPLASH_ACTIVITY);
        // Unlike BaseActivity.restartApp, no task flags are set: the splash screen opens on top of
        // the task and only the hosting activity is finished.
        startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void handleTokenExpired(ErrorModel errorModel) {
        // Unlike the activity version, no timeout event is tracked and the alert uses the
        // localized error title and message.
        dismissProgress();

        showAlert(CyviniaAlertView.AlertType.ERROR,
                errorModel.getErrorType().localized(),
                errorModel.getLocalizedMessage(),
                new CyviniaAlertView.SingleButtonListener() {
                    @Override
                    public void onConfirm(View confirmBtn) {
                        // Clears the AppState dialog flag before restarting.
                        AppState.getInstance().setDialogShown(false);
                        restartApp();
                    }
                });
    }

    @Override
    public void rateApp() {

        // The package name comes from the activity and startActivity needs an attached fragment,
        // so a detached fragment does nothing.
        if (getContext() == null || getActivity() == null) {
            return;
        }

        // Falls back to the web store page when no market app is installed.
        try {
            Uri uri = Uri.parse("market://details?id=" + getActivity().getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getActivity().getPackageName()));
            startActivity(intent);
        }

    }

    /**
     * Drops the reference whether or not the dialog was showing, unlike
     * BaseActivity.dismissProgress.
     */
    public void dismissProgress() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }

            progressDialog = null;
        }
    }

    public void showProgress() {

        if (progressDialog == null) {
            // The spinner is built on the fragment's current context, so the fragment must be
            // attached when it is first shown.
            SpotsDialog.Builder builder = new SpotsDialog.Builder().setContext(getContext());
            builder.setCancelable(false);
            builder.setTheme(R.style.ProgressDialog);
            progressDialog = builder.build();
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                    // Consuming Back, together with the non-cancelable settings, keeps the spinner
                    // up until dismissProgress runs.
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        return true;
                    }

                    return false;
                }
            });
        }

        // The transparent background is reapplied on each show so only the spinner is drawn.
        ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
        progressDialog.getWindow().setBackgroundDrawable(colorDrawable);
        progressDialog.show();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A context that is not a Host leaves host unchanged.
        if (context instanceof Host) {
            host = (Host) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle intentExtras = getArguments();

        // getArguments is null when the fragment was created without arguments, and then nothing
        // is read.
        if (intentExtras != null) {

            try {

                // The read is inside the try block, so a RuntimeException from it is printed
                // instead of propagating out of onCreate.
                intentExtras.getInt("tr.com.cyvinia.mobileapp.argsInstance");

            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Empty hook that does nothing unless a subclass overrides it.
     */
    public void onReadyHook() {

    }

    /**
     * Behaves like showAlert, plus a custom label for the single button.
     */
    public void showAlertWithSubtitle(CyviniaAlertView.AlertType alertType, String title, String message, String buttonTitle, CyviniaAlertView.SingleButtonListener callback) {
        alertView = new CyviniaAlertView(getContext());
        alertView.setAlert(alertType, title, message, callback);
        alertView.setSingleButtonText(buttonTitle);

        // Any RuntimeException thrown by show() is printed and swallowed, so the caller continues
        // without the alert.
        try {
            alertView.show();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }

    }

    /**
     * Used by showErrorDialog, handleTokenExpired and handleConnectionError. A null callback is
     * accepted, as showErrorDialog passes one.
     */
    public void showAlert(CyviniaAlertView.AlertType alertType, String title, String message, CyviniaAlertView.SingleButtonListener callback) {
        alertView = new CyviniaAlertView(getContext());
        alertView.setAlert(alertType, title, message, callback);
        try {
            alertView.show();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }

    }

    public void showAlertWithCallback(CyviniaAlertView.AlertType alertType, String title, String message, CyviniaAlertView.SingleButtonListener callback) {

        alertView = new CyviniaAlertView(getContext());
        alertView.setAlert(alertType, title, message, callback);

        try {
            alertView.show();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public void showAlertWithActionsAndTitle(CyviniaAlertView.AlertType alertType, String message, String positiveButtonText, String negativeButtonText, CyviniaAlertView.DualButtonListener callback) {

        // Builds an untitled confirm alert through setUntitledConfirmAlert, which takes the
        // negative label before the positive one. When the fragment is detached, nothing is built.
        if (getContext() != null) {

            alertView = new CyviniaAlertView(getContext());
            alertView.setUntitledConfirmAlert(alertType, message, negativeButtonText, positiveButtonText, callback);
            alertView.setNegativeButtonText(negativeButtonText);
            alertView.setPositiveButtonText(positiveButtonText);
            alertView.show();
        }

    }
    public void showResourceAlert(CyviniaAlertView.AlertType alertType, int title, int message, CyviniaAlertView.SingleButtonListener callback) {

        alertView = new CyviniaAlertView(getContext());

        try {
            // Passes the raw title and message resource ids to a setAlert overload. Both this call
            // and show() sit inside the try block.
            alertView.setAlert(alertType,  title, message, callback);
            alertView.show();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showMessageResourceAlert(CyviniaAlertView.AlertType alertType, String title, int message, CyviniaAlertView.SingleButtonListener callback) {

        alertView = new CyviniaAlertView(getContext());
        // The message id is resolved through getContext() before the try block, so this requires
        // an attached fragment.
        alertView.setAlert(alertType,  title, getContext().getString(message), callback);

        try {
            alertView.show();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showTitleResourceAlert(CyviniaAlertView.AlertType alertType, int title, String message, CyviniaAlertView.SingleButtonListener callback) {
        alertView = new CyviniaAlertView(getContext());
        // The fragment's getString resolves the title id, which also requires an attached
        // fragment.
        alertView.setAlert(alertType,  getString(title), message, callback);

        try {
            alertView.show();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showResourceAlertWithActions(CyviniaAlertView.AlertType alertType, int title, int message, CyviniaAlertView.DualButtonListener callback) {
        alertView = new CyviniaAlertView(getContext());

        try {
            // Both ids are resolved inside the try block. When the fragment is detached, the
            // NullPointerException from getContext() is caught there and the alert is skipped.
            alertView.setConfirmAlert(alertType,  getContext().getString(title), getContext().getString(message), callback);
            alertView.show();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }

    }

    public void showMessageResourceWithActions(CyviniaAlertView.AlertType  alertType,
                                               String title,
                                               int message,
                                               CyviniaAlertView.DualButtonListener dualButtonListener) {
        alertView = new CyviniaAlertView(getContext());

        try {
            // The message is resolved inside the try block, as in showResourceAlertWithActions.
            alertView.setConfirmAlert(alertType, title, getContext().getString(message), dualButtonListener);
            alertView.show();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public void showAlertWithTwoButtons(CyviniaAlertView.AlertType  alertType,
                                               String title,
                                               String message,
                                               String btnTitle,
                                               String cancelBtnTitle,
                                               CyviniaAlertView.DualButtonListener dualButtonListener) {
        // btnTitle labels the positive button and cancelBtnTitle the negative one.
        alertView = new CyviniaAlertView(getContext());
        alertView.setConfirmAlert(alertType, title, message, dualButtonListener);
        alertView.setPositiveButtonText(btnTitle);
        alertView.setNegativeButtonText(cancelBtnTitle);

        try {
            alertView.show();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }

    }

    public void showSpannableAlert(CyviniaAlertView.AlertType  alertType,
                                   String title,
                                   SpannableStringBuilder message,
                                   String btnTitle,
                                   String cancelBtnTitle,
                                   CyviniaAlertView.DualButtonListener dualButtonListener) {
        // Same as showAlertWithTwoButtons, except the message is a SpannableStringBuilder passed
        // to a setConfirmAlert overload.
        alertView = new CyviniaAlertView(getContext());
        alertView.setConfirmAlert(alertType, title, message, dualButtonListener);
        alertView.setPositiveButtonText(btnTitle);
        alertView.setNegativeButtonText(cancelBtnTitle);

        try {
            alertView.show();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public void showAlertWithSubtitleActions(CyviniaAlertView.AlertType  alertType,
                                             String message,
                                             String positiveButtonText,
                                             String negativeButtonText,
                                             CyviniaAlertView.DualButtonListener dualButtonListener) {
        // Nothing is shown when detached; show() is called directly rather than inside a try
        // block.
        if (getContext() != null) {
            alertView = new CyviniaAlertView(getContext());
            alertView.setUntitledConfirmAlert(alertType , message, negativeButtonText, positiveButtonText, dualButtonListener);
            alertView.setNegativeButtonText(negativeButtonText);
            alertView.setPositiveButtonText(positiveButtonText);
            alertView.show();
        }
    }

    public void showRateAlert(CyviniaAlertView.AlertType alertType,
                              CyviniaRateAlertView.RateAlertListener rateAlertListener) {

        // Rate dialogs have their own fields and are shown only when attached; there is no paused
        // check as in the activity.
        if (getContext() != null) {
            rateAlertView = new CyviniaRateAlertView(getContext());
            rateAlertView.setListeners(alertType, rateAlertListener);
            rateAlertView.show();
        }
    }

    public void showCustomRateDialog(CyviniaAlertView.AlertType alertType,
                              CyviniaCustomRateDialog.RatingDialogListener rateDialogListener) {

        if (getContext() != null) {
            customRateDialog = new CyviniaCustomRateDialog(getContext());
            customRateDialog.setup(alertType, rateDialogListener);
            customRateDialog.show();
        }
    }

    @Override
    public void showErrorDialog(ErrorModel errorModel) {

        // Closes the spinner before showing the error alert with no button listener.
        dismissProgress();

        showAlert(CyviniaAlertView.AlertType.ERROR,
                errorModel.getErrorType().localized(),
                errorModel.getLocalizedMessage(),
                null);
    }

    @Override
    public void showValidationError(String validationError) {
        // Wraps the text in a VALIDATION ErrorModel so it is shown as an error alert.
        showErrorDialog(new ErrorModel(ErrorModel.GenericErrorType.VALIDATION, validationError));
    }

    @Override
    public void handleConnectionError(ErrorModel errorModel) {
        // Confirming clears the AppState dialog flag and restarts from the splash screen.
        showAlert(CyviniaAlertView.AlertType.ERROR,
                errorModel.getErrorType().localized(),
                errorModel.getLocalizedMessage(),
                new CyviniaAlertView.SingleButtonListener() {
                    @Override
                    public void onConfirm(View confirmBtn) {
                        AppState.getInstance().setDialogShown(false);
                        restartApp();
                    }
                }
                );
    }

    @Override
    public void finishScreen() {
        // Finishes the hosting activity, not just this fragment, and does nothing when detached.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void trackEvent(String eventName, String firstAdjEvent, String secondAdjEvent, Bundle params) {

        // Nothing is logged, to Firebase or to Adjust, when the fragment is detached.
        if (getActivity() != null) {

            analytics = FirebaseAnalytics.getInstance(getActivity());
            analytics.logEvent(eventName, params);

            // Each non-null Adjust token is logged separately.
            if (firstAdjEvent != null) {
                StringExtensionsKt.logAdjustEvent(firstAdjEvent);
            }

            if (secondAdjEvent != null) {
                StringExtensionsKt.logAdjustEvent(secondAdjEvent);
            }
        }
    }

    public boolean handleBackPressed() {
        return false;
    }

    /**
     * Takes the activity explicitly because a fragment has no window of its own. color is a
     * resource id, and below API 21 nothing changes.
     */
    public void setStatusBarColor(Activity activity, int color) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(color));
        }
    }

}
