/*
 * Sets the item offsets of a financial news list by looking up each adapter position in a list
 * supplied through setItems and branching on the item's view type. setItems must be called before
 * RecyclerView asks for offsets, with a list kept in step with the adapter, because the lookup
 * indexes items directly by position. Spacing values come from the constructor and can be changed
 * through the setters; each value is read on every offset request.
 */
package app.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.financialnews.model.FinancialNewsViewType;
import tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.financialnews.model.NewsListItem;
import tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.financialnews.model.NewsSection;

public class NewsSectionDecoration extends RecyclerView.ItemDecoration {
    private int marketSpacing;
    private int sideSpacing;
    private int sectionSpacing;

    private ArrayList<NewsListItem> items;

    public NewsSectionDecoration(int marketSpacing, int sideSpacing, int sectionSpacing) {
        setMarketSpacing(marketSpacing);
        setSideSpacing(sideSpacing);
        setSectionSpacing(sectionSpacing);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int itemPosition = parent.getChildAdapterPosition(view);
        // A view no longer bound to an adapter position keeps the zero offsets set by the
        // superclass.
        if (itemPosition == RecyclerView.NO_POSITION) {
            return;
        }
        NewsListItem item = items.get(itemPosition);
        FinancialNewsViewType viewType = item.getType();
        // A MARKET item with a count gets marketSpacing below it; a MARKET item without a count
        // gets sectionSpacing above only when it is in DETAIL_SECTION.
        if (item.getCount() != null && viewType == FinancialNewsViewType.MARKET) {
            outRect.set(0, 0, 0, marketSpacing);
        } else if (viewType == FinancialNewsViewType.MARKET) {

            if (item.getSection() == NewsSection.DETAIL_SECTION) {
                outRect.set(0, sectionSpacing, 0, 0);
            } else {
                outRect.set(0, 0, 0, 0);
            }
        } else if (viewType == FinancialNewsViewType.NEWS) {
            outRect.set(sideSpacing, sectionSpacing, sideSpacing, 0);
        } else if (viewType == FinancialNewsViewType.CONTENT) {
            outRect.set(0, 0, 0, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }

    }

    public void setSideSpacing(int sideSpacing) {
        this.sideSpacing = sideSpacing;
    }

    public void setMarketSpacing(int marketSpacing) {
        this.marketSpacing = marketSpacing;
    }

    public void setSectionSpacing(int sectionSpacing) {
        this.sectionSpacing = sectionSpacing;
    }

    public void setItems(ArrayList<NewsListItem> items) {
        this.items = items;
    }
}
