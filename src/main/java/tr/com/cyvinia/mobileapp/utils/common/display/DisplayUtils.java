package tr.com.cyvinia.mobileapp.utils.common.display;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * The screen's shape, for picking image variants.
 */
public final class DisplayUtils {

    private DisplayUtils() {
    }

    /** The screen's height over its width, e.g. 2.0 for 1080x2160; NaN when the width is 0. */
    public static double getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels == 0 ? Double.NaN : (double) metrics.heightPixels / metrics.widthPixels;
    }
}
