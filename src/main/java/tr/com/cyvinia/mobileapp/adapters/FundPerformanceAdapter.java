/*
 * Recycler adapter that shows a fixed fund-names row at position 0, an instruments section at
 * position 1, and then one row per FundReturnModel. View types 10, 11 and 12 map positions to
 * those three holder kinds, so return rows read fundReturns at their position minus two.
 * setSelectedCount rewrites the instruments header on the laid-out row at position 1 without
 * rebinding, and setFundReturns swaps the list and redraws every row.
 */
package tr.com.cyvinia.mobileapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.fundperformances.FundPerformancesListener;
import tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.fundperformances.viewholders.FundNamesViewHolder;
import tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.fundperformances.viewholders.FundReturnItemViewHolder;
import tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.fundperformances.viewholders.InstrumentsViewHolder;
import tr.com.cyvinia.mobileapp.utils.services.network.model.FundReturnModel;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class FundPerformanceAdapter extends RecyclerView.Adapter {

    private List<FundReturnModel> fundReturns;
    private Context context;
    private FundPerformancesListener fundListener;
    private LinearLayoutManager layoutManager;

    public FundPerformanceAdapter(Context context, List<FundReturnModel> fundReturns, FundPerformancesListener fundListener, LinearLayoutManager layoutManager) {
        this.fundReturns = fundReturns;
        this.context = context;
        this.fundListener = fundListener;
        this.layoutManager = layoutManager;
    }

    /**
     * Edits the row at position 1 in place, so that row must be laid out; findViewByPosition
     * returns null for a position that is not. count must parse as an integer: "3" gives "3 Adet
     * Seçili", "0" or a negative value restores the default header string, and a non-number throws
     * NumberFormatException.
     */
    public void setSelectedCount(String count) {
        View currentView = layoutManager.findViewByPosition(1);
        ADSTextView instruments = (ADSTextView) currentView.findViewById(R.id.text_view_instruments_header);

        if (Integer.parseInt(count) > 0) {
            String selectedInstruments = count + " Adet Seçili";
            instruments.setText(selectedInstruments);
        } else {
            instruments.setText(context.getString(R.string.fund_performance_other_instruments));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view;
        LayoutInflater inflater = LayoutInflater.from(context);

        // The values 10 and 11 must match getItemViewType, and every other type falls through to a
        // return row.
        if (viewType == 10) {
            view = inflater.inflate(R.layout.fund_performance_funds_item, parent, false);
            holder = new FundNamesViewHolder(view, fundListener);
        } else if (viewType == 11) {
            view = inflater.inflate(R.layout.fund_performances_instrument_section, parent, false);
            holder = new InstrumentsViewHolder(view, fundListener);
        } else {
            view = inflater.inflate(R.layout.fund_return_item, parent, false);
            holder = new FundReturnItemViewHolder(view);
        }
        return holder;
    }

    public void setFundReturns(List<FundReturnModel> fundReturns) {
        this.fundReturns = fundReturns;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof FundNamesViewHolder) {
            FundNamesViewHolder viewHolder = (FundNamesViewHolder) holder;
            viewHolder.bindViews();
        } else if (holder instanceof InstrumentsViewHolder) {
            InstrumentsViewHolder viewHolder = (InstrumentsViewHolder) holder;
            // The instruments come from the listener at each bind rather than from this adapter's
            // list.
            viewHolder.bind(fundListener.getInstruments());
        } else {
            FundReturnItemViewHolder viewHolder = (FundReturnItemViewHolder) holder;
            // Skips the two fixed rows, so adapter position 2 reads fundReturns index 0 and
            // position 5 reads index 3.
            int fundReturnIndex = position - 2;

            // Only the first return row, at adapter position 2, gets its top margin set and its
            // top divider hidden.
            if (fundReturnIndex == 0) {
                viewHolder.setTopMargin(0, 20);
                viewHolder.hideTopDivider();
            }
            viewHolder.bind(fundReturns.get(fundReturnIndex));
        }
    }

    @Override
    public int getItemCount() {
        // Two fixed rows plus one row per return. For example, 3 returns give 5 items, and an
        // empty list still shows both fixed rows.
        return fundReturns.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 10;
        } else if (position == 1) {
            return 11;
        } else {
            return 12;
        }
    }
}
