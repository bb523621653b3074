// Stand-in for RangeSeekBar (com.jaygoo.widget), which no registry here serves: a single-thumb
// slider that keeps its value, draws a track, the thumb and the indicator text, and calls its
// listener. Own code with only the members this app calls.
package com.jaygoo.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.text.DecimalFormat;

import tr.com.cyvinia.mobileapp.R;

/**
 * Holds one value between min and max, which the styled attributes set first: setProgress and b
 * clamp it and, with a positive step size and bonding on, round it to the nearest step from min,
 * while touches map the x position along the padded track to a value. Each change is redrawn and
 * reported to the listener with the same value as both ends, isFromUser true only for touches.
 */
public class RangeSeekBar extends View {

    private float min;
    private float max = 100f;
    private float value;
    private int steps;
    private boolean stepsAutoBonding = true;
    private String indicatorText;
    private DecimalFormat indicatorFormat;
    private OnRangeChangedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RangeSeekBar);
        min = a.getFloat(R.styleable.RangeSeekBar_rsb_min, 0f);
        max = a.getFloat(R.styleable.RangeSeekBar_rsb_max, 100f);
        a.recycle();
        value = min;
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    /** Sets the range (b is the form the callers use); the thumb keeps its place on the track. */
    public void b(int min, int max) {
        float share = this.max > this.min ? (value - this.min) / (this.max - this.min) : 0f;
        this.min = min;
        this.max = max;
        setProgress(min + share * (max - min));
    }

    public float getMinProgress() {
        return min;
    }

    public float getMaxProgress() {
        return max;
    }

    public float getValue() {
        return value;
    }

    public void setProgress(float progress) {
        value = snap(Math.max(min, Math.min(max, progress)));
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(this, value, value, false);
        }
    }

    /** The size of one step: the value lands on min + k * steps while bonding is on. */
    public void setSteps(int steps) {
        this.steps = steps;
    }

    public void setStepsAutoBonding(boolean enabled) {
        stepsAutoBonding = enabled;
    }

    public void setIndicatorText(String text) {
        indicatorText = text;
        invalidate();
    }

    public void setIndicatorTextDecimalFormat(String pattern) {
        indicatorFormat = new DecimalFormat(pattern);
    }

    public void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
        invalidate();
    }

    private float snap(float v) {
        if (steps <= 0 || !stepsAutoBonding || max <= min) {
            return v;
        }
        return min + Math.round((v - min) / steps) * steps;
    }

    private float density() {
        return getResources().getDisplayMetrics().density;
    }

    private float trackLeft() {
        return getPaddingLeft() + 12 * density();
    }

    private float trackRight() {
        return getWidth() - getPaddingRight() - 12 * density();
    }

    private float valueAt(float x) {
        float share = (x - trackLeft()) / Math.max(trackRight() - trackLeft(), 1f);
        return min + Math.max(0f, Math.min(1f, share)) * (max - min);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // the drag is the slider's: a scrolling parent does not take it over
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    listener.onStartTrackingTouch(this, true);
                }
                // fall through: the thumb jumps to the touch
            case MotionEvent.ACTION_MOVE:
                value = snap(valueAt(event.getX()));
                invalidate();
                if (listener != null) {
                    listener.onRangeChanged(this, value, value, true);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onStopTrackingTouch(this, true);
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
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (56 * density()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float d = density();
        float cy = getHeight() - getPaddingBottom() - 14 * d;
        float share = max > min ? (value - min) / (max - min) : 0f;
        float thumbX = trackLeft() + share * (trackRight() - trackLeft());
        paint.setStrokeWidth(4 * d);
        paint.setColor(Color.rgb(218, 221, 224));
        canvas.drawLine(trackLeft(), cy, trackRight(), cy, paint);
        paint.setColor(Color.rgb(0, 94, 158));
        canvas.drawLine(trackLeft(), cy, thumbX, cy, paint);
        canvas.drawCircle(thumbX, cy, 10 * d, paint);
        String text = indicatorText != null ? indicatorText
                : indicatorFormat != null ? indicatorFormat.format(value) : String.valueOf(value);
        paint.setColor(Color.rgb(34, 34, 34));
        paint.setTextSize(14 * d);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(text, thumbX, cy - 18 * d, paint);
    }
}
