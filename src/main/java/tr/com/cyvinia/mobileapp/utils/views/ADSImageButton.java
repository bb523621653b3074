/*
 * Thin subclass of AppCompatImageButton whose three constructors only forward their arguments to
 * the superclass, adding no behaviour of its own.
 */
package tr.com.cyvinia.mobileapp.utils.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

public class ADSImageButton extends AppCompatImageButton {

    public ADSImageButton(Context context) {
        super(context);
    }

    public ADSImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ADSImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
