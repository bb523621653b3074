package tr.com.cyvinia.mobileapp.utils.views;

import android.graphics.RectF;
import android.view.View;

/**
 * Where a view lies on screen.
 */
final class ViewUtils {

    private ViewUtils() {
    }

    /** The view's bounds in screen coordinates. */
    static RectF getViewRect(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return new RectF(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }
}
