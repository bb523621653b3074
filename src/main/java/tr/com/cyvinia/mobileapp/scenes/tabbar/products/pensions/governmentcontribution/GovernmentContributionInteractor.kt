/*
 * Fetches the pension contract list and the government contribution maximum through the network
 * service, parses each JSON response with Gson into a model and hands it to the attached
 * presenter. Failures are routed by error type either to the presenter's handleError, together
 * with the attached view, or to showError. The presenter and the view are pushed in from outside
 * through attachPresenter and attachView. Both request methods return at once and deliver their
 * results later through callbacks.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.governmentcontribution

import com.google.gson.Gson
import org.json.JSONObject
import app.base.Marker as BaseInteractor
import app.network.ApiClient as NetworkService
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel
import tr.com.cyvinia.mobileapp.utils.services.network.model.GovernmentContributionModel
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractsModel

/**
 * Takes its network service through the constructor and keeps no request state of its own, so each
 * call starts an independent request.
 */
class GovernmentContributionInteractor(private val networkService: NetworkService) : BaseInteractor(), GovernmentContributionInteractorContract {

    /**
     * lateinit: a callback arriving before attachPresenter throws
     * UninitializedPropertyAccessException.
     */
    lateinit var governmentContributionPresenter: GovernmentContributionPresenterContract
    /**
     * Stays null unless attachView is called, and handleError then receives null as the view.
     */
    var governmentContributionView: GovernmentContributionViewContract? = null

    override fun attachPresenter(presenter: GovernmentContributionPresenterContract) {
        governmentContributionPresenter = presenter
    }

    override fun attachView(view: GovernmentContributionViewContract) {
        governmentContributionView = view
    }

    override fun callPensionList() {
        networkService.get("https://api.example/maf-ui-bff-mobile/api/mobile/fund/pensionContractsList", null, null, object : NetworkService.ApiCallback {
            override fun onSuccess(response: Any) {
                // The cast throws ClassCastException if the service delivers anything other than a
                // JSONObject. The object is then turned back into a string so Gson can map it.
                response as JSONObject
                // Gson fills the model's fields by matching JSON keys to field names, and a new
                // Gson instance is built for every response.
                val model = Gson().fromJson(response.toString(), PensionContractsModel::class.java)
                governmentContributionPresenter.showPensionContracts(model)
            }

            override fun onError(errorModel: ErrorModel) {
                // Expired tokens and validation errors go through the shared error handling
                if (errorModel.genericErrorType == ErrorModel.GenericErrorType.TOKEN_EXPIRED || errorModel.genericErrorType == ErrorModel.GenericErrorType.VALIDATION) {
                    governmentContributionPresenter.handleError(errorModel, governmentContributionView)
                } else {
                    // Every other error type, including unrecognised ones, skips the shared
                    // handling and goes to showError.
                    governmentContributionPresenter.showError(errorModel)
                }
            }
        })
    }

    /**
     * Follows the same request, parse and route pattern as callPensionList, but parses into
     * GovernmentContributionModel and delivers it to showGovernmentContribution.
     */
    override fun callGovernmentContributionMax() {
        networkService.get("https://api.example/maf-ui-bff-mobile/api/mobile/customer/governmentContributionMax", null, null, object : NetworkService.ApiCallback {
            override fun onSuccess(response: Any) {
                response as JSONObject
                val model = Gson().fromJson(response.toString(), GovernmentContributionModel::class.java)
                governmentContributionPresenter.showGovernmentContribution(model)
            }

            override fun onError(errorModel: ErrorModel) {
                // Expired tokens and validation errors go through the shared error handling
                if (errorModel.genericErrorType == ErrorModel.GenericErrorType.TOKEN_EXPIRED || errorModel.genericErrorType == ErrorModel.GenericErrorType.VALIDATION) {
                    governmentContributionPresenter.handleError(errorModel, governmentContributionView)
                } else {
                    governmentContributionPresenter.showError(errorModel)
                }
            }

        })
    }
}
