/*
 * Drives the detail screen. It holds a nullable view between attachView and detachView, starts
 * requests on the interactor, and turns the interactor's callbacks into progress, popup and detail
 * calls on the view. Every view call uses null-safe access, so callbacks that arrive after
 * detachView are dropped.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.home.ropapplicationdetail

import javax.inject.Inject
import app.base.DefaultErrorHandler
import tr.com.cyvinia.mobileapp.scenes.tabbar.home.model.RopApplicationDetailInfo
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.RopApplicationDetailParameters
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.UpdateStatusParameter

class RopApplicationDetailPresenterImpl @Inject constructor(private val ropApplicationDetailInteractor: RopApplicationDetailInteractor) : DefaultErrorHandler(), RopApplicationDetailPresenter {

    private var view: RopApplicationDetailView? = null

    override fun fetchApplicationDetail(applicationId: String?) {
        // Registers itself with the interactor before each fetch, because the interactor's
        // callbacks need a presenter; updateStatus does not do this, so it relies on an earlier
        // fetch.
        ropApplicationDetailInteractor.attachPresenter(this)
        getView()?.showProgress()
        val detailParameters = RopApplicationDetailParameters(applicationId)
        this.ropApplicationDetailInteractor.fetchApplicationSummary(detailParameters)
    }

    override fun attachView(view: RopApplicationDetailView) {
        this.view = view
    }

    override fun getView(): RopApplicationDetailView? {
        return view
    }

    override fun showWarning(e: ErrorModel?) {
        getView()?.dismissProgress()
        val popupTitle = CommonValidators.transformSecondary("general_warning")
        // The popup appears only when the error carries a message; a null error or message just
        // hides progress.
        e?.message?.let { view?.showWarningPopup(popupTitle, it) }
    }

    override fun showError(e: ErrorModel?) {
        getView()?.dismissProgress()
        val popupTitle = CommonValidators.transformSecondary("general_error")
        e?.message?.let { view?.showErrorPopup(popupTitle, it) }
    }

    override fun onStatusUpdated() {
        view?.onUpdateSuccess()
    }

    override fun updateStatus(proposalId: String) {
        // The status request always sends approved = false.
        val parameter = UpdateStatusParameter(approved = false, proposalId = proposalId)
        ropApplicationDetailInteractor.fetchUpdateStatus(parameter)
    }

    override fun detachView() {
        view = null
    }

    override fun showApplicationDetail(ropApplicationDetailInfo: RopApplicationDetailInfo?) {
        getView()?.dismissProgress()
        getView()?.showApplicationDetail(ropApplicationDetailInfo)
    }
}
