package l.b.a;

import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

/**
 * Stand-in for a third-party text-fitting helper (obfuscated as l.b.a.a in the app's code), which
 * no registry serves under that name: it keeps an amount on one line and lets the platform shrink
 * its text to fit the view's width.
 */
public final class a {

    private a() {
    }

    public static void a(TextView textView) {
        textView.setMaxLines(1);
        TextViewCompat.setAutoSizeTextTypeWithDefaults(textView, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
    }
}
