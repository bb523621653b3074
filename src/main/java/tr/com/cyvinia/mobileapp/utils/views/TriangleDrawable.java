/*
 * ColorDrawable that paints a filled triangle pointing one of four ways, filling its bounds with
 * the apex at the middle of one edge. updatePath builds the path from the bounds on every bounds
 * change, or on the first draw if none came yet. draw fills that path with the paint, whose color,
 * alpha and filter the overridden setters change instead of the ColorDrawable's own color.
 */
package tr.com.cyvinia.mobileapp.utils.views;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;

import androidx.annotation.ColorInt;

public class TriangleDrawable extends ColorDrawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Always transparent, so the drawColor in draw blends nothing over the canvas under the
     * default SRC_OVER mode.
     */
    private final int backgroundColor = Color.TRANSPARENT;
    /**
     * 0 left, 1 up, 2 right, 3 down; any other value matches no case and leaves an empty path, so
     * nothing is drawn.
     */
    private final int direction;
    private Path path;

    /**
     * The color goes to the paint only; the field of the same name keeps its transparent value.
     */
    TriangleDrawable(@ColorInt int backgroundColor, int direction) {
        paint.setColor(backgroundColor);
        this.direction = direction;
    }

    private synchronized void updatePath(Rect bounds) {
        path = new Path();

        switch (direction) {
            case 1: // up
                path.moveTo(0, bounds.height());
                // Integer division: a width of 15 puts the apex at x 7.
                path.lineTo(bounds.width() / 2, 0);
                path.lineTo(bounds.width(), bounds.height());
                path.lineTo(0, bounds.height());
                break;

            case 3: // down
                path.moveTo(0, 0);
                path.lineTo(bounds.width() / 2, bounds.height());
                path.lineTo(bounds.width(), 0);
                path.lineTo(0, 0);
                break;

            case 0: // left
                path.moveTo(bounds.width(), bounds.height());
                path.lineTo(0, bounds.height() / 2);
                path.lineTo(bounds.width(), 0);
                path.lineTo(bounds.width(), bounds.height());
                break;

            case 2: // right
                path.moveTo(0, 0);
                path.lineTo(bounds.width(), bounds.height() / 2);
                path.lineTo(0, bounds.height());
                path.lineTo(0, 0);
                break;
        }

        // The last lineTo already returns to the start point; close marks the contour as closed
        // for filling.
        path.close();
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawColor(backgroundColor);

        // Covers a draw that happens before any bounds change; the path stays null until then.
        if (path == null) updatePath(getBounds());
        canvas.drawPath(path, paint);
    }

    @Override
    public int getOpacity() {
        if (paint.getColorFilter() != null) {
            return PixelFormat.TRANSLUCENT;
        }

        // The top byte of an ARGB color is its alpha, and >>> keeps it in 0 to 255; 0x80FF0000
        // gives 128, so the result is TRANSLUCENT.
        switch (paint.getColor() >>> 24) {
            case 255:
                return PixelFormat.OPAQUE;
            case 0:
                return PixelFormat.TRANSPARENT;
        }
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // Rebuilds the path so the triangle follows the new size.
        updatePath(bounds);
    }

    @Override
    public void setAlpha(int alpha) {
        // Paint stores alpha inside its color, so this also changes what getOpacity reports.
        paint.setAlpha(alpha);
    }

    @Override
    public void setColor(@ColorInt int color) {
        paint.setColor(color);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }
}
