/*
 * Screen-side callbacks, added on top of ErrorView, that the presenter uses to show application
 * details, warning and error popups, and status-update success.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.home.ropapplicationdetail

import app.base.ErrorView
import tr.com.cyvinia.mobileapp.scenes.tabbar.home.model.RopApplicationDetailInfo

interface RopApplicationDetailView : ErrorView {
    fun showApplicationDetail(ropApplicationDetailInfo: RopApplicationDetailInfo?)
    fun showWarningPopup(title: String, description: String)
    fun showErrorPopup(title: String?, description: String)
    fun onUpdateSuccess()
}
