package tr.com.cyvinia.mobileapp.testing;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.graphics.Rect;
import android.graphics.animation.RenderNodeAnimator;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.service.notification.StatusBarNotification;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.file.Paths;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import app.push.sdk.service.BasePushService;

/**
 * The start command (./start), not a test: runs the app under Robolectric from the manifest's
 * launcher against the stub backend, and walks it with steps read from stdin, one a line:
 * tap ID-NAME|TEXT, type ID-NAME TEXT (ID-NAME#N: the N-th on screen), swipe ID-NAME|TEXT
 * left|right|up|down, drag ID-NAME|TEXT X,Y X,Y (a finger's touch events, in % of the view), link TEXT
 * (a finger on a link in a text), back, shot FILE.png, expire (the stub ends every session), offline
 * (the device loses its network), notifications on|off and overlay on|off (the user sets them in the
 * system settings and comes back), pick FILE (the gallery hands back a picture), push JSON
 * (the push server delivers a message), notification (the user taps the newest one), quit. After each
 * step it settles, drawing frames as a device does, and prints the current activity, its fragments,
 * the texts on screen ([id-name] text) and what shows over other apps. Steps go on after the app has
 * closed (a notification can open it again).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(qualifiers = "h900dp", shadows = {StartApp.RenderThreadAnimator.class, StartApp.MediaStoreImages.class})
public class StartApp {

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /** Whether the current activity's screen was printed since it started. */
    private boolean printed;
    /** The launcher entry's name, and the last activity started outside the app (it answers on coming back). */
    private String launcherName;
    private Intent outside;
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private final Set<Notification> shownNotifications = new HashSet<>();
    private static final Map<String, float[]> SWIPES = Map.of("left", new float[] {-1, 0}, "right", new float[] {1, 0},
            "up", new float[] {0, -1}, "down", new float[] {0, 1});

    /** The render thread's animators (a circular reveal) end when their time has passed, as on a device. */
    @Implements(value = RenderNodeAnimator.class, minSdk = 30, isInAndroidSdk = false, callNativeMethodsByDefault = true)
    public static class RenderThreadAnimator extends org.robolectric.shadows.ShadowNativeRenderNodeAnimator {
        @RealObject
        private RenderNodeAnimator real;

        @Implementation
        protected void start() {
            reflector(Animator.class, real).start();
            android.view.Choreographer.getInstance().postFrameCallbackDelayed(t -> {
                if (real.isRunning()) reflector(Animator.class, real).onFinished();
            }, real.getDuration());
        }

        @ForType(RenderNodeAnimator.class)
        interface Animator {
            @Direct
            void start();

            void onFinished();
        }
    }

    /** MediaStore's pictures read as Android reads them (Robolectric's own stands a blank one in). */
    @Implements(MediaStore.Images.Media.class)
    public static class MediaStoreImages {
    }

    /** The device's media store: a picture the app inserts is kept as a file under Pictures and read back. */
    public static class MediaStoreProvider extends android.content.ContentProvider {
        private File file(Uri uri) {
            return new File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES), uri.getLastPathSegment() + ".jpg");
        }

        @Override
        public Uri insert(Uri uri, android.content.ContentValues values) {
            file(uri).getParentFile().mkdirs();
            return android.content.ContentUris.withAppendedId(uri, SystemClock.uptimeMillis());
        }

        @Override
        public android.os.ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            return android.os.ParcelFileDescriptor.open(file(uri), android.os.ParcelFileDescriptor.parseMode(mode) | android.os.ParcelFileDescriptor.MODE_CREATE);
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public int update(Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 1;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return file(uri).delete() ? 1 : 0;
        }
    }

    public static void main(String[] args) {
        Result result = new JUnitCore().run(StartApp.class);
        result.getFailures().forEach(f -> System.out.println("the app stopped: " + f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        // Frames run as the clock advances: a layout listener that relays its window out each frame ends the idle.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        // A view's animations run as it draws and end as on a device (SwipeRefreshLayout's pull calls onRefresh at its end).
        org.robolectric.shadows.ShadowView.setUseRealViewAnimations(true);
        System.out.println("stub backend: " + Harness.begin().url());
        // A device's shared storage: mounted, with its Downloads folder.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        java.io.File downloads = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS);
        downloads.mkdirs();
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(downloads.getParentFile().toPath());
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
        ActivityInfo info = launcher.activityInfo;
        String target = info.targetActivity != null ? info.targetActivity : info.name;
        System.out.println("launcher: " + info.name);
        launcherName = info.name;
        launch(new Intent(main).setClassName(info.packageName, target));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        String line;
        while ((line = in.readLine()) != null) {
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
                    case "swipe":
                    case "drag": // the view's name or text, then the direction or the two points
                        String[] t = line.split("\\s+");
                        int n = w[0].equals("swipe") ? 1 : 2;
                        drag(String.join(" ", java.util.Arrays.copyOfRange(t, 1, t.length - n)), t[t.length - n] + (n == 2 ? " " + t[t.length - 1] : ""));
                        break;
                    case "link":
                        link(line.substring(5).trim());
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
                        shadowOf((NotificationManager) current().getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(line.endsWith(" on"));
                        comeBack(Activity.RESULT_CANCELED, null);
                        break;
                    case "overlay": // the user allows (or not) drawing over other apps in the system settings and comes back
                        ShadowSettings.setCanDrawOverlays(line.endsWith(" on"));
                        comeBack(Activity.RESULT_CANCELED, null);
                        break;
                    case "pick":
                        pick(w[1]);
                        break;
                    case "push":
                        push(line.substring(5).trim());
                        break;
                    case "notification":
                        notification();
                        break;
                    default:
                        System.out.println("steps: tap ID|TEXT, type ID TEXT, swipe ID|TEXT left|right|up|down, drag ID|TEXT X,Y X,Y, link TEXT, back,"
                                + " shot FILE.png, expire, offline, notifications on|off, overlay on|off, pick FILE, push JSON, notification, quit");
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
            while (!stack.isEmpty()) end(stack.pop());
        }
        String name = intent.getComponent().getClassName();
        try {
            ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0);
            if (info.targetActivity != null) name = info.targetActivity; // an alias
            // As Android: the launcher's entry in a new task brings the app's task forward as it is.
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0 && !stack.isEmpty() && intent.getComponent().getClassName().equals(launcherName)) {
                System.out.println("(the app comes forward)");
                settle();
                return;
            }
            Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
            if (cleared(intent, type, info.launchMode)) return;
            if (!stack.isEmpty() && resumed(stack.peek())) stack.peek().pause().stop();
            ActivityController<? extends Activity> started = Robolectric.buildActivity(type, intent).create();
            // As Android: an activity that finishes in onCreate is neither started nor resumed.
            if (!started.get().isFinishing()) started.start().postCreate(null).resume().visible().topActivityResumed(true);
            stack.push(started);
            printed = false;
        } catch (ClassNotFoundException | android.content.pm.PackageManager.NameNotFoundException e) {
            System.out.println("not in the build: " + name);
            if (!stack.isEmpty()) stack.peek().resume();
        }
        settle();
    }

    /**
     * As Android: with CLEAR_TOP an instance of type in the stack gets the intent, the activities above
     * it finished; so does the top one with SINGLE_TOP. It takes the intent in onNewIntent with
     * SINGLE_TOP or a launch mode other than standard, else it is finished too (false: start one).
     */
    private boolean cleared(Intent intent, Class<?> type, int launchMode) {
        ActivityController<? extends Activity> old = null;
        for (ActivityController<? extends Activity> c : stack) {
            if (c.get().getClass() == type && !c.get().isFinishing()) {
                old = c;
                break;
            }
        }
        boolean singleTop = (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0;
        if (old == null || !(old == stack.peek() && singleTop) && (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) == 0) return false;
        while (stack.peek() != old) end(stack.pop());
        if (!singleTop && launchMode == ActivityInfo.LAUNCH_MULTIPLE) {
            end(stack.pop());
            return false;
        }
        if (resumed(old)) old.pause().newIntent(intent).resume();
        else old.newIntent(intent).restart().resume();
        printed = false;
        settle();
        return true;
    }

    private static boolean resumed(ActivityController<? extends Activity> c) {
        return c.get() instanceof androidx.lifecycle.LifecycleOwner
                && ((androidx.lifecycle.LifecycleOwner) c.get()).getLifecycle().getCurrentState() == androidx.lifecycle.Lifecycle.State.RESUMED;
    }

    /** Ends an activity from the state it is in (the top one resumed, those below it stopped). */
    private static void end(ActivityController<? extends Activity> c) {
        if (resumed(c)) c.pause().stop();
        c.destroy();
    }

    /** Settles (drawing frames), then follows an activity started meanwhile, or one finished, and prints. */
    private void settle() {
        Harness.settle(1000, this::frame);
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() == null) {
                System.out.println("(outside the app: " + next + (next.getData() != null ? " " + next.getData() : "") + ")");
                if (android.content.pm.PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
                    allow(next);
                    Harness.settle(1000, this::frame); // what the answer opens settles too
                } else {
                    outside = next;
                }
                continue;
            }
            if (!printed) print();
            while (!stack.isEmpty() && current().isFinishing()) end(stack.pop());
            launch(next);
            return;
        }
        if (!stack.isEmpty() && current().isFinishing()) {
            Activity done = current(); // its result goes to the activity below, as Android hands it
            end(stack.pop());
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
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification n : shadowOf(nm).getAllNotifications()) {
            if (shownNotifications.add(n)) {
                System.out.println("(notification posted) " + n.extras.getCharSequence(Notification.EXTRA_TITLE) + ": " + n.extras.getCharSequence(Notification.EXTRA_TEXT));
            }
        }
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
        for (View o : overlays()) {
            System.out.println("   -- over other apps");
            texts(o, "   ");
        }
    }

    /** The windows shown over other apps (the chat head). */
    private static List<View> overlays() {
        List<View> shown = new ArrayList<>();
        for (View v : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (v.isShown() && v.getLayoutParams() instanceof WindowManager.LayoutParams
                    && ((WindowManager.LayoutParams) v.getLayoutParams()).type == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY) {
                shown.add(v);
            }
        }
        return shown;
    }

    /** The windows on screen, the topmost first: a drop-down, the dialog, the activity, those over other apps. */
    private List<View> windows() {
        List<View> roots = new ArrayList<>();
        if (popup() != null) roots.add(popup());
        if (dialog() != null) roots.add(dialog().getWindow().getDecorView());
        if (!stack.isEmpty()) roots.add(current().getWindow().getDecorView());
        roots.addAll(overlays());
        return roots;
    }

    /** A frame, as a device draws it: the app's services started meanwhile run, and the windows are drawn (scrolls and slides move as they draw). */
    private void frame() {
        services();
        for (View w : windows()) {
            if (w.getWidth() == 0 || w.getHeight() == 0) continue;
            try { // the frame's time, which a view's animation reads as it draws
                Object attach = Harness.field(View.class, "mAttachInfo").get(w);
                if (attach != null) Harness.field(attach.getClass(), "mDrawingTime").setLong(attach, SystemClock.uptimeMillis());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            Picture picture = new Picture();
            w.draw(picture.beginRecording(w.getWidth(), w.getHeight()));
            picture.endRecording();
        }
    }

    /** As Android: the app's services started are created and given their intent; those stopped are destroyed. */
    private void services() {
        org.robolectric.shadows.ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        for (Intent i; (i = app.getNextStartedService()) != null; ) {
            try {
                ServiceController<? extends Service> s = services.get(i.getComponent().getClassName());
                if (s == null) {
                    s = Robolectric.buildService(Class.forName(i.getComponent().getClassName()).asSubclass(Service.class), i).create();
                    services.put(i.getComponent().getClassName(), s);
                }
                s.withIntent(i).startCommand(0, 1);
            } catch (ClassNotFoundException e) {
                System.out.println("not in the build: " + i.getComponent().getClassName());
            }
        }
        for (Intent i; (i = app.getNextStoppedService()) != null; ) {
            ServiceController<? extends Service> s = services.remove(i.getComponent().getClassName());
            if (s != null) s.destroy();
        }
        services.values().removeIf(s -> shadowOf(s.get()).isStoppedBySelf() && s.destroy() != null);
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
        } else if ((v.isClickable() || takesTouch(v)) && Harness.idName(v) != null && !(v instanceof ViewGroup && ((ViewGroup) v).getChildCount() > 0)) {
            System.out.println(indent + "[" + Harness.idName(v) + "]");
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) texts(g.getChildAt(i), indent);
        }
    }

    /** Whether the view handles a finger itself (a slider). */
    private static boolean takesTouch(View v) {
        try {
            return v.getClass().getMethod("onTouchEvent", MotionEvent.class).getDeclaringClass() != View.class;
        } catch (NoSuchMethodException e) {
            return false;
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

    /**
     * A shown view by id name, or (unless byIdOnly) by its text; the dialog's views first. One on
     * screen comes before one off it (a pager's neighbour pages are shown too); NAME#N is the N-th on screen.
     */
    private View find(String what, boolean byIdOnly) {
        Matcher nth = Pattern.compile("(.+)#(\\d+)").matcher(what);
        String name = nth.matches() ? nth.group(1) : what;
        List<View> onScreen = new ArrayList<>();
        for (View root : windows()) onScreen(root, v -> Harness.find(v, name, byIdOnly) == v, onScreen);
        if (nth.matches()) {
            if (onScreen.size() < Integer.parseInt(nth.group(2))) throw new IllegalArgumentException(onScreen.size() + " on screen: " + what);
            return onScreen.get(Integer.parseInt(nth.group(2)) - 1);
        }
        if (!onScreen.isEmpty()) return onScreen.get(0);
        for (View root : windows()) {
            View v = Harness.find(root, what, byIdOnly);
            if (v != null) return v;
        }
        throw new IllegalArgumentException("no view " + what);
    }

    /** Adds the views under v that lie on the screen and match, in order. */
    private static void onScreen(View v, Predicate<View> match, List<View> out) {
        if (!v.isShown() || !v.getGlobalVisibleRect(new Rect())) return;
        if (match.test(v)) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) onScreen(((ViewGroup) v).getChildAt(i), match, out);
        }
    }

    /**
     * A finger put down on the view at one point, moved to another and lifted: X,Y X,Y in % of the
     * view's size, or a swipe from its middle 40 % of the window's size left, right, up or down.
     */
    private void drag(String what, String to) {
        layOutDialog(); // a finger finds the dialog's views where they are drawn
        View v = find(what, false);
        float[] at = new float[4];
        if (SWIPES.containsKey(to)) {
            at[0] = v.getWidth() / 2f;
            at[1] = v.getHeight() / 2f;
            at[2] = at[0] + SWIPES.get(to)[0] * 0.4f * v.getRootView().getWidth();
            at[3] = at[1] + SWIPES.get(to)[1] * 0.4f * v.getRootView().getHeight();
        } else {
            String[] p = to.split("[ ,]+");
            for (int i = 0; i < 4; i++) at[i] = Float.parseFloat(p[i]) / 100 * (i % 2 == 0 ? v.getWidth() : v.getHeight());
        }
        touch(v, at[0], at[1], at[2], at[3], 10);
    }

    /** A finger's tap on the link (a ClickableSpan) with that text in a text on screen. */
    private void link(String text) {
        List<View> texts = new ArrayList<>();
        for (View root : windows()) onScreen(root, v -> v instanceof TextView && ((TextView) v).getText() instanceof Spanned, texts);
        for (View v : texts) {
            TextView t = (TextView) v;
            Spanned s = (Spanned) t.getText();
            for (ClickableSpan span : s.getSpans(0, s.length(), ClickableSpan.class)) {
                if (!s.subSequence(s.getSpanStart(span), s.getSpanEnd(span)).toString().trim().equalsIgnoreCase(text)) continue;
                int at = (s.getSpanStart(span) + s.getSpanEnd(span)) / 2;
                Layout layout = t.getLayout();
                int line = layout.getLineForOffset(at);
                float x = t.getTotalPaddingLeft() - t.getScrollX() + layout.getPrimaryHorizontal(at);
                float y = t.getTotalPaddingTop() - t.getScrollY() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f;
                touch(t, x, y, x, y, 0);
                return;
            }
        }
        throw new IllegalArgumentException("no link " + text);
    }

    /** The touch events of a finger (down at x0,y0 of v, moves to x1,y1, up), 16 ms apart, through v's window. */
    private static void touch(View v, float x0, float y0, float x1, float y1, int moves) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i <= moves + 1; i++) {
            float f = Math.min(i, moves) / (float) Math.max(moves, 1);
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i > moves ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, at[0] + x0 + (x1 - x0) * f, at[1] + y0 + (y1 - y0) * f, 0);
            v.getRootView().dispatchTouchEvent(e);
            e.recycle();
            shadowOf(Looper.getMainLooper()).idleFor(16, TimeUnit.MILLISECONDS);
        }
    }

    /** The user comes back from the system's screen the app opened; the activity gets its answer and resumes. */
    private void comeBack(int result, Intent data) {
        stack.peek().pause().stop().restart();
        try {
            if (outside != null) shadowOf(current()).receiveResult(outside, result, data);
        } catch (RuntimeException notStartedForResult) {
            // nothing waits for its answer
        }
        outside = null;
        stack.peek().resume();
    }

    /** The gallery the app opened hands back the picture the user picks. */
    private void pick(String file) {
        if (outside == null) throw new IllegalStateException("nothing asked for a picture");
        comeBack(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(Paths.get(System.getProperty("start.cwd", ".")).resolve(file).toFile())));
    }

    /** The push server delivers a message (JSON of its data) to the app's push service, as the SDK does. */
    private void push(String json) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent message = new Intent();
        JsonParser.parseString(json).getAsJsonObject().entrySet().forEach(e -> message.putExtra(e.getKey(), e.getValue().getAsString()));
        for (android.content.pm.ServiceInfo s : app.getPackageManager().getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_SERVICES).services) {
            if (BasePushService.class.isAssignableFrom(Class.forName(s.name))) app.startService(message.setClassName(app, s.name));
        }
    }

    /** The user taps the newest notification in the notification shade (it goes if it cancels itself). */
    private void notification() throws Exception {
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        StatusBarNotification newest = null;
        for (StatusBarNotification n : nm.getActiveNotifications()) {
            if (newest == null || n.getPostTime() >= newest.getPostTime()) newest = n;
        }
        if (newest == null) throw new IllegalStateException("no notification");
        if ((newest.getNotification().flags & Notification.FLAG_AUTO_CANCEL) != 0) nm.cancel(newest.getTag(), newest.getId());
        newest.getNotification().contentIntent.send();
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
        View dv = layOutDialog();
        if (dv != null) {
            canvas.translate((root.getWidth() - dv.getWidth()) / 2f, (root.getHeight() - dv.getHeight()) / 2f);
            dv.draw(canvas);
        }
        try (OutputStream out = new FileOutputStream(Paths.get(System.getProperty("start.cwd", ".")).resolve(file).toFile())) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file);
    }

    /** The dialog on screen laid out as a device lays it out (most of the screen's width, its content's height); its view, or null. */
    private View layOutDialog() {
        Dialog d = dialog();
        if (d == null) return null;
        View root = current().getWindow().getDecorView();
        View dv = d.getWindow().getDecorView();
        dv.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth() * 9 / 10, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.AT_MOST));
        dv.layout(0, 0, dv.getMeasuredWidth(), dv.getMeasuredHeight());
        return dv;
    }
}
