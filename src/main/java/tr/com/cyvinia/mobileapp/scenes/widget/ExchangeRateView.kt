/*
 * Callbacks the presenter uses to drive the widget, implemented by ExchangeRateAppWidgetProvider,
 * which renders rates and the offline state and reports night mode.
 */
package tr.com.cyvinia.mobileapp.scenes.widget

import android.content.Context

import java.util.ArrayList

interface ExchangeRateView {

    fun showExchangeRates(context: Context, appWidgetId: Int, exchangeRates: ArrayList<ExchangeRate>)

    fun showNoConnectionError(show: Boolean)

    fun isDarkMode(context: Context): Boolean
}
