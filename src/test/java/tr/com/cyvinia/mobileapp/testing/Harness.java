package tr.com.cyvinia.mobileapp.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.robolectric.shadows.ShadowLooper;

import stub.backend.StubBackend;

/**
 * The tests' harness: the stub backend in process, and a settled main looper.
 * <ul>
 * <li>{@link #backend()}: the stub backend (stubs/backend, seeded from stubs/backend/data), started
 * once per Robolectric sandbox on a free 127.0.0.1 port; every call points the system property
 * cyvinia.backend.url at it. Call it in {@code @Before}, before the app sends anything.</li>
 * <li>{@link #settle()}: runs the main looper until it is idle and no Volley request of the app's
 * ApiClient is in flight (at most 10 s); {@link #settle(long)} also advances the clock by that many
 * milliseconds first (postDelayed work).</li>
 * <li>{@link #customer(String)}: a customer of the backend's state by TCKN (live: changes show).</li>
 * </ul>
 */
public final class Harness {

    private static StubBackend backend;

    private Harness() {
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

    public static void settle() {
        settle(0);
    }

    public static void settle(long advanceMillis) {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long deadline = System.currentTimeMillis() + 10_000;
        int quiet = 0;
        while (System.currentTimeMillis() < deadline) {
            main.idle();
            if (advanceMillis > 0) {
                long step = Math.min(advanceMillis, 100);
                main.idleFor(step, TimeUnit.MILLISECONDS);
                advanceMillis -= step;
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

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }
}
