/*
 * Fetches the public financial-markets data for one home-screen widget and passes the result to
 * the presenter it was built with. A successful response is parsed with Gson into a
 * FinancialMarketsModel and forwarded together with the same context and widget id. On failure it
 * logs the message, and only reachability or expired-token errors switch the widget to its
 * no-connection state.
 */
package tr.com.cyvinia.mobileapp.scenes.widget

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import app.network.ApiClient
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel
import tr.com.cyvinia.mobileapp.utils.services.network.model.FinancialMarketsModel

class ExchangeRateInteractor2(val presenter: ExchangeRatePresenter) :
    ExchangeRateInteractor {

    override fun loadExchangeRates(context: Context, appWidgetId: Int) {
        val apiClient = ApiClient.getInstance(context)
        val url = "https://mobileapp.example/maf-ui-bff-mobile/api/mobile-public/freemiumFinancialMarkets"

        apiClient.get(url, null, null, object : ApiClient.ApiCallback {
            override fun onSuccess(response: Any) {
                // The response arrives as Any, so its string form is what Gson parses as JSON.
                val marketsModel = Gson().fromJson(
                    response.toString(),
                    FinancialMarketsModel::class.java
                )
                presenter.onMarketsLoaded(marketsModel, context, appWidgetId)
            }

            override fun onError(errorModel: ErrorModel) {
                Log.d("ExchangeRateWidget", "Error: EXCHANGERATEWIDGET ${errorModel.message}")
                // A null error type, or any type other than the two checked, leaves the widget's
                // current display unchanged.
                errorModel.genericErrorType?.let {
                    if (it == ErrorModel.GenericErrorType.REACHABILITY ||
                        it == ErrorModel.GenericErrorType.TOKEN_EXPIRED
                    ) {
                        presenter.showNoConnectionError(true)
                    }
                }
            }
        })
    }
}
