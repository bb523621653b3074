package lib.text.format;

import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

/**
 * Lets an amount text shrink to fit its view instead of wrapping.
 */
public final class TextViewHelper {

    private TextViewHelper() {
    }

    public static void setup(TextView textView) {
        textView.setMaxLines(1);
        TextViewCompat.setAutoSizeTextTypeWithDefaults(textView, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
    }
}
