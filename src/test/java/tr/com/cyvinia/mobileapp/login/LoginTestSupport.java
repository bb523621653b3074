package tr.com.cyvinia.mobileapp.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.robolectric.shadows.ShadowDialog;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.testing.Harness;

/** What the login tests share: typing, tapping, the shown alert, the next screen, SMS codes. */
final class LoginTestSupport {

    private LoginTestSupport() {
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        Harness.settle();
    }

    /** The message of the alert shown last, or null when none is shown. */
    static String alertMessage() {
        for (int i = ShadowDialog.getShownDialogs().size() - 1; i >= 0; i--) {
            Dialog dialog = ShadowDialog.getShownDialogs().get(i);
            TextView message = dialog.findViewById(R.id.alert_message);
            if (dialog.isShowing() && message != null) {
                return message.getText().toString();
            }
        }
        return null;
    }

    /** Taps a button (e.g. R.id.alert_positive_button) of the alert shown last. */
    static void tapAlert(int id) {
        for (int i = ShadowDialog.getShownDialogs().size() - 1; i >= 0; i--) {
            Dialog dialog = ShadowDialog.getShownDialogs().get(i);
            if (dialog.isShowing() && dialog.findViewById(id) != null) {
                dialog.findViewById(id).performClick();
                Harness.settle();
                return;
            }
        }
        throw new AssertionError("no alert with that button is shown");
    }

    /** The screen the activity started last; null when it started none. */
    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    static String screen(Intent intent) {
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** The SMS code the stub backend sent for this device, or null. */
    static String smsCode(String uuid) {
        JsonObject otp = Harness.backend().state.getAsJsonObject("otp");
        return otp.has(uuid) ? otp.getAsJsonObject(uuid).get("code").getAsString() : null;
    }

    static boolean registered(String identityNumber, String uuid) {
        return Harness.customer(identityNumber).getAsJsonArray("uuids").contains(new com.google.gson.JsonPrimitive(uuid));
    }
}
