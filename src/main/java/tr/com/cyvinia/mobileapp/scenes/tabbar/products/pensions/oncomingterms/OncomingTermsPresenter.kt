package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.oncomingterms

import androidx.appcompat.widget.AppCompatButton
import app.base.ErrorHandler
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel
import tr.com.cyvinia.mobileapp.utils.services.network.model.GetOncomingPaymentModel
import tr.com.cyvinia.mobileapp.utils.services.network.model.OverduePayment
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractDetailModel
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractModel
import tr.com.cyvinia.mobileapp.utils.services.network.model.SubmitOverduePayment

/**
 * Receives interactor results and drives the view. It is also the ErrorHandler used for
 * token-expired and validation errors.
 */
interface OncomingTermsPresenter : ErrorHandler {

    var view: OncomingTermsView?
    fun onOncomingTermsLoaded(oncomingTerms: List<OverduePayment>, account: PensionContractModel)
    fun setupSubmitButton(
        submitButton: AppCompatButton?,
        unpaidTerms: List<OverduePayment>,
        adapter: OncomingTermsAdapter,
        isSliderOn: Boolean,
        isUnpaidFragment: Boolean
    )

    fun onOncomingPaymentFetched(getOncomingPaymentModel: GetOncomingPaymentModel)
    fun onPaymentSubmitted(submitOverduePayment: SubmitOverduePayment)

    /**
     * Receives every other request failure. The error may be null.
     */
    fun onError(e: ErrorModel?)
    /**
     * Called when a successful payment-list response cannot be turned into a model.
     */
    fun onParseError()
    fun onContractDetailsLoaded(detailModel: PensionContractDetailModel, pensionContract: PensionContractModel)

    fun hideLoading()
    fun showLoading()
}
