// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves:
// own code with only the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.highlight.Highlight;

/** Plain slices in their data set's colours, an optional hole, the selected slice moved out. */
public class PieChart extends Chart<PieData> {

    private float holeRadiusPercent = 50f;
    private boolean drawHole = true;
    private float rotationAngle = 270f;
    private CharSequence centerText;
    private boolean drawCenterText = true;
    private int entryLabelColor = Color.WHITE;
    private boolean usePercentValues;
    private float minOffset;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Does nothing in this stub; in MPAndroidChart it sets whether slices are drawn beneath the
     * hole.
     */
    public void setDrawSlicesUnderHole(boolean enabled) {
    }

    public void setHoleRadius(float percent) {
        holeRadiusPercent = percent;
    }

    /**
     * Ignored here, so no transparent circle is drawn around the hole, unlike MPAndroidChart.
     */
    public void setTransparentCircleRadius(float percent) {
    }

    public void setCenterText(CharSequence text) {
        centerText = text;
        invalidate();
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    /**
     * Ignored: this stub never rotates by touch, while MPAndroidChart lets the user spin the pie.
     */
    public void setRotationEnabled(boolean enabled) {
    }

    /**
     * Only stored: drawChart writes no entry labels, which MPAndroidChart draws on the slices.
     */
    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    /**
     * Only stored: no slice values are drawn, so nothing is shown as percentages, unlike
     * MPAndroidChart.
     */
    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public void setMinOffset(float offset) {
        minOffset = offset;
    }

    private float density() {
        return getResources().getDisplayMetrics().density;
    }

    private RectF circle() {
        float shift = mData == null ? 0 : mData.getDataSet().getSelectionShift() * density();
        float pad = minOffset * density() + shift;
        float size = Math.min(getWidth(), getHeight()) - 2 * pad;
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        return new RectF(left, top, left + size, top + size);
    }

    /** The sweep of each slice in degrees. */
    private float[] sweeps() {
        PieDataSet set = mData.getDataSet();
        float total = mData.getYValueSum();
        float[] out = new float[set.getEntryCount()];
        for (int i = 0; i < out.length; i++) {
            out[i] = total == 0 ? 0 : 360f * Math.abs(set.getEntryForIndex(i).getValue()) / total;
        }
        return out;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        PieDataSet set = mData.getDataSet();
        RectF oval = circle();
        float[] sweeps = sweeps();
        float gap = set.getSliceSpace() * density();
        float radius = oval.width() / 2f;
        float gapDegrees = radius > 0 ? (float) Math.toDegrees(gap / radius) : 0;
        float angle = rotationAngle;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < sweeps.length; i++) {
            RectF r = new RectF(oval);
            if (highlighted != null && Math.round(highlighted.getX()) == i) {
                double mid = Math.toRadians(angle + sweeps[i] / 2f);
                float shift = set.getSelectionShift() * density();
                r.offset((float) Math.cos(mid) * shift, (float) Math.sin(mid) * shift);
            }
            paint.setColor(set.getColor(i));
            float sweep = sweeps.length > 1 ? Math.max(sweeps[i] - gapDegrees, 0) : sweeps[i];
            canvas.drawArc(r, angle, sweep, true, paint);
            angle += sweeps[i];
        }
        if (drawHole) {
            paint.setColor(Color.WHITE);
            canvas.drawCircle(oval.centerX(), oval.centerY(), radius * holeRadiusPercent / 100f, paint);
        }
        if (drawCenterText && centerText != null) {
            paint.setColor(Color.DKGRAY);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(14 * density());
            canvas.drawText(centerText.toString(), oval.centerX(), oval.centerY(), paint);
        }
    }

    @Override
    protected Entry entryFor(Highlight highlight) {
        int i = Math.round(highlight.getX());
        PieDataSet set = mData == null ? null : mData.getDataSet();
        return set != null && i >= 0 && i < set.getEntryCount() ? set.getEntryForIndex(i) : null;
    }

    @Override
    protected Highlight highlightAt(float x, float y) {
        RectF oval = circle();
        float dx = x - oval.centerX();
        float dy = y - oval.centerY();
        double distance = Math.hypot(dx, dy);
        float radius = oval.width() / 2f;
        if (distance > radius || (drawHole && distance < radius * holeRadiusPercent / 100f)) {
            return null;
        }
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
        angle = ((angle - rotationAngle) % 360 + 360) % 360;
        float[] sweeps = sweeps();
        float start = 0;
        for (int i = 0; i < sweeps.length; i++) {
            if (angle < start + sweeps[i]) {
                return new Highlight(i, mData.getDataSet().getEntryForIndex(i).getValue(), 0);
            }
            start += sweeps[i];
        }
        return null;
    }

    /**
     * Anchors the marker at the pie's centre, whereas MPAndroidChart places it at the selected
     * slice.
     */
    @Override
    protected float[] markerPosition(Highlight highlight) {
        RectF oval = circle();
        return new float[]{oval.centerX(), oval.centerY()};
    }
}
