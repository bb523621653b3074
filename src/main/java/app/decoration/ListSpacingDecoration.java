/*
 * Gives list items sideSpacing on left and right plus a bottom gap, and only the first item gets a
 * top gap. ProductListDecoration runs this first and reads the protected fields.
 */
package app.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ListSpacingDecoration extends RecyclerView.ItemDecoration {
    protected final int bottomSpacing;
    protected final int sideSpacing;
    protected final int lastBottomSpacing;
    private int topSpacing;

    // The first argument is not used; the first item's top offset comes from headerSpacing
    public ListSpacingDecoration(int topSpacing, int bottomSpacing, int sideSpacing,
                                 int lastBottomSpacing, int headerSpacing) {
        this.lastBottomSpacing = lastBottomSpacing;
        this.bottomSpacing = bottomSpacing;
        this.sideSpacing = sideSpacing;
        this.topSpacing = headerSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int itemPosition = parent.getChildAdapterPosition(view);
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.set(sideSpacing, topSpacing, sideSpacing, bottomSpacing);
        } else if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1
                && parent.getAdapter().getItemCount() > 1 && itemPosition > 1) {
            // Only a last item at position 2 or beyond takes lastBottomSpacing. In a two-item list
            // the second item sits at position 1 and keeps the ordinary bottomSpacing, while in a
            // five-item list position 4 takes lastBottomSpacing.
            outRect.set(sideSpacing, 0, sideSpacing, lastBottomSpacing);
        } else {
            outRect.set(sideSpacing, 0, sideSpacing, bottomSpacing);
        }
    }
}
