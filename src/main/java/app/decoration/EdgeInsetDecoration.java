/*
 * Gives each RecyclerView item left, top and right offsets, never a bottom one, and the item at
 * adapter position 0 gets no left inset. The rect is set in steps, and each later match overwrites
 * the earlier one.
 */
package app.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class EdgeInsetDecoration extends RecyclerView.ItemDecoration {
    private final int topSpacing;
    private final int sideSpacing;

    // verticalSpacing is accepted but not used
    public EdgeInsetDecoration(int topSpacing, int sideSpacing, int verticalSpacing) {
        this.topSpacing = topSpacing;
        this.sideSpacing = sideSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.set(sideSpacing, topSpacing, sideSpacing, 0);
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.set(0, topSpacing, sideSpacing, 0);
        }
        // With a single item, position 0 is also the last, so the check for a count above one lets
        // it keep its missing left inset.
        if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1
                && parent.getAdapter().getItemCount() > 1) {
            outRect.set(sideSpacing, topSpacing, sideSpacing, 0);
        }
    }
}
