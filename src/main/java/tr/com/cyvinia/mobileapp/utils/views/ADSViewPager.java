/*
 * ViewPager with swiping turned off: swipeEnabled starts false and is private with no setter, so
 * both touch hooks always return false.
 */
package tr.com.cyvinia.mobileapp.utils.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class ADSViewPager extends ViewPager {

    private boolean swipeEnabled = false;

    public ADSViewPager(Context context) {
        super(context);
    }

    public ADSViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // && short-circuits, so the ViewPager handler is never called while swiping is off; pages
        // can still be changed from code.
        return swipeEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return swipeEnabled && super.onTouchEvent(ev);
    }
}
