/*
 * Screen-side contract for showing the terms, the selection, the empty and unavailable states, the
 * confirmation, the result dialogs and alerts, with error display inherited from ErrorView.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.oncomingterms

import app.base.ErrorView
import tr.com.cyvinia.mobileapp.utils.services.network.model.OverduePayment

interface OncomingTermsView : ErrorView {

    fun showUnpaidTerms(unpaidTerms: List<OverduePayment?>)
    fun showSelectedTerms(unpaidTerms: List<OverduePayment?>?)
    fun showEmptyState()
    fun showTermsUnavailable()
    fun showDialog(processDate: String, totalCount: Int, successCount: Int)
    fun showAlert(title: String, message: String)
    fun showError(processDate: String, totalCount: Int)
    fun showConfirmation(price: String, selectedCount: Int, selectedList: MutableList<OverduePayment?>)
    fun clickOnWhiteBack()

}
