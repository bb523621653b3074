/*
 * Drives the home-screen exchange rate widget. For each widget id, onUpdate builds a RemoteViews
 * from a light or dark layout sized by the widget's minimum height. It wires the launch and
 * refresh taps and asks the presenter to load data. The presenter answers through
 * showExchangeRates and showNoConnectionError, which edit the shared views field. That field holds
 * only the RemoteViews most recently built by onUpdate, so callbacks always edit that one.
 * onReceive reruns onUpdate for every instance of this provider whenever an incoming intent
 * carries extras, and that is how the refresh button's broadcast takes effect.
 */
package tr.com.cyvinia.mobileapp.scenes.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.view.View
import android.widget.RemoteViews

import com.google.gson.Gson

import java.util.ArrayList

import tr.com.cyvinia.mobileapp.R
import tr.com.cyvinia.mobileapp.scenes.login.Splash.SplashActivity
import tr.com.cyvinia.mobileapp.utils.common.DateFormatter

class ExchangeRateAppWidgetProvider: AppWidgetProvider(), ExchangeRateView {

    companion object {
        /**
         * Intent extra key under which showExchangeRates passes the Gson-encoded rate list to
         * ExchangeRateWidgetService.
         */
        var exchangeRatesListKey: String = "exchange_rates_list"
    }

    /**
     * Saved by onUpdate for later callbacks that receive no context or manager; both stay null
     * until onUpdate has run on this instance.
     */
    var mContext: Context? = null
    var mAppWidgetManager: AppWidgetManager? = null
    private var views: RemoteViews? = null
    private var presenter: ExchangeRatePresenter

    init {
        // Android creates a new receiver object for each broadcast it delivers, so this presenter
        // and the fields above do not carry over between broadcasts.
        presenter = ExchangeRatePresenter2(this)
    }

    override fun onEnabled(context: Context) {
        super.onEnabled(context)

    }

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        intent?.let {
            it.extras?.let {
                context?.let {
                    val appWidgetManager = AppWidgetManager.getInstance(context)
                    val packageName = context.packageName
                    val componentName = ComponentName(packageName, ExchangeRateAppWidgetProvider::class.java.name)
                    // The refresh intent has no EXTRA_APPWIDGET_IDS, so super.onReceive does not
                    // call onUpdate for it. Its APP_WIDGET_ID extra passes the check above, and
                    // this call refreshes every instance.
                    val appWidgetIDs = appWidgetManager.getAppWidgetIds(componentName)
                    onUpdate(context, appWidgetManager, appWidgetIDs)
                }
            }
        }
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        val N = appWidgetIds.size
        mContext = context
        mAppWidgetManager = appWidgetManager

        for (appWidgetId in appWidgetIds) {

            // This PendingIntent serves as the click template for list rows and as the app icon's
            // direct click, so both open SplashActivity.
            val pendingIntent: PendingIntent = PendingIntent.getActivity(
                    context, 0, Intent(context, SplashActivity::class.java), PendingIntent.FLAG_IMMUTABLE
            )

            // The layout is chosen per widget id, so differently sized instances can use different
            // layouts.
            val widgetLayout = getLayoutID(context, appWidgetManager, appWidgetId)

            views = RemoteViews(context.packageName, widgetLayout)
            views?.setPendingIntentTemplate(R.id.exchange_rate_widget_list_view, pendingIntent)
            views?.setOnClickPendingIntent(R.id.linear_layout_exchange_rate_widget_app_icon, pendingIntent)
            // Called while views still refers to this widget's RemoteViews. A callback made during
            // this call edits the right object, but a later callback edits whichever RemoteViews
            // the loop built last.
            presenter.updateWidget(context, appWidgetId)

            /* Refresh button*/
            val intentRefresh = Intent(context, ExchangeRateAppWidgetProvider::class.java).apply {
                action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                putExtra("APP_WIDGET_ID", appWidgetId)
            }

            // Intents that differ only in extras match the same PendingIntent, so with request
            // code 0 all refresh buttons share one. FLAG_UPDATE_CURRENT then leaves it carrying
            // the loop's last id: with ids 5 and 9, both buttons carry 9.
            val pendingIntentRefresh = PendingIntent.getBroadcast(
                    context, 0, intentRefresh, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            views?.setOnClickPendingIntent(R.id.exchange_rate_widget_refresh_button, pendingIntentRefresh)
            appWidgetManager.updateAppWidget(appWidgetId, views)

        }
        super.onUpdate(context, appWidgetManager, appWidgetIds)
    }

    /**
     * Serializes the list to JSON with Gson and hands it to ExchangeRateWidgetService as an intent
     * extra; the list view takes its rows from that service. If onUpdate has not run,
     * mAppWidgetManager is null and nothing is pushed.
     */
    override fun showExchangeRates(context: Context, appWidgetId: Int, exchangeRates: ArrayList<ExchangeRate>) {
        val serviceIntent = Intent(context, ExchangeRateWidgetService::class.java).apply {
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        }

        val gson = Gson()
        val json = gson.toJson(exchangeRates)
        serviceIntent.putExtra(exchangeRatesListKey, json)
        views?.run {
            setRemoteAdapter(R.id.exchange_rate_widget_list_view, serviceIntent)
        }
        mAppWidgetManager?.updateAppWidget(appWidgetId, views)

    }

    /**
     * Only edits views and does not push them. The change appears when showExchangeRates or
     * onUpdate next calls updateAppWidget. When show is true, the list is hidden and the
     * last-update text becomes a fixed label. When it is false, the list returns and the text
     * shows the current date from DateFormatter.
     */
    override fun showNoConnectionError(show: Boolean) {
        if (show) {
            views?.run {
                setViewVisibility(R.id.exchange_rate_widget_list_view, View.GONE)
                setViewVisibility(R.id.exchange_rate_widget_no_connection_text, View.VISIBLE)
                setTextViewText(R.id.exchange_rate_widget_last_update_text, "Yenile")
            }

        } else {
            views?.run {
                setViewVisibility(R.id.exchange_rate_widget_no_connection_text, View.GONE)
                setViewVisibility(R.id.exchange_rate_widget_list_view, View.VISIBLE)

                views?.setTextViewText(
                        R.id.exchange_rate_widget_last_update_text,
                        mContext?.resources?.getString(R.string.widget_update_date, DateFormatter.getCurrentDateText())
                )
            }
        }
    }

    /**
     * Masks uiMode down to its night bits; only UI_MODE_NIGHT_YES counts as dark.
     */
    override fun isDarkMode(context: Context): Boolean = when (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
        Configuration.UI_MODE_NIGHT_YES -> true
        else -> false
    }

    fun getLayoutID(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int): Int {
        val widgetLayout: Int
        // 32 and 16 are the values of UI_MODE_NIGHT_YES and UI_MODE_NIGHT_NO. Undefined night mode
        // is treated as light, and any other value falls through to the default layout.
        val nightMode = when (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_YES -> 32
            Configuration.UI_MODE_NIGHT_NO -> 16
            Configuration.UI_MODE_NIGHT_UNDEFINED -> 16
            else -> 0
        }
        val appWidgetOptions = appWidgetManager.getAppWidgetOptions(appWidgetId)
        // If the option is absent, minHeight is 0 and the small layout is used. For example, a
        // light widget with minHeight 120 gets small, a dark one at 180 gets dark medium, and
        // either at 250 gets the full layout.
        val minHeight = appWidgetOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 0)
        when (nightMode) {
            16 -> {
                widgetLayout = when {
                    minHeight < 150 -> {
                        R.layout.exchange_rate_appwidget_small
                    }
                    minHeight < 210 -> {
                        R.layout.exchange_rate_appwidget_medium
                    }
                    else -> {
                        R.layout.exchange_rate_appwidget
                    }
                }
            }
            32 -> {
                widgetLayout = when {
                    minHeight < 150 -> {
                        R.layout.exchange_rate_appwidget_dark_small
                    }
                    minHeight < 210 -> {
                        R.layout.exchange_rate_appwidget_dark_medium
                    }
                    else -> {
                        R.layout.exchange_rate_appwidget_dark
                    }
                }
            }
            else -> {
                widgetLayout = R.layout.exchange_rate_appwidget
            }
        }
        return widgetLayout
    }
}
