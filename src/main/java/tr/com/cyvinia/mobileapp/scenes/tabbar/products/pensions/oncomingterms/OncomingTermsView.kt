package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.oncomingterms

import app.base.ErrorView
import tr.com.cyvinia.mobileapp.utils.services.network.model.OverduePayment

/**
 * Display side of the screen. Error display also comes from ErrorView.
 */
interface OncomingTermsView : ErrorView {

    fun showUnpaidTerms(unpaidTerms: List<OverduePayment?>)
    fun showSelectedTerms(unpaidTerms: List<OverduePayment?>?)
    fun showEmptyState()
    fun showProgress3()
    fun showDialog(title: String, messageStringRes: Int, episodeCode: Int)
    fun showAlert(title: String, message: String)
    fun showError(errorMessage: String, errorCode: Int)
    /**
     * listSize carries the terms themselves and may be null.
     */
    fun showConfirmation(headerTitle:String, infoText:Int,listSize: MutableList<OverduePayment?>)
    fun clickOnWhiteBack()

}
