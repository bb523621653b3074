/*
 * Sends the unpaid-terms screen's four requests as JSON POSTs through the injected network client
 * and reports the outcome to the presenter set by attachPresenter. Three requests share the
 * callback helper, which parses the response with Gson into the expected model and routes errors
 * by type. The contract check has its own callback, because its error path depends on which screen
 * asked. attachPresenter must run before any request completes, since unpaidTermsPresenter is
 * lateinit.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.unpaidterms

import com.google.gson.Gson
import org.json.JSONObject
import app.base.Marker as BaseInteractor
import app.network.ApiClient as NetworkService
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel
import tr.com.cyvinia.mobileapp.utils.services.network.model.GetOverduePaymentModel
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractDetailModel
import tr.com.cyvinia.mobileapp.utils.services.network.model.SubmitOverduePayment
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.CheckPensionContractsParameters
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.ContractDetailParameters
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.UnpaidTermsParameters

/**
 * Network side of the unpaid-terms screen, in the form of OncomingTermsFragmentInteractor: results
 * and errors go to the presenter given to attachPresenter.
 */
class UnpaidTermsFragmentInteractor(private val networkService: NetworkService) :
    UnpaidTermsFragmentContract.Interactor, BaseInteractor() {

    /**
     * Reading this before attachPresenter throws UninitializedPropertyAccessException, which is
     * why the fragment attaches it in onAttach.
     */
    lateinit var unpaidTermsPresenter: UnpaidTermsPresenter
    private var unpaidTermsView: UnpaidTermsView? = null

    override fun attachPresenter(presenter: UnpaidTermsPresenter) {
        this.unpaidTermsPresenter = presenter
    }

    override fun attachView(callback: UnpaidTermsView?) {
        this.unpaidTermsView = callback
    }

    override fun loadOverduePayment(parameters: UnpaidTermsParameters) {
        // The parsed GetOverduePaymentModel goes to fetchOverduePayments; the second argument is
        // null for every request in this class.
        networkService.postJson(
            "https://api.pension-app.example/maf-ui-bff-mobile/api/mobile/future/getOverduePayments",
            null, parameters.toJSON(), callback { response ->
                unpaidTermsPresenter.fetchOverduePayments(Gson().fromJson(response.toString(), GetOverduePaymentModel::class.java))
            })
    }

    override fun submitOverduePayment(parameters: UnpaidTermsParameters) {
        networkService.postJson(
            "https://api.pension-app.example/maf-ui-bff-mobile/api/mobile/future/submitOverdueContributionPayments",
            null, parameters.toJSON(), callback { response ->
                unpaidTermsPresenter.submitOverduePayment(Gson().fromJson(response.toString(), SubmitOverduePayment::class.java))
            })
    }

    override fun loadContractDetail(parameters: ContractDetailParameters) {
        networkService.postJson(
            "https://api.pension-app.example/maf-ui-bff-mobile/api/mobile/customer/pensionContractDetail",
            null, parameters.toJSON(), callback { response ->
                unpaidTermsPresenter.fetchContractDetailModel(Gson().fromJson(response.toString(), PensionContractDetailModel::class.java))
            })
    }

    /**
     * A successful check sends only the request's source back to the presenter; the response body
     * is ignored.
     */
    override fun checkPensionContracts(parameters: CheckPensionContractsParameters) {
        networkService.postJson(
            "https://api.pension-app.example/maf-ui-bff-mobile/api/mobile/pensionPayment/checkPensionContracts",
            null, parameters.toJSON(), object : NetworkService.ApiCallback {
                override fun onSuccess(response: Any?) {
                    unpaidTermsPresenter.presentCheckPensionContracts(parameters.source)
                }

                override fun onError(e: ErrorModel?) {
                    // A failure for the CALCULATE source is reported as an oncoming-terms failure,
                    // and a failure for any other source as a withheld-terms failure.
                    if (parameters.source == app.enums.ProcessType.CALCULATE.value) {
                        unpaidTermsPresenter.handleOpenOncomingTermsFailure(e?.message)
                    } else {
                        unpaidTermsPresenter.handleOpenWitholdedTermsFailure(e?.message)
                    }
                }
            })
    }

    /**
     * Success casts the response to JSONObject, so any other type fails with ClassCastException,
     * and hands it to onResult; an expired token goes to handleError with the presenter's view,
     * and any other error, a null one included, goes to handleErrorFromServices.
     */
    private fun callback(onResult: (JSONObject) -> Unit) = object : NetworkService.ApiCallback {
        override fun onSuccess(response: Any?) {
            onResult(response as JSONObject)
        }

        override fun onError(e: ErrorModel?) {
            if (e?.genericErrorType == ErrorModel.GenericErrorType.TOKEN_EXPIRED) {
                unpaidTermsPresenter.handleError(e, unpaidTermsPresenter.getView())
            } else {
                unpaidTermsPresenter.handleErrorFromServices(e)
            }
        }
    }
}
