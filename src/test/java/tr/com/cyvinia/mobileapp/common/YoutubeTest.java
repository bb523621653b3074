/*
 * Tests video handling in two ways: the video screen, launched with a video id extra, shows text
 * naming that id as playing, and the shared validator extracts the id from a percent-encoded embed
 * link.
 */
package tr.com.cyvinia.mobileapp.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tr.com.cyvinia.mobileapp.scenes.common.youtube.YoutubeActivity;
import tr.com.cyvinia.mobileapp.testing.Harness;
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators;

/** The video screen plays the video its caller names (the player is a stand-in that shows it). */
@RunWith(RobolectricTestRunner.class)
public class YoutubeTest {

    @Test
    public void namedVideoPlays() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YoutubeActivity.class);
        intent.putExtra("youtubeVideoId", "fonPro2024");
        YoutubeActivity activity = Robolectric.buildActivity(YoutubeActivity.class, intent).setup().get();

        assertNotNull(Harness.find(activity.getWindow().getDecorView(), "YouTube videosu: fonPro2024\nOynatılıyor (0 sn)", false));
    }

    @Test
    public void encodedEmbedLinkNamesItsVideo() {
        // The id must come out even though the link's colon and slashes are percent-encoded.
        assertEquals("fonPro2024", CommonValidators.extractYoutubeVideoId("https%3A%2F%2Fwww.youtube.com%2Fembed%2FfonPro2024"));
    }
}
