/*
 * Robolectric tests of the main screen, plus static helpers that HomeFragmentTest reuses. openMain
 * builds MainActivity through setup and settles it; shownTab finds the visible tab; started finds
 * a started activity's intent by class. The single test walks one activity in order: home tab and
 * unread badge, the campaigns tab, a drawer item, the notification button, then logout.
 */
package tr.com.cyvinia.mobileapp.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.scenes.leftmenu.passwordsettings.PasswordSettingsActivity;
import tr.com.cyvinia.mobileapp.scenes.login.Login.LoginActivity;
import tr.com.cyvinia.mobileapp.scenes.main.MainActivity;
import tr.com.cyvinia.mobileapp.scenes.tabbar.home.HomeFragment;
import tr.com.cyvinia.mobileapp.scenes.tabbar.home.notificationlist.notificationflow.NotificationFlowActivity;
import tr.com.cyvinia.mobileapp.scenes.tabbar.opportunities.opportunities.OpportunitiesFragment;
import tr.com.cyvinia.mobileapp.testing.Harness;
import tr.com.cyvinia.mobileapp.utils.helpers.PreferenceHelper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        Harness.begin();
        Harness.loginAs("12345678950");
        PreferenceHelper.getInstance(RuntimeEnvironment.getApplication()).put("NOTIFICATION_WELCOME_HAS_USER_SEE_SPLASH", true);
    }

    static MainActivity openMain() {
        // setup drives the activity through create, start and resume, so its fragments start their
        // requests. Settling then lets the stub's responses arrive before callers read views.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Harness.settle();
        return main;
    }

    static Fragment shownTab(MainActivity main) {
        // Returns the first fragment in the manager's list that is added and not hidden, or null
        // when none is.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isAdded() && !f.isHidden()) return f;
        }
        return null;
    }

    static Intent started(Activity activity, Class<?> type) {
        Intent intent;
        // Each getNextStartedActivity call consumes one intent, so intents before the match are
        // lost. Asking again for the same class needs a new start. Intents without a component are
        // skipped, and the loop returns null once the queue is empty.
        while ((intent = shadowOf(activity).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) return intent;
        }
        return null;
    }

    @Test
    public void mainShowsTabsDrawerUnreadBadgeAndLogsOut() {
        MainActivity main = openMain();

        assertTrue(shownTab(main) instanceof HomeFragment);
        TextView badge = main.findViewById(R.id.notification_button_badge);
        assertEquals(View.VISIBLE, badge.getVisibility());
        // The badge shows 3 unread from the stub's notifications.
        assertEquals("3", badge.getText().toString());

        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(R.id.action_campaigns);
        Harness.settle();
        assertTrue(shownTab(main) instanceof OpportunitiesFragment);

        ListView drawer = main.findViewById(R.id.drawer_menu_list);
        // the items' labels read on the drawer's blue pane
        TextView label = drawer.getAdapter().getView(3, null, drawer).findViewById(R.id.drawer_text_item);
        // The pane colour is the drawer parent's background, which must be a ColorDrawable or the
        // cast fails.
        int pane = ((ColorDrawable) ((View) drawer.getParent()).getBackground()).getColor();
        // 4.5 is the common minimum contrast ratio for normal-size text.
        assertTrue(ColorUtils.calculateContrast(label.getCurrentTextColor(), pane) >= 4.5);
        // Drawer position 3 is the item that opens password settings.
        drawer.performItemClick(null, 3, 3);
        assertNotNull(started(main, PasswordSettingsActivity.class));

        main.findViewById(R.id.notification_button).performClick();
        assertNotNull(started(main, NotificationFlowActivity.class));
        // Settling is needed before the next click: the notification button's click must finish
        // re-enabling before logout is tapped.
        Harness.settle(); // ButterKnife takes the next click only after this one's re-enable runs

        main.findViewById(R.id.logout_holder).performClick();
        Harness.settle();
        Intent login = started(main, LoginActivity.class);
        assertNotNull(login);
        // The login screen receives the customer's first name. The stub's empty session list shows
        // logout ended the session.
        assertEquals("Ayşe", login.getStringExtra("firstName"));
        assertTrue(Harness.backend().sessions.isEmpty());
    }
}
