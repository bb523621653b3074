/*
 * Thin subclass of AppCompatButton whose three constructors only forward their arguments to the
 * superclass, so it behaves exactly like an AppCompatButton.
 */
package tr.com.cyvinia.mobileapp.utils.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class ADSButton extends AppCompatButton {

    public ADSButton(Context context) {
        super(context);
    }

    public ADSButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ADSButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
