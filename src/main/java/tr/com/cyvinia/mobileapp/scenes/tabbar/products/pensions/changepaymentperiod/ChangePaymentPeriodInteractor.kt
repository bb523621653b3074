/*
 * Sends the payment-period screen's two requests, contribution info and contribution amount, as
 * JSON POSTs through the shared network client and routes each result to the presenter. The
 * presenter must be set with attachPresenter before a request is made, because every callback
 * reaches it. Contribution info is parsed with Gson, while the amount submission reports success
 * by the request's process type without reading the response body. Errors are split between the
 * shared handleError and the presenter's own onError.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changepaymentperiod

import com.google.gson.Gson
import javax.inject.Inject
import org.json.JSONObject
import app.base.Marker as BaseInteractor
import app.network.ApiClient as NetworkService
import tr.com.cyvinia.mobileapp.utils.services.network.model.ContributionInfoModel
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.ContractDetailParameters
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.SubmitContributionAmountParameters

class ChangePaymentPeriodInteractor @Inject constructor(private val networkService: NetworkService) : BaseInteractor(), ChangePaymentPeriodContract.Interactor {

    /**
     * The view is not stored; the interactor reaches it only through the presenter's getView.
     */
    override fun attachView(view: ChangePaymentPeriodContract.View) {}
    /**
     * Set by attachPresenter. Every callback below reads it, so a response that arrives before it
     * is set throws UninitializedPropertyAccessException.
     */
    lateinit var changePaymentPeriodPresenter: ChangePaymentPeriodContract.Presenter

    override fun attachPresenter(presenter: ChangePaymentPeriodContract.Presenter) {
        this.changePaymentPeriodPresenter = presenter
    }


    override fun submitContributionAmount(parameters: SubmitContributionAmountParameters) {

        val url = "https://mobileapp.pension-provider.example/maf-ui-bff-mobile/api/mobile/pensionPayment/submitContributionAmount"
        networkService.postJson(url, null, parameters.toJSON(), object : NetworkService.ApiCallback {
            override fun onSuccess(response: Any) {
                // Process type 0 calls onAmountSubmitted and 1 calls onPaymentPeriodChanged; any
                // other value calls neither.
                when {
                    parameters.getProcessType() == 0 -> changePaymentPeriodPresenter.onAmountSubmitted()
                    parameters.getProcessType() == 1 -> changePaymentPeriodPresenter.onPaymentPeriodChanged()
                }

            }

            // Every failure here goes to the shared handler, unlike getContributionInfo, which
            // splits errors by type.
            override fun onError(errorModel: ErrorModel) {
                changePaymentPeriodPresenter.handleError(
                    errorModel,
                    changePaymentPeriodPresenter.getView()
                )
            }
        })


    }


    override fun getContributionInfo( contractDetailParameters: ContractDetailParameters) {
        val url = "https://mobileapp.pension-provider.example/maf-ui-bff-mobile/api/mobile/customer/getContributionInfo"

        networkService.postJson(url, null, contractDetailParameters.toJSON(), object : NetworkService.ApiCallback {
            override fun onSuccess(response: Any) {
                try {
                    // A response that is not a JSONObject throws here and, like a Gson parse
                    // failure, ends in the catch below.
                    val jsonObject = response as JSONObject
                    val gson = Gson()
                    val model = gson.fromJson(jsonObject.toString(), ContributionInfoModel::class.java)
                    changePaymentPeriodPresenter.onContributionInfoLoaded(model)
                } catch (e: Exception) {
                    // The presenter's onError dismisses progress and shows the error's message
                    // only when that message is non-null.
                    changePaymentPeriodPresenter.onError(ErrorModel(ErrorModel.GenericErrorType.SOMETHINGS_WRONG))
                }
            }

            override fun onError(errorModel: ErrorModel) {
                // TOKEN_EXPIRED and VALIDATION go to the shared handler with the current view;
                // every other type goes to the presenter's onError, which dismisses progress and
                // shows the message.
                when (errorModel.getGenericErrorType()) {

                    ErrorModel.GenericErrorType.TOKEN_EXPIRED,
                    ErrorModel.GenericErrorType.VALIDATION -> {
                        changePaymentPeriodPresenter.handleError(
                            errorModel,
                            changePaymentPeriodPresenter.getView()
                        )
                    }
                    else -> changePaymentPeriodPresenter.onError(errorModel)
                }
            }
        })
    }

}
