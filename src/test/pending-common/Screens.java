package tr.com.cyvinia.mobileapp.common;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewParent;

import com.google.gson.JsonObject;

import org.robolectric.Robolectric;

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

    static JsonObject received() {
        return Harness.backend().data("common").getAsJsonObject().getAsJsonObject("received");
    }
}
