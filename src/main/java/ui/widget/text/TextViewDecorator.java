package ui.widget.text;

import android.text.TextUtils;
import android.widget.TextView;

/**
 * Keeps a toolbar title on one line, scrolling it when it is too long.
 */
public final class TextViewDecorator {

    private TextViewDecorator() {
    }

    public static void decorate(TextView textView) {
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        textView.setMarqueeRepeatLimit(-1);
        textView.setSelected(true);
    }
}
