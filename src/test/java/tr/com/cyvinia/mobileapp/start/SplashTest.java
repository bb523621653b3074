/*
 * Robolectric tests of SplashActivity against the stub backend, covering where a run goes next.
 * runSplash builds and resumes the splash, settles, and returns the next started intent. That
 * intent is null when a dialog holds the run. Before a run, each test sets preferences (the run
 * flags, KEY_UUID) or edits the stub's state (a customer's uuids, a platform entry's versions and
 * icon, a replaced route). Dialog buttons are found by their shown text or id name through
 * Harness.dialogView and tapped, and the run is then followed to its next activity.
 */
package tr.com.cyvinia.mobileapp.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.backend.StubBackend;

import app.state.AppState;
import tr.com.cyvinia.mobileapp.scenes.login.FirstLogin.FirstLoginActivity;
import tr.com.cyvinia.mobileapp.scenes.login.Login.LoginActivity;
import tr.com.cyvinia.mobileapp.scenes.login.OnBoarding.OnBoardingActivity;
import tr.com.cyvinia.mobileapp.scenes.login.Splash.SplashActivity;
import tr.com.cyvinia.mobileapp.scenes.login.VersionOnboarding.VersionOnBoardingActivity;
import tr.com.cyvinia.mobileapp.testing.Harness;
import tr.com.cyvinia.mobileapp.utils.helpers.PreferenceHelper;

/** The splash: version check, the registered device's startLogin, and where a run goes next. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    private PreferenceHelper prefs;

    @Before
    public void setUp() {
        Harness.begin();
        // Fetched after Harness.begin has dropped the old instance, so it is this test's fresh
        // preferences.
        prefs = PreferenceHelper.getInstance(RuntimeEnvironment.getApplication());
    }

    private Intent runSplash() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Harness.settle();
        // The next started intent is taken off the application's record, so each call returns a
        // newer one or null.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static JsonObject android() {
        // The second entry of the stub's start platforms, which these tests edit before the run
        // reads it.
        return Harness.backend().data("start").getAsJsonObject().getAsJsonArray("platforms").get(1).getAsJsonObject();
    }

    @Test
    public void firstRunGoesToOnBoarding() {
        // A fresh install with neither run flag set goes to the first onboarding.
        assertEquals(OnBoardingActivity.class.getName(), runSplash().getComponent().getClassName());
    }

    @Test
    public void laterRunsGoToVersionOnBoardingOnceThenFirstLogin() {
        prefs.put("KEY_HAS_RUN_BEFORE", true);
        // Only KEY_HAS_RUN_BEFORE is set, so the version onboarding comes next.
        assertEquals(VersionOnBoardingActivity.class.getName(), runSplash().getComponent().getClassName());
        prefs.put("KEY_HAS_RUN_BEFORE_VERSION_ONBOARDING", true);
        // A second splash in the same test, now with both flags set, skips all onboarding.
        assertEquals(FirstLoginActivity.class.getName(), runSplash().getComponent().getClassName());
    }

    @Test
    public void registeredDeviceGoesToLoginWithTheCustomersName() {
        // Adding device-1 to this stub customer's uuids makes the stored KEY_UUID a registered
        // device for startLogin.
        Harness.customer("12345678950").getAsJsonArray("uuids").add("device-1");
        prefs.put("KEY_UUID", "device-1");
        Intent next = runSplash();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The name and surname come from the stub customer's record and are passed as extras.
        assertEquals("Ayşe", next.getStringExtra("firstName"));
        assertEquals("Yılmaz", next.getStringExtra("lastName"));
        assertEquals("device-1", next.getStringExtra("uuid"));
    }

    @Test
    public void unknownDeviceIsForgottenAndTheRunGoesOn() {
        // No stub customer has this uuid, so startLogin fails.
        prefs.put("KEY_UUID", "device-nobody-has");
        assertEquals(OnBoardingActivity.class.getName(), runSplash().getComponent().getClassName());
        // The failed uuid is removed, and the run goes on as a first run.
        assertNull(prefs.getStringValue("KEY_UUID"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void startLoginAnswerWithoutASurnameIsTakenAsAFailedStartLogin() throws Exception {
        Field routes = StubBackend.class.getDeclaredField("routes");
        routes.setAccessible(true);
        ((Map<String, StubBackend.Handler>) routes.get(Harness.backend())).put("POST auth/login/startLogin", req -> {
            JsonObject data = new JsonObject();
            data.addProperty("name", "Ayşe");
            return data;
        });
        prefs.put("KEY_UUID", "device-1");
        Intent next = runSplash();
        // The message explains a null intent, which would otherwise fail only as a
        // NullPointerException.
        assertNotNull("the splash went nowhere", next);
        assertEquals(OnBoardingActivity.class.getName(), next.getComponent().getClassName());
        // A startLogin answer without a surname is handled like an unknown device: the uuid is
        // dropped and onboarding follows.
        assertNull(prefs.getStringValue("KEY_UUID"));
    }

    @Test
    public void olderThanLatestOffersTheUpdateAndLaterGoesOn() {
        // The test expects latestVersion 3.10.0 to be newer than the built app, with no
        // minimumVersion above it.
        android().addProperty("latestVersion", "3.10.0");
        // While the update dialog shows, the splash has started nothing.
        assertNull(runSplash());
        assertTrue(AppState.getInstance().getUpdateAvailable());
        assertNotNull(Harness.dialogView("Uygulamanın yeni bir sürümü var. Şimdi güncellemek ister misiniz?"));
        // Tapping the later button continues the run; the settle below lets the next activity
        // start.
        Harness.dialogView("Daha Sonra").performClick();
        Harness.settle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OnBoardingActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void olderThanMinimumOnlyOffersTheStore() {
        // minimumVersion 4.0 is above the built app, which turns the offer into a forced update.
        android().addProperty("minimumVersion", "4.0");
        android().addProperty("latestVersion", "4.1.0");
        assertNull(runSplash());
        assertTrue(AppState.getInstance().getForceUpdate());
        assertNotNull(Harness.dialogView("Uygulamayı kullanmaya devam etmek için yeni sürümü yüklemeniz gerekiyor."));
        // The dialog's button is found by its id name, since Harness.find matches id names as well
        // as text.
        Harness.dialogView("alert_done_button").performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        // The store link opened with ACTION_VIEW carries the app's package name.
        assertTrue(next.getDataString().contains("tr.com.cyvinia.mobileapp"));
    }

    @Test
    public void serverIconSwitchesTheLauncherAliasAfterTheNotice() {
        // A server appIcon of 1 produces a notice dialog before the alias switch.
        android().addProperty("appIcon", 1);
        assertNull(runSplash());
        Harness.dialogView("alert_done_button").performClick();
        Harness.settle();
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, pm.getComponentEnabledSetting(alias("TwoLauncherAlias")));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, pm.getComponentEnabledSetting(alias("OneLauncherAlias")));
        // Icon 1 enables TwoLauncherAlias, disables OneLauncherAlias and stores APP_ICON as 1.
        assertEquals(1, (int) prefs.getIntegerValue("APP_ICON"));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OnBoardingActivity.class.getName(), next.getComponent().getClassName());
    }

    private static ComponentName alias(String name) {
        // The aliases are components in the app's package, named with the package prefix.
        return new ComponentName("tr.com.cyvinia.mobileapp", "tr.com.cyvinia.mobileapp." + name);
    }
}
