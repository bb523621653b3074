/*
 * Shows a collapsible group of investment instruments inside a list row: a header with a title and
 * an arrow sits over a nested RecyclerView. bind wires in a fresh InstrumentAdapter and
 * FundNamesLinearLayoutManager. It then sets the title from the listener's selected instruments
 * and picks the starting expanded or collapsed state from isSelectionActive(). The header view's
 * tag holds that state as a Boolean, which the click listener reads and flips, so the expanded
 * state lives on the view rather than in a field.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.fundperformances.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.core.content.ContextCompat;

import java.util.List;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.adapters.InstrumentAdapter;
import tr.com.cyvinia.mobileapp.layoutmanager.FundNamesLinearLayoutManager;
import tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.fundperformances.FundPerformancesListener;
import tr.com.cyvinia.mobileapp.utils.services.network.model.InvestmentInstrumentModel;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class InstrumentsViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.relative_layout_instruments_header)
    RelativeLayout mHeaderLayout;
    @BindView(R.id.image_view_instruments_header_arrow)
    ADSImageView mImageViewArrow;
    @BindView(R.id.recycler_view_instruments)
    RecyclerView mRecyclerView;
    @BindView(R.id.text_view_instruments_header)
    ADSTextView mTextViewHeaderTitle;

    /**
     * Supplies the instrument list, selection state and selection count, and is also handed to
     * each InstrumentAdapter this holder creates.
     */
    private FundPerformancesListener fragment;
    private Context context;


    public InstrumentsViewHolder(View itemView, FundPerformancesListener fragment) {

        super(itemView);

        // Fills the four @BindView fields from itemView; bind() relies on them being non-null.
        ButterKnife.bind(this, itemView);

        this.fragment = fragment;

        context = itemView.getContext();
    }

    public void bind(List<InvestmentInstrumentModel> instrumentList) {

        // Stops the inner list from scrolling on its own, so scroll gestures pass to the enclosing
        // scroll container.
        mRecyclerView.setNestedScrollingEnabled(false);

        // A new adapter is built on every bind, so a recycled row never keeps the previous row's
        // list.
        InstrumentAdapter mAdapter = new InstrumentAdapter(itemView.getContext(), instrumentList, fragment);

        FundNamesLinearLayoutManager layoutManager = new FundNamesLinearLayoutManager(itemView.getContext());
        mRecyclerView.setLayoutManager(layoutManager);

        mRecyclerView.setAdapter(mAdapter);

        // The tag must be a non-null Boolean before any click, since the listener calls
        // getTag().equals(false).
        mHeaderLayout.setTag(false);

        mHeaderLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Clicks do nothing until the listener has loaded its instrument list.
                if (fragment.getInstruments() != null) {

                    if (mHeaderLayout.getTag().equals(false)) {

                        mHeaderLayout.setTag(true);
                        mRecyclerView.setVisibility(View.VISIBLE);
                        mImageViewArrow.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_up_arrow_black));

                    } else {

                        mHeaderLayout.setTag(false);
                        mRecyclerView.setVisibility(View.GONE);
                        mImageViewArrow.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_down_arrow_black));

                    }
                }
            }
        });

        if (fragment.getSelectedInstruments() != null) {

            // For example, three selected instruments give the title "3 Adet Seçili", and zero
            // falls back to the string resource; a null selection leaves the title as it was.
            int instrtumentsSize = fragment.getSelectedInstruments().size();

            if (instrtumentsSize > 0) {

                mTextViewHeaderTitle.setText(String.valueOf(instrtumentsSize) + " Adet Seçili");

            } else {

                mTextViewHeaderTitle.setText(context.getString(R.string.fund_performance_other_instruments));

            }
        }

        // This replaces the tag set above: an active selection always opens the group with the up
        // arrow, and otherwise the group starts collapsed with the down arrow.
        if (fragment.isSelectionActive()) {

            mHeaderLayout.setTag(true);
            mRecyclerView.setVisibility(View.VISIBLE);
            mImageViewArrow.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_up_arrow_black));

        } else {

            mHeaderLayout.setTag(false);
            mRecyclerView.setVisibility(View.GONE);
            mImageViewArrow.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_down_arrow_black));
        }
    }
}
