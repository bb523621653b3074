/*
 * Shows a list of retention reasons, each row carrying a title, a description and an icon chosen
 * by the row's position rather than by the model. setReasons copies incoming reasons into the
 * adapter's own list. onBindViewHolder passes both the reason and its position to the holder,
 * which uses the position to pick the icon and to hide the first row's separator.
 */
package tr.com.cyvinia.mobileapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.services.network.model.lifeInsurance.ReasonModel;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class RetentionInfoAdapter extends RecyclerView.Adapter<RetentionInfoAdapter.ReasonViewHolder> {

    /**
     * Owned by the adapter and never replaced; setReasons refills it in place, so the reference
     * returned by getReasons stays valid.
     */
    private ArrayList<ReasonModel> reasons;

    public RetentionInfoAdapter(Context context) {
        this.reasons = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(ReasonViewHolder holder, int position) {
        holder.bind(this.getReasons().get(position), position);
    }

    public ArrayList<ReasonModel> getReasons() {
        return reasons;
    }

    @Override
    public int getItemCount() {
        return this.getReasons().size();
    }

    @Override
    public ReasonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.retention_info_recycling_item, parent, false);
        return new ReasonViewHolder(view);
    }

    public void setReasons(ArrayList<ReasonModel> reasons) {
        // A null argument is ignored and keeps the current reasons, while an empty list clears
        // them; the adapter is not notified here.
        if (reasons != null) {
            this.reasons.clear();
            this.reasons.addAll(reasons);
        }
    }

    public class ReasonViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_reason_title)
        ADSTextView reasonTitleTextView;

        @BindView(R.id.txt_reason_description)
        ADSTextView reasonDescriptionTextView;

        @BindView(R.id.img_reason_icon)
        ADSImageView reasonIconImageView;

        @BindView(R.id.view_item_separator)
        View itemSeparatorView;

        public ReasonViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(ReasonModel model, int index) {
            this.reasonTitleTextView.setText(model.getTitle());
            this.reasonDescriptionTextView.setText(model.getReasonDescription());

            // Reset to visible first because holders are recycled; a holder that showed row 0
            // would otherwise keep its separator hidden.
            this.itemSeparatorView.setVisibility(View.VISIBLE);
            // The icon is hardcoded by position.
            switch (index) {
                case 0:
                    this.itemSeparatorView.setVisibility(View.GONE);
                    this.reasonIconImageView.setImageResource(R.drawable.icon_retention_annual);
                    break;
                case 1:
                    this.reasonIconImageView.setImageResource(R.drawable.icon_retention_extra);
                    break;
                case 2:
                    this.reasonIconImageView.setImageResource(R.drawable.icon_retention_contribution);
                    break;
                // Example: with five reasons, rows 3 and 4 reuse the annual icon of row 0 but keep
                // their separator visible.
                default:
                    this.reasonIconImageView.setImageResource(R.drawable.icon_retention_annual);


            }

        }
    }
}
