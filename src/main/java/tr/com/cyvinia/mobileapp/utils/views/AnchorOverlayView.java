/*
 * Draws a translucent overlay with a hole cut around an anchor view, keeping that view visible.
 * The overlay is rendered once into a cached bitmap and copied to the canvas on every
 * dispatchDraw. The dirty flag, set at construction, on layout and when the anchor changes,
 * decides when the bitmap is rebuilt from current sizes and positions.
 */
package tr.com.cyvinia.mobileapp.utils.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.View;

import androidx.annotation.NonNull;

import tr.com.cyvinia.mobileapp.R;

/**
 * Built only in code through the package-private constructor that takes the anchor; there is no
 * XML constructor, which this suppression covers.
 */
@SuppressLint("ViewConstructor")
public class AnchorOverlayView extends View {

    /**
     * Set by the constructor, by onLayout and by setAnchorView. Cleared only after a render succeeds.
     */
    private boolean dirty;
    /**
     * Extra space in pixels added on every side of the anchor's rectangle before it is cleared.
     */
    private final float margin;
    private Bitmap cacheBitmap;
    private final int shape;
    private final int overlayColor;
    private View anchorView;

    AnchorOverlayView(final Context context, final View anchorView, final int shape, final float margin, final int overlayColor) {
        super(context);
        dirty = true;
        this.anchorView = anchorView;
        this.margin = margin;
        this.shape = shape;
        this.overlayColor = overlayColor;
    }

    private void renderOverlay() {
        final int width = getMeasuredWidth();
        final int height = getMeasuredHeight();
        if (width > 0 && height > 0) {
            // The old bitmap is recycled before being replaced so its pixel memory is released at
            // once.
            if (cacheBitmap != null && !cacheBitmap.isRecycled()) {
                cacheBitmap.recycle();
            }
            cacheBitmap = Bitmap.createBitmap(width, height,
                    Bitmap.Config.ARGB_8888);
            final Canvas tempCanvas = new Canvas(cacheBitmap);
            final RectF rect = new RectF(0, 0, width, height);
            final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(overlayColor);
            paint.setAntiAlias(true);
            // Replaces the alpha of overlayColor with the integer resource value, which Paint
            // reads in the range 0 to 255.
            paint.setAlpha(getResources().getInteger(R.integer.transparency_percentage));
            tempCanvas.drawRect(rect, paint);
            paint.setColor(Color.TRANSPARENT);
            // With SRC_OUT and a fully transparent source, every pixel covered by the shape ends
            // with zero alpha, so the next draw erases the overlay there.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
            final RectF anchorLocation = ViewUtils.getViewRect(anchorView);
            final RectF invalidateRect = ViewUtils.getViewRect(this);
            // Both rects come from the same helper, so subtracting gives the anchor's offset
            // inside this view; an anchor at left 120 over an overlay at left 20 gives 100.
            final float anchorViewLeft = anchorLocation.left - invalidateRect.left;
            final float anchorViewTop = anchorLocation.top - invalidateRect.top;
            // An anchor 100 by 40 at offset (100, 50) with margin 8 gives a clear rect of (92, 42,
            // 208, 98).
            final RectF clearRect = new RectF(anchorViewLeft - margin, anchorViewTop - margin,
                    anchorViewLeft + anchorView.getMeasuredWidth() + margin,
                    anchorViewTop + anchorView.getMeasuredHeight()
                            + margin);
            // shape 1 clears a rectangle, any other value an oval
            if (shape == 1) tempCanvas.drawRect(clearRect, paint);
            else tempCanvas.drawOval(clearRect, paint);
            // Cleared only when the view has a nonzero size; otherwise the flag stays set and the
            // next draw tries again.
            dirty = false;
        }

    }

    @Override
    protected void dispatchDraw(final Canvas canvas) {
        // Also rebuilds when no bitmap exists yet or it was recycled elsewhere.
        if (dirty || cacheBitmap == null || cacheBitmap.isRecycled()) {
            renderOverlay();
        }
        if (cacheBitmap != null && !cacheBitmap.isRecycled()) {
            canvas.drawBitmap(cacheBitmap, 0, 0, null);
        }
    }

    public View getAnchorView() {
        return anchorView;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Layout can move this view or its anchor, so the hole must be recomputed; the rebuild
        // waits for the next draw.
        dirty = true;
    }

    public void setAnchorView(@NonNull View anchorView) {
        this.anchorView = anchorView;
        dirty = true;
        // invalidate schedules dispatchDraw, which sees the dirty flag and rebuilds around the new
        // anchor.
        invalidate();
    }

    @Override
    public boolean isInEditMode() {
        return true;
    }

}
