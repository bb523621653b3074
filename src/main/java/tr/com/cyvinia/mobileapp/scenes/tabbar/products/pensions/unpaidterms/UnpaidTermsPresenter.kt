/*
 * Declares the presenter of the unpaid-terms screen. It binds to an
 * UnpaidTermsFragmentContract.View, receives the interactor's results through the fetch and submit
 * methods, and reports failures through the handle methods and the inherited ErrorHandler. Its
 * list and click methods take the list adapter, the item list and buttons as arguments, so the
 * caller passes in the fragment's own widgets and lists.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.unpaidterms

import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.FragmentActivity

import tr.com.cyvinia.mobileapp.adapters.UnpaidTermsListAdapter
import app.base.ErrorHandler
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel
import tr.com.cyvinia.mobileapp.utils.services.network.model.GetOverduePaymentModel
import tr.com.cyvinia.mobileapp.utils.services.network.model.OverduePayment
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractDetailModel
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractModel
import tr.com.cyvinia.mobileapp.utils.services.network.model.SubmitOverduePayment

interface UnpaidTermsPresenter : ErrorHandler {

    /**
     * The view type is UnpaidTermsFragmentContract.View, not the UnpaidTermsView declared in this
     * package.
     */
    fun attachView(view: UnpaidTermsFragmentContract.View)
    fun detachView()
    fun getView(): UnpaidTermsFragmentContract.View?
    fun fetchContractModel(contractModel: PensionContractModel?)
    fun fetchContractDetailModel(contractDetailModel: PensionContractDetailModel?)
    fun fetchPayments(payments: MutableList<OverduePayment?>?)
    fun configurePresenterScreenOpening()
    fun getOverduePayments()
    fun setOverduePayments()
    fun checkPensionContracts()
    fun checkPensionContractsForOncomingPayments()
    fun presentCheckPensionContracts(source: Int)
    fun fetchOverduePayments(response: GetOverduePaymentModel?)
    fun submitOverduePayment(response: SubmitOverduePayment?)
    fun presentOpenWitholdedTermsSuccess()
    fun handleOpenWitholdedTermsFailure(message: String?)
    fun handleOpenOncomingTermsFailure(message: String?)
    fun handleErrorFromServices(errorModel: ErrorModel?)
    fun fetchCurrencyInfoText(list: MutableList<OverduePayment>?): String?
    fun fetchPriceAtInfoText(list: MutableList<OverduePayment>?): String?
    fun prepareListToRequest(list: MutableList<OverduePayment?>)
    /**
     * All eight lists are MutableList, so the caller supplies the withdrawal and unpaid lists and
     * three year lists for each, and the implementation may change them.
     */
    fun processOverduePayments(
        atWithdrawalTerms: MutableList<OverduePayment>,
        unpaidTerms: MutableList<OverduePayment>,
        firstYearWithdrawal: MutableList<OverduePayment>,
        secondYearWithdrawal: MutableList<OverduePayment>,
        thirdYearWithdrawal: MutableList<OverduePayment>,
        firstYearUnpaid: MutableList<OverduePayment>,
        secondYearUnpaid: MutableList<OverduePayment>,
        thirdYearUnpaid: MutableList<OverduePayment>)
    /**
     * Takes the three year lists as one group, matching the year lists passed to
     * processOverduePayments.
     */
    fun clearLists(firstYearList: MutableList<OverduePayment>, secondYearList: MutableList<OverduePayment>, thirdYearList: MutableList<OverduePayment>)
    fun arrangeList(atWithdrawalList: MutableList<OverduePayment>, unpaidList: MutableList<OverduePayment>, response: GetOverduePaymentModel?)
    /**
     * The adapter and the list are passed together; this list holds nullable items, unlike the
     * lists in processOverduePayments.
     */
    fun clearAfterSlide(adapter: UnpaidTermsListAdapter, list: MutableList<OverduePayment?>)
    fun clickOnListItem(button: AppCompatButton?, term: OverduePayment, list: MutableList<OverduePayment?>, unpaidTermsListAdapter: UnpaidTermsListAdapter)
    fun clickOnUnSelectAll(button: AppCompatButton?, adapter: UnpaidTermsListAdapter, list: MutableList<OverduePayment?>)
    fun clickOnSelectAll(button: AppCompatButton?, adapter: UnpaidTermsListAdapter, list: MutableList<OverduePayment?>)
    fun clickOnMainButton(activity: FragmentActivity)
    fun clickOnBackButton()
    fun clickOnPopUp()
    fun clickPopUpDone()
    /**
     * The button is nullable, as in the click handlers that take one.
     */
    fun handleButton(button: AppCompatButton?, isEnable: Boolean)
}
