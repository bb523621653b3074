package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.unpaidterms

import androidx.appcompat.widget.AppCompatButton

import tr.com.cyvinia.mobileapp.adapters.UnpaidTermsListAdapter
import app.base.ErrorHandler
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel
import tr.com.cyvinia.mobileapp.utils.services.network.model.GetOverduePaymentModel
import tr.com.cyvinia.mobileapp.utils.services.network.model.OverduePayment
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractDetailModel
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractModel
import tr.com.cyvinia.mobileapp.utils.services.network.model.SubmitOverduePayment

/**
 * Extends ErrorHandler, so implementations also carry the shared error handling that is used
 * together with getView().
 */
interface UnpaidTermsPresenter : ErrorHandler {

    /**
     * The callback is nullable. getView() can return null when no view is attached, so callers
     * should use safe calls on it.
     */
    fun attachView(callback: UnpaidTermsView?)
    fun detachView()
    fun getView(): UnpaidTermsView?
    fun onError(errorModel: ErrorModel)
    fun bindSubmitButton(buttonContinue: AppCompatButton, adapter: UnpaidTermsListAdapter , paymentList :List<OverduePayment>)
    fun bindOverdueButton(
        buttonSubmit: AppCompatButton,
        selectedItem: OverduePayment,
        paymentList: List<OverduePayment>,
        adapter: UnpaidTermsListAdapter
    )

    fun bindPaymentButton(
        buttonSubmit: AppCompatButton,
        adapter: UnpaidTermsListAdapter,
        paymentList: List<OverduePayment>
    )

    /**
     * These callbacks take non-null models, so a failed or unparsable response has to be reported
     * through onError.
     */
    fun onOverduePaymentLoaded(model: GetOverduePaymentModel)
    fun onOverduePaymentSubmitted(model: SubmitOverduePayment)
    fun onPensionContractLoaded(model: PensionContractModel)
    fun onPensionContractDetailLoaded(model: PensionContractDetailModel)
    fun setButtonEnabled(button: AppCompatButton, enabled: Boolean)

    fun onNoTerms()
    fun showNoData()
    fun showOverduePayments(
        all: List<OverduePayment>,
        meb: List<OverduePayment>,
        special: List<OverduePayment>
    )

    /**
     * The seven term lists are separate arguments beside the full list. Their position decides
     * which slice each one fills, so keep the order when calling.
     */
    fun showAllOverduePayments(
        all: List<OverduePayment>, term1: List<OverduePayment>,term2: List<OverduePayment>,
        term3: List<OverduePayment>,
        term4: List<OverduePayment>, term5: List<OverduePayment>,term6: List<OverduePayment>,term7: List<OverduePayment>
    )

    fun showLoading()
    fun hideLoading()
    fun updateAdapter(adapter: UnpaidTermsListAdapter, list: List<OverduePayment>)
    fun showContent()
    fun showEmptyState()
    /**
     * Both builders return display text, not numbers, so the result is not meant to be parsed
     * back.
     */
    fun buildSummary(allPayments: List<OverduePayment>): String
    fun formatTotal(paymentList: List<OverduePayment>): String
    fun showAmount(amount: String)
    fun refreshList()
    fun showMessage(message: String)
    fun hideButtons()
    fun showDialog(dialog: androidx.fragment.app.c)
    fun showOverdueSummary(all: List<OverduePayment>, selected: List<OverduePayment>, it :GetOverduePaymentModel)
    fun selectTab(position: Int)
    fun updateTotals(all: List<OverduePayment>)
    fun showEmptyList()
    fun showSelectedTerms(paymentList: List<OverduePayment>)
}
