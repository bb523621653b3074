/*
 * Collects tooltip settings through chained setters. In build, it inflates the given layout, fills
 * its two text views, gives the content a white background and wraps it in a PopupWindow. The
 * returned Tooltip keeps the popup, the anchor and the offset already converted to pixels, and
 * show() drops the popup below the anchor. setLayout and setAnchor have to be called before build
 * and show, because the layout and view ids are looked up in build and the anchor is passed to
 * showAsDropDown.
 */
package tr.com.cyvinia.mobileapp.utils.views.tooltip;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Builds a tooltip: a popup under an anchor view, from a layout whose two text views take the
 * names and the percentages.
 */
public class TooltipBuilder {

    private final Context context;
    private View anchor;
    private String names;
    private String percentages;
    /**
     * Kept in dp and converted with the display density only in build.
     */
    private int offset;
    private boolean shadowed;
    private boolean animated;
    private boolean outsideDismissible;
    private boolean rounded;
    private int layoutId;
    private int namesViewId;
    private int percentagesViewId;

    public TooltipBuilder(Context context) {
        this.context = context;
    }

    public TooltipBuilder setAnchor(View anchor) {
        this.anchor = anchor;
        return this;
    }

    public TooltipBuilder setNames(String names) {
        this.names = names;
        return this;
    }

    public TooltipBuilder setPercentages(String percentages) {
        this.percentages = percentages;
        return this;
    }

    /** The gap between the anchor and the tooltip, in dp. */
    public TooltipBuilder setOffset(int offset) {
        this.offset = offset;
        return this;
    }

    public TooltipBuilder setShadowed(boolean shadowed) {
        this.shadowed = shadowed;
        return this;
    }

    public TooltipBuilder setAnimated(boolean animated) {
        this.animated = animated;
        return this;
    }

    public TooltipBuilder setOutsideDismissible(boolean outsideDismissible) {
        this.outsideDismissible = outsideDismissible;
        return this;
    }

    /** The tooltip is drawn without a pointer arrow either way. */
    public TooltipBuilder setArrowEnabled(boolean arrowEnabled) {
        return this;
    }

    public TooltipBuilder setLayout(int layoutId, int namesViewId, int percentagesViewId) {
        this.layoutId = layoutId;
        this.namesViewId = namesViewId;
        this.percentagesViewId = percentagesViewId;
        return this;
    }

    public TooltipBuilder setRounded(boolean rounded) {
        this.rounded = rounded;
        return this;
    }

    public Tooltip build() {
        // Inflated with no parent, so the popup's WRAP_CONTENT decides the size and the layout
        // root's own params are ignored.
        View content = LayoutInflater.from(context).inflate(layoutId, null);
        ((TextView) content.findViewById(namesViewId)).setText(names);
        ((TextView) content.findViewById(percentagesViewId)).setText(percentages);
        float density = context.getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        // The radius is 8 dp in pixels, for example 16 px at density 2.0. With rounded false the
        // corners are square.
        background.setCornerRadius(rounded ? 8 * density : 0);
        content.setBackground(background);

        PopupWindow popup = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent window background lets the content's own rounded white background show at
        // the corners.
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOutsideTouchable(outsideDismissible);
        // Focus and outside touch follow the same flag. A focusable popup also receives key events
        // such as back while it is shown.
        popup.setFocusable(outsideDismissible);
        if (shadowed) {
            popup.setElevation(8 * density);
        }
        if (animated) {
            popup.setAnimationStyle(android.R.style.Animation_Dialog);
        }
        // The offset is converted to pixels and rounded: 6 dp at density 2.625 is 15.75, which
        // becomes 16 px.
        return new Tooltip(popup, anchor, Math.round(offset * density));
    }

    /** A built tooltip. */
    public static class Tooltip {
        private final PopupWindow popup;
        private final View anchor;
        private final int offset;

        Tooltip(PopupWindow popup, View anchor, int offset) {
            this.popup = popup;
            this.anchor = anchor;
            this.offset = offset;
        }

        public void show() {
            // Placed under the anchor's bottom-left edge and moved down by the pixel offset.
            popup.showAsDropDown(anchor, 0, offset);
        }
    }
}
