/*
 * Presenter contract for the exchange rate widget; the provider calls updateWidget once for each
 * widget id during onUpdate.
 */
package tr.com.cyvinia.mobileapp.scenes.widget

import android.content.Context

import tr.com.cyvinia.mobileapp.utils.services.network.model.FinancialMarketsModel

interface ExchangeRatePresenter {

    fun updateWidget(context: Context, appWidgetId: Int)

    fun onMarketsLoaded(markets: FinancialMarketsModel, context: Context, appWidgetId: Int)

    fun showNoConnectionError(show: Boolean)
}
