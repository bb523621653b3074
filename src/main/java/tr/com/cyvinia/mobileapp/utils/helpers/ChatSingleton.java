/*
 * Lazily creates one process-wide holder for a chat WebView so the view can outlive a single
 * screen. checkStatus tells whether a holder exists without creating one, and after removeObject
 * the next getInstance returns a new holder with no WebView.
 */
package tr.com.cyvinia.mobileapp.utils.helpers;

import android.webkit.WebView;

public class ChatSingleton {

    private static ChatSingleton INSTANCE = null;

    private WebView chatWebView;

    private ChatSingleton() {
    }

    public static ChatSingleton getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new ChatSingleton();
        }
        return (INSTANCE);
    }

    public static boolean checkStatus(){
        return INSTANCE != null;
    }

    public static void removeObject() {
        INSTANCE = null;
    }

    public WebView getChatWebView() {
        return chatWebView;
    }

    public void setChatWebView(WebView chatWebView) {
        this.chatWebView = chatWebView;
    }
}
