/*
 * Thin subclass of AppCompatTextView whose three constructors only forward their arguments to the
 * superclass, adding no behaviour of its own.
 */
package tr.com.cyvinia.mobileapp.utils.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ADSTextView extends AppCompatTextView {
    public ADSTextView(Context context) {
        super(context);
    }

    public ADSTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ADSTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
