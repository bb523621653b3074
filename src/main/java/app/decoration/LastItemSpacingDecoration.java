/*
 * Spaces a vertical list by position: items strictly between the first and last get bottomSpacing
 * below, the last item gets edgeSpacing above and below, and the first item gets no offsets.
 */
package app.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class LastItemSpacingDecoration extends RecyclerView.ItemDecoration {

    private int bottomSpacing;
    private int edgeSpacing;

    public LastItemSpacingDecoration(int bottomSpacing, int edgeSpacing) {
        this.bottomSpacing = bottomSpacing;
        this.edgeSpacing = edgeSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int itemPosition = parent.getChildAdapterPosition(view);
        if (itemPosition > 0 && itemPosition < parent.getAdapter().getItemCount() - 1) {
            outRect.set(0, 0, 0, bottomSpacing);
        } else {
            // A single-item list reaches here with position 0 equal to count - 1, so its only item
            // takes the last item's edgeSpacing.
            if (itemPosition == parent.getAdapter().getItemCount() - 1) {
                outRect.set(0, edgeSpacing, 0, edgeSpacing);
            } else {
                outRect.set(0, 0, 0, 0);
            }
        }
    }
}
