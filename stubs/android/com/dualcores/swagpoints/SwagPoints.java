// Stand-in for SwagPoints (com.dualcores.swagpoints), which no registry here serves: a circular
// slider that keeps its points, draws them as an arc and calls its listener. Own code with only
// the members this app calls, under the short names it calls them by.
package com.dualcores.swagpoints;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class SwagPoints extends View {

    /** Told of changes (a with the points), of a drag's start (a) and of its end (b). */
    public interface a {

        void a(SwagPoints swagPoints, int points, boolean fromUser, float progressSweep);

        void a(SwagPoints swagPoints);

        void b(SwagPoints swagPoints);
    }

    /** The percentage written in the middle. */
    public int j;
    /** Whether the last change came from the slider itself rather than from typed input. */
    public boolean r;
    /** The step the points move by. */
    public int e_4 = 1;

    private int points;
    private int max = 100;
    private int arcMin;
    private int arcMinDegree;
    private a listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SwagPoints(Context context) {
        super(context);
    }

    public SwagPoints(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getPoints() {
        return points;
    }

    public void setMax(int max) {
        this.max = Math.max(max, 1);
        invalidate();
    }

    /** The points already reached before the slider's own range starts. */
    public void setArcMin(int arcMin) {
        this.arcMin = arcMin;
    }

    /** The same, as the angle of the arc drawn for it. */
    public void setArcMinDegree(int degree) {
        arcMinDegree = degree;
        invalidate();
    }

    public void setOnSwagPointsChangeListener(a listener) {
        this.listener = listener;
    }

    /** Sets the points (and the maximum) and tells the listener, as not from the user. */
    public void a(int points, int max) {
        setMax(max);
        update(points, false);
    }

    private void update(int newPoints, boolean fromUser) {
        points = Math.max(0, Math.min(max, newPoints));
        invalidate();
        if (listener != null) {
            listener.a(this, points, fromUser, 360f * points / max);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float dx = event.getX() - getWidth() / 2f;
        float dy = event.getY() - getHeight() / 2f;
        // clockwise from twelve o'clock
        double angle = (Math.toDegrees(Math.atan2(dx, -dy)) + 360) % 360;
        int step = Math.max(e_4, 1);
        int touched = (int) Math.round(angle / 360 * max / step) * step;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // the drag is the circle's: a scrolling parent does not take it over
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    listener.a(this);
                }
                update(touched, true);
                return true;
            case MotionEvent.ACTION_MOVE:
                update(touched, true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.b(this);
                }
                performClick();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float d = getResources().getDisplayMetrics().density;
        float stroke = 12 * d;
        float size = Math.min(getWidth(), getHeight()) - stroke * 2;
        RectF oval = new RectF((getWidth() - size) / 2f, (getHeight() - size) / 2f,
                (getWidth() + size) / 2f, (getHeight() + size) / 2f);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.rgb(218, 221, 224));
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(Color.rgb(138, 143, 148));
        canvas.drawArc(oval, -90, arcMinDegree, false, paint);
        paint.setColor(Color.rgb(0, 94, 158));
        canvas.drawArc(oval, -90, 360f * points / max, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.rgb(34, 34, 34));
        paint.setTextSize(20 * d);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText("%" + j, oval.centerX(), oval.centerY() + 7 * d, paint);
    }
}
