/*
 * Covers the landing screen in two modes, each opened fresh. With no extras it shows its content,
 * and the play button starts the video screen with the content's video id. Opened from the fund
 * distribution with package, contract and rights extras, its footer starts the risk survey. The
 * contract code and remaining rights are passed on to that survey. Neither test logs in.
 */
package tr.com.cyvinia.mobileapp.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.scenes.common.fonprolanding.FonProLandingActivity;
import tr.com.cyvinia.mobileapp.scenes.common.youtube.YoutubeActivity;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurvey.RiskSurveyActivity;
import tr.com.cyvinia.mobileapp.testing.Harness;

/** FonPro's landing: its content and video; from the fund distribution, on to the risk survey. */
@RunWith(RobolectricTestRunner.class)
public class FonProLandingTest {

    @Before
    public void setUp() {
        Harness.begin();
    }

    @Test
    public void contentIsShownAndItsVideoPlays() {
        FonProLandingActivity activity = Screens.open(FonProLandingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FonProLandingActivity.class));
        // The heading is matched by its visible text anywhere under the window, so it passes
        // wherever the layout places it.
        assertNotNull(Harness.find(activity.getWindow().getDecorView(), "FonPro nedir?", false));

        activity.findViewById(R.id.activity_fon_pro_landing_play_button).performClick();
        Harness.settle();
        // Only the start request is recorded; the video screen itself is not opened.
        Intent video = shadowOf(activity).getNextStartedActivity();
        assertEquals(YoutubeActivity.class.getName(), video.getComponent().getClassName());
        // The video id is handed to the video screen as the youtubeVideoId extra.
        assertEquals("fonPro2024", video.getStringExtra("youtubeVideoId"));
    }

    @Test
    public void fromTheFundDistributionTheFooterOpensTheRiskSurveyForTheContract() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FonProLandingActivity.class);
        // This flag makes the footer open the risk survey for the contract described by the extras
        // below.
        intent.putExtra("fonProLandingFromFundDistribution", true);
        intent.putExtra("packageCode", "BES01");
        intent.putExtra("contractCode", "100200301");
        intent.putExtra("fundChangeRight", 12);
        intent.putExtra("remainingFundChangeRight", 11);
        FonProLandingActivity activity = Screens.open(FonProLandingActivity.class, intent);

        activity.findViewById(R.id.activity_fon_pro_footer_button).performClick();
        Harness.settle();
        Intent survey = shadowOf(activity).getNextStartedActivity();
        assertEquals(RiskSurveyActivity.class.getName(), survey.getComponent().getClassName());
        assertEquals("100200301", survey.getStringExtra("contractCode"));
        // The 11 put in the intent above arrives unchanged; fundChangeRight is set but not checked
        // here.
        assertEquals(11, survey.getIntExtra("remainingFundChangeRight", 0));
    }
}
