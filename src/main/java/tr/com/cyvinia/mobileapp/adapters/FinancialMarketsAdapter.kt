/*
 * Shows each financial market as a card with its code, last value and daily change, with an
 * increase or decrease icon chosen from the sign of the change. Assigning cells redraws the whole
 * list. Each bound holder either fills the quote fields or, when the change percentage is missing,
 * hides them and shows an error background instead.
 */
package tr.com.cyvinia.mobileapp.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.state.AppUtils
import tr.com.cyvinia.mobileapp.R
import tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.financialnews.model.FinancialMarket
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView

class FinancialMarketsAdapter(private val context: Context) :
        RecyclerView.Adapter<FinancialMarketsAdapter.ViewHolder>() {

    /**
     * Rows are shown in list order; any assignment, even of an equal list, triggers a full redraw.
     */
    var cells: List<FinancialMarket> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private var increasePercentageImageView: ADSImageView? = itemView.findViewById(R.id.image_view_financial_news_increase_percentage)
        private var increaseTextView: ADSTextView? = itemView.findViewById(R.id.text_view_financial_news_currency_increase)
        private var currencyNameTextView: ADSTextView? = itemView.findViewById(R.id.text_view_financial_news_currency_name)
        private var currencyValueTextView: ADSTextView? = itemView.findViewById(R.id.text_view_financial_news_currency_value)
        private var financialMarketsRootLayout: ConstraintLayout? = itemView.findViewById(R.id.financial_markets_root)
        private var marketsLayout: ConstraintLayout? = itemView.findViewById(R.id.layout_markets)

        fun bind(cell: FinancialMarket) {
            if (cell.dailyChangePercentage.isNullOrEmpty().not()) {
                val dailyChangePercentage: Double = cell.dailyChangePercentage.toDouble()
                val lastValue: Double = cell.last.toDouble()

                // Holders are recycled, so the markets layout is made visible again here after an
                // earlier error cell may have hidden it.
                marketsLayout?.visibility = View.VISIBLE
                val formattedPercentage = AppUtils.formatDecimal(dailyChangePercentage,2 , 2)
                val formattedLast = AppUtils.formatDecimal(lastValue ,2 , 2)
                // Defaults to the increase icon; only the negative branch swaps it, and in the
                // neutral branch the icon is set but left invisible.
                var marketIcon = R.drawable.icon_market_increase

                // A change that formats to zero counts as no change: a positive value whose text
                // comes out as "0.00" falls to the last branch, which shows "0" with the icon
                // hidden.
                if (dailyChangePercentage > 0 && formattedPercentage != "0.00") {
                    increasePercentageImageView?.visibility = View.VISIBLE
                    increaseTextView?.text = formattedPercentage
                } else if (dailyChangePercentage < 0 && formattedPercentage != "-0.00") {
                    increasePercentageImageView?.visibility = View.VISIBLE
                    marketIcon = R.drawable.icon_market_decrease
                    increaseTextView?.text = formattedPercentage
                } else {
                    increaseTextView?.text = "0"
                    // INVISIBLE rather than GONE keeps the icon's space in the layout.
                    increasePercentageImageView?.visibility = View.INVISIBLE
                }
                currencyNameTextView?.text = cell.code
                currencyValueTextView?.text = formattedLast
                increasePercentageImageView?.setImageResource(marketIcon)
                financialMarketsRootLayout?.background = context.resources.getDrawable(R.drawable.background_blue_rounded)
            } else {
                // With no percentage there is no quote: the whole values block is removed and the
                // error drawable replaces the card background.
                marketsLayout?.visibility = View.GONE
                financialMarketsRootLayout?.background = context.resources.getDrawable(R.drawable.image_financial_markets_error)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_financial_news_financial_markets, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return cells.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(cells[position])
    }

}
