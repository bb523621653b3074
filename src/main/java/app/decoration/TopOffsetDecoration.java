/*
 * Leaves every RecyclerView item without offsets except the one at adapter position 1, which gets
 * a top gap of the constructor's spacing; position 0 and all later positions get zeros.
 */
package app.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class TopOffsetDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;

    public TopOffsetDecoration(int spacing) {
        this.spacing = spacing;
    }

    /**
     * The offset code reads the gap through this getter.
     */
    public int getSpacing() {
        return spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int adapterPosition = parent.getChildAdapterPosition(view);
        outRect.set(0, 0, 0, 0);
        // Only the second item gets a top offset
        if (adapterPosition == 1) {
            outRect.set(0, getSpacing(), 0, 0);
        }
    }
}
