package tr.com.cyvinia.mobileapp.common;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import tr.com.cyvinia.mobileapp.testing.Harness;

/** Small steps the common screens' tests share: open a screen, tap what shows a text, follow a start. */
final class Screens {

    private Screens() {
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        Harness.settle();
        return activity;
    }

    /** The screen the activity started last, opened the way the system would. */
    static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !next.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("did not start " + type.getSimpleName() + ": " + next);
        }
        return open(type, next);
    }

    /** Taps the view with the text, or the nearest clickable view that holds it. */
    static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    static void tap(View root, String text) {
        View v = Harness.find(root, text, false);
        if (v == null) throw new AssertionError("no view shows " + text);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        Harness.settle();
    }

    /** Types the text into the field a key at a time, as a keyboard would. */
    static void type(Activity activity, int id, String text) {
        EditText field = activity.findViewById(id);
        field.requestFocus();
        for (char c : text.toCharArray()) field.append(String.valueOf(c));
        Harness.settle();
    }

    /**
     * Opens a holder's list dialog and picks the row that shows the text, before the looper runs:
     * the form screens size their list dialogs on every layout pass, which never settles here.
     */
    static void choose(Activity activity, int holder, String text) {
        activity.findViewById(holder).performClick();
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            TextView row = (TextView) list.getAdapter().getView(i, null, list);
            if (row.getText().toString().equals(text)) {
                list.performItemClick(row, i, i);
                Harness.settle();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    static JsonObject received() {
        return Harness.backend().data("common").getAsJsonObject().getAsJsonObject("received");
    }
}
