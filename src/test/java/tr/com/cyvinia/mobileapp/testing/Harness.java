package tr.com.cyvinia.mobileapp.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.network.ApiClient;
import app.state.AppState;
import stub.backend.StubBackend;
import tr.com.cyvinia.mobileapp.utils.helpers.DeviceHelper;
import tr.com.cyvinia.mobileapp.utils.helpers.PreferenceHelper;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.LoginModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.LoginParameters;

/**
 * The tests' harness: the stub backend in process, and a settled main looper.
 * <ul>
 * <li>{@link #begin()}: call it in {@code @Before}. Starts a fresh stub backend (stubs/backend, state
 * seeded from stubs/backend/data) on a free 127.0.0.1 port, points the system property
 * cyvinia.backend.url at it, and drops the app's singletons that outlive a test (ApiClient and its
 * session cookie, PreferenceHelper, AppState, GenericContentCache), so each test starts as a fresh
 * install.</li>
 * <li>{@link #backend()}: the current stub backend (its state, sessions), started if none is.</li>
 * <li>{@link #settle()}: runs the main looper until it is idle and no Volley request of the app's
 * ApiClient is in flight (at most 10 s); {@link #settle(long)} also advances the clock by that many
 * milliseconds first (postDelayed work).</li>
 * <li>{@link #customer(String)}: a customer of the backend's state by TCKN (live: changes show).</li>
 * <li>{@link #loginAs(String)}: logs that customer in as the app does: registers a device uuid for
 * them (stored under KEY_UUID), posts auth/login/login through the app's ApiClient (so the session
 * cookie lands there), and sets AppState's user. Returns the LoginModel.</li>
 * <li>{@link #find(View, String, boolean)}: a shown view under root by id name or shown text;
 * {@link #dialogView(String)}: the same in the dialog on screen.</li>
 * </ul>
 */
public final class Harness {

    private static StubBackend backend;

    private Harness() {
    }

    /** The app's singletons that would carry one test's state into the next. */
    private static final String[][] SINGLETONS = {{"app.network.ApiClient", "instance"},
            {"tr.com.cyvinia.mobileapp.utils.helpers.PreferenceHelper", "mInstance"},
            {"app.state.AppState", "instance"}, {"app.state.GenericContentCache", "instance"}};

    public static synchronized StubBackend begin() {
        if (backend != null) backend.stop();
        backend = null;
        for (String[] s : SINGLETONS) {
            try {
                Field f = field(Class.forName(s[0]), s[1]);
                Object old = f.get(null);
                if (old != null && s[0].endsWith("ApiClient")) {
                    Object queue = field(old.getClass(), "requestQueue").get(old);
                    if (queue != null) queue.getClass().getMethod("stop").invoke(queue);
                }
                f.set(null, null);
            } catch (ReflectiveOperationException e) {
                // not in the build yet
            }
        }
        try {
            // ButterKnife's click debounce is one static flag that a post sets again; a test that
            // ends before that post runs would swallow the next test's first click.
            field(Class.forName("butterknife.internal.DebouncingOnClickListener"), "enabled").set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return backend();
    }

    public static synchronized StubBackend backend() {
        if (backend == null) {
            try {
                backend = new StubBackend(new File("stubs/backend/data"));
                backend.start(0);
            } catch (Exception e) {
                throw new IllegalStateException("stub backend did not start", e);
            }
        }
        System.setProperty("cyvinia.backend.url", backend.url());
        return backend;
    }

    public static JsonObject customer(String identityNumber) {
        for (JsonElement c : backend().data("customers").getAsJsonArray()) {
            if (c.getAsJsonObject().get("identityNumber").getAsString().equals(identityNumber)) {
                return c.getAsJsonObject();
            }
        }
        throw new IllegalArgumentException("no stub customer " + identityNumber);
    }

    public static LoginModel loginAs(String identityNumber) {
        Context app = RuntimeEnvironment.getApplication();
        JsonObject customer = customer(identityNumber);
        String uuid = "test-device-" + identityNumber;
        if (!customer.getAsJsonArray("uuids").contains(new JsonPrimitive(uuid))) {
            customer.getAsJsonArray("uuids").add(uuid);
        }
        PreferenceHelper.getInstance(app).put(DeviceHelper.KEY_UUID, uuid);
        LoginParameters parameters = new LoginParameters();
        parameters.setUuid(uuid);
        parameters.setPassword(customer.get("password").getAsString());
        Object[] answer = new Object[1];
        ApiClient.getInstance(app).postForm("https://mobileapp.example" + StubBackend.PREFIX + "auth/login/login", null,
                parameters.toHashMap(), new ApiClient.ApiCallback() {
                    @Override
                    public void onSuccess(Object response) {
                        answer[0] = new Gson().fromJson(response.toString(), LoginModel.class);
                    }

                    @Override
                    public void onError(ErrorModel error) {
                        answer[0] = error;
                    }
                });
        settle();
        if (!(answer[0] instanceof LoginModel)) {
            throw new IllegalStateException("login failed: " + (answer[0] == null ? "no answer" : ((ErrorModel) answer[0]).getMessage()));
        }
        LoginModel model = (LoginModel) answer[0];
        AppState.getInstance().setUser(model.getUserModel());
        return model;
    }

    /** Posts body to the backend's api/mobile/PATH through the app's ApiClient, as a screen does, and settles; an error fails. */
    public static void post(String path, org.json.JSONObject body) {
        ApiClient.getInstance(RuntimeEnvironment.getApplication()).postJson("https://mobileapp.example" + StubBackend.PREFIX + "api/mobile/" + path,
                null, body, new ApiClient.ApiCallback() {
                    @Override
                    public void onSuccess(Object response) {
                    }

                    @Override
                    public void onError(ErrorModel error) {
                        throw new AssertionError(error.getMessage());
                    }
                });
        settle();
    }

    public static void settle() {
        settle(0);
    }

    public static void settle(long advanceMillis) {
        settle(advanceMillis, null);
    }

    /** As {@link #settle(long)}, running frame after each step of the clock (the start command draws there). */
    public static void settle(long advanceMillis, Runnable frame) {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long deadline = System.currentTimeMillis() + 10_000;
        int quiet = 0;
        while (System.currentTimeMillis() < deadline) {
            main.idle();
            if (advanceMillis > 0) {
                long step = Math.min(advanceMillis, 100);
                main.idleFor(step, TimeUnit.MILLISECONDS);
                if (frame != null) frame.run();
                advanceMillis -= step;
                quiet = 0;
            } else if (waitsForFrame()) {
                // A message due waits behind a traversal's barrier: the next frame comes, as on a device.
                main.idleFor(16, TimeUnit.MILLISECONDS);
                if (frame != null) frame.run();
                quiet = 0;
            } else if (inFlight() == 0 && main.isIdle()) {
                if (++quiet >= 3) return;
            } else {
                quiet = 0;
            }
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        throw new IllegalStateException("not settled in 10 s: " + inFlight() + " request(s) in flight");
    }

    /** Whether the main queue starts with a sync barrier (a traversal waiting for its frame) with a message due behind it. */
    private static boolean waitsForFrame() {
        try {
            Object head = field(MessageQueue.class, "mMessages").get(Looper.getMainLooper().getQueue());
            if (head == null || field(Message.class, "target").get(head) != null) return false;
            Message next = (Message) field(Message.class, "next").get(head);
            return next != null && next.getWhen() <= SystemClock.uptimeMillis();
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }

    /** Requests of ApiClient's Volley queue not finished yet (delivery runs on the main looper). */
    private static int inFlight() {
        try {
            Object client = field(Class.forName("app.network.ApiClient"), "instance").get(null);
            if (client == null) return 0;
            Object queue = field(client.getClass(), "requestQueue").get(client);
            if (queue == null) return 0;
            Set<?> current = (Set<?>) field(queue.getClass(), "mCurrentRequests").get(queue);
            synchronized (current) {
                return current.size();
            }
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    static Field field(Class<?> type, String name) throws NoSuchFieldException {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    /** A shown view under root whose id name is what or (unless byIdOnly) whose text is what. */
    public static View find(View root, String what, boolean byIdOnly) {
        if (!root.isShown()) return null;
        if (what.equals(idName(root))) return root;
        if (!byIdOnly && root instanceof TextView && ((TextView) root).getText().toString().trim().equalsIgnoreCase(what)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), what, byIdOnly);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A view of the dialog on screen by id name or text, or null (no dialog, no such view). */
    public static View dialogView(String what) {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null || !d.isShowing() ? null : find(d.getWindow().getDecorView(), what, false);
    }

    /** A finger's tap (down, then up) at x, y of the view. */
    public static void touch(View view, float x, float y) {
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        }
    }

    /** The app's id name of a view, or null. */
    public static String idName(View v) {
        if (v.getId() == View.NO_ID || (v.getId() >>> 24) != 0x7f) return null;
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }
}
