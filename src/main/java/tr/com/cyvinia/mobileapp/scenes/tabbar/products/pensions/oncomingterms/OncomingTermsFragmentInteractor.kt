/*
 * Sends the two oncoming-payment requests as JSON posts and passes their results to the presenter
 * set through setupPresenter. getOncomingPayment casts the response to a JSONObject and parses it
 * as a GetOncomingPaymentModel. submitOncomingPayments parses the response's string form as a
 * SubmitOverduePayment. In both requests, TOKEN_EXPIRED and VALIDATION errors go to handleError
 * together with the presenter's view, and all other errors go to handleErrorFromServices.
 * setupPresenter must run before any callback arrives.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.oncomingterms

import com.google.gson.Gson
import org.json.JSONException
import org.json.JSONObject
import app.base.Marker as BaseInteractor
import app.network.ApiClient as NetworkService
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel
import tr.com.cyvinia.mobileapp.utils.services.network.model.GetOncomingPaymentModel
import tr.com.cyvinia.mobileapp.utils.services.network.model.SubmitOverduePayment
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.OncomingPaymentParameters
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.OncomingTermsParameters

class OncomingTermsFragmentInteractor(private val networkService: NetworkService) :
    OncomingTermsFragmentContract.Interactor, BaseInteractor() {

    /**
     * Must be set through setupPresenter before a response arrives, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var oncomingTermsPresenter: OncomingTermsPresenter

    override fun setupPresenter(presenter: OncomingTermsPresenter) {
        this.oncomingTermsPresenter = presenter
    }

    /**
     * Does nothing here; on errors the view is reached through oncomingTermsPresenter.getView().
     */
    override fun attachView(view: OncomingTermsView) {
        // Nothing to do...
    }

    override fun getOncomingPayment(oncomingPaymentParameters: OncomingPaymentParameters) {
        // The request body is the parameters' toJSON output.
        networkService.postJson(
            "https://api.pension-app.example/maf-ui-bff-mobile/api/mobile/future/getOncomingPayments",
            null,
            oncomingPaymentParameters.toJSON(),
            object : NetworkService.ApiCallback {
                override fun onSuccess(response: Any?) {
                    // Any exception here, including a response that is not a JSONObject, ends in
                    // showNullCase rather than presentOncomingPayments.
                    try {
                        // A new Gson instance is created for each response.
                        oncomingTermsPresenter.presentOncomingPayments(
                            Gson().fromJson(
                                (response as JSONObject).toString(),
                                GetOncomingPaymentModel::class.java
                            )
                        )
                    } catch (e: Exception) {
                        oncomingTermsPresenter.showNullCase()
                    }
                }

                override fun onError(e: ErrorModel?) {
                    // When e is null, both comparisons are false, so handleErrorFromServices
                    // receives null.
                    if (e?.genericErrorType == ErrorModel.GenericErrorType.TOKEN_EXPIRED || e?.genericErrorType == ErrorModel.GenericErrorType.VALIDATION) {
                        oncomingTermsPresenter.handleError((e), oncomingTermsPresenter.getView())
                    } else {
                        oncomingTermsPresenter.handleErrorFromServices(e)
                    }
                }
            }
        )
    }

    override fun submitOncomingPayments(unpaidTermsParameters: OncomingTermsParameters) {
        networkService.postJson(
            "https://api.pension-app.example/maf-ui-bff-mobile/api/mobile/future/submitOncomingContributionPayments",
            null,
            unpaidTermsParameters.toJSON(),
            object : NetworkService.ApiCallback {
                override fun onSuccess(response: Any?) {
                    // Unlike the fetch, this never calls showNullCase. Any exception is
                    // printed and passed on as a null error.
                    try {
                        // No cast is made here, so any response object is parsed from its toString
                        // output.
                        oncomingTermsPresenter.presentOncomingPaymentsPayment(
                            Gson().fromJson(response.toString(), SubmitOverduePayment::class.java)
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        oncomingTermsPresenter.handleErrorFromServices(null)
                    }
                }

                override fun onError(e: ErrorModel?) {
                    if (e?.genericErrorType == ErrorModel.GenericErrorType.TOKEN_EXPIRED || e?.genericErrorType == ErrorModel.GenericErrorType.VALIDATION) {
                        oncomingTermsPresenter.handleError((e), oncomingTermsPresenter.getView())
                    } else {
                        oncomingTermsPresenter.handleErrorFromServices(e)
                    }
                }
            }
        )
    }
}
