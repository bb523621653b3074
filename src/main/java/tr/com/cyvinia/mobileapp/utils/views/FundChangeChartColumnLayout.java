/*
 * Rebuilds the column from a list of fund items on each setFundChangeModel call, with one
 * white-text segment per item stacked vertically. Each segment has zero height and the item's
 * percentage as its layout weight, so shares of 40 and 60 take 40% and 60% of the column height.
 */
package tr.com.cyvinia.mobileapp.utils.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;
import java.util.Locale;

import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionSavingFundChangesModel.FundChangeChartColumnItem;

/**
 * One column of the fund change chart: a stack of the funds' shares, each segment as tall as its
 * percentage and labelled with the fund's short name and share.
 */
public class FundChangeChartColumnLayout extends LinearLayout {

    /**
     * Colours are picked by position and wrap around: index 6 gets 6 % 6 = 0, the first colour
     * again.
     */
    private static final int[] COLORS = {0xFF0A6E8C, 0xFF6F3FA0, 0xFF3FA06F, 0xFFE08A1E, 0xFFC0392B, 0xFF7F8C8D};

    public FundChangeChartColumnLayout(Context context) {
        this(context, null);
    }

    public FundChangeChartColumnLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setFundChangeModel(List<FundChangeChartColumnItem> items) {
        // Clearing first lets repeated calls replace the segments rather than add to them. A null
        // list leaves the column empty.
        removeAllViews();
        if (items == null) {
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            FundChangeChartColumnItem item = items.get(i);
            TextView segment = new TextView(getContext());
            segment.setGravity(Gravity.CENTER);
            segment.setTextColor(Color.WHITE);
            segment.setBackgroundColor(COLORS[i % COLORS.length]);
            // "%%" prints a literal percent sign and "%.0f" rounds the share to a whole number, so
            // a 12.6 share shows as the name, a space and "%13".
            segment.setText(String.format(Locale.getDefault(), "%s %%%.0f", item.getFundShortName(), item.getFundPercentage()));
            addView(segment, new LayoutParams(LayoutParams.MATCH_PARENT, 0, item.getFundPercentage()));
        }
    }
}
