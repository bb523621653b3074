package tr.com.cyvinia.mobileapp.utils.views;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * Adds no behaviour of its own; the constructors let layouts inflate it like a WebView.
 */
public class ADSWebView extends WebView {
    public ADSWebView(Context context) {
        super(context);
    }

    public ADSWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ADSWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
