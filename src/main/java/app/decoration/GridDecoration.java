/*
 * Insets the items of a two-column grid: outer edges get edgeSpacing and the shared gutter is
 * split in half between neighbours. The first row (positions 0 and 1) gets firstRowTop, later rows
 * get otherRowTop, and no bottom offset is set.
 */
package app.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridDecoration extends RecyclerView.ItemDecoration {

    private final int firstRowTop;
    private final int otherRowTop;
    private final int gridSpacing;
    private final int edgeSpacing;

    public GridDecoration(int firstRowTop, int otherRowTop, int gridSpacing, int edgeSpacing) {
        this.firstRowTop = firstRowTop;
        this.otherRowTop = otherRowTop;
        this.gridSpacing = gridSpacing;
        this.edgeSpacing = edgeSpacing;

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int itemPosition = parent.getChildAdapterPosition(view);
        // Two columns: even positions are on the left, odd positions on the right
        if (itemPosition % 2 == 0) {
            if (itemPosition == 0) {
                // Half of gridSpacing on each side of the gutter makes up the gap between columns:
                // with gridSpacing 16 each side gets 8, while an odd 15 truncates to 7 and 7.
                outRect.set(edgeSpacing, firstRowTop, gridSpacing / 2, 0);
            } else {
                outRect.set(edgeSpacing, otherRowTop, gridSpacing / 2, 0);
            }
        } else {
            if (itemPosition == 1) {
                outRect.set(gridSpacing / 2, firstRowTop, edgeSpacing, 0);
            } else {
                outRect.set(gridSpacing / 2, otherRowTop, edgeSpacing, 0);
            }
        }
    }
}
