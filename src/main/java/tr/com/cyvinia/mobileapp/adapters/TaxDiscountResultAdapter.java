/*
 * RecyclerView adapter that shows a list of TaxDiscountResultCell values. Each cell is drawn by
 * one of three inner holder classes, chosen by its cell type's ordinal: header, info, or a default
 * result row. getItemViewType returns the ordinal, and onCreateViewHolder and createViewHolder
 * turn it into a layout and holder with the same if-chain. Any value that is neither HEADER nor
 * INFO, including -1, gets the result row. The holders are inner classes: they read the adapter's
 * context, listeners, product type and employment type at bind time, so the setters affect rows
 * bound after they are called.
 */
package tr.com.cyvinia.mobileapp.adapters;

import android.content.Context;
import me.grantland.widget.AutofitHelper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import app.chat.listener.OnPressListener;
import app.chat.listener.OnViewClickListener;
import app.enums.EmploymentType;
import app.enums.MainTab;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.scenes.tabbar.calculations.taxdiscountresult.model.TaxDiscountResultCell;
import tr.com.cyvinia.mobileapp.scenes.tabbar.calculations.taxdiscountresult.model.TaxDiscountResultCellType;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class TaxDiscountResultAdapter extends RecyclerView.Adapter<TaxDiscountResultAdapter.TaxDiscountCellViewHolder> {

    private Context context;
    /**
     * Null until setCells is called. getItemCount and binding read it directly, so it must be set
     * before the list is laid out.
     */
    private ArrayList<TaxDiscountResultCell> cells;

    public void setBenefitListener(OnPressListener benefitListener) {
        this.benefitListener = benefitListener;
    }

    /**
     * Read only when the benefit text is clicked, so it can be set after binding. It must not be
     * null by then, or the click throws.
     */
    private OnPressListener benefitListener;

    public void setInsuranceListener(OnViewClickListener insuranceListener) {
        this.insuranceListener = insuranceListener;
    }

    /**
     * Called when the apply-insurance button is clicked, and it must be set before any click.
     */
    private OnViewClickListener insuranceListener;

    public TaxDiscountResultAdapter(Context context) {
        this.context = context;
    }

    private ArrayList<TaxDiscountResultCell> getCells() {
        return cells;
    }

    public void setProductType(MainTab productType) {
        this.productType = productType;
    }

    /**
     * Only PRODUCTS picks the benefit-from-discount button text. Any other value, including null,
     * picks the apply-for-insurance text.
     */
    private MainTab productType;

    public void setEmploymentType(EmploymentType employmentType) {
        this.employmentType = employmentType;
    }

    /**
     * SELF_EMPLOYEMENT switches the header title to the yearly tax base. Every other value,
     * including null, shows the monthly title.
     */
    private EmploymentType employmentType;

    @NonNull
    @Override
    public TaxDiscountCellViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layoutRes;
        // This layout choice must match the holder choice in createViewHolder, because each holder
        // binds ids that exist only in its own layout.
        if (viewType == TaxDiscountResultCellType.HEADER.ordinal()) {
            layoutRes = R.layout.tax_discount_header_item;
        } else if (viewType == TaxDiscountResultCellType.INFO.ordinal()) {
            layoutRes = R.layout.tax_discount_info_item;
        } else {
            layoutRes = R.layout.tax_discount_result_item;
        }
        // Inflates with the parent's context, not the stored context field.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
        return createViewHolder(view, viewType);
    }

    /**
     * Keeps the caller's list reference and does not notify the adapter, so the caller must
     * refresh the RecyclerView after changing it.
     */
    public void setCells(ArrayList<TaxDiscountResultCell> cells) {
        this.cells = cells;
    }

    @Override
    public int getItemViewType(int position) {
        TaxDiscountResultCell cell = getCells().get(position);
        // A null cell or a null cell type gives -1, and that value falls through to the result row
        // layout and holder.
        return cell != null && cell.getCellType() != null ? cell.getCellType().ordinal() : -1;
    }

    @Override
    public void onBindViewHolder(@NonNull TaxDiscountCellViewHolder holder, int position) {
        // Calls the subclass bind chosen when the holder was created.
        holder.bind(getCells().get(position));
    }

    @Override
    public int getItemCount() {
        return getCells().size();
    }

    private TaxDiscountCellViewHolder createViewHolder(View view, int viewType) {
        // The default branch mirrors onCreateViewHolder, so the result holder always receives the
        // result item layout.
        if (viewType == TaxDiscountResultCellType.HEADER.ordinal()) {
            return new TaxDiscountHeaderCellViewHolder(view);
        } else if (viewType == TaxDiscountResultCellType.INFO.ordinal()) {
            return new TaxDiscountInfoCellViewHolder(view);
        } else {
            return new TaxDiscountResultCellViewHolder(view);
        }
    }

    /**
     * Base holder whose bind does nothing, so subclasses can call super.bind with no effect. Its
     * private constructor is still reachable from the sibling inner classes.
     */
    public class TaxDiscountCellViewHolder extends RecyclerView.ViewHolder {

        public void bind(TaxDiscountResultCell cell) {

        }

        private TaxDiscountCellViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class TaxDiscountHeaderCellViewHolder extends TaxDiscountCellViewHolder {

        @BindView(R.id.text_view_tax_discount_result_discounted_tax)
        ADSTextView discountedTaxTextView;

        @BindView(R.id.text_view_tax_discount_result_undiscounted_tax)
        ADSTextView undiscountedTaxTextView;

        @BindView(R.id.text_view_tax_discount_result_monthly_tax_base)
        ADSTextView monthlyTaxBaseTextView;

        @BindView(R.id.text_view_tax_discount_result_monthly_tax_base_title)
        ADSTextView monthlyTaxBaseTitleTextView;

        @Override
        public void bind(TaxDiscountResultCell cell) {
            super.bind(cell);
            // AutofitHelper is applied to the three value views on every bind, not just once when
            // the holder is created.
            AutofitHelper.create(monthlyTaxBaseTextView);
            AutofitHelper.create(discountedTaxTextView);
            AutofitHelper.create(undiscountedTaxTextView);

            if (employmentType == EmploymentType.SELF_EMPLOYEMENT) {
                monthlyTaxBaseTitleTextView.setText(R.string.calculation_tax_discount_result_yearly_tax_base);
            } else {
                monthlyTaxBaseTitleTextView.setText(R.string.calculation_tax_discount_result_monthly_tax_base);
            }
            // The cell's left text fills the tax base, its right text the undiscounted tax, and
            // its center text the discounted tax.
            monthlyTaxBaseTextView.setText(cell.getLeftText());
            undiscountedTaxTextView.setText(cell.getRightText());
            discountedTaxTextView.setText(cell.getCenterText());
        }

        private TaxDiscountHeaderCellViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields from itemView, and it must run before
            // bind reads them.
            ButterKnife.bind(this, itemView);
        }
    }


    public class TaxDiscountResultCellViewHolder extends TaxDiscountCellViewHolder {

        @BindView(R.id.text_view_tax_discount_result_item_description)
        ADSTextView descriptionTextView;

        @BindView(R.id.image_view_tax_discount_result_item_info_icon)
        ADSImageView infoImageView;

        @Override
        public void bind(TaxDiscountResultCell cell) {
            super.bind(cell);
            // This row uses only the cell's title text.
            descriptionTextView.setText(cell.getTitleText());
        }

        private TaxDiscountResultCellViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class TaxDiscountInfoCellViewHolder extends TaxDiscountCellViewHolder {

        @BindView(R.id.text_view_tax_discount_info_item_benefit_discount)
        ADSTextView benefitDiscountTextView;

        @BindView(R.id.text_view_tax_discount_info_item_total_monthly_discount)
        ADSTextView totalMonthlyDiscountTextView;


        @BindView(R.id.button_tax_discount_info_item_apply_insurance)
        ADSButton applyInsuranceButton;

        // Shows the benefit text colored and underlined like a link
        private void setupBenefitText() {
            // The span's end comes from the text the view shows before replacement, which is the
            // layout text on the first bind and this same string on later ones. If that old text
            // were longer than the new string, setSpan would throw.
            String clickablePart = benefitDiscountTextView.getText().toString();
            SpannableString spannableString = new SpannableString(context.getString(R.string.calculation_tax_discount_benefit_discount));
            spannableString.setSpan(new ClickableSpan() {
                // The span's own click does nothing. Clicks reach the listener through the view's
                // OnClickListener set in bind.
                @Override
                public void onClick(@NonNull View widget) {

                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(ContextCompat.getColor(context, R.color.peacock_blue));
                    ds.setUnderlineText(true);
                }
            }, 0, clickablePart.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            benefitDiscountTextView.setText(spannableString);
        }

        @Override
        public void bind(TaxDiscountResultCell cell) {
            super.bind(cell);
            // The value text of the cell goes into the total monthly discount view.
            totalMonthlyDiscountTextView.setText(cell.getValueText());


            // New listener objects are set on each bind, replacing those from the holder's earlier
            // bind. They read the adapter's listener fields at click time.
            benefitDiscountTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The view is unclickable only while the onViewPress call runs, and it is
                    // restored right after that call returns.
                    benefitDiscountTextView.setClickable(false);
                    benefitListener.onViewPress(v);
                    benefitDiscountTextView.setClickable(true);
                }
            });

            applyInsuranceButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    insuranceListener.onViewClick(v);
                }
            });

            if(productType == MainTab.PRODUCTS){
                applyInsuranceButton.setText(R.string.calculation_tax_discount_result_benefit_from_insurance_discount);
            } else {
                applyInsuranceButton.setText(R.string.calculation_tax_discount_result_apply_for_insurance);
            }

            // Runs after the listeners are set and on every bind, so the styled benefit text is
            // rebuilt each time.
            setupBenefitText();
        }

        private TaxDiscountInfoCellViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
