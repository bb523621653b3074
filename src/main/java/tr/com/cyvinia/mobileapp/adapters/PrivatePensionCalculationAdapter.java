/*
 * Shows a calculation result as a list of mixed rows: each cell's type ordinal is its view type,
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder passes the cell
 * at that position to the holder's bind. Normal rows show a model's title and projection value and
 * switch between highlighted and default styling; footer rows show the cell's text; separator rows
 * take colors from the cell; header rows bind nothing. Holders resolve color resources through the
 * adapter's context.
 */
package tr.com.cyvinia.mobileapp.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.scenes.common.calculationresult.model.CalculationModel;
import tr.com.cyvinia.mobileapp.scenes.common.calculationresult.model.CalculationResultCell;
import tr.com.cyvinia.mobileapp.scenes.common.calculationresult.model.CalculationResultCellType;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class PrivatePensionCalculationAdapter extends RecyclerView.Adapter<PrivatePensionCalculationAdapter.BaseCalculationViewHolder> {

    private Context context;
    /**
     * Starts as an empty list, so the adapter reports zero rows until setCells supplies data.
     */
    private ArrayList<CalculationResultCell> cells;

    public PrivatePensionCalculationAdapter(Context context) {
        this.setContext(context);
        this.cells = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(BaseCalculationViewHolder holder, int position) {
        // The holder was created for this position's cell type, so each holder subclass receives a
        // cell of its own kind; position must lie within cells.
        holder.bind(this.cells.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        // The enum ordinal doubles as the view type and is matched against the same ordinals in
        // onCreateViewHolder.
        return this.getCells().get(position).getType().ordinal();
    }

    // Create boldTypefce form sources pro bold ttf
    public Typeface getBoldTypeface() {
        // Runs on every highlighted bind, each time asking Typeface for the named family in bold
        // style.
        return Typeface.create("sourcesanspro_bold.ttf", Typeface.BOLD);
    }

    public ArrayList<CalculationResultCell> getCells() {
        return cells;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public int getItemCount() {
        return this.getCells().size();
    }


    @Override
    public BaseCalculationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Return view holder according to view type.
        if (viewType == CalculationResultCellType.NORMAL.ordinal()) {
            // attachToRoot is false because the RecyclerView attaches the row itself; parent only
            // supplies layout params.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.private_pension_calculation_normal_item, parent, false);
            return new CalculationNormalItemViewHolder(view);
        } else if (viewType == CalculationResultCellType.HEADER.ordinal()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.private_pension_calculation_header_item, parent, false);
            // Header rows get the base holder, whose bind does nothing, so they show only the
            // layout's static content.
            return new BaseCalculationViewHolder(view);
        } else if (viewType == CalculationResultCellType.FOOTER.ordinal()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.private_pension_calculation_footer_item, parent, false);
            return new CalculationFooterItemViewHolder(view);
        } else {
            // Any view type not matched above, not only the separator ordinal, gets the separator
            // layout and holder.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.private_pension_calculation_separator_item, parent, false);
            return new CalculationSeperatorItemViewHolder(view);
        }

    }

    public void setCells(ArrayList<CalculationResultCell> cells) {
        // Stores the caller's list itself, without copying it or notifying the adapter, so the
        // caller must trigger a refresh; a null list fails at the next getItemCount.
        this.cells = cells;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    // BASE CALCULATION VIEW HOLDER ----------------------------------------------------------------
    public class BaseCalculationViewHolder extends RecyclerView.ViewHolder {

        public BaseCalculationViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Header rows rely on this no-op; each subclass overrides it to fill its own views.
         */
        public void bind(CalculationResultCell cell) {

        }
    }


    // NORMAL ITEM VIEW HOLDER ---------------------------------------------------------------------
    public class CalculationNormalItemViewHolder extends BaseCalculationViewHolder {

        @BindView(R.id.text_view_private_pension_calculation_row_value)
        ADSTextView rowValueTextView;
        @BindView(R.id.text_view_private_pension_calculation_row_title)
        ADSTextView rowTitleTextView;
        @BindView(R.id.layout_private_pension_calculation_item)
        LinearLayout itemLayout;

        /**
         * Captured once, right after binding, so a recycled holder can return to the layout's
         * original look after showing a highlighted row.
         */
        private final Drawable defaultItemBackground;
        private final Typeface defaultTitleTypeface;
        private final Typeface defaultValueTypeface;

        public CalculationNormalItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.defaultItemBackground = this.itemLayout.getBackground();
            this.defaultTitleTypeface = this.rowTitleTextView.getTypeface();
            this.defaultValueTypeface = this.rowValueTextView.getTypeface();
        }

        @Override
        public void bind(CalculationResultCell cell) {

            // getContext() here is the adapter's context, used below to turn the cell's color
            // resource into a color value.
            CalculationModel model = cell.getModel();
            this.rowValueTextView.setText(model.getProjectionValue());
            this.rowTitleTextView.setText(model.getTitle());

            // cell.getBackgroundColor() is passed as a color resource id here, not a list index.
            int color = ContextCompat.getColor(getContext(), cell.getBackgroundColor());
            // Highlight a row with color change and make its font bold.
            if (cell.getModel().isHighlighted()) {

                // Set background color of item layout
                this.itemLayout.setBackgroundColor(color);

                // Get bold face and set it to both title and value text views.
                Typeface boldTypeface = getBoldTypeface();
                // Both columns share the same bold typeface; the else branch puts the captured
                // typefaces back when this holder is later reused for a plain row.
                this.rowTitleTextView.setTypeface(boldTypeface);
                this.rowValueTextView.setTypeface(boldTypeface);
                // Set background color of value column
            } else {
                // Restoring the captured background undoes a highlight color the recycled holder
                // may still carry.
                this.itemLayout.setBackground(this.defaultItemBackground);
                this.rowTitleTextView.setTypeface(this.defaultTitleTypeface);
                this.rowValueTextView.setTypeface(this.defaultValueTypeface);
                // Plain rows tint only the value column with the cell's color and leave the row
                // background at its default.
                this.rowValueTextView.setBackgroundColor(color);
            }
        }
    }

    // FOOTER ITEM VIEW HOLDER
    public class CalculationFooterItemViewHolder extends BaseCalculationViewHolder {

        @BindView(R.id.text_view_private_pension_calculation_info)
        ADSTextView infoTextView;

        public CalculationFooterItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(CalculationResultCell cell) {
            super.bind(cell);

            // Footer rows read the cell's own text, not its model.
            this.infoTextView.setText(cell.getText());
        }
    }

    // SEPERATOR ITEM VIEW HOLDER
    public class CalculationSeperatorItemViewHolder extends BaseCalculationViewHolder {

        @BindView(R.id.text_view_private_pension_calculation_separator)
        ADSTextView separatorTextView;
        @BindView(R.id.layout_private_pension_calculation_separator)
        LinearLayout seperatorLayout;

        public CalculationSeperatorItemViewHolder(View itemView) {
            super(itemView);
            // bind below sets only the separator's colors, so its text comes from the layout, not
            // from the cell.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(CalculationResultCell cell) {

            // Both getTextColor() and getBackgroundColor() are used as color resource ids: one for the
            // text, one for the background.
            this.separatorTextView.setTextColor(ContextCompat.getColor(getContext(), cell.getTextColor()));
            // Colors are looked up again on every bind, so a recycled separator always takes the
            // new cell's colors.
            this.seperatorLayout.setBackgroundColor(ContextCompat.getColor(getContext(), cell.getBackgroundColor()));
        }
    }
}
