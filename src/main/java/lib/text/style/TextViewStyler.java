package lib.text.style;

import android.text.method.LinkMovementMethod;
import android.widget.TextView;

/**
 * Makes the links in a content text (title or description from the backend) tappable.
 */
public final class TextViewStyler {

    private TextViewStyler() {
    }

    public static void apply(TextView textView) {
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
