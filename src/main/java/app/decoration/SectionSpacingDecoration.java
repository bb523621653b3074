/*
 * Gives every item sideSpacing on both sides and bottomSpacing below, then overrides it: position
 * 0 also gets topSpacing, and a last item at position 2 or later loses the top gap and takes
 * lastBottomSpacing.
 */
package app.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SectionSpacingDecoration extends RecyclerView.ItemDecoration {
    protected final int topSpacing;
    protected final int bottomSpacing;
    protected final int sideSpacing;

    protected final int lastBottomSpacing;

    public SectionSpacingDecoration(int topSpacing, int bottomSpacing, int sideSpacing,
                                    int lastBottomSpacing) {
        this.topSpacing = topSpacing;
        this.bottomSpacing = bottomSpacing;
        this.sideSpacing = sideSpacing;
        this.lastBottomSpacing = lastBottomSpacing;

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int itemPosition = parent.getChildAdapterPosition(view);
        outRect.set(sideSpacing, 0, sideSpacing, bottomSpacing);
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.set(sideSpacing, topSpacing, sideSpacing, bottomSpacing);
        }
        // In a one-item list the count check fails, so position 0 keeps topSpacing. In a two-item
        // list the last item is at position 1 and keeps the default bottomSpacing.
        if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1
                && parent.getAdapter().getItemCount() > 1) {
            if (itemPosition > 1) {
                outRect.set(sideSpacing, 0, sideSpacing, lastBottomSpacing);
            }
        }
    }
}
