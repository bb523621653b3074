/*
 * Robolectric tests that take each onboarding activity through its pager to the FirstLogin form,
 * and check the preference flags that the run leaves behind. walk builds the activity and checks
 * that the adapter's page count matches the page-indicator's child count. It then moves to the
 * last page, expects the skip label to read as final, taps it, and follows the intent it started
 * into a built FirstLoginActivity. The recreate test rebuilds the version onboarding on its last
 * page and expects both the page and the final label back.
 */
package tr.com.cyvinia.mobileapp.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.scenes.login.FirstLogin.FirstLoginActivity;
import tr.com.cyvinia.mobileapp.scenes.login.OnBoarding.OnBoardingActivity;
import tr.com.cyvinia.mobileapp.scenes.login.VersionOnboarding.VersionOnBoardingActivity;
import tr.com.cyvinia.mobileapp.testing.Harness;
import tr.com.cyvinia.mobileapp.utils.helpers.PreferenceHelper;

/** The onboarding pages and their way out to FirstLogin's form. */
@RunWith(RobolectricTestRunner.class)
public class OnBoardingTest {

    @Before
    public void setUp() {
        // Harness.begin clears the PreferenceHelper singleton and the other app singletons, so the
        // KEY_HAS_RUN_BEFORE flags asserted below start unset.
        Harness.begin();
    }

    /** Pages through to the last page (the skip label turns final), taps it, opens what follows. */
    private Activity walk(Class<? extends Activity> type, int pages) {
        Activity a = Robolectric.buildActivity(type).setup().get();
        ViewPager pager = a.findViewById(R.id.view_pager_onboarding);
        assertEquals(pages, pager.getAdapter().getCount());
        // One indicator child per page: five pages means five children.
        assertEquals(pages, ((LinearLayout) a.findViewById(R.id.page_control_onboarding)).getChildCount());
        // With smoothScroll false each page is set without animation; the loop visits pages 1 to
        // pages-1 in order and ends on the last index (4 for five pages).
        for (int i = 1; i < pages; i++) pager.setCurrentItem(i, false);
        // Settling runs the queued page-change work that switches the skip label.
        Harness.settle();
        TextView skip = a.findViewById(R.id.text_view_onboarding_skip);
        assertEquals(a.getString(R.string.onboarding_skip_final), skip.getText().toString());
        skip.performClick();
        assertTrue(a.isFinishing());
        // The started intent is only recorded and not launched, so FirstLoginActivity is built
        // from it by hand below.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FirstLoginActivity.class.getName(), next.getComponent().getClassName());
        Activity firstLogin = Robolectric.buildActivity(FirstLoginActivity.class, next).setup().get();
        Harness.settle();
        // The form's identity-number field proves that FirstLogin's layout inflated.
        assertNotNull(firstLogin.findViewById(R.id.edit_text_first_login_id_number));
        return a;
    }

    @Test
    public void fivePagesLeadToFirstLoginAndAreNotShownAgain() {
        walk(OnBoardingActivity.class, 5);
        PreferenceHelper prefs = PreferenceHelper.getInstance(RuntimeEnvironment.getApplication());
        // Both flags are set, so (as SplashTest shows) the next splash run goes straight to
        // FirstLogin.
        assertTrue(prefs.getBooleanValue("KEY_HAS_RUN_BEFORE"));
        assertTrue(prefs.getBooleanValue("KEY_HAS_RUN_BEFORE_VERSION_ONBOARDING"));
    }

    @Test
    public void fourNewVersionPagesLeadToFirstLogin() {
        walk(VersionOnBoardingActivity.class, 4);
        assertTrue(PreferenceHelper.getInstance(RuntimeEnvironment.getApplication())
                .getBooleanValue("KEY_HAS_RUN_BEFORE_VERSION_ONBOARDING"));
    }

    @Test
    public void theLastVersionPageKeepsTheFinalLabelWhenRecreated() {
        // The controller is kept because recreate is called on it.
        ActivityController<VersionOnBoardingActivity> controller = Robolectric.buildActivity(VersionOnBoardingActivity.class).setup();
        ViewPager pager = controller.get().findViewById(R.id.view_pager_onboarding);
        // For four pages this ends on index 3, the last one.
        for (int i = 1; i < 4; i++) pager.setCurrentItem(i, false);
        Harness.settle();
        // Recreate destroys the activity and builds a new one from its saved instance state.
        Activity a = controller.recreate().get();
        Harness.settle();
        assertEquals(3, ((ViewPager) a.findViewById(R.id.view_pager_onboarding)).getCurrentItem());
        TextView skip = a.findViewById(R.id.text_view_onboarding_skip);
        // The label must come back with the restored page, not only after a page change.
        assertEquals(a.getString(R.string.onboarding_skip_final), skip.getText().toString());
    }
}
