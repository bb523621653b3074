/*
 * Shows a list of pension items in a `RecyclerView` with two row kinds: contract rows and a header
 * row with a checkbox for old contracts. `getItemViewType` returns the layout resource id as the
 * view type. `onCreateViewHolder` picks a holder class from that id, and `onBindViewHolder` hands
 * each item to the holder's `bind` override. The holders are inner classes because they read the
 * adapter's `context` and the two listeners. Row clicks go to `listener`, and header clicks go to
 * `showOldContractsListener`; both are set after construction.
 */
package tr.com.cyvinia.mobileapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;

import app.chat.listener.OnMoreListener;
import app.enums.ParticipantType;
import app.state.AppUtils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pension.PensionListItem;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ApplicationModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractModel;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class PensionPoliciesAdapter extends RecyclerView.Adapter<PensionPoliciesAdapter.BaseContractViewHolder> {

    /**
     * Held by reference, not copied; `setContracts` swaps the whole list.
     */
    private ArrayList<PensionListItem> contracts;
    /**
     * `goToContractDetails` calls this without a null check, so it must be set before a contract
     * row can be clicked.
     */
    private OnPensionActionListener listener;
    /**
     * May stay null; `checkBoxClicked` checks for it.
     */
    private OnMoreListener showOldContractsListener;
    /**
     * Supplies colors and strings in `ContractViewHolder.bind`.
     */
    private Context context;

    public PensionPoliciesAdapter(ArrayList<PensionListItem> contracts, Context context) {
        this.contracts = contracts;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(BaseContractViewHolder holder, int position) {
        // Dispatches polymorphically: contract rows and the header row each override `bind`.
        holder.bind(contracts.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        // Using the layout id as the view type lets `onCreateViewHolder` inflate the type value
        // directly. For example, a `NORMAL` item yields `pension_policy_contact_recycler_item`.
        PensionListItem item = contracts.get(position);
        switch (item.getType()) {
            case SHOW_OLD_CONTRACT_CHECK_BOX:
                return R.layout.view_list_check_box_header;
            case NORMAL:
                return R.layout.pension_policy_contact_recycler_item;
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        return contracts.size();
    }

    @Override
    public BaseContractViewHolder onCreateViewHolder(ViewGroup viewGroup, int typeLayout) {
        RecyclerView.ViewHolder viewHolder;

        // The layout id chooses the holder class; only the check-box header layout gets
        // `ShowPassiveContractCheckBoxViewHolder`.
        if (typeLayout == R.layout.pension_policy_contact_recycler_item) {
            viewHolder = new ContractViewHolder(
                    LayoutInflater.from(viewGroup.getContext()).inflate(typeLayout, viewGroup, false));
        } else if (typeLayout == R.layout.view_list_check_box_header) {
            viewHolder = new ShowPassiveContractCheckBoxViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(typeLayout, viewGroup, false));
        } else {
            viewHolder = new ContractViewHolder(
                    LayoutInflater.from(viewGroup.getContext()).inflate(typeLayout, viewGroup, false));
        }

        // The cast holds because both holder classes extend `BaseContractViewHolder`.
        return (BaseContractViewHolder) viewHolder;
    }

    public void setListener(OnPensionActionListener listener) {
        this.listener = listener;
    }

    /**
     * Takes the new list by reference and rebinds every visible row, with no per-item diffing.
     */
    public void setContracts(ArrayList<PensionListItem> contracts) {
        this.contracts = contracts;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // Defers to `RecyclerView`'s default item id.
        return super.getItemId(position);
    }

    public void setShowOldContractsListener(OnMoreListener listener) {
        this.showOldContractsListener = listener;
    }

    /**
     * A base type with a no-op `bind`, so the adapter can bind any row without knowing its kind.
     */
    public class BaseContractViewHolder extends RecyclerView.ViewHolder {

        public BaseContractViewHolder(View itemView) {
            super(itemView);
        }

        protected void bind(PensionListItem item) {
        }
    }

    public class ContractViewHolder extends BaseContractViewHolder {
        @BindView(R.id.policy_name_textview)
        ADSTextView policyNameTextView;
        @BindView(R.id.policy_code_textview)
        ADSTextView policyCodeTextView;
        @BindView(R.id.policy_amount_textview)
        ADSTextView policyAmountTextView;
        @BindView(R.id.pension_detail_imagebutton)
        ADSImageButton pensionDetailImageView;

        @BindView(R.id.contract_status_textview)
        ADSTextView contractStatusTextView;
        /**
         * Has no view binding; `bind` sets it so the click handler can use the current row's
         * contract.
         */
        PensionContractModel contract;

        @BindView(R.id.item_tag_view)
        RelativeLayout contractTagView;
        @BindView(R.id.tag_textview)
        ADSTextView tagTextView;

        @BindView(R.id.layout_pension_policies_cancel_request)
        LinearLayout cancelRequestLayout;
        @BindView(R.id.active_pension_layout)
        LinearLayout activePensionLayout;

        public ContractViewHolder(View itemView) {
            super(itemView);
            // Fills the `@BindView` fields; it must run before `bind`, which uses them.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(PensionListItem item) {
            // `NORMAL` rows depend on `getContract()` being non-null, since every later line
            // dereferences it.
            PensionContractModel contract = item.getContract();
            this.contract = contract;
            policyNameTextView.setText(contract.getContractPlanName());
            // Joins package and contract codes with no separator; for example, `"AB"` and `"123"`
            // show as `"AB123"`.
            policyCodeTextView.setText(contract.getPackageCode() + contract.getContractCode());
            policyAmountTextView.setText(AppUtils.formatAmount(contract.getTotalSavingAmount()));

            // A present cancelled contract switches the row to the cancel-request layout with
            // greyed text. Both branches set visibility and colors explicitly, because a recycled
            // holder keeps the previous row's state.
            if (contract.getCancelledContract() != null) {
                activePensionLayout.setVisibility(View.GONE);
                cancelRequestLayout.setVisibility(View.VISIBLE);
                int darkGreyColor = ContextCompat.getColor(context, R.color.cyvinia_dark_black_40);
                policyCodeTextView.setTextColor(darkGreyColor);
                policyNameTextView.setTextColor(darkGreyColor);
                contractStatusTextView.setText(contract.getStatus());
            } else {
                contractStatusTextView.setText(contract.getStatus());

                activePensionLayout.setVisibility(View.VISIBLE);
                cancelRequestLayout.setVisibility(View.GONE);
                int darkBlackColor = ContextCompat.getColor(context, R.color.cyvinia_dark_black);
                policyCodeTextView.setTextColor(darkBlackColor);
                policyNameTextView.setTextColor(darkBlackColor);
            }

            ParticipantType participant = contract.getParticipantStatus();
            // Reset to visible on each bind, because the final `else` below may have hidden it for
            // an earlier row.
            contractTagView.setVisibility(View.VISIBLE);
            // Category 3 takes the blue employer-contribution tag whatever the participant status
            // is.
            if (contract.getContractCategory() == 3) {
                contractTagView.setBackgroundResource(R.drawable.tag_blue_bg);
                tagTextView.setText(context.getResources().getString(R.string.employerContribution));
            } else {
                if (participant == ParticipantType.PARTICIPANT) {
                    contractTagView.setBackgroundResource(R.drawable.tag_green_bg);
                    tagTextView.setText(context.getResources().getString(R.string.participant));
                } else if (participant == ParticipantType.BEHALFOFPARTICIPANT) {
                    contractTagView.setBackgroundResource(R.drawable.tag_grey_bg);
                    tagTextView.setText(context.getResources().getString(R.string.behalfOfParticipant));
                } else if (participant == ParticipantType.EMPLOYER_CONTRIBUTION) {
                    contractTagView.setBackgroundResource(R.drawable.tag_blue_bg);
                    tagTextView.setText(context.getResources().getString(R.string.employerContribution));
                } else {
                    // Any other participant value, null included, hides the tag.
                    contractTagView.setVisibility(View.GONE);
                }
            }
        }

        @OnClick(R.id.pension_policy_item)
        public void goToContractDetails() {
            // Uses the same test as `bind`: a cancelled contract is passed on as an application,
            // and otherwise the codes and model go to `onContractSelected`.
            if (contract.getCancelledContract() != null) {
                listener.onApplicationSelected(contract.getCancelledContract());
            } else {
                listener.onContractSelected(contract.getPackageCode(), contract.getContractCode(), contract);
            }
        }
    }

    /**
     * Header row for showing old contracts. The icon follows item.isSelected and changes only when
     * the row is rebound. A click only notifies the listener.
     */
    public class ShowPassiveContractCheckBoxViewHolder extends BaseContractViewHolder {

        @BindView(R.id.text_view_list_check_box_description)
        ADSTextView descriptionTextView;
        @BindView(R.id.image_view_list_checkbox)
        ADSImageView checkBoxImageView;

        public ShowPassiveContractCheckBoxViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void bind(PensionListItem item) {
            // The base `bind` does nothing; the call only keeps the override chain.
            super.bind(item);

            if (item.isSelected()) {
                checkBoxImageView.setImageResource(R.drawable.green_tick_icon);
            } else {
                checkBoxImageView.setImageResource(R.drawable.icon_tick_empty);
            }

            // The description text is fixed; only the icon depends on the item.
            descriptionTextView.setText(R.string.pension_policies_show_old_contracts);
        }

        @OnClick({R.id.text_view_list_check_box_description, R.id.image_view_list_checkbox})
        public void checkBoxClicked() {
            // With no listener set, clicks do nothing.
            if (showOldContractsListener != null) {
                showOldContractsListener.onMore();
            }
        }
    }

    /**
     * Callbacks for contract rows: one for active contracts and one for the `ApplicationModel` of
     * a cancelled contract.
     */
    public interface OnPensionActionListener {
        void onContractSelected(String contractPackageCode, String contractCode, PensionContractModel contract);

        void onApplicationSelected(ApplicationModel application);
    }
}
