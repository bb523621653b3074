/*
 * Renders the collapsible fund picker row: an expandable list of fund names, a header showing the
 * chosen fund, and a cancel icon that clears the choice. All state is read from and written to the
 * shared FundPerformancesListener, so bindViews rebuilds the header from it on each call. Cancel
 * resets the fund code, header label, selection flag, name and chosen instruments before asking
 * for all funds again.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.fundperformances.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.adapters.FundNamesAdapter;
import tr.com.cyvinia.mobileapp.layoutmanager.FundNamesLinearLayoutManager;
import tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.fundperformances.FundPerformancesListener;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class FundNamesViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.image_view_arrow)
    ADSImageView mImageViewArrow;
    @BindView(R.id.recycler_view_fund_names)
    RecyclerView mRecyclerViewFundNames;
    @BindView(R.id.relative_layout_fund_names_header)
    RelativeLayout mFundNamesHeader;
    @BindView(R.id.text_view_selected_fund_name)
    ADSTextView mSelectedFundName;
    @BindView(R.id.image_view_fund_performances_cancel)
    ADSImageView mImageViewCancel;

    private Context context;

    private FundPerformancesListener listener;

    /**
     * Binds the annotated views before the context and listener are kept; bindViews must run only
     * after this.
     */
    public FundNamesViewHolder(View itemView, FundPerformancesListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = itemView.getContext();
        this.listener = listener;
    }

    /**
     * Creates a new adapter over the listener's current fund returns on each call, so the list
     * reflects the data at bind time.
     */
    public void bindViews() {
        FundNamesAdapter fundNamesAdapter = new FundNamesAdapter(context, listener.getFundReturns(), listener);
        FundNamesLinearLayoutManager linearLayoutManager = new FundNamesLinearLayoutManager(context);
        this.mRecyclerViewFundNames.setLayoutManager(linearLayoutManager);
        this.mRecyclerViewFundNames.setAdapter(fundNamesAdapter);

        this.mImageViewCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mImageViewArrow.setVisibility(View.VISIBLE);
                mImageViewCancel.setVisibility(View.GONE);
                // The fund code and selection are cleared before loadAllFundReturns, otherwise it
                // would take its comparison branch again.
                listener.setFundCode(null);
                mSelectedFundName.setText(context.getString(R.string.fund_performance_funds));
                listener.setSelectionActive(false);
                listener.setSelectedFundName(null);
                listener.clearSelectedInstruments();
                listener.loadAllFundReturns();
            }
        });

        this.mFundNamesHeader.setFocusable(true);
        // The header tag holds a Boolean expanded flag; false means the list is hidden.
        this.mFundNamesHeader.setTag(false); // collapsed state
        this.mFundNamesHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles on the tag: false expands the list and shows an up arrow, true collapses
                // it and shows a down arrow.
                if (mFundNamesHeader.getTag().equals(false)) {
                    mFundNamesHeader.setTag(true);
                    mRecyclerViewFundNames.setVisibility(View.VISIBLE);
                    mImageViewArrow.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_up_arrow_black));
                } else {
                    mFundNamesHeader.setTag(false);
                    mRecyclerViewFundNames.setVisibility(View.GONE);
                    mImageViewArrow.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_down_arrow_black));
                }
            }
        });

        if (listener.getSelectedFundName() != null) {
            mSelectedFundName.setText(listener.getSelectedFundName());
        } else {
            mSelectedFundName.setText(context.getString(R.string.fund_performance_funds));
        }

        // With a fund chosen, the arrow is swapped for the cancel icon and the list is forced
        // closed; the tag is reset to false so the next header tap opens it.
        if (listener.isSelectionActive()) {
            mImageViewCancel.setVisibility(View.VISIBLE);
            mImageViewArrow.setVisibility(View.GONE);
            mFundNamesHeader.setTag(false); // collapsed state
            mRecyclerViewFundNames.setVisibility(View.GONE);
            mImageViewArrow.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_down_arrow_black));
        }
    }
}
