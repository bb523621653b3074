/*
 * ViewPager that acts as its own touch listener. Once a drag moves more than touchSlop pixels,
 * mostly sideways or mostly up and down, it asks its parent to stop intercepting touch events, and
 * releases that request on ACTION_UP. onTouch always returns false, so the pager still handles
 * every touch in its usual way.
 */
package tr.com.cyvinia.mobileapp.adapters;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class UninterceptableViewPager extends ViewPager implements View.OnTouchListener {
    public UninterceptableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnTouchListener(this);
    }

    /**
     * The threshold is measured in raw screen pixels, because the deltas come from getRawX and
     * getRawY.
     */
    int touchSlop=30;
    /**
     * Saved on ACTION_DOWN and reused by each later ACTION_MOVE of the same gesture.
     */
    int downX, downY;
    @Override
    public boolean onTouch(View v, MotionEvent ev) {

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:

                downX = (int) ev.getRawX();
                downY = (int) ev.getRawY();
                break;

            case MotionEvent.ACTION_MOVE:

                // Example: a press at (100,100) that moves to (140,110) gives deltaX 40 and deltaY
                // 10, so the sideways branch fires. Equal deltas of 40 and 40 fire neither branch.
                int deltaX = Math.abs((int) ev.getRawX() - downX);
                int deltaY = Math.abs((int) ev.getRawY() - downY);

                // Once the drag passes the slop, keep the parent from taking over the gesture
                if (deltaY > deltaX && deltaY > touchSlop) {
                    Log.d("vieewpagerBanner","unintercept: if true");
                    getParent().requestDisallowInterceptTouchEvent(true);
                }else if(deltaX > deltaY && deltaX > touchSlop) {
                    Log.d("vieewpagerBanner","unintercept: elseif true");
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_UP:
            {
                // Only ACTION_UP allows the parent to intercept again.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            }
        }
        return false;

    }
}
