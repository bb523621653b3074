/*
 * Shows fund names in a RecyclerView. When a row is tapped, it tells a FundPerformancesListener to
 * select that fund and load its returns. onCreateViewHolder inflates each row with the adapter's
 * stored context. onBindViewHolder sets the name and a fresh click listener that captures the
 * FundReturnModel at that position.
 */
package tr.com.cyvinia.mobileapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.fundperformances.FundPerformancesListener;
import tr.com.cyvinia.mobileapp.utils.services.network.model.FundReturnModel;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class FundNamesAdapter extends RecyclerView.Adapter<FundNamesAdapter.ViewHolder> {

    private Context context;
    /**
     * Held by reference; positions and the item count come straight from this list.
     */
    private List<FundReturnModel> funds;
    private FundPerformancesListener navigator;


    public FundNamesAdapter(Context context, List<FundReturnModel> funds, FundPerformancesListener navigator) {
        this.context = context;
        this.funds = funds;
        this.navigator = navigator;
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final FundReturnModel fund = funds.get(position);

        // A null name is written as empty text, so a reused holder does not keep the previous
        // fund's name.
        if (fund.getFundName() != null)
            holder.mTextViewName.setText(fund.getFundName());
        else
            holder.mTextViewName.setText("");

        // Each bind replaces the previous listener, so a reused row always reports the fund it
        // currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping a fund without a code does nothing, and no selection state is changed.
                if (fund.getFundCode() != null) {
                    navigator.setFundCode(fund.getFundCode());
                    // loadFundReturns runs before setSelectionActive(true) and setSelectedFundName, so
                    // during that call only the selected code has been updated.
                    navigator.loadFundReturns(fund.getFundCode());
                    navigator.setSelectionActive(true);
                    navigator.setSelectedFundName(fund.getFundName());
                }
            }
        });
    }


    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(context).inflate(R.layout.fund_names_item, parent, false);
        return new FundNamesAdapter.ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return funds.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_view_fund_performances_fund_name)
        ADSTextView mTextViewName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
