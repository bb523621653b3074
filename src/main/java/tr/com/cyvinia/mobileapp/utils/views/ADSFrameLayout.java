/*
 * FrameLayout that is clickable with a transparent background and can take every touch away from
 * its children on demand. setConsumeTouches sets the flag that onInterceptTouchEvent returns, so
 * while it is true each gesture is intercepted here and no child receives it.
 */
package tr.com.cyvinia.mobileapp.utils.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import tr.com.cyvinia.mobileapp.R;

public class ADSFrameLayout extends FrameLayout {


    public ADSFrameLayout(Context context) {
        super(context);
        init();
    }

    public ADSFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public ADSFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // A clickable view consumes the touches it receives, so intercepted events stop at this
        // layout instead of passing up to its parent.
        setClickable(true);
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
    }

    /**
     * volatile so a value written on another thread is seen by the UI thread reading it during
     * touch dispatch.
     */
    private volatile boolean consumeTouches = false;

    private boolean isConsumeTouches() {
        return consumeTouches;
    }

    public void setConsumeTouches(boolean consumeTouches) {
        this.consumeTouches = consumeTouches;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return isConsumeTouches();
    }

    @Override
    public void setPressed(boolean pressed) {
        // pressed state is ignored
    }
}
