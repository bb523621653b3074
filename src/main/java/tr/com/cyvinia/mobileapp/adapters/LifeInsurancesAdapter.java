/*
 * Shows a mixed list of insurance entries in a RecyclerView, with each row drawn by one of four
 * holder kinds: section header, banner image, policy row, or a toggle row for old policies.
 * getItemViewType turns each item's cell type into an int, onCreateViewHolder inflates the layout
 * that matches that int, and onBindViewHolder passes the item to that holder's bind. The holders
 * are inner classes, so they read the adapter's context for strings and image loading, and its
 * three listeners for taps. The item list is shared with the caller, not copied.
 */
package tr.com.cyvinia.mobileapp.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import app.enums.CellType;
import app.enums.InsuranceType;
import app.enums.InsuredType;
import app.state.AppUtils;
import app.chat.listener.OnItemChangeListener;
import app.chat.listener.OnMoreListener;
import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.policy.InsuranceProductItem;
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators;
import tr.com.cyvinia.mobileapp.utils.services.network.model.LifeInsurancePolicyModel;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class LifeInsurancesAdapter extends RecyclerView.Adapter<LifeInsurancesAdapter.PolicyBaseViewHolder> {

    /**
     * Used by the header and policy holders to read strings and by the banner holder as Glide's
     * context, so it must stay valid while rows are bound.
     */
    private Context context;
    /**
     * Held by reference, so changes the caller makes appear only after the adapter is notified, as
     * with any RecyclerView adapter.
     */
    private ArrayList<InsuranceProductItem> items;
    private PolicyClickListener listener;
    private OnItemChangeListener bannerClickListener;
    /**
     * Called from the toggle row on tap; while it is unset, the tap does nothing.
     */
    private OnMoreListener oldInsuranceListener;

    public LifeInsurancesAdapter(Context context, ArrayList<InsuranceProductItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull PolicyBaseViewHolder holder, int position) {
        // The holder was created for this position's view type, so each item reaches the bind of
        // the holder kind chosen in getItemViewType.
        holder.bind(items.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        // Any cell type other than HEADER, NORMALCELL and SHOW_OLD_INSURANCE_CHECK_BOX, including
        // null, is reported as BANNER, so every item maps to one of four ints that
        // onCreateViewHolder handles.
        CellType type = items.get(position).getCellType();
        if (type == CellType.HEADER) {
            return CellType.HEADER.getValue();
        } else if (type == CellType.NORMALCELL) {
            return CellType.NORMALCELL.getValue();
        } else if (type == CellType.SHOW_OLD_INSURANCE_CHECK_BOX) {
            return CellType.SHOW_OLD_INSURANCE_CHECK_BOX.getValue();
        } else {
            return CellType.BANNER.getValue();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public PolicyBaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The fallback here mirrors getItemViewType in reverse: the value that is not tested is
        // the check box row, so SHOW_OLD_INSURANCE_CHECK_BOX's value fails all three tests and
        // ends up in the last branch. The four values must be distinct for the right holder to be
        // chosen.
        if (viewType == CellType.HEADER.getValue()) {
            // Passing parent with attachToRoot false gives the row layout params from the parent,
            // while RecyclerView itself adds the view.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.life_insurance_policy_recycler_header_item, parent, false);
            return new PolicyViewHeaderCellHolder(view);
        } else if (viewType == CellType.NORMALCELL.getValue()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.life_insurance_policy_recycler_normal_item, parent, false);
            return new PolicyViewNormalCellHolder(view);
        } else if (viewType == CellType.BANNER.getValue()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.life_insurance_policy_recycler_banner_item, parent, false);
            return new PolicyViewBannerCellHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_list_check_box_header, parent, false);
            return new PolicyShowOldInsuranceCheckBoxViewHolder(view);
        }
    }

    /**
     * Must be set before a policy row is tapped, because goToInsurance calls it directly.
     */
    public void setListener(PolicyClickListener listener) {
        this.listener = listener;
    }

    /**
     * Read at tap time by the banner row's click handler.
     */
    public void setBannerClickListener(OnItemChangeListener bannerClickListener) {
        this.bannerClickListener = bannerClickListener;
    }

    public void setOldInsuranceListener(OnMoreListener oldInsuranceListener) {
        this.oldInsuranceListener = oldInsuranceListener;
    }

    /**
     * Non-static, so subclasses can reach the adapter's fields; the private constructor keeps
     * creation inside the adapter.
     */
    public class PolicyBaseViewHolder extends RecyclerView.ViewHolder {

        private PolicyBaseViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * Does nothing by default; each row kind overrides it to fill its views from the item.
         */
        public void bind(InsuranceProductItem item) {

        }
    }

    /**
     * Toggle row whose icon follows the item's isExpanded flag, and whose text and box both report
     * taps to oldInsuranceListener.
     */
    public class PolicyShowOldInsuranceCheckBoxViewHolder extends PolicyBaseViewHolder {

        @BindView(R.id.text_view_list_check_box_description)
        ADSTextView descriptionTextView;
        @BindView(R.id.image_view_list_checkbox)
        ADSImageView checkBoxImageView;

        private PolicyShowOldInsuranceCheckBoxViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields and wires the @OnClick method through
            // the matching binding class, so these fields stay null until this line has run.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(InsuranceProductItem item) {
            super.bind(item);
            // The icon only reflects isExpanded. Clicking does not change it here; it changes only
            // when the row is bound again with a new value.
            if (item.isExpanded()) {
                checkBoxImageView.setImageResource(R.drawable.orange_tick_icon);
            } else {
                checkBoxImageView.setImageResource(R.drawable.icon_tick_empty);
            }
            // The text is always the same; only the icon depends on the item.
            descriptionTextView.setText(R.string.life_insurance_show_old_insurances);
        }

        /**
         * Both the text and the box call this method, so tapping either one produces the same
         * single callback.
         */
        @OnClick({R.id.text_view_list_check_box_description, R.id.image_view_list_checkbox})
        public void checkBoxClicked() {
            if (oldInsuranceListener != null)
                oldInsuranceListener.onMore();
        }
    }

    public class PolicyViewNormalCellHolder extends PolicyBaseViewHolder {

        @BindView(R.id.policy_name_textview)
        ADSTextView policyNameTextView;
        @BindView(R.id.policy_code_textview)
        ADSTextView policyCodeTextView;
        @BindView(R.id.inactive_policy_textview)
        ADSTextView inactivePolicyTextView;
        @BindView(R.id.policy_amount_textview)
        ADSTextView policyAmountTextView;
        @BindView(R.id.insurance_detail_imageview)
        ADSImageView insuranceDetailImageView;
        @BindView(R.id.item_tag_view)
        RelativeLayout policyTagView;
        @BindView(R.id.tag_textview)
        ADSTextView tagTextView;
        @BindView(R.id.insurance_policy_item)
        ConstraintLayout insurancePolicyItemLayout;
        @BindView(R.id.life_insurance_status)
        ADSTextView mTextViewStatus;


        /**
         * Set in bind and read in goToInsurance, so a tap reports the policy most recently bound
         * to this holder even after it has been recycled.
         */
        LifeInsurancePolicyModel policyModel;

        private PolicyViewNormalCellHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            Context mContext = itemView.getContext();
        }

        @Override
        @SuppressLint("SetTextI18n")
        public void bind(InsuranceProductItem item) {
            policyModel = item.getModel();
            policyNameTextView.setText(policyModel.getPolicyName());
            // Built as package code, policy code, a dash, then renewal code, with no separator
            // between the first two: package "A", policy "123" and renewal "0" give "A123-0".
            policyCodeTextView.setText(policyModel.getPackageCode() + policyModel.getPolicyCode() + "-" + policyModel.getRenewalCode());
            policyAmountTextView.setText(AppUtils.formatAmount(policyModel.getAmount()));
            InsuredType type = policyModel.getStatusOfInsuredPerson();
            policyTagView.setVisibility(View.VISIBLE);
            mTextViewStatus.setText(item.getModel().getStatus());
            // Each branch sets the visibility explicitly because a recycled holder may still show
            // the tag of the row it drew before; any other type, including null, hides the tag.
            if (type == InsuredType.INSURED) {
                policyTagView.setVisibility(View.VISIBLE);
                policyTagView.setBackgroundResource(R.drawable.tag_orange_bg);
                tagTextView.setText(context.getResources().getString(R.string.insured));
            } else if (type == InsuredType.BEHALFOFINSURED) {
                policyTagView.setVisibility(View.VISIBLE);
                policyTagView.setBackgroundResource(R.drawable.tag_blue_bg);
                tagTextView.setText(context.getResources().getString(R.string.behalfOfInsured));
            } else {
                policyTagView.setVisibility(View.GONE);
            }
            // Asks for a new layout pass, since the texts may have changed length and the tag may
            // have been hidden.
            itemView.requestLayout();
        }

        /**
         * Sends the bound policy's package, policy and renewal codes, and its name as the
         * description.
         */
        @OnClick(R.id.insurance_policy_item)
        public void goToInsurance() {
            listener.onInsuranceSelected(policyModel.getPackageCode(), policyModel.getPolicyCode(), policyModel.getRenewalCode(), policyModel.getPolicyName());
        }
    }

    /**
     * Section title row whose text depends only on the item's insurance type.
     */
    public class PolicyViewHeaderCellHolder extends PolicyBaseViewHolder {

        @BindView(R.id.header_text)
        ADSTextView headerTextView;

        String headerTitle;

        private PolicyViewHeaderCellHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(InsuranceProductItem item) {

            int headerTextStringId;
            // LIFE and PERSONALACCIDENT each have their own title; every other type, including
            // null, gets the health title.
            if (item.getInsuranceType() == InsuranceType.LIFE) {
                headerTextStringId = R.string.life_insurances;
            } else if (item.getInsuranceType() == InsuranceType.PERSONALACCIDENT) {
                headerTextStringId = R.string.accident_insurances;
            } else {
                headerTextStringId = R.string.health_insurances;
            }

            // Stored in headerTitle as well as shown on screen.
            headerTitle = context.getResources().getString(headerTextStringId);
            headerTextView.setText(headerTitle);
        }
    }

    /**
     * Image row whose picture key depends on the insurance type and whose tap reports that type to
     * bannerClickListener.
     */
    public class PolicyViewBannerCellHolder extends PolicyBaseViewHolder {


        @BindView(R.id.cell_banner_imageview)
        ADSImageView cellBannerImageView;
        @BindView(R.id.layout_recycler_banner_item)
        LinearLayout cellBannerLayout;

        private PolicyViewBannerCellHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(InsuranceProductItem item) {

            String imageUrl;
            if (item.getInsuranceType() == InsuranceType.LIFE) {
                // PERSONALACCIDENT uses its own key; LIFE and every other type share the life key.
                imageUrl = CommonValidators.transformPrimary("banner-products-life_policies");
            } else if (item.getInsuranceType() == InsuranceType.PERSONALACCIDENT) {
                imageUrl = CommonValidators.transformPrimary("banner-products-fks_life_policies");
            } else {
                imageUrl = CommonValidators.transformPrimary("banner-products-life_policies");
            }

            // The placeholder drawable is shown in cellBannerImageView while the image loads.
            Glide.with(context).load(imageUrl).placeholder(R.drawable.placeholder_360x180).into(cellBannerImageView);

            // A new listener is set on each bind so that it captures the current item, which keeps
            // taps correct after the holder is recycled for another row.
            cellBannerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    bannerClickListener.onItemChanged(view, item.getInsuranceType());
                }
            });
        }
    }

    /**
     * Receives the tapped policy's package, policy and renewal codes, with its name passed as the
     * description.
     */
    public interface PolicyClickListener {
        void onInsuranceSelected(String packageCode, String policyCode, String renewalCode, String description);
    }
}
