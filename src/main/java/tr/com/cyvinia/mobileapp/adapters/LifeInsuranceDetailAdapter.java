/*
 * Shows a life insurance policy's details as a RecyclerView list with three row kinds: covered or
 * side benefits, policy number and dates, and duration or premium information. Each
 * PolicyDetailItem's type value becomes the view type, onCreateViewHolder turns it into a layout
 * and createViewHolder into the matching holder, and onBindViewHolder hands the item to that
 * holder's bind. The holders are inner classes, so they read the adapter's two listener fields
 * directly while binding, and listeners should be set before rows are bound. The whole item list
 * is supplied through setItems.
 */
package tr.com.cyvinia.mobileapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import app.chat.listener.OnItemActionListener;
import app.chat.listener.OnTapListener;
import app.state.AppUtils;
import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.lifeinsurance.lifeinsurancedetail.items.BenefitType;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.lifeinsurance.lifeinsurancedetail.items.ItemKind;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.lifeinsurance.lifeinsurancedetail.items.ItemViewType;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.lifeinsurance.lifeinsurancedetail.items.PolicyDetailItem;
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators;
import tr.com.cyvinia.mobileapp.utils.services.network.model.AmountModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.BenefitModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.SideBenefitModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.lifeInsurance.LifeInsurancePolicyDetailModel;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class LifeInsuranceDetailAdapter extends RecyclerView.Adapter<LifeInsuranceDetailAdapter.ItemViewHolder> {
    /**
     * Row data in display order. It starts empty, so the adapter reports zero rows until setItems
     * supplies a list.
     */
    private ArrayList<PolicyDetailItem> items;

    /**
     * Receives taps on the info icons: onItemAction with a title and text for covered benefits,
     * and onItemSelect for the duration row.
     */
    private OnItemActionListener detailListener;
    /**
     * Receives taps on the tax discount tag.
     */
    private OnTapListener tagListener;

    public LifeInsuranceDetailAdapter(Context context) {
        items = new ArrayList<>();
    }

    /**
     * Each position maps straight to its item's ItemViewType value. The same integer is compared
     * against BENEFITS_ITEM and DETAIL_ITEM in onCreateViewHolder and createViewHolder, so those
     * three methods must agree on the values.
     */
    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType().getValue();
    }

    public void setDetailListener(OnItemActionListener detailListener) {
        this.detailListener = detailListener;
    }

    public void setTagListener(OnTapListener tagListener) {
        this.tagListener = tagListener;
    }

    @NonNull
    @Override
    public LifeInsuranceDetailAdapter.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Benefits and detail values choose their own layouts. Any other value, not only the
        // information type, falls through to the information layout.
        int layoutId = viewType == ItemViewType.BENEFITS_ITEM.getValue() ? R.layout.policy_covered_benefits_item : viewType == ItemViewType.DETAIL_ITEM.getValue() ? R.layout.policy_detail_item : R.layout.policy_information_item;
        return createViewHolder(viewType, layoutId, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull LifeInsuranceDetailAdapter.ItemViewHolder holder, int position) {
        // Dispatches to the bind override of whichever holder subclass createViewHolder made for
        // this view type.
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Stores the caller's list by reference without copying it and makes no notify call. The
     * caller must tell the adapter the data changed, and the list must not be null, since
     * getItemCount calls size on it.
     */
    public void setItems(ArrayList<PolicyDetailItem> items) {
        this.items = items;
    }

    /**
     * Inflates the layout without attaching it to parent, as RecyclerView requires, and wraps it
     * in the holder for the view type. The final else mirrors the layout fallback in
     * onCreateViewHolder, so unknown types get an information holder.
     */
    public LifeInsuranceDetailAdapter.ItemViewHolder createViewHolder(int viewType, int layoutId, @NonNull ViewGroup parent) {
        if (viewType == ItemViewType.BENEFITS_ITEM.getValue()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
            return new BenefitsItemViewHolder(view);
        } else if (viewType == ItemViewType.DETAIL_ITEM.getValue()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
            return new DetailItemViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
            return new InformationItemViewHolder(view);
        }
    }

    /**
     * Common base whose bind does nothing. Each subclass overrides bind and calls it first.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public void bind(PolicyDetailItem item) {

        }
    }

    /**
     * Renders one of three benefit cards chosen by the item's BenefitType, reusing the same views
     * and showing or hiding the tag and info icon for each.
     */
    public class BenefitsItemViewHolder extends LifeInsuranceDetailAdapter.ItemViewHolder {
        @BindView(R.id.benefit_title_textview)
        ADSTextView benefitTitleTextView;
        @BindView(R.id.benefit_description_textview)
        ADSTextView benefitDescriptionTextView;
        @BindView(R.id.item_tag_view)
        RelativeLayout benefitTagLayout;
        @BindView(R.id.tag_textview)
        ADSTextView benefitTagTextView;
        @BindView(R.id.benefit_icon_imageview)
        ADSImageView benefitIconImageView;
        @BindView(R.id.covered_policy_layout)
        RelativeLayout coveredPolicyLayout;
        @BindView(R.id.benefit_amount_textview)
        ADSTextView benefitAmountTextView;
        @BindView(R.id.layout_policy_covered_benefits_info_icon)
        LinearLayout policyIconLayout;

        public BenefitsItemViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the annotated fields through the matching ViewBinding class. It must run
            // before bind touches any field.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(PolicyDetailItem item) {
            super.bind(item);

            LifeInsurancePolicyDetailModel policy = item.getPolicyDetailModel();
            BenefitType benefitType = item.getBenefitType();

            // Tax discount card: shows the tag with a click handler and a fixed description looked
            // up by key, and hides the info icon.
            if (benefitType == BenefitType.TAX_DISCOUNT) {
                benefitTitleTextView.setText(R.string.insurance_tax_discount);
                benefitTagLayout.setBackgroundResource(R.drawable.tag_peacock_blue_bg);
                benefitTagLayout.setVisibility(View.VISIBLE);
                // The listener is read when the row is bound, so a listener set later only takes
                // effect on the next bind.
                if (tagListener != null) {
                    benefitTagLayout.setOnClickListener(view -> tagListener.onViewTap(view));
                }
                benefitTagTextView.setText(R.string.insurance_calculate_tax_advantage);
                benefitIconImageView.setImageResource(R.drawable.icon_insurance_tax);
                benefitDescriptionTextView.setText(CommonValidators.transformSecondary("life_insurance-tax_discount"));
                policyIconLayout.setVisibility(View.GONE);
            } else if (benefitType == BenefitType.COVERED_BENEFITS) {
                String description = "";
                String amount = "";
                // Sorting reorders the list held by the policy model, not a copy, so the model's
                // covered benefits stay in ascending order afterwards.
                ArrayList<BenefitModel> benefits = policy.getCoveredBenefits();
                Collections.sort(benefits, new Comparator<BenefitModel>() {
                    @Override
                    public int compare(BenefitModel first, BenefitModel second) {
                        // Equal orders return 0 and Collections.sort is stable, so benefits with
                        // the same order keep their incoming relative position. Orders 3, 1, 2
                        // come out as 1, 2, 3.
                        if (first.getOrder() == second.getOrder()) {
                            return 0;
                        } else return first.getOrder() > second.getOrder() ? 1 : -1;

                    }
                });
                for (int i = 0; i < benefits.size(); i++) {
                    BenefitModel benefit = benefits.get(i);
                    String benefitText = benefit.getText();
                    String benefitAmount = AppUtils.formatAmount(benefit.getAmount());
                    // A newline goes before every entry except the first, so description and
                    // amount line up row for row with no trailing newline. For benefits A and B,
                    // description becomes "A\nB" and amount holds the two formatted amounts on two
                    // lines.
                    if (i > 0) {
                        description += "\n";
                        amount += "\n";
                    }
                    description += benefitText;
                    amount += benefitAmount;
                }
                benefitTitleTextView.setText(R.string.insurance_covered_benefits);
                benefitTagLayout.setVisibility(View.GONE);
                benefitDescriptionTextView.setText(description);
                benefitAmountTextView.setText(amount);
                benefitIconImageView.setImageResource(R.drawable.icon_covered_benefit);
                coveredPolicyLayout.setBackgroundResource(R.color.cyvinia_background_light_gray);
                policyIconLayout.setVisibility(View.VISIBLE);
                // The info text is looked up by key when the icon is tapped, not when the row is
                // bound.
                if (detailListener != null) {
                    policyIconLayout.setOnClickListener(view -> {
                        String infoText = CommonValidators.transformSecondary("info-life_insurance_detail-covered_benefits");
                        detailListener.onItemAction(view, R.string.information, infoText);
                    });
                }
            } else if (benefitType == BenefitType.SIDE_BENEFITS) {
                // Side benefits list names only, so the amount column is hidden.
                benefitAmountTextView.setVisibility(View.GONE);
                ArrayList<SideBenefitModel> benefits = policy.getSideBenefits();
                Collections.sort(benefits, new Comparator<SideBenefitModel>() {
                    @Override
                    public int compare(SideBenefitModel first, SideBenefitModel second) {
                        // Sorts ascending by order through subtraction. As with the covered list,
                        // the model's own list is reordered in place.
                        return first.getOrder() - second.getOrder();
                    }
                });

                StringBuilder builder = new StringBuilder();
                // Unlike the covered benefits loop, a newline follows every name, so the text ends
                // with a newline. Two names X and Y give "X\nY\n", and an empty list gives an
                // empty string.
                for (int i = 0, size = benefits.size(); i < size; i++) {
                    SideBenefitModel model = benefits.get(i);
                    builder.append(model.getName());
                    builder.append("\n");
                }

                benefitDescriptionTextView.setText(builder.toString());
                benefitTitleTextView.setText(R.string.insurance_side_benefits);
                benefitTagLayout.setVisibility(View.GONE);
                benefitIconImageView.setImageResource(R.drawable.icon_insurance_side_benefits);
                coveredPolicyLayout.setBackgroundResource(R.color.cyvinia_background_light_gray);
                policyIconLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows the policy number and its start and end dates.
     */
    public class DetailItemViewHolder extends ItemViewHolder {
        @BindView(R.id.policy_number_textview)
        ADSTextView policyNumberTextView;
        @BindView(R.id.policy_begininng_date_textview)
        ADSTextView policyBeginningDateTextView;
        @BindView(R.id.policy_end_date_textview)
        ADSTextView policyEndDateTextView;

        public DetailItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(PolicyDetailItem item) {
            super.bind(item);
            LifeInsurancePolicyDetailModel policy = item.getPolicyDetailModel();
            // The number comes from the item's text, while both dates come from the policy model.
            policyNumberTextView.setText(item.getText());
            policyBeginningDateTextView.setText(policy.getDateOfEffect());
            policyEndDateTextView.setText(policy.getEndDate());
        }
    }

    /**
     * Shows two title and value pairs, picking duration or payment figures by the item's ItemKind.
     */
    public class InformationItemViewHolder extends LifeInsuranceDetailAdapter.ItemViewHolder {
        @BindView(R.id.policy_info_time_title_textview)
        ADSTextView policyTimeTitleTextView;
        @BindView(R.id.policy_info_time_value_textview)
        ADSTextView policyTimeValueTextView;
        @BindView(R.id.policy_info_bonus_title_textview)
        ADSTextView policyBonusTitleTextView;
        @BindView(R.id.policy_info_bonus_value_textview)
        ADSTextView policyBonusValueTextView;
        @BindView(R.id.layout_policy_info_icon)
        LinearLayout policyIconLayout;

        public InformationItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(PolicyDetailItem item) {
            super.bind(item);
            LifeInsurancePolicyDetailModel policy = item.getPolicyDetailModel();

            // Duration row: shows the policy duration and the formatted benefit amount, with an
            // info icon whose taps go to detailListener.onItemSelect.
            if (item.getItemKind() == ItemKind.DURATION) {
                policyTimeTitleTextView.setText(R.string.insurance_policy_duration);
                policyTimeValueTextView.setText(policy.getPolicyDuration());
                policyBonusTitleTextView.setText(R.string.insurance_total_premium_amount_title);
                policyBonusValueTextView.setText(AppUtils.formatAmount(policy.getBenefitAmount()));
                policyIconLayout.setVisibility(View.VISIBLE);
                if (detailListener != null) {
                    policyIconLayout.setOnClickListener(view -> detailListener.onItemSelect(view));
                }
            } else {
                // Every non-duration kind lands here without a further check. It shows the two
                // formatted payment amounts and hides the info icon.
                AmountModel termlyPaymentAmount = policy.getTermlyPaymentAmount();
                AmountModel totalPremiumAmount = policy.getTotalPremiumAmount();
                String termlyPaymentText = AppUtils.formatAmount(termlyPaymentAmount);
                String totalPremiumText = AppUtils.formatAmount(totalPremiumAmount);
                policyIconLayout.setVisibility(View.GONE);
                policyTimeTitleTextView.setText(R.string.insurance_termly_bonus_amount_title);
                policyTimeValueTextView.setText(totalPremiumText);
                policyBonusTitleTextView.setText(R.string.insurance_bonus_amount_title);
                policyBonusValueTextView.setText(termlyPaymentText);
            }
        }
    }
}
