/*
 * Robolectric tests of the base screens' alerts. A two-button alert is shown on a bare
 * BaseActivity, one button is tapped by its title, and the listener records which method ran into
 * a list the test compares; the dialog must be closed afterwards. A BaseFragment never attached to
 * an activity is also asked for four kinds of alert and must show no dialog.
 */
package tr.com.cyvinia.mobileapp.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.base.BaseActivity;
import app.base.BaseFragment;
import tr.com.cyvinia.mobileapp.dialog.CyviniaAlertView;
import tr.com.cyvinia.mobileapp.testing.Harness;

/**
 * A screen's two-button alert: each button shows the title it was given and reaches its own
 * listener method, then the alert closes.
 */
@RunWith(RobolectricTestRunner.class)
public class AlertButtonsTest {

    private BaseActivity activity;
    /**
     * JUnit builds a fresh instance for each test, so this list starts empty and holds only that
     * test's taps.
     */
    private final List<String> clicks = new ArrayList<>();

    private final CyviniaAlertView.DualButtonListener listener = new CyviniaAlertView.DualButtonListener() {
        @Override
        public void onPositiveClick(View v) {
            clicks.add("positive");
        }

        @Override
        public void onNegativeClick(View v) {
            clicks.add("negative");
        }
    };

    @Before
    public void setUp() {
        Harness.begin();
        activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
    }

    /**
     * Settling after the show lets the dialog appear before its button is looked up by text.
     * Settling after the click lets the dialog close before the test checks it.
     */
    private void showAndTap(String button) {
        activity.showAlertWithTwoButtons(CyviniaAlertView.AlertType.INFO, "Güncelleme", "Yeni sürüm var.",
                "Güncelle", "Vazgeç", listener);
        Harness.settle();
        Harness.dialogView(button).performClick();
        Harness.settle();
    }

    @Test
    public void firstButtonIsThePositiveAction() {
        showAndTap("Güncelle");

        assertEquals(List.of("positive"), clicks);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void secondButtonIsTheNegativeAction() {
        showAndTap("Vazgeç");

        assertEquals(List.of("negative"), clicks);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aDetachedFragmentShowsNoAlert() {
        // Created with new and never added to an activity, so the fragment has no host to show a
        // dialog in.
        BaseFragment fragment = new BaseFragment();

        fragment.showAlertWithActionsAndTitle(CyviniaAlertView.AlertType.INFO, "Yeni sürüm var.", "Güncelle", "Vazgeç", listener);
        fragment.showAlertWithSubtitleActions(CyviniaAlertView.AlertType.INFO, "Yeni sürüm var.", "Güncelle", "Vazgeç", listener);
        fragment.showRateAlert(CyviniaAlertView.AlertType.RATING, null);
        fragment.showCustomRateDialog(CyviniaAlertView.AlertType.RATING, null);
        Harness.settle();

        // Robolectric resets dialog tracking between tests, so a null here means none of the four
        // calls above showed a dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
