// Stand-in for RangeSeekBar's listener (com.jaygoo.widget), which no registry here serves.
package com.jaygoo.widget;

/**
 * Told of every value change and of a drag's start and end. Some callers override the drag
 * callbacks under their short names a (start) and b (stop); both forms are called.
 */
public interface OnRangeChangedListener {

    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

    default void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
        a(view, isLeft);
    }

    default void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
        b(view, isLeft);
    }

    default void a(RangeSeekBar view, boolean isLeft) {
    }

    default void b(RangeSeekBar view, boolean isLeft) {
    }
}
