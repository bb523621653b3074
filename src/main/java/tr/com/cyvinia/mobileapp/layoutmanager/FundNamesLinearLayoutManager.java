/*
 * Makes a RecyclerView wrap its content. On each measure pass, every adapter item is fetched from
 * the recycler, measured, and its size added along the scrolling axis, while the size across that
 * axis comes from the first item alone. measureChild writes each result into the shared
 * cachedSizes buffer and onMeasure reads it straight after, so the two calls must stay paired for
 * each item. An exact parent spec on an axis overrides the computed size for that axis.
 */
package tr.com.cyvinia.mobileapp.layoutmanager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class FundNamesLinearLayoutManager extends LinearLayoutManager {

    /**
     * Scratch pair reused for every item: index 0 holds the measured width plus the left and right
     * margins, and index 1 holds the height plus the top and bottom margins.
     */
    private int[] cachedSizes = new int[2];

    public FundNamesLinearLayoutManager(Context context) {
        super(context);
    }

    /**
     * Measures one item against the given specs, after removing this manager's padding, and stores
     * its margin-inclusive size in sizes. The view is then handed back to the recycler. Any
     * exception is printed and swallowed, and sizes is left as it was.
     */
    private void measureChild(RecyclerView.Recycler recycler, int position, int widthSpec, int heightSpec, int[] sizes) {
        try {
            final View child = recycler.getViewForPosition(position);
            if (child != null) {
                final RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
                int horizontalPadding = getPaddingLeft() + getPaddingRight();
                int verticalPadding = getPaddingTop() + getPaddingBottom();
                int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, horizontalPadding, lp.width);
                int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, verticalPadding, lp.height);
                child.measure(childWidthSpec, childHeightSpec);

                sizes[0] = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                sizes[1] = child.getMeasuredHeight() + lp.bottomMargin + lp.topMargin;
                recycler.recycleView(child);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);
        final int widthSize = View.MeasureSpec.getSize(widthSpec);
        final int heightSize = View.MeasureSpec.getSize(heightSpec);
        int width = 0;
        int height = 0;

        for (int i = 0; i < getItemCount(); i++) {

            // The scrolling axis gets an UNSPECIFIED spec, so each item reports its natural
            // length, and the other axis keeps the parent's spec. Example: vertical items 40, 60
            // and 50 pixels tall, with the first one 300 wide, give a height of 150 and a width of
            // 300.
            measureChild(recycler, i, getOrientation() == HORIZONTAL ? View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED) : widthSpec, getOrientation() == HORIZONTAL ? heightSpec : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), cachedSizes);

            if (getOrientation() == HORIZONTAL) {
                width = width + cachedSizes[0];
                if (i == 0) {
                    height = cachedSizes[1];
                }
            } else {
                height = height + cachedSizes[1];
                if (i == 0) {
                    width = cachedSizes[0];
                }
            }
        }
        // Only EXACTLY replaces the computed value; AT_MOST and UNSPECIFIED keep the content size.
        // With an EXACTLY width spec of 320, the 300 from above becomes 320.
        switch (widthMode) {
            case View.MeasureSpec.EXACTLY:
                width = widthSize;
            case View.MeasureSpec.AT_MOST:
            case View.MeasureSpec.UNSPECIFIED:
        }
        switch (heightMode) {
            case View.MeasureSpec.EXACTLY:
                height = heightSize;
            case View.MeasureSpec.AT_MOST:
            case View.MeasureSpec.UNSPECIFIED:
        }
        setMeasuredDimension(width, height);

    }

}
