/*
 * Sets only a top offset on each RecyclerView item: firstTopSpacing for adapter position 0 and
 * otherTopSpacing for every other position, including a view reported as NO_POSITION; left, right
 * and bottom stay zero.
 */
package app.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class FirstItemTopDecoration extends RecyclerView.ItemDecoration {

    private final int firstTopSpacing;
    private final int otherTopSpacing;

    public FirstItemTopDecoration(int firstTopSpacing, int otherTopSpacing) {
        this.firstTopSpacing = firstTopSpacing;
        this.otherTopSpacing = otherTopSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.set(0, firstTopSpacing, 0, 0);
        } else {
            outRect.set(0, otherTopSpacing, 0, 0);
        }
    }
}
