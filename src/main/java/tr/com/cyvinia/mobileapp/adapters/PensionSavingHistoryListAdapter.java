/*
 * Lists pension saving history entries, one fixed layout per entry showing date, amount and a
 * label. The label is chosen from the entry's numeric process type. `onBindViewHolder` reads the
 * current list by position, and `setHistories` replaces the list and refreshes every row.
 */
package tr.com.cyvinia.mobileapp.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionSavingHistoryModel;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class PensionSavingHistoryListAdapter extends RecyclerView.Adapter<PensionSavingHistoryListAdapter.PensionSavingHistoryViewHolder> {
    private List<PensionSavingHistoryModel> histories;

    /**
     * The list is held by reference and must be non-null, since `getItemCount` calls `size()` on
     * it.
     */
    public PensionSavingHistoryListAdapter(List<PensionSavingHistoryModel> histories) {
        this.histories = histories;
    }

    @Override
    public void onBindViewHolder(PensionSavingHistoryViewHolder viewHolder, int position) {
        PensionSavingHistoryModel history = histories.get(position);
        viewHolder.mProcessDate.setText(history.getDate());
        // The shown amount is whatever the amount model's `toString` returns.
        viewHolder.mProcessValue.setText(history.getAmountModel().toString());
        // Process types 0 to 4 each set a fixed label. Any other value sets nothing, so the label
        // keeps what a recycled holder showed before.
        switch (history.getProcessType()) {
            case 0:
                viewHolder.mPensionName.setText("Tüm İşlemler");
                break;
            case 1:
                viewHolder.mPensionName.setText("Katkılarım");
                break;
            case 2:
                viewHolder.mPensionName.setText("Devlet Katkıları");
                break;
            case 3:
                viewHolder.mPensionName.setText("Katkı Payı İadesi");
                break;
            case 4:
                viewHolder.mPensionName.setText("Devlet Katkısı İadesi");
                break;
        }
    }

    @Override
    public PensionSavingHistoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.pension_saving_history_list_item, viewGroup, false);
        return new PensionSavingHistoryViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return histories.size();
    }

    public void setHistories(List<PensionSavingHistoryModel> histories) {
        // A null list is ignored: the old list stays and no refresh is issued.
        if (histories != null) {
            this.histories = histories;
            notifyDataSetChanged();
        }
    }

    public class PensionSavingHistoryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_view_pension_name)
        ADSTextView mPensionName;
        @BindView(R.id.text_view_process_date)
        ADSTextView mProcessDate;
        @BindView(R.id.text_view_process_value)
        ADSTextView mProcessValue;

        public PensionSavingHistoryViewHolder(View itemView) {
            super(itemView);
            // Fills the three `@BindView` fields that `onBindViewHolder` writes to.
            ButterKnife.bind(this, itemView);
        }
    }
}
