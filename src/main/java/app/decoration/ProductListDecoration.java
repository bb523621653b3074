/*
 * Extends the list spacing with per-cell rules: items supplied at construction are looked up by
 * adapter position, headers after the first item get a reduced top gap, and banners use
 * bannerSpacing instead of sideSpacing for their sides. The superclass sets the rect first, and
 * every branch here replaces it except the NO_POSITION return, which leaves the superclass's
 * ordinary-item offsets.
 */
package app.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.enums.CellType;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.policy.InsuranceProductItem;

public class ProductListDecoration extends ListSpacingDecoration {
    private final int headerSpacing;
    private ArrayList<InsuranceProductItem> items;
    private final int bannerSpacing;

    public ProductListDecoration(int topSpacing, int bottomSpacing, int sideSpacing,
                                 int lastBottomSpacing, int headerSpacing,
                                 ArrayList<InsuranceProductItem> items, int bannerSpacing) {
        super(topSpacing, bottomSpacing, sideSpacing, lastBottomSpacing, headerSpacing);
        this.headerSpacing = headerSpacing;
        this.items = items;
        this.bannerSpacing = bannerSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int itemPosition = parent.getChildAdapterPosition(view);
        if (itemPosition == RecyclerView.NO_POSITION) {
            return;
        }
        InsuranceProductItem item = items.get(itemPosition);

        if (itemPosition == 0) {
            outRect.set(sideSpacing, headerSpacing, sideSpacing, bottomSpacing);
        } else if (item.getCellType() == CellType.HEADER) {
            // Subtracting bottomSpacing allows for the gap the item above already adds below
            // itself: with headerSpacing 24 and bottomSpacing 8 the top is 16, giving 24 in total.
            // A bottomSpacing larger than headerSpacing makes the top negative.
            outRect.set(sideSpacing, headerSpacing - bottomSpacing, sideSpacing, bottomSpacing);
        } else if (itemPosition == parent.getAdapter().getItemCount() - 1
                && parent.getAdapter().getItemCount() > 1 && itemPosition > 1) {
            // Both branches give the last item bannerSpacing sides, whatever its cell type.
            if (item.getCellType() == CellType.BANNER) {
                outRect.set(bannerSpacing, 0, bannerSpacing, lastBottomSpacing);
            } else {
                outRect.set(bannerSpacing, 0, bannerSpacing, lastBottomSpacing);
            }
        } else if (item.getCellType() == CellType.BANNER) {
            outRect.set(bannerSpacing, 0, bannerSpacing, bottomSpacing);
        } else {
            outRect.set(sideSpacing, 0, sideSpacing, bottomSpacing);
        }
    }
}
