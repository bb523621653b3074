/*
 * Contract for the oncoming-terms presenter. It holds the view attached through attachView and
 * receives the interactor's results through presentOncomingPayments,
 * presentOncomingPaymentsPayment, showNullCase and handleErrorFromServices. It also drives row
 * selection through the adapter and the action button. As an ErrorHandler it receives handleError
 * calls from the interactor for token-expired and validation errors.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.oncomingterms

import androidx.appcompat.widget.AppCompatButton
import app.base.ErrorHandler
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel
import tr.com.cyvinia.mobileapp.utils.services.network.model.GetOncomingPaymentModel
import tr.com.cyvinia.mobileapp.utils.services.network.model.OverduePayment
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractDetailModel
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractModel
import tr.com.cyvinia.mobileapp.utils.services.network.model.SubmitOverduePayment

interface OncomingTermsPresenter : ErrorHandler {

    fun attachView(view: OncomingTermsFragmentContract.View)
    fun detachView()
    fun clickOnBackButton()
    fun setSelectedListItem(
        unpaidTermsButton: AppCompatButton?,
        selectedList: MutableList<OverduePayment?>,
        unpaidTermsListAdapter: OncomingTermsAdapter,
        trialFieldSelected: Boolean,
        trialCaseActive: Boolean
    )
    fun handleButton(button: AppCompatButton?, isEnable: Boolean)

    fun presentOncomingPayments(oncomingPaymentModel: GetOncomingPaymentModel)
    fun presentOncomingPaymentsPayment(unpaidTerm: SubmitOverduePayment?)

    /**
     * errorModel can be null; the interactor passes null when a submit response cannot be parsed
     * or when onError itself got null.
     */
    fun handleErrorFromServices(errorModel: ErrorModel?)
    fun showNullCase()
    fun getOnComingTerms(contractDetailModel: PensionContractDetailModel?, contractModel: PensionContractModel?)
    fun submitOncomingPayments(selectedSubmitList: MutableList<OverduePayment?>, contractModel: PensionContractModel?)

    /**
     * The result is nullable, and the interactor passes it straight to handleError.
     */
    fun getView(): OncomingTermsFragmentContract.View?
}
