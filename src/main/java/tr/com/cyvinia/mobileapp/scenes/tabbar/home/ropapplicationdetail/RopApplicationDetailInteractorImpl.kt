/*
 * Posts JSON requests for an application summary and for a status update through the injected
 * network client, and hands each outcome to the attached presenter. The presenter must be attached
 * before either fetch runs, because both callbacks read the lateinit field. For summaries,
 * expired-token and validation errors go to handleError and other errors go to showWarning, while
 * a successful body is parsed with Gson into RopApplicationDetailInfo. For status updates, errors
 * go to showError and a success calls onStatusUpdated without reading the response body.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.home.ropapplicationdetail

import com.google.gson.Gson
import javax.inject.Inject
import org.json.JSONObject
import app.base.Marker as BaseInteractor
import tr.com.cyvinia.mobileapp.scenes.tabbar.home.model.RopApplicationDetailInfo
import app.network.ApiClient as NetworkService
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.RopApplicationDetailParameters
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.UpdateStatusParameter

class RopApplicationDetailInteractorImpl @Inject constructor(private val networkService: NetworkService) : BaseInteractor(), RopApplicationDetailInteractor{

    // fetch application detail
    private val fetchApplicationDetailURL = "https://mobileapp.insurer.example/maf-ui-bff-mobile/api/mobile/customer/applicationSummary"
    // Update Status
    private val fetchUpdateStatusUrl = "https://mobileapp.insurer.example/maf-ui-bff-mobile/api/mobile/customer/updateApplicationStatus"

    /**
     * Only attachPresenter sets this, so a callback that runs before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var ropApplicationDetailPresenter: RopApplicationDetailPresenter

    override fun attachPresenter(presenter: RopApplicationDetailPresenter) {
        this.ropApplicationDetailPresenter = presenter
    }

    /**
     * Does nothing; the view is reached only through the presenter's getView.
     */
    override fun attachView(view: RopApplicationDetailView) {

    }

    override fun fetchApplicationSummary(parameters: RopApplicationDetailParameters) {
        // postJson receives null as its second argument and the parameters' toJSON form as the
        // body.
        networkService.postJson(fetchApplicationDetailURL, null, parameters.toJSON(), object : NetworkService.ApiCallback{
            override fun onError(e: ErrorModel?) {
                // Expired token and validation errors go to the shared error handling
                if (e?.genericErrorType == ErrorModel.GenericErrorType.TOKEN_EXPIRED
                    || e?.genericErrorType == ErrorModel.GenericErrorType.VALIDATION )
                    // The view comes from the presenter, so if it has been detached, null is
                    // passed.
                    ropApplicationDetailPresenter.handleError(e, ropApplicationDetailPresenter.getView())
                else
                    ropApplicationDetailPresenter.showWarning(e)
            }

            override fun onSuccess(result: Any?) {
                try {
                    // A result that is not a JSONObject, or that Gson cannot map, is caught below,
                    // logged and reported to the presenter as a warning.
                    val jsonObject = result as JSONObject
                    // A new Gson instance is made for each response, and it maps fields from the
                    // JSONObject's text form.
                    val ropApplicationModel = Gson().fromJson<RopApplicationDetailInfo>(jsonObject.toString(), RopApplicationDetailInfo::class.java )
                    ropApplicationDetailPresenter.showApplicationDetail(ropApplicationModel)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // With RopApplicationDetailPresenterImpl, a null error only dismisses progress
                    // and shows no popup.
                    ropApplicationDetailPresenter.showWarning(null)
                }
            }
        })
    }

    override fun fetchUpdateStatus(parameter: UpdateStatusParameter) {
        networkService.postJson(fetchUpdateStatusUrl, null, parameter.toJSON(), object : NetworkService.ApiCallback{
            override fun onError(e: ErrorModel?) {
                ropApplicationDetailPresenter.showError(e)
            }

            override fun onSuccess(result: Any?) {
                // The result is not inspected, so any success counts as an update.
                ropApplicationDetailPresenter.onStatusUpdated()
            }
        })
    }

}
