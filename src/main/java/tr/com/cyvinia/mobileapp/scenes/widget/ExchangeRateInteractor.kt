/*
 * Contract for loading exchange rates for one widget instance, identified by its appWidgetId.
 */
package tr.com.cyvinia.mobileapp.scenes.widget

import android.content.Context

interface ExchangeRateInteractor{

    fun loadExchangeRates(context: Context, appWidgetId: Int)

}
