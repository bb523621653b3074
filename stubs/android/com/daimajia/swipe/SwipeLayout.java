// Stand-in for AndroidSwipeLayout (com.daimajia.swipe), which no registry here serves: own code
// with only the members this app calls.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A row whose last child (the surface) slides left to show the child under it (the actions).
 * A leftward drag of a third of that child's width opens it, a rightward one closes it.
 */
public class SwipeLayout extends FrameLayout {

    /** Told when the row has opened or closed. */
    public interface SwipeListener {

        void onOpen(SwipeLayout layout);

        void onClose(SwipeLayout layout);
    }

    private final List<SwipeListener> listeners = new ArrayList<>();
    private boolean swipeEnabled = true;
    private boolean clickToClose;
    private boolean open;
    private float downX;

    public SwipeLayout(Context context) {
        super(context);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
    }

    public void setClickToClose(boolean enabled) {
        clickToClose = enabled;
    }

    public void addSwipeListener(SwipeListener listener) {
        listeners.add(listener);
    }

    private View surface() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private View bottom() {
        return getChildCount() < 2 ? null : getChildAt(getChildCount() - 2);
    }

    public void open() {
        View bottom = bottom();
        if (open || !swipeEnabled || bottom == null) {
            return;
        }
        open = true;
        surface().setTranslationX(-bottom.getWidth());
        for (SwipeListener l : new ArrayList<>(listeners)) {
            l.onOpen(this);
        }
    }

    /** Closes the row; there is no animation, so smooth changes nothing. */
    public void close(boolean smooth) {
        if (!open) {
            return;
        }
        open = false;
        surface().setTranslationX(0);
        for (SwipeListener l : new ArrayList<>(listeners)) {
            l.onClose(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        }
        if (open && clickToClose && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() < getWidth() + surface().getTranslationX()) {
            close(true);
            return true;
        }
        return swipeEnabled && event.getAction() == MotionEvent.ACTION_MOVE
                && Math.abs(event.getX() - downX) > 16 * getResources().getDisplayMetrics().density;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View bottom = bottom();
        if (!swipeEnabled || bottom == null) {
            return super.onTouchEvent(event);
        }
        float dx = event.getX() - downX;
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            if (dx < -bottom.getWidth() / 3f) {
                open();
            } else if (dx > bottom.getWidth() / 3f) {
                close(true);
            }
        }
        return true;
    }
}
