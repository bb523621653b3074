/*
 * Lists rules, each with a title and a percentage, ordered by their order value, with a divider
 * shown under the last row only. The rule list is held by reference and sorted in place during
 * binding, so the caller's list is reordered too.
 */
package tr.com.cyvinia.mobileapp.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.services.network.model.RuleModel;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class GovernmentInfoDialogDialogAdapter extends RecyclerView.Adapter<GovernmentInfoDialogDialogAdapter.ViewHolder> {

    private List<RuleModel> rules;


    public GovernmentInfoDialogDialogAdapter(List<RuleModel> rules) {
        this.rules = rules;
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Sorting runs on every bind, before the lookup by position, so rows always follow
        // ascending getOrder. For orders 3, 1 and 2, positions 0, 1 and 2 show the rules with
        // orders 1, 2 and 3. Collections.sort is stable, so rules with equal order keep their
        // relative order.
        Collections.sort(rules, new Comparator<RuleModel>() {
            @Override
            public int compare(RuleModel o1, RuleModel o2) {
                return o1.getOrder() - o2.getOrder();
            }
        });


        RuleModel rule = rules.get(position);

        holder.mTextViewRuleTitle.setText(rule.getTitle());
        holder.getTextViewRulePercentage.setText(rule.getPercentage());

        // The divider is hidden whenever holder.getAdapterPosition() differs from the last index,
        // getItemCount() - 1.
        if (holder.getAdapterPosition() != getItemCount() - 1) {
            // With three rules, only position 2 shows the divider; a single rule shows it at
            // position 0.
            holder.mBottomDivider.setVisibility(View.GONE);
        } else {
            holder.mBottomDivider.setVisibility(View.VISIBLE);
        }

    }


    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {

        View view = LayoutInflater
                .from(parent.getContext()).inflate(R.layout.government_info_list_item, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return rules.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.text_view_government_rule_title)
        ADSTextView mTextViewRuleTitle;

        @BindView(R.id.text_view_rule_percentage)
        ADSTextView getTextViewRulePercentage;

        @BindView(R.id.view_bottom_divider)
        View mBottomDivider;



        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
