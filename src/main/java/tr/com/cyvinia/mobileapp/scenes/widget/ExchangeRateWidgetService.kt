/*
 * Supplies the rows of an app widget's collection view from exchange rates passed as a JSON string
 * extra. The service gives each request a RatesFactory bound to that request's intent. The factory
 * parses the list on create and on every data-set change, and builds one RemoteViews row per rate
 * from the item layout.
 */
package tr.com.cyvinia.mobileapp.scenes.widget

import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import tr.com.cyvinia.mobileapp.R

/**
 * Feeds the widget's list: the rows arrive as the JSON list the provider put under
 * exchangeRatesListKey, one row each.
 */
class ExchangeRateWidgetService : RemoteViewsService() {

    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory = RatesFactory(applicationContext, intent)

    class RatesFactory(private val context: Context, private val intent: Intent) : RemoteViewsFactory {

        private var rates: List<ExchangeRate> = emptyList()

        override fun onCreate() {
            onDataSetChanged()
        }

        override fun onDataSetChanged() {
            // Without the extra the previous rates stay, so the list stays empty if it never
            // arrives.
            val json = intent.getStringExtra(ExchangeRateAppWidgetProvider.exchangeRatesListKey) ?: return
            // TypeToken keeps the element type so Gson builds a List of ExchangeRate rather than
            // of maps.
            rates = Gson().fromJson(json, object : TypeToken<List<ExchangeRate>>() {}.type)
        }

        override fun onDestroy() {
        }

        override fun getCount(): Int = rates.size

        override fun getViewAt(position: Int): RemoteViews {
            val rate = rates[position]
            return RemoteViews(context.packageName, R.layout.exchange_rate_widget_item).apply {
                setTextViewText(R.id.exchange_rate_item_name, rate.name)
                setTextViewText(R.id.exchange_rate_item_code, rate.code)
                setTextViewText(R.id.exchange_rate_item_last, rate.last)
                setTextViewText(R.id.exchange_rate_item_change, rate.dailyChangePercentage)
                setImageViewResource(R.id.exchange_rate_item_icon, rate.icon)
                setImageViewResource(R.id.exchange_rate_item_direction, rate.changeDirectionIcon)
                // A row click fills in the list view's pending intent template (the app's start).
                setOnClickFillInIntent(R.id.exchange_rate_item, Intent())
            }
        }

        override fun getLoadingView(): RemoteViews? = null

        // Every row uses the same layout, so there is one view type.
        override fun getViewTypeCount(): Int = 1

        // Ids are positions and are declared stable, so rows are matched by position across
        // refreshes.
        override fun getItemId(position: Int): Long = position.toLong()

        override fun hasStableIds(): Boolean = true
    }
}
