/*
 * Turns market data into widget rows and drives the load cycle. updateWidget asks the interactor
 * to fetch. The interactor calls back into onMarketsLoaded, or into showNoConnectionError on some
 * failures. onMarketsLoaded keeps only the four supported markets and sorts them by their order
 * value. fillData then builds one ExchangeRate per market with a label, icon, formatted price,
 * change text and direction arrow. The view receives the finished list. The view is also asked
 * whether dark mode is on, which picks the arrow for rising or flat rates.
 */
package tr.com.cyvinia.mobileapp.scenes.widget

import android.content.Context
import app.enums.MarketType
import app.filter.ItemFilter
import tr.com.cyvinia.mobileapp.R
import tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.financialnews.model.FinancialMarket
import tr.com.cyvinia.mobileapp.utils.services.network.model.FinancialMarketsModel

class ExchangeRatePresenter2(private val view: ExchangeRateView) : ExchangeRatePresenter {

    /**
     * The interactor keeps a reference back to this presenter, which receives its callbacks.
     */
    private val interactor: ExchangeRateInteractor? = ExchangeRateInteractor2(this)

    override fun onMarketsLoaded(
        financialMarketsModel: FinancialMarketsModel,
        context: Context,
        appWidgetId: Int
    ) {
        val markets =
            filterMarkets(financialMarketsModel.financialMarkets)
        // When no market passes the filter, nothing is sent to the view, and any no-connection
        // state already shown stays as it is.
        if (!markets.isEmpty()) {
            showNoConnectionError(false)
            val exchangeRates = fillData(context, markets)
            view.showExchangeRates(context, appWidgetId, exchangeRates)
        }
    }

    private fun filterMarkets(markets: List<FinancialMarket>): ArrayList<FinancialMarket> {
        val filter =
            ItemFilter.create()
        filter.addPredicate(MarketFilter)
        val filteredMarkets = ArrayList(filter.filter(markets))
        // Ascending by order, so the rows appear in the same sequence every time, whatever order
        // the response uses.
        filteredMarkets.sortWith(RankComparator())
        return filteredMarkets
    }

    private fun fillData(
        context: Context,
        financialMarkets: ArrayList<FinancialMarket>
    ): ArrayList<ExchangeRate> {
        val exchangeRates = ArrayList<ExchangeRate>()
        for (market in financialMarkets) {
            val marketName: String
            val marketImage: Int
            // The label comes from string resources, so its text follows the device language.
            when (market.order) {
                MarketType.USD.value -> {
                    marketName = context.resources.getString(R.string.widget_usd_name)
                    marketImage = R.drawable.ic_usd_financial_markets
                }

                MarketType.EUR.value -> {
                    marketName = context.resources.getString(R.string.widget_euro_name)
                    marketImage = R.drawable.ic_euro_financial_markets
                }

                MarketType.GBP.value -> {
                    marketName = context.resources.getString(R.string.widget_gbp_name)
                    marketImage = R.drawable.ic_gbp_financial_markets
                }

                MarketType.AUG_QUARTER.value -> {
                    marketName = context.resources.getString(R.string.widget_aug_quarter_name)
                    marketImage = R.drawable.ic_gold_financial_markets
                }

                else -> {
                    marketName = ""
                    marketImage = R.drawable.ic_usd_financial_markets
                }
            }
            val shortName = market.code
            val price: String = market.last
            val percentageChange: String = market.dailyChangePercentage
            // For example, last "110" and change "10" give "+10.00 (+10.00%)", and a change of
            // exactly zero gives "0.0".
            val changeAmount: String =
                ExchangeRateUtil.formatChangeText(price, percentageChange)
            // Parsing throws NumberFormatException for a non-numeric price. The result uses the
            // default locale, so "32.456" becomes 32.46 with that locale's decimal separator.
            val formattedPrice: String = String.format("%.2f", price.toDouble())

            // Only a negative daily change gets polygon_2. A zero or positive change gets
            // polygon_3 in dark mode and polygon_1 otherwise.
            val arrowImage: Int = when {
                market.dailyChangePercentage.toDouble() < 0 -> R.drawable.polygon_2
                view.isDarkMode(context) -> R.drawable.polygon_3
                else -> R.drawable.polygon_1
            }

            exchangeRates.add(
                ExchangeRate(
                    marketName,
                    shortName,
                    changeAmount,
                    formattedPrice,
                    marketImage,
                    arrowImage
                )
            )
        }
        return exchangeRates
    }

    /**
     * The interactor is never null here, so every call starts a fresh fetch for the given widget
     * id.
     */
    override fun updateWidget(context: Context, appWidgetId: Int) {
        interactor?.loadExchangeRates(context, appWidgetId)
    }

    override fun showNoConnectionError(show: Boolean) {
        view.showNoConnectionError(show)

    }

}
