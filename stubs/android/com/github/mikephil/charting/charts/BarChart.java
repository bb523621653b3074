// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves:
// own code with only the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/**
 * Plain (stacked) bars of the first data set, one slot per x value, as many slots across the
 * width as the visible range says; the x labels are written above or below the bars.
 */
public class BarChart extends Chart<BarData> {

    private final XAxis xAxis = new XAxis();
    private float visibleRange = -1f;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    /**
     * Does nothing in this stub. MPAndroidChart's BarChart draws a grey shadow over the full value
     * range behind each bar when this is on.
     */
    public void setDrawBarShadow(boolean enabled) {
    }

    /**
     * Ignored here because the stub has no zooming. In the library, this turns pinch and
     * double-tap scaling of both axes on or off.
     */
    public void setScaleEnabled(boolean enabled) {
    }

    /**
     * Ignored here. The library widens the x range by half a bar width at each end so the outer
     * bars are not cut, while here each bar simply sits centred in its slot.
     */
    public void setFitBars(boolean enabled) {
    }

    /**
     * Only max is kept, as the fixed number of slots across the width, and min is ignored. The
     * library uses both as zoom limits on the visible x span.
     */
    public void setVisibleXRange(float min, float max) {
        visibleRange = max;
    }

    private IBarDataSet set() {
        return mData == null ? null : mData.getDataSetByIndex(0);
    }

    private float density() {
        return getResources().getDisplayMetrics().density;
    }

    private float slotWidth() {
        IBarDataSet set = set();
        float slots = visibleRange > 0 ? visibleRange : Math.max(set == null ? 1 : set.getEntryCount(), 1);
        return (getWidth() - getExtraLeftOffset() * density()) / slots;
    }

    private float labelHeight() {
        return 16 * density();
    }

    private float top() {
        float top = getExtraTopOffset() * density();
        return xAxis.getPosition() == XAxis.XAxisPosition.TOP ? top + labelHeight() : top;
    }

    private float bottom() {
        float bottom = getHeight() - getExtraBottomOffset() * density();
        return xAxis.getPosition() == XAxis.XAxisPosition.TOP ? bottom : bottom - labelHeight();
    }

    /** The largest stack height above and below the axis, so every bar fits. */
    private float[] extent() {
        float up = 0, down = 0;
        IBarDataSet set = set();
        for (int i = 0; set != null && i < set.getEntryCount(); i++) {
            up = Math.max(up, set.getEntryForIndex(i).getPositiveSum());
            down = Math.max(down, set.getEntryForIndex(i).getNegativeSum());
        }
        return new float[]{up, down};
    }

    private float axisY() {
        float[] e = extent();
        float total = e[0] + e[1];
        return total == 0 ? bottom() : top() + (bottom() - top()) * e[0] / total;
    }

    private float scale() {
        float[] e = extent();
        float total = e[0] + e[1];
        return total == 0 ? 0 : (bottom() - top()) / total;
    }

    private float[] parts(BarEntry entry) {
        return entry.getYVals() != null ? entry.getYVals() : new float[]{entry.getY()};
    }

    @Override
    protected void drawChart(Canvas canvas) {
        IBarDataSet set = set();
        if (set == null) {
            return;
        }
        float slot = slotWidth();
        float barWidth = slot * mData.getBarWidth();
        float left0 = getExtraLeftOffset() * density();
        float axis = axisY();
        float scale = scale();
        ValueFormatter labels = xAxis.getValueFormatter();
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(11 * density());
        int colorIndex = 0;
        for (int i = 0; i < set.getEntryCount(); i++) {
            BarEntry entry = set.getEntryForIndex(i);
            float cx = left0 + slot * (entry.getX() + 0.5f);
            float up = axis, down = axis;
            float[] parts = parts(entry);
            for (int k = 0; k < parts.length; k++) {
                paint.setColor(set.getColor(colorIndex + k));
                float h = Math.abs(parts[k]) * scale;
                if (parts[k] >= 0) {
                    canvas.drawRect(cx - barWidth / 2, up - h, cx + barWidth / 2, up, paint);
                    up -= h;
                } else {
                    canvas.drawRect(cx - barWidth / 2, down, cx + barWidth / 2, down + h, paint);
                    down += h;
                }
            }
            colorIndex += parts.length;
            if (labels != null && xAxis.isEnabled()) {
                paint.setColor(Color.DKGRAY);
                float y = xAxis.getPosition() == XAxis.XAxisPosition.TOP
                        ? top() - 4 * density() : bottom() + labelHeight() - 4 * density();
                canvas.drawText(labels.getFormattedValue(entry.getX()), cx, y, paint);
            }
        }
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(left0, axis, getWidth(), axis, paint);
    }

    @Override
    protected Entry entryFor(Highlight highlight) {
        IBarDataSet set = set();
        for (int i = 0; set != null && i < set.getEntryCount(); i++) {
            if (Math.round(set.getEntryForIndex(i).getX()) == Math.round(highlight.getX())) {
                return set.getEntryForIndex(i);
            }
        }
        return null;
    }

    @Override
    protected Highlight highlightAt(float x, float y) {
        float slotX = (x - getExtraLeftOffset() * density()) / slotWidth() - 0.5f;
        Highlight h = new Highlight(Math.round(slotX), 0, 0, 0);
        BarEntry entry = (BarEntry) entryFor(h);
        if (entry == null) {
            return null;
        }
        // the part of the stack under the tap, counted the way drawChart stacks them
        float[] parts = parts(entry);
        float axis = axisY(), scale = scale(), up = axis, down = axis;
        for (int k = 0; k < parts.length; k++) {
            float hgt = Math.abs(parts[k]) * scale;
            boolean hit = parts[k] >= 0 ? (y <= up && y >= up - hgt) : (y >= down && y <= down + hgt);
            if (parts[k] >= 0) {
                up -= hgt;
            } else {
                down += hgt;
            }
            if (hit) {
                return new Highlight(entry.getX(), parts[k], 0, k);
            }
        }
        return new Highlight(entry.getX(), entry.getY(), 0, 0);
    }

    @Override
    protected float[] markerPosition(Highlight highlight) {
        float x = getExtraLeftOffset() * density() + slotWidth() * (highlight.getX() + 0.5f);
        BarEntry entry = (BarEntry) entryFor(highlight);
        float y = axisY() - (entry == null ? 0 : entry.getPositiveSum() * scale());
        return new float[]{x, y};
    }
}
