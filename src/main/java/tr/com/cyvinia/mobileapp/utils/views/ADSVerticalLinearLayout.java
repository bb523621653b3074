/*
 * LinearLayoutCompat that always stacks its children vertically, setting that orientation in every
 * constructor so no caller or layout file has to.
 */
package tr.com.cyvinia.mobileapp.utils.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

public class ADSVerticalLinearLayout extends LinearLayoutCompat {
    public ADSVerticalLinearLayout(@NonNull Context context) {
        super(context);
        setOrientation(LinearLayoutCompat.VERTICAL);
    }

    public ADSVerticalLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Runs after super has read the XML attributes, so it overrides any orientation given
        // there.
        setOrientation(LinearLayoutCompat.VERTICAL);
    }

    public ADSVerticalLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(LinearLayoutCompat.VERTICAL);
    }
}
