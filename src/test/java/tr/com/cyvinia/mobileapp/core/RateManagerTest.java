/*
 * Each test builds a new RateManager on the Robolectric application and drives it only through its
 * public calls, then checks isRatingDue or hasPlayStoreOpened. The order of calls carries the
 * meaning: a process is counted with updateProcessCountSharedPreferences, and the prompt is then
 * checked. "Not now" presses, the rated mark and the session mark each change that answer, and the
 * tests show how.
 */
package tr.com.cyvinia.mobileapp.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import n.a.a.a.ratingprompt.RateManager;

/**
 * The rating prompt's rules: due after a counted process, once per process and session, never
 * after three "not now" presses or once the app was rated.
 */
@RunWith(RobolectricTestRunner.class)
public class RateManagerTest {

    private RateManager rateManager;

    @Before
    public void setUp() {
        rateManager = new RateManager(RuntimeEnvironment.getApplication());
    }

    @Test
    public void dueOnlyAfterAProcessAndOncePerSession() {
        // Nothing has been counted yet, so the prompt is not due.
        assertFalse(rateManager.isRatingDue());

        rateManager.updateProcessCountSharedPreferences();
        assertTrue(rateManager.isRatingDue());
        // The prompt consumed the counted process.
        assertFalse(rateManager.isRatingDue());

        rateManager.updateProcessCountSharedPreferences();
        // A second counted process and a shown prompt: hasPlayStoreOpened reads false while the
        // shown-in-this-session mark stands, and true once clearIsFromThisSession removes it.
        rateManager.onRatingShown();
        assertFalse(rateManager.hasPlayStoreOpened());

        rateManager.clearIsFromThisSession();
        assertTrue(rateManager.hasPlayStoreOpened());
    }

    @Test
    public void threeNotNowPressesStopThePromptUntilReset() {
        rateManager.increment();
        rateManager.increment();
        rateManager.updateProcessCountSharedPreferences();
        assertTrue(rateManager.isRatingDue());

        // The first two presses still let the prompt come due. The third blocks it, even with a
        // new counted process.
        rateManager.increment();
        rateManager.updateProcessCountSharedPreferences();
        assertFalse(rateManager.isRatingDue());

        rateManager.resetNotNowCount();
        // No process is counted between 55 and here, so the process from 55 was not consumed by
        // the refused check at 56; the reset alone makes the prompt due again.
        assertTrue(rateManager.isRatingDue());
    }

    @Test
    public void neverDueOnceRated() {
        // The app is marked rated before the process is counted, and the mark still wins over the
        // count.
        rateManager.markAppRated();
        rateManager.updateProcessCountSharedPreferences();

        assertFalse(rateManager.isRatingDue());
    }
}
