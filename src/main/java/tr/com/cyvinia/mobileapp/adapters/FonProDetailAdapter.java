/*
 * Shows pension contracts as selectable rows in a RecyclerView and reports a click on an
 * unselected row to an OnContractClickListener. onCreateViewHolder inflates each row, and
 * onBindViewHolder hands the ContractItem at that position to ContractViewHolder.bind. bind fills
 * the name, code, amount, status tag and radio image. The holder is an inner, non-static class, so
 * every row shares the adapter's context and contractClickListener. setContracts swaps the list
 * reference that positions and getItemCount read from.
 */
package tr.com.cyvinia.mobileapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;

import app.enums.ParticipantType;
import app.state.AppUtils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.scenes.common.fonprodetail.contract.ContractItem;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class FonProDetailAdapter extends RecyclerView.Adapter<FonProDetailAdapter.ContractViewHolder> {

    /**
     * The caller's list itself, read by position in onBindViewHolder and by size in getItemCount.
     */
    private ArrayList<ContractItem> contracts;

    /**
     * Must be set before an unselected row is clicked, because onItemClicked calls it directly.
     */
    private OnContractClickListener contractClickListener;

    private Context context;

    public FonProDetailAdapter(ArrayList<ContractItem> contracts, Context context) {
        this.contracts = contracts;
        this.context = context;
    }

    public void setContractClickListener(OnContractClickListener contractClickListener) {
        this.contractClickListener = contractClickListener;
    }

    public void setContracts(ArrayList<ContractItem> orderedContracts) {
        this.contracts = orderedContracts;
    }

    @Override
    public void onBindViewHolder(FonProDetailAdapter.ContractViewHolder holder, int position) {
        holder.bind(contracts.get(position));
    }

    @Override
    public FonProDetailAdapter.ContractViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fon_pro_detail_pension_contracts_item_recycler_view, parent, false);
        return new ContractViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return contracts.size();
    }

    /**
     * Receives the clicked contract, with selected always passed as true, plus the row's adapter
     * position at click time.
     */
    public interface OnContractClickListener {
        void onContractClick(ContractItem contract, boolean selected, int position);
    }

    class ContractViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.policy_name_textview)
        ADSTextView policyNameTextView;
        @BindView(R.id.policy_code_textview)
        ADSTextView policyCodeTextView;
        @BindView(R.id.policy_amount_textview)
        ADSTextView policyAmountTextView;
        @BindView(R.id.item_tag_view)
        RelativeLayout contractTagView;
        @BindView(R.id.tag_textview)
        ADSTextView tagTextView;
        @BindView(R.id.agreement_radio_button)
        AppCompatImageView agreementRadioButton;

        /**
         * Stored by bind so that onItemClicked reports the item this reused holder currently
         * shows, not the one from an earlier binding.
         */
        ContractItem contract;

        ContractViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        void bind(ContractItem item) {
            contract = item;
            // The code text is the package code followed directly by the contract code; for
            // example, package "BES" and contract "1234" give "BES1234".
            String policyCode= item.getPackageCode()+item.getContractCode();
            policyNameTextView.setText(item.getContractPlanName());
            policyCodeTextView.setText(policyCode);
            policyAmountTextView.setText(AppUtils.formatAmount(item.getTotalSavingAmount()));

            // Status decides the tag only when the category is not 3: green for participant, grey
            // for on behalf of participant, blue for employer contribution. Any other value, null
            // included, hides the tag.
            ParticipantType participantStatus = item.getParticipantStatus();
            // Reset to visible first, because a reused holder may still be GONE from an earlier
            // row with no matching status.
            contractTagView.setVisibility(View.VISIBLE);
            // category 3 is always tagged as employer contribution
            if (item.getContractCategory()== 3){
                contractTagView.setBackgroundResource(R.drawable.tag_blue_bg);
                tagTextView.setText(context.getResources().getString(R.string.employerContribution));
            } else if (participantStatus == ParticipantType.PARTICIPANT) {
                contractTagView.setBackgroundResource(R.drawable.tag_green_bg);
                tagTextView.setText(context.getResources().getString(R.string.participant));
            } else if (participantStatus == ParticipantType.BEHALFOFPARTICIPANT) {
                contractTagView.setBackgroundResource(R.drawable.tag_grey_bg);
                tagTextView.setText(context.getResources().getString(R.string.behalfOfParticipant));
            } else if (participantStatus == ParticipantType.EMPLOYER_CONTRIBUTION) {
                contractTagView.setBackgroundResource(R.drawable.tag_blue_bg);
                tagTextView.setText(context.getResources().getString(R.string.employerContribution));
            } else
                contractTagView.setVisibility(View.GONE);

            // Both branches set the drawable, so a reused holder never keeps the previous row's
            // selection look.
            if (item.isSelected()){
                agreementRadioButton.setBackground(ContextCompat.getDrawable(context,R.drawable.ic_radio_selected));
            }else {
                agreementRadioButton.setBackground(ContextCompat.getDrawable(context,R.drawable.ic_radio_unselected));
            }

        }

        @OnClick(R.id.pension_policy_item)
        void onItemClicked() {
            // Clicks on an already selected contract are ignored, so selection only moves when
            // another row is picked. The position is read at click time, not taken from bind.
            if (!contract.isSelected() ) {
                contractClickListener.onContractClick(contract, true, getAdapterPosition());
            }
        }
    }


}
