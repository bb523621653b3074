/*
 * Drives the live chat entry screen and the chat screen in Robolectric, logged in as a stub
 * customer. The first test waits for the entry screen's loading dialog to close, taps connect, and
 * checks the started intent. The second test opens the chat screen with that intent's extra. It
 * finds the screen's WebView, checks the URL it loaded, fetches that URL from the stub backend to
 * read the page, and feeds the end page to the WebView's client.
 */
package tr.com.cyvinia.mobileapp.drawer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.io.IOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.scenes.leftmenu.livechat.LiveChatActivity;
import tr.com.cyvinia.mobileapp.scenes.leftmenu.livechat.chat.ChatConnectionActivity;
import tr.com.cyvinia.mobileapp.testing.Harness;

@RunWith(RobolectricTestRunner.class)
public class ChatConnectionTest {

    /**
     * Depth-first search in child order that returns the first WebView under v, or null if the
     * tree holds none.
     */
    private static WebView webView(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = webView(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    @Test
    public void theLiveChatScreenLoadsItsBannerAndConnects() throws InterruptedException {
        Harness.begin();
        Harness.loginAs("12345678950");
        LiveChatActivity activity = Robolectric.buildActivity(LiveChatActivity.class).setup().get();
        // the progress shown at the start closes once the banner has loaded (Glide decodes it off the main thread)
        for (int i = 0; i < 100 && Harness.dialogView("Yükleniyor...") != null; i++) {
            Thread.sleep(20);
            Harness.settle();
        }
        assertNull(Harness.dialogView("Yükleniyor..."));
        activity.findViewById(R.id.connect_live_chat_button).performClick();
        Harness.settle(); // lets ButterKnife's click debounce (static) re-arm for the next tests
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatConnectionActivity.class.getName(), next.getComponent().getClassName());
        // The customer logged in at 115, so the screen passes loginStatus 1; the default 0 is what
        // a missing extra would read as.
        assertEquals(1, next.getIntExtra("loginStatus", 0));
    }

    @Test
    public void aLoggedInCustomerChatsUnderTheirNameAndTheEndPageClosesTheChat() throws IOException {
        Harness.begin();
        Harness.loginAs("12345678950");
        // Starts the chat screen with the same extra the entry screen sent in the test above,
        // without going through that screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatConnectionActivity.class).putExtra("loginStatus", 1);
        ChatConnectionActivity activity = Robolectric.buildActivity(ChatConnectionActivity.class, intent).setup().get();
        WebView chat = webView(activity.getWindow().getDecorView());
        String url = shadowOf(chat).getLastLoadedUrl();
        assertTrue(url, url.startsWith(Harness.backend().url() + "/mobile_app/insurer/"));
        // The customer's name is percent-encoded as UTF-8 bytes, with spaces as %20, while the
        // e-mail and phone appear as plain text.
        assertTrue(url, url.contains("fullname=Ay%C5%9Fe%20Y%C4%B1lmaz&email=ayse.yilmaz@example.com&phone=5321234567"));
        // the page is the stub's, greeting the customer (Robolectric's WebView fetches nothing itself)
        String page = new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(page, page.contains("Merhaba Ayşe Yılmaz"));

        // the chat service's end page (served by the stub too) closes the screen
        shadowOf(chat).getWebViewClient().onPageFinished(chat, Harness.backend().url() + "/pub/endChat");
        // isFinishing is true once the screen has called finish, which the end page's URL
        // triggered.
        assertTrue(activity.isFinishing());
    }
}
