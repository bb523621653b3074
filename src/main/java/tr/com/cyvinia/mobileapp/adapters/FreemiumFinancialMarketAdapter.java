/*
 * Lists financial market quotes. Each row shows a code, the last value, the daily change with an
 * up or down arrow, a per-row currency icon and an alternating background. updateMarkets supplies
 * both the items and a TypedArray of icons indexed by row position, so the two must line up, and
 * the icons must be set before any row is bound. onBindViewHolder passes each item to
 * FinancialMarketsViewHolder.bind, an inner class that reads the adapter's context and
 * currencyIcons.
 */
package tr.com.cyvinia.mobileapp.adapters;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import app.state.AppUtils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.financialnews.model.FinancialMarketItem;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class FreemiumFinancialMarketAdapter extends RecyclerView.Adapter<FreemiumFinancialMarketAdapter.FinancialMarketsViewHolder> {


    /**
     * Starts as an empty list, so getItemCount is 0 before the first updateMarkets call.
     */
    private ArrayList<FinancialMarketItem> markets;

    private Context context;

    private TypedArray currencyIcons;


    public FreemiumFinancialMarketAdapter(Context context) {
        this.context = context;
        markets = new ArrayList<>();
    }

    /**
     * currencyIcons is read in bind at the index getAdapterPosition(). An entry that is not defined yields -1.
     */
    public void updateMarkets(ArrayList<FinancialMarketItem> marketItems, TypedArray icons) {
        currencyIcons = icons;
        if (markets != null) {
            markets.clear();
        }
        markets = marketItems;
    }

    @Override
    public FinancialMarketsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_first_login_financial_markets, parent, false);
        return new FinancialMarketsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FinancialMarketsViewHolder holder, int position) {
        holder.bind(markets.get(position));
    }

    @Override
    public int getItemCount() {
        // The null check covers updateMarkets having been given a null list.
        return markets == null ? 0 : markets.size();
    }

    class FinancialMarketsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_view_financial_news_currency_name)
        ADSTextView currencyNameTextView;
        @BindView(R.id.text_view_financial_news_currency_value)
        ADSTextView currencyValueTextView;
        @BindView(R.id.text_view_financial_news_currency_increase)
        ADSTextView currencyIncreaseTextView;
        @BindView(R.id.image_view_financial_news_increase_percentage)
        ADSImageView currencyIncreaseImageView;
        @BindView(R.id.linear_layout_financial_market_item)
        LinearLayout itemLayout;
        @BindView(R.id.image_view_financial_markets_icon)
        ADSImageView currencyIcon;

        FinancialMarketsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bind(FinancialMarketItem model) {
            // Both values arrive as strings. A null or non-numeric string makes parseDouble throw,
            // so bind fails for that row.
            double dailyChange = Double.parseDouble(model.getDailyChangePercentage());
            double lastValue = Double.parseDouble(model.getLast());

            String dailyPercentage = AppUtils.formatDecimal(Double.valueOf(dailyChange), 2, 2);
            String lastText = AppUtils.formatDecimal(Double.valueOf(lastValue), 2, 2);

            // Defaults to the increase arrow. Only the negative branch swaps it, and in the flat
            // case the image is invisible anyway.
            int indicatorIcon = R.drawable.icon_market_increase;

            // The sign picks the arrow, but a change whose formatted text is "0.00" or "-0.00"
            // counts as no change: the arrow is hidden and "0" is shown. For example, a formatted
            // "1.25" gets the increase arrow and "-0.40" the decrease arrow.
            if (dailyChange > 0 && !dailyPercentage.equals("0.00")) {
                currencyIncreaseImageView.setVisibility(View.VISIBLE);
                currencyIncreaseTextView.setText(dailyPercentage);
            } else if (dailyChange < 0 && !dailyPercentage.equals("-0.00")) {
                currencyIncreaseImageView.setVisibility(View.VISIBLE);
                indicatorIcon = R.drawable.icon_market_decrease;
                currencyIncreaseTextView.setText(dailyPercentage);
            } else {
                currencyIncreaseImageView.setVisibility(View.INVISIBLE);
                currencyIncreaseTextView.setText("0");
            }

            // Background alternates by the parity of getAdapterPosition(): even gets financial_market_item_color,
            // odd gets white. Both branches set it because holders are reused.
            if (getAdapterPosition() % 2 == 0) {
                itemLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.financial_market_item_color));
            } else {
                itemLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            }

            currencyNameTextView.setText(model.getCode());
            currencyValueTextView.setText(lastText);
            currencyIncreaseImageView.setImageResource(indicatorIcon);
            // The icon is picked by the current adapter position, not by the model, so the icon
            // order must match the order of the markets list.
            currencyIcon.setImageResource(currencyIcons.getResourceId(getAdapterPosition(), -1));
        }
    }


}
