/*
 * Declares what the unpaid-terms screen can display: notices, warnings, service errors,
 * confirmation, the selection total, select and unselect buttons, and empty, failure and result
 * states, plus navigation to changing the payment method.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.unpaidterms

import app.base.ErrorView
import tr.com.cyvinia.mobileapp.utils.services.network.model.GetOverduePaymentModel

interface UnpaidTermsView : ErrorView {

    fun showOncomingTermsCheckFailure(message: String?)
    fun showNotice(title: String, message: String)
    fun showWarning(message: String)
    /**
     * yearRange is the day count the presenter computed for the last payment; the fragment does
     * not read it.
     */
    fun showPaymentDetail(yearRange: Long, model: GetOverduePaymentModel?)
    fun showServiceError(title: String?, message: String?)
    fun showConfirmation(message: String?, description: String?)
    /**
     * The total arrives already formatted as a string, alongside the number of selected terms.
     */
    fun showSelectionTotal(totalPrice: String?, termCount: Int)
    fun openChangePaymentMethod()
    fun clickOnWhiteBack()
    fun showSelectAllButton()
    fun showPaymentMethodCheckFailure(message: String?)
    fun showEmpty()
    fun hideConfirmation()
    fun showUnselectAllButton()
    fun showFailure()
    fun showResult()
}
