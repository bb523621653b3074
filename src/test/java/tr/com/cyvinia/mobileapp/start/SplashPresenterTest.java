/*
 * Robolectric tests of SplashPresenterImpl on its own, with a real SplashInteractorImpl on the
 * app's ApiClient (aimed at the stub backend) and a RateManager. The view is a dynamic proxy that
 * records every call, so each test can assert exactly what the presenter asked the screen to do.
 * startAndSettle runs start and waits until the looper is idle and no request is in flight.
 * Between runs the tests edit the stub's data or routes, then check GenericContentCache,
 * RateManager's stored counts or the recorded calls.
 */
package tr.com.cyvinia.mobileapp.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.network.ApiClient;
import app.state.GenericContentCache;
import n.a.a.a.ratingprompt.RateManager;
import stub.backend.StubBackend;
import tr.com.cyvinia.mobileapp.BuildConfig;
import tr.com.cyvinia.mobileapp.scenes.login.Splash.SplashInteractorImpl;
import tr.com.cyvinia.mobileapp.scenes.login.Splash.SplashPresenterImpl;
import tr.com.cyvinia.mobileapp.scenes.login.Splash.SplashView;
import tr.com.cyvinia.mobileapp.testing.Harness;

/** The splash presenter's rules that its screen does not show: content updates, retries, rating. */
@RunWith(RobolectricTestRunner.class)
public class SplashPresenterTest {

    /**
     * Each view call is recorded as its method name plus Arrays.toString of its arguments, e.g.
     * "showWarning[...]"; a call without arguments records the name alone.
     */
    private final List<String> calls = new ArrayList<>();
    private SplashPresenterImpl presenter;

    @Before
    public void setUp() {
        Harness.begin();
        Context app = RuntimeEnvironment.getApplication();
        // Built after Harness.begin has cleared the ApiClient singleton, so getInstance here makes
        // a new client.
        presenter = new SplashPresenterImpl(new SplashInteractorImpl(ApiClient.getInstance(app)), new RateManager(app));
        presenter.attachView((SplashView) Proxy.newProxyInstance(SplashView.class.getClassLoader(),
                new Class<?>[] {SplashView.class}, (proxy, method, args) -> {
                    calls.add(method.getName() + (args == null ? "" : Arrays.toString(args)));
                    return null;
                }));
    }

    private List<String> startAndSettle() {
        presenter.start();
        Harness.settle();
        // The list is never cleared, so a second run in one test adds to the first run's calls.
        return calls;
    }

    @Test
    public void newerServerContentReplacesTheBundledTexts() {
        assertEquals(1, GenericContentCache.getInstance().getVersion());
        startAndSettle();
        // With the stub's unchanged start data, a run keeps the bundled version 1.
        assertEquals(1, GenericContentCache.getInstance().getVersion());
        // Raising the stub's genericContentVersion to 2 makes the next run take the server's
        // contents.
        Harness.backend().data("start").getAsJsonObject().addProperty("genericContentVersion", 2);
        startAndSettle();
        assertEquals(2, GenericContentCache.getInstance().getVersion());
        assertEquals("Güncelleme", GenericContentCache.getInstance().getMessage("warning_update_title"));
    }

    @Test
    public void aNewVersionForgetsTheRatingNotNowCountOnce() {
        RateManager rateManager = new RateManager(RuntimeEnvironment.getApplication());
        // Three not-now presses, saved by updateProcessCountSharedPreferences before the run.
        for (int i = 0; i < 3; i++) rateManager.trackNotNowPressCount();
        rateManager.updateProcessCountSharedPreferences();
        startAndSettle();
        assertEquals(BuildConfig.VERSION_CODE, rateManager.getVersionCode());
        // The first run on this version code forgot the three presses, so rating is offered again.
        assertTrue(rateManager.rateApp());
        for (int i = 0; i < 3; i++) rateManager.trackNotNowPressCount();
        rateManager.updateProcessCountSharedPreferences();
        startAndSettle();
        // The second run sees the same version code and forgets nothing, so the three new presses
        // block the prompt.
        assertFalse(rateManager.rateApp());
    }

    @Test
    public void unreachableBackendAsksToRetry() {
        Harness.backend().stop();
        // Exactly one view call, a warning; the recorded calls serve as the failure message.
        assertTrue(startAndSettle().toString(), calls.size() == 1 && calls.get(0).startsWith("showWarning["));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void versionAnswerWithoutTheAppIconAsksToRetry() throws Exception {
        // The stub's private routes map is opened by reflection so that one route's handler can be
        // replaced.
        Field routes = StubBackend.class.getDeclaredField("routes");
        routes.setAccessible(true);
        ((Map<String, StubBackend.Handler>) routes.get(Harness.backend())).put("POST auth/login/versionCheck", req -> {
            JsonObject data = new JsonObject();
            data.addProperty("update", 1);
            data.add("genericContents", JsonNull.INSTANCE);
            return data;
        });
        assertTrue(startAndSettle().toString(), calls.size() == 1 && calls.get(0).startsWith("showWarning["));
    }

}
