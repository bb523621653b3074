package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.unpaidterms

import app.base.ErrorView
import tr.com.cyvinia.mobileapp.utils.services.network.model.GetOverduePaymentModel

/**
 * Screen side of the unpaid terms flow. It inherits ErrorView so the shared error handling can
 * show failures here.
 */
interface UnpaidTermsView : ErrorView {

    fun showSubtitle(subtitle: String?)
    fun showNotice(notice: String, title: String)
    fun showWarning(message: String)
    /**
     * packageCode is a Long here, while showContractInfo takes it as a nullable String.
     */
    fun showPaymentDetail(packageCode: Long, model: GetOverduePaymentModel?)
    fun showContractInfo(packageCode: String?, cardNumber: String?)
    fun showConfirmation(message: String?, description: String?)
    fun showTermError(date: String?, mutabakatKodu: Int)
    fun showSuccess()
    fun clickOnWhiteBack()
    fun showPaymentScreen()
    fun showTitle(title: String?)
    fun showEmpty()
    fun hideConfirmation()
    fun showRetry()
    fun showFailure()
    fun showResult()
}
