/*
 * AppCompatEditText that fixes its text size in every constructor and opts out of autofill.
 */
package tr.com.cyvinia.mobileapp.utils.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class ADSEditText extends AppCompatEditText {

    public ADSEditText(Context context) {
        super(context);
        // setTextSize(float) uses sp units; because it runs after super, it overrides any text
        // size given in XML.
        setTextSize(14);
    }

    public ADSEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextSize(14);
    }

    public ADSEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTextSize(14);
    }

    /**
     * Returning AUTOFILL_TYPE_NONE keeps the autofill framework from offering values for this
     * field.
     */
    @Override
    public int getAutofillType() {
        return AUTOFILL_TYPE_NONE;
    }
}
