// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves:
// own code with only the members this app calls.
package com.github.mikephil.charting.data;

/** A bar at x: one value, or a stack of values (negative parts below the axis). */
public class BarEntry extends Entry {

    private float[] yVals;
    private float positiveSum;
    private float negativeSum;

    public BarEntry(float x, float y) {
        super(x, y);
    }

    public BarEntry(float x, float[] vals) {
        super(x, sum(vals));
        yVals = vals;
        for (float v : vals) {
            if (v >= 0) {
                positiveSum += v;
            } else {
                negativeSum += -v;
            }
        }
    }

    private static float sum(float[] vals) {
        float s = 0;
        for (float v : vals) {
            s += v;
        }
        return s;
    }

    public float[] getYVals() {
        return yVals;
    }

    public boolean isStacked() {
        return yVals != null;
    }

    public float getPositiveSum() {
        return yVals == null ? Math.max(getY(), 0) : positiveSum;
    }

    public float getNegativeSum() {
        return yVals == null ? Math.max(-getY(), 0) : negativeSum;
    }
}
