/*
 * Selects the markets the widget can show. A market passes only when its order equals the value of
 * USD, EUR, GBP or AUG_QUARTER. Every other market is dropped before sorting and row building.
 */
package tr.com.cyvinia.mobileapp.scenes.widget

import app.enums.MarketType
import app.filter.core.ModelCallback
import tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.financialnews.model.FinancialMarket

internal object MarketFilter : ModelCallback<FinancialMarket> {

    override fun matches(market: FinancialMarket): Boolean {
        val order = market.order
        return order == MarketType.AUG_QUARTER.value || order == MarketType.USD.value ||
                order == MarketType.EUR.value || order == MarketType.GBP.value
    }

}
