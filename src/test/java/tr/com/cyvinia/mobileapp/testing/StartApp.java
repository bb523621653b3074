package tr.com.cyvinia.mobileapp.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.file.Paths;
import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (./start), not a test: runs the app under Robolectric from the manifest's
 * launcher against the stub backend, and walks it with steps read from stdin, one a line:
 * tap ID-NAME|TEXT, type ID-NAME TEXT, back, shot FILE.png, expire (the stub ends every session),
 * offline (the device loses its network), notifications on|off (the user sets them in the system
 * settings and comes back), quit. After each step it settles and
 * prints the current activity, its fragments and the texts on screen ([id-name] text).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(qualifiers = "h900dp")
public class StartApp {

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /** Whether the current activity's screen was printed since it started. */
    private boolean printed;

    public static void main(String[] args) {
        Result result = new JUnitCore().run(StartApp.class);
        result.getFailures().forEach(f -> System.out.println("the app stopped: " + f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        // Frames run as the clock advances: a layout listener that relays its window out each frame ends the idle.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        System.out.println("stub backend: " + Harness.begin().url());
        // A device's shared storage: mounted, with its Downloads folder.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        java.io.File downloads = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS);
        downloads.mkdirs();
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(downloads.getParentFile().toPath());
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
        ActivityInfo info = launcher.activityInfo;
        String target = info.targetActivity != null ? info.targetActivity : info.name;
        System.out.println("launcher: " + info.name);
        launch(new Intent(main).setClassName(info.packageName, target));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        String line;
        while (!stack.isEmpty() && (line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty()) continue;
            System.out.println("> " + line);
            String[] w = line.split("\\s+", 3);
            try {
                switch (w[0]) {
                    case "quit":
                        return;
                    case "tap":
                        tap(line.substring(4).trim());
                        break;
                    case "type":
                        ((EditText) find(w[1], true)).requestFocus(); // as a keyboard: the field left checks itself
                        ((EditText) find(w[1], true)).setText(w.length > 2 ? w[2] : "");
                        break;
                    case "back":
                        Dialog dialog = dialog();
                        if (dialog != null) dialog.onBackPressed();
                        else current().onBackPressed();
                        break;
                    case "shot":
                        shot(w[1]);
                        break;
                    case "expire": // the stub ends every session, as a server's time-out does
                        Harness.backend().sessions.clear();
                        break;
                    case "offline": // the device loses its network
                        shadowOf((ConnectivityManager) current().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
                        break;
                    case "notifications": // the user turns the app's notifications on or off in the system settings and comes back
                        shadowOf((android.app.NotificationManager) current().getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(line.endsWith(" on"));
                        stack.peek().pause().stop().restart().resume();
                        break;
                    default:
                        System.out.println("steps: tap ID|TEXT, type ID TEXT, back, shot FILE.png, expire, offline, notifications on|off, quit");
                }
            } catch (RuntimeException e) {
                System.out.println("step failed: " + e);
            }
            settle();
        }
    }

    private Activity current() {
        return stack.peek().get();
    }

    private void launch(Intent intent) {
        // As Android: CLEAR_TASK acts only together with NEW_TASK.
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0 && (intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0) {
            while (!stack.isEmpty()) stack.pop().pause().stop().destroy();
        }
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            if (!stack.isEmpty()) stack.peek().pause().stop();
            stack.push(Robolectric.buildActivity(type, intent).setup());
            printed = false;
        } catch (ClassNotFoundException e) {
            System.out.println("not in the build: " + intent.getComponent().getClassName());
            if (!stack.isEmpty()) stack.peek().resume();
        }
        settle();
    }

    /** Settles, then follows an activity started meanwhile, or one finished, and prints. */
    private void settle() {
        Harness.settle(1000);
        if (stack.isEmpty()) {
            print();
            return;
        }
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() == null) {
                System.out.println("(outside the app: " + next + ")");
                if (android.content.pm.PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) allow(next);
                continue;
            }
            if (!printed) print();
            while (!stack.isEmpty() && current().isFinishing()) stack.pop().pause().stop().destroy();
            launch(next);
            return;
        }
        if (current().isFinishing()) {
            Activity done = current(); // its result goes to the activity below, as Android hands it
            stack.pop().pause().stop().destroy();
            if (!stack.isEmpty()) {
                try {
                    shadowOf(stack.peek().get()).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
                } catch (RuntimeException notStartedForResult) {
                    // nothing waits for its result
                }
                stack.peek().restart().resume();
                settle();
                return;
            }
        }
        print();
    }

    private android.widget.Toast shownToast;

    private void print() {
        printed = true;
        if (stack.isEmpty()) {
            System.out.println("== no activity (the app has closed)");
            return;
        }
        Activity a = current();
        System.out.println("== " + a.getClass().getSimpleName());
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast != null && toast != shownToast) System.out.println("   (toast) " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        shownToast = toast;
        if (a instanceof FragmentActivity) fragments(((FragmentActivity) a).getSupportFragmentManager(), "   fragment ");
        texts(a.getWindow().getDecorView(), "   ");
        Dialog d = dialog();
        if (d != null) {
            System.out.println("   -- dialog");
            texts(d.getWindow().getDecorView(), "   ");
        }
        if (popup() != null) {
            System.out.println("   -- drop-down");
            texts(popup(), "   ");
        }
    }

    /** The drop-down shown now (a PopupWindow, e.g. an AutoCompleteTextView's list), or null. */
    private View popup() {
        android.widget.PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return p != null && p.isShowing() ? p.getContentView() : null;
    }

    private static void fragments(FragmentManager fm, String indent) {
        for (Fragment f : fm.getFragments()) {
            if (f.isVisible()) {
                System.out.println(indent + f.getClass().getSimpleName());
                fragments(f.getChildFragmentManager(), indent + "  ");
            }
        }
    }

    private void texts(View v, String indent) {
        if (!v.isShown() || !v.getGlobalVisibleRect(new Rect())) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t.length() == 0 && v instanceof EditText && ((EditText) v).getHint() != null) {
                t = "(" + ((EditText) v).getHint() + ")";
            }
            String id = Harness.idName(v);
            if (t.length() > 0 || id != null) {
                System.out.println(indent + (id != null ? "[" + id + "] " : "") + t.toString().replace('\n', ' '));
            }
        } else if (v.isClickable() && Harness.idName(v) != null && !(v instanceof ViewGroup && ((ViewGroup) v).getChildCount() > 0)) {
            System.out.println(indent + "[" + Harness.idName(v) + "]");
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) texts(g.getChildAt(i), indent);
        }
    }

    /** The dialog the current activity shows, or null. */
    private Dialog dialog() {
        if (stack.isEmpty()) return null;
        // The last one shown that still shows (a progress dialog shown and dismissed after an alert
        // is the latest, but the alert is what is on screen).
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            if (!d.isShowing()) continue;
            Context c = d.getContext();
            while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
            if (c == current()) return d;
        }
        return null;
    }

    private void tap(String what) {
        View v = find(what, false);
        while (v != null && !v.isClickable() && v.getParent() instanceof View && !(v.getParent() instanceof AdapterView)) v = (View) v.getParent();
        if (v == null) throw new IllegalArgumentException("nothing to tap: " + what);
        if (!v.isEnabled()) throw new IllegalArgumentException("disabled, as on a device: " + what);
        if (!v.isClickable() && v.getParent() instanceof AdapterView) {
            // a list row (a drawer item): its list takes the tap
            AdapterView<?> list = (AdapterView<?>) v.getParent();
            int position = list.getPositionForView(v);
            list.performItemClick(v, position, list.getItemIdAtPosition(position));
            return;
        }
        v.performClick();
    }

    /** A shown view by id name, or (unless byIdOnly) by its text; the dialog's views first. */
    private View find(String what, boolean byIdOnly) {
        Dialog d = dialog();
        View[] roots = d != null ? new View[] {d.getWindow().getDecorView(), current().getWindow().getDecorView()}
                : new View[] {current().getWindow().getDecorView()};
        if (popup() != null) roots = new View[] {popup(), roots[0], roots.length > 1 ? roots[1] : roots[0]};
        for (View root : roots) {
            View v = onScreen(root, what, byIdOnly); // a pager's neighbour pages are shown too, off screen
            if (v == null) v = Harness.find(root, what, byIdOnly);
            if (v != null) return v;
        }
        throw new IllegalArgumentException("no view " + what);
    }

    /** A match under root that lies on the screen, or null. */
    private static View onScreen(View root, String what, boolean byIdOnly) {
        View v = Harness.find(root, what, byIdOnly);
        if (v == null || v.getGlobalVisibleRect(new Rect())) return v;
        if (root instanceof ViewGroup && root.isShown() && root.getGlobalVisibleRect(new Rect())) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = onScreen(((ViewGroup) root).getChildAt(i), what, byIdOnly);
                if (found != null && found.getGlobalVisibleRect(new Rect())) return found;
            }
        }
        return null;
    }

    /** The user allows what the app asked for: the permissions granted, the answer handed to the activity. */
    private void allow(Intent request) {
        String[] names = request.getStringArrayExtra(android.content.pm.PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(current()).getNextStartedActivityForResult();
        int[] granted = new int[names.length];
        shadowOf(current()).receiveResult(asked.intent, Activity.RESULT_OK, new Intent()
                .putExtra(android.content.pm.PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", granted));
        System.out.println("(allowed: " + java.util.Arrays.toString(names) + ")");
    }

    private void shot(String file) throws Exception {
        View root = current().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        Dialog d = dialog();
        if (d != null) {
            View dv = d.getWindow().getDecorView();
            // As a device lays a dialog out: most of the screen's width, its content's height.
            dv.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth() * 9 / 10, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.AT_MOST));
            dv.layout(0, 0, dv.getMeasuredWidth(), dv.getMeasuredHeight());
            canvas.translate((root.getWidth() - dv.getWidth()) / 2f, (root.getHeight() - dv.getHeight()) / 2f);
            dv.draw(canvas);
        }
        try (OutputStream out = new FileOutputStream(Paths.get(System.getProperty("start.cwd", ".")).resolve(file).toFile())) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file);
    }
}
