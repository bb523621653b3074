/*
 * Contract for the detail screen's presenter, which sits between RopApplicationDetailView and the
 * interactor. The view asks it to fetch or update, and the interactor calls back with details,
 * warnings, errors or status success; it also acts as an ErrorHandler.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.home.ropapplicationdetail

import app.base.ErrorHandler
import tr.com.cyvinia.mobileapp.scenes.tabbar.home.model.RopApplicationDetailInfo
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel

interface RopApplicationDetailPresenter: ErrorHandler {
    fun attachView(view: RopApplicationDetailView)
    fun detachView()
    fun fetchApplicationDetail(applicationId: String?)
    fun getView(): RopApplicationDetailView?
    fun showApplicationDetail(ropApplicationDetailInfo: RopApplicationDetailInfo?)
    fun showError(e: ErrorModel?)
    fun showWarning(e: ErrorModel?)
    fun onStatusUpdated()
    fun updateStatus(proposalId: String)
}
