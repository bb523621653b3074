package tr.com.cyvinia.mobileapp.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.base.BaseFragment;
import app.network.ApiClient;
import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.scenes.tabbar.campaigns.campaigndetails.catchcampaign.CatchCampaignActivity;
import tr.com.cyvinia.mobileapp.scenes.tabbar.campaigns.campaigndetails.catchcampaign.CatchCampaignInteractorImpl;
import tr.com.cyvinia.mobileapp.scenes.tabbar.campaigns.campaigndetails.catchcampaign.CatchCampaignPresenterImpl;
import tr.com.cyvinia.mobileapp.scenes.tabbar.opportunities.benefits.BenefitsFragment;
import tr.com.cyvinia.mobileapp.testing.Harness;

/** The benefits page and the catch-campaign screen on screen, against the stub backend. */
@RunWith(RobolectricTestRunner.class)
public class NewsScreensTest {

    private static final String AYSE = "12345678950";

    /** The main screen's part for these screens: it hosts pushed fragments and the benefits callback. */
    public static class HostActivity extends AppCompatActivity implements BaseFragment.Host, BenefitsFragment.Callbacks {
        final List<BaseFragment> pushed = new ArrayList<>();

        @Override
        protected void onCreate(android.os.Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }

        @Override
        public void onFragmentAttached(BaseFragment fragment) {
            pushed.add(fragment);
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
        }

        @Override
        public void onHostReset() {
        }

        @Override
        public void handleBackPressed() {
        }

        @Override
        public void onReadyHook() {
        }
    }

    @Before
    public void setUp() {
        Harness.begin();
        Harness.backend().sessions.put("screens" + AYSE + ".stub", Harness.customer(AYSE));
        ApiClient.getInstance(RuntimeEnvironment.getApplication()).setSessionCookie("JSESSIONID=screens" + AYSE);
    }

    @Test
    public void benefitsPageListsAndOpensADetail() {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        BenefitsFragment benefits = new BenefitsFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, benefits).commitNow();
        benefits.setUserVisibleHint(true);
        Harness.settle();
        View root = host.getWindow().getDecorView();
        View row = Harness.find(root, "Ücretsiz Check-up", false);
        assertNotNull(row);
        View item = row;
        while (!(item.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) item = (View) item.getParent();
        item.performClick();
        Harness.settle();
        assertEquals(1, host.pushed.size());
        assertNotNull(Harness.find(root, "Hayat Sigortası", false));
        assertTrue(Harness.find(root, "text_view_benefits_detail_desc", true) != null);
    }

    @Test
    public void catchCampaignLoadsThePageWithTheTokenAndKeepsTheSessionAlive() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CatchCampaignActivity.class)
                .putExtra("catchCampaignUrl", "https://shop.example/k200")
                .putExtra("catchCampaignCustomToken", "a b");
        CatchCampaignActivity activity = Robolectric.buildActivity(CatchCampaignActivity.class, intent).setup().get();
        WebView web = activity.findViewById(R.id.web_view_catch_campaign);
        assertEquals("https://shop.example/k200?token=a+b", shadowOf(web).getLastLoadedUrl());

        // The screen's keep-alive call (its timer makes it after three idle minutes).
        new CatchCampaignPresenterImpl(new CatchCampaignInteractorImpl(ApiClient.getInstance(activity))).keepAlive();
        Harness.settle();
        JsonObject kept = Harness.backend().data("news").getAsJsonObject().getAsJsonObject("keepAlive");
        assertEquals(1, kept.get(AYSE).getAsInt());
    }
}
