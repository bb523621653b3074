/*
 * Builds the catch-campaign screen from an intent and checks that its web view loads the campaign
 * URL with the token added as a query parameter. It then makes the screen's keep-alive call
 * through a new presenter and interactor and checks that the stub backend counted it for the
 * customer. Before each test, a session is stored for the customer in the stub backend and a
 * matching cookie is set on the shared ApiClient, so that backend calls are made as that customer.
 */
package tr.com.cyvinia.mobileapp.news;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.network.ApiClient;
import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.scenes.tabbar.campaigns.campaigndetails.catchcampaign.CatchCampaignActivity;
import tr.com.cyvinia.mobileapp.scenes.tabbar.campaigns.campaigndetails.catchcampaign.CatchCampaignInteractorImpl;
import tr.com.cyvinia.mobileapp.scenes.tabbar.campaigns.campaigndetails.catchcampaign.CatchCampaignPresenterImpl;
import tr.com.cyvinia.mobileapp.testing.Harness;

/** The catch-campaign screen on screen, against the stub backend. */
@RunWith(RobolectricTestRunner.class)
public class NewsScreensTest {

    /**
     * The customer number is used both in the session key and cookie and as the key under which
     * the backend records keep-alive calls.
     */
    private static final String AYSE = "12345678950";

    @Before
    public void setUp() {
        Harness.begin();
        // Registers the customer under a key built from the same prefix and number as the session
        // cookie on the next line.
        Harness.backend().sessions.put("screens" + AYSE + ".stub", Harness.customer(AYSE));
        ApiClient.getInstance(RuntimeEnvironment.getApplication()).setSessionCookie("JSESSIONID=screens" + AYSE);
    }

    @Test
    public void catchCampaignLoadsThePageWithTheTokenAndKeepsTheSessionAlive() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CatchCampaignActivity.class)
                .putExtra("catchCampaignUrl", "https://shop.example/k200")
                .putExtra("catchCampaignCustomToken", "a b");
        CatchCampaignActivity activity = Robolectric.buildActivity(CatchCampaignActivity.class, intent).setup().get();
        WebView web = activity.findViewById(R.id.web_view_catch_campaign);
        // The space in the token "a b" becomes "+", so the token is form-encoded into the query.
        assertEquals("https://shop.example/k200?token=a+b", shadowOf(web).getLastLoadedUrl());

        // The screen's keep-alive call (its timer makes it after three idle minutes).
        new CatchCampaignPresenterImpl(new CatchCampaignInteractorImpl(ApiClient.getInstance(activity))).keepAlive();
        // Lets the queued work run, so that the keep-alive request reaches the stub backend before
        // its data is read.
        Harness.settle();
        JsonObject kept = Harness.backend().data("news").getAsJsonObject().getAsJsonObject("keepAlive");
        // One keep-alive call gives a count of exactly 1 for this customer.
        assertEquals(1, kept.get(AYSE).getAsInt());
    }
}
