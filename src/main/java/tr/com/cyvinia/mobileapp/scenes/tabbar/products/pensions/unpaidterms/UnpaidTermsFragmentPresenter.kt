/*
 * Runs the unpaid pension terms screen. It sends requests through the interactor, using the
 * package and contract codes from contractModel, and turns the results into view calls. It sorts
 * overdue payments into withdrawal and unpaid lists, then into one-, two- and three-year buckets
 * by age in days. It also keeps a running selected price and count across item clicks, select-all
 * and unselect-all. fetchContractModel must run before any request, or the codes are sent as null;
 * fetchPayments must run before setOverduePayments.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.unpaidterms

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import java.util.Date
import tr.com.cyvinia.mobileapp.R
import tr.com.cyvinia.mobileapp.adapters.UnpaidTermsListAdapter
import app.base.DefaultErrorHandler as BasePresenter
import app.state.AppUtils
import app.enums.ProcessType
import app.text.format.AmountFormatter
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel
import tr.com.cyvinia.mobileapp.utils.services.network.model.GetOverduePaymentModel
import tr.com.cyvinia.mobileapp.utils.services.network.model.OverduePayment
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractDetailModel
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractModel
import tr.com.cyvinia.mobileapp.utils.services.network.model.SubmitOverduePayment
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.CheckPensionContractsParameters
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.ContractDetailParameters
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.UnpaidTermsParameters

class UnpaidTermsFragmentPresenter(private val unpaidTermsInteractor: UnpaidTermsInteractor) :
    BasePresenter(), UnpaidTermsFragmentContract.Presenter {
    /**
     * Nullable view; every use goes through a safe call, so callbacks that arrive after detachView
     * do nothing.
     */
    private var unpaidTermsView: UnpaidTermsFragmentContract.View? = null
    var contractModel: PensionContractModel? = null
    /**
     * Terms chosen for payment, filled by fetchPayments and read by setOverduePayments.
     */
    var paymentsList: MutableList<OverduePayment?>? = null
    /**
     * Day count left by the last bucketing pass and passed to showPaymentDetail. It carries over
     * between entries, so an entry whose date does not parse is bucketed with the previous entry's
     * day count.
     */
    var yearRange: Long = 0
    /**
     * Running total and count of selected terms, shared by the click, select-all, unselect-all and
     * slide-reset handlers.
     */
    private var price = 0.0
    private var count = 0
    /**
     * Set by select-all and cleared by unselect-all or by the first single deselect that follows
     * it.
     */
    private var isAllSelectPressed = false
    /**
     * Formatted total shown after select-all; updated per term inside the select-all and
     * unselect-all loops.
     */
    private var unpaidTermPrice = ""
    override fun checkPensionContracts() {
        // CHANGE_PAYMENT tags this check so presentCheckPensionContracts opens the payment method
        // change.
        val overduePayments = CheckPensionContractsParameters(
            contractModel?.packageCode,
            contractModel?.contractCode,
            ProcessType.CHANGE_PAYMENT.value
        )
        unpaidTermsInteractor.checkPensionContracts(overduePayments)
    }

    override fun handleOpenOncomingTermsFailure(message: String?) {
        unpaidTermsView?.dismissProgress()
        unpaidTermsView?.showOncomingTermsCheckFailure(message)
    }

    override fun setOverduePayments() {
        val overduePayments = UnpaidTermsParameters()
        overduePayments.packageCode = contractModel?.packageCode
        overduePayments.contractCode = contractModel?.contractCode
        // Entries that are null or have no paymentAmount are dropped from the request; a null
        // paymentsList sends a null list.
        overduePayments.overduePaymentList = paymentsList?.filter { it?.paymentAmount != null }?.toMutableList()
        unpaidTermsInteractor.submitOverduePayment(overduePayments)
    }

    override fun checkPensionContractsForOncomingPayments() {
        val overduePayments = CheckPensionContractsParameters(
            contractModel?.packageCode,
            contractModel?.contractCode,
            ProcessType.CALCULATE.value
        )
        unpaidTermsInteractor.checkPensionContracts(overduePayments)
    }

    override fun getOverduePayments() {
        // Attaches this presenter to the interactor before the load request, then shows progress
        // until fetchOverduePayments or an error handler dismisses it.
        unpaidTermsInteractor.attachPresenter(this)
        unpaidTermsView?.showProgress()
        val unpaidTermsParameters = UnpaidTermsParameters()
        unpaidTermsParameters.packageCode = contractModel?.packageCode
        unpaidTermsParameters.contractCode = contractModel?.contractCode
        unpaidTermsInteractor.loadOverduePayment(unpaidTermsParameters)
    }

    override fun clickPopUpDone() {
        unpaidTermsView?.hideConfirmation()
    }

    override fun attachView(view: UnpaidTermsFragmentContract.View) {
        unpaidTermsView = view
    }

    override fun clickOnBackButton() {
        unpaidTermsView?.clickOnWhiteBack()
    }

    override fun clickOnPopUp() {
        val popupMessage = CommonValidators.transformSecondary("MBL5056")
        unpaidTermsView?.showWarning(popupMessage)
    }

    override fun getView(): UnpaidTermsFragmentContract.View? = unpaidTermsView
    override fun detachView() {
        unpaidTermsView = null
    }

    override fun presentCheckPensionContracts(source: Int) {
        // checkPensionContractsForOncomingPayments sends CALCULATE, and its result opens the
        // oncoming terms. checkPensionContracts sends CHANGE_PAYMENT, and its result opens the
        // payment method change.
        if (source == ProcessType.CALCULATE.value) {
            unpaidTermsView?.openOncomingTerms()
        } else {
            unpaidTermsView?.openChangePaymentMethod()
        }
    }

    override fun fetchContractModel(contractModel: PensionContractModel?) {
        this.contractModel = contractModel
    }

    override fun handleErrorFromServices(errorModel: ErrorModel?) {
        unpaidTermsView?.dismissProgress()
        val popupTitle = CommonValidators.transformSecondary("general_warning")
        // Progress is dismissed even when there is no message; the error popup appears only when
        // the message is non-null.
        errorModel?.message?.let { unpaidTermsView?.showServiceError(popupTitle, it) }
    }

    override fun fetchOverduePayments(response: GetOverduePaymentModel?) {
        unpaidTermsView?.dismissProgress()
        // yearRange is passed as it stands at this moment, which may be the value from an earlier
        // bucketing pass or 0.
        unpaidTermsView?.showPaymentDetail(yearRange, response)
    }

    override fun fetchCurrencyInfoText(list: MutableList<OverduePayment>?): String? {
        // Currency comes from the first term only. A null list, an empty list or a missing amount
        // all fall back to "TL".
        return list?.takeIf { it.isNotEmpty() }?.get(0)?.paymentAmount?.currency ?: "TL"
    }

    // Number of whole days between today and the payment date
    private fun calculateDateDiff(paymentDate: String?): Long? {
        val todayDate: Date? = Date()
        val secondDate: Date? = AppUtils.parseDate(paymentDate)
        // Milliseconds are divided by 86,400,000 with integer division, so partial days are
        // truncated. A date 400.7 days ago gives 400. A future date gives a negative number, which
        // passes every bucket check below.
        return if (secondDate != null) {
            (todayDate!!.time - secondDate.time) / (1000 * 60 * 60 * 24)
        } else null
    }

    /**
     * The buckets are cumulative. At 200 days a term goes into all three lists, at 500 days into
     * the second and third, at 900 only into the third, and at 1200 into none. Lists are appended
     * to, so callers clear them first.
     */
    private fun addToTermsWithdrawalList(
        list: MutableList<OverduePayment>,
        firstYearList: MutableList<OverduePayment>,
        secondYearList: MutableList<OverduePayment>,
        thirdYearList: MutableList<OverduePayment>) {
        for (i in list.indices) {
            calculateDateDiff(list[i].paymentDate)?.let {
                yearRange = it
            }
            val isOneYear = yearRange <= 365
            val isTwoYears = yearRange <= 730
            val isThreeYears = yearRange <= 1095
            if (isOneYear) {
                firstYearList.add(list[i])
            }
            if (isTwoYears) {
                secondYearList.add(list[i])
            }
            if (isThreeYears) {
                thirdYearList.add(list[i])
            }
        }
    }

    /**
     * Same bucketing rules as addToTermsWithdrawalList, applied to the unpaid terms and their own
     * three lists.
     */
    private fun addToUnpaidTermsList(
        list: MutableList<OverduePayment>,
        firstYearList: MutableList<OverduePayment>,
        secondYearList: MutableList<OverduePayment>,
        thirdYearList: MutableList<OverduePayment>) {
        for (i in list.indices) {
            calculateDateDiff(list[i].paymentDate)?.let {
                yearRange = it
            }
            val isOneYear = yearRange <= 365
            val isTwoYears = yearRange <= 730
            val isThreeYears = yearRange <= 1095
            if (isOneYear) {
                firstYearList.add(list[i])
            }
            if (isTwoYears) {
                secondYearList.add(list[i])
            }
            if (isThreeYears) {
                thirdYearList.add(list[i])
            }
        }
    }

    override fun handleOpenWitholdedTermsFailure(message: String?) {
        unpaidTermsView?.dismissProgress()
        unpaidTermsView?.showPaymentMethodCheckFailure(message)
    }

    override fun fetchPayments(payments: MutableList<OverduePayment?>?) {
        this.paymentsList = payments
    }

    override fun configurePresenterScreenOpening() {
        unpaidTermsView?.showProgress()
        val contractDetailParameters = ContractDetailParameters()
        contractDetailParameters.contractCode = contractModel?.contractCode
        contractDetailParameters.packageCode = contractModel?.packageCode
        unpaidTermsInteractor.loadContractDetail(contractDetailParameters)
    }

    override fun fetchContractDetailModel(contractDetailModel: PensionContractDetailModel?) {
    }

    override fun presentOpenWitholdedTermsSuccess() {
        unpaidTermsView?.dismissProgress()
        unpaidTermsView?.showEmpty()
    }

    /**
     * Adds every non-null paymentAmount value and formats the sum with two decimals. A null or
     * empty list yields the formatted zero.
     */
    override fun fetchPriceAtInfoText(list: MutableList<OverduePayment>?): String? {
        var total = 0.0
        list?.forEach {
            it.paymentAmount?.value?.let { value ->
                total += value
            }
        }
        return AmountFormatter.formatAmount(total, 2)
    }

    override fun prepareListToRequest(list: MutableList<OverduePayment?>) {
        // Marks each non-null term as due over, mutating the caller's objects in place.
        for (term in list) {
            term?.isDueOver = true
        }
    }

    override fun processOverduePayments(
        atWithdrawalTerms: MutableList<OverduePayment>,
        unpaidTerms: MutableList<OverduePayment>,
        firstYearWithdrawal: MutableList<OverduePayment>,
        secondYearWithdrawal: MutableList<OverduePayment>,
        thirdYearWithdrawal: MutableList<OverduePayment>,
        firstYearUnpaid: MutableList<OverduePayment>,
        secondYearUnpaid: MutableList<OverduePayment>,
        thirdYearUnpaid: MutableList<OverduePayment>) {
        // Withdrawal terms are bucketed first, so yearRange ends up holding the day count of the
        // last unpaid term, or of the last withdrawal term when unpaidTerms is empty.
        addToTermsWithdrawalList(
            atWithdrawalTerms,
            firstYearWithdrawal,
            secondYearWithdrawal,
            thirdYearWithdrawal
        )
        addToUnpaidTermsList(unpaidTerms, firstYearUnpaid, secondYearUnpaid, thirdYearUnpaid)
    }

    override fun clearLists(
        firstYearList: MutableList<OverduePayment>,
        secondYearList: MutableList<OverduePayment>,
        thirdYearList: MutableList<OverduePayment>) {
        firstYearList.clear()
        secondYearList.clear()
        thirdYearList.clear()
    }

    override fun arrangeList(
        atWithdrawalList: MutableList<OverduePayment>,
        unpaidList: MutableList<OverduePayment>,
        response: GetOverduePaymentModel?) {
        // Copies the dotted date into paymentDate so that calculateDateDiff parses it. An entry is
        // kept only when both flags are non-null. Either flag being true sends it to the
        // withdrawal list; both false send it to the unpaid list.
        response?.overduePaymentList?.forEach { payment ->
            payment?.let {
                it.paymentDate = it.paymentDateDotted
                if (it.atWithdrawalAttempt != null && it.isDueOver != null) {
                    if (it.atWithdrawalAttempt == true || it.isDueOver == true) {
                        atWithdrawalList.add(it)
                    } else {
                        unpaidList.add(it)
                    }
                }
            }
        }
    }

    override fun clearAfterSlide(adapter: UnpaidTermsListAdapter,
                                 list: MutableList<OverduePayment?>) {
        // Resets the shown total, the selected list, the running price and count, and every
        // adapter selection together, so the next click starts from zero.
        unpaidTermsView?.showSelectionTotal("0", 0)
        list.clear()
        price = 0.0
        count = 0
        adapter.unselectAll()
    }

    override fun clickOnListItem(button: AppCompatButton?, term: OverduePayment,
                                 list: MutableList<OverduePayment?>,
                                 unpaidTermsListAdapter: UnpaidTermsListAdapter) {
        // The main button is enabled first and then re-evaluated from the count after the toggle.
        handleButton(button, true)
        val validPrice = term.paymentAmount?.value
        // Terms without an amount are neither selected nor counted, but the total is still
        // redrawn.
        if (validPrice != null) {
            // Membership in the list decides between select and deselect. For example, selecting
            // 100 and then 50 gives a price of 150 and a count of 2; clicking 50 again gives 100
            // and a count of 1.
            if (!list.contains(term)) {
                term.isUnpaidTermSelected = true
                this.price += validPrice
                list.add(term)
                this.count++
                val unselectedTerms = unpaidTermsListAdapter.unpaidTerms.filter { it.paymentDate != null }
                val isAnySelected = unselectedTerms.isNotEmpty() && unselectedTerms.any { !it.isUnpaidTermSelected }
                if (isAnySelected) {
                    unpaidTermsView?.showSelectAllButton()
                } else {
                    unpaidTermsView?.showUnselectAllButton()
                }
            } else {
                term.isUnpaidTermSelected = false
                // Skips the subtraction when the price is already 0.0, so a deselect after a reset
                // cannot make it negative.
                if (this.price != 0.0) {
                    this.price -= validPrice
                }
                list.remove(term)
                // The count never drops below zero, even when it was reset while terms stayed in
                // the list.
                if (this.count != 0) {
                    // Each deselect subtracts one; the first after select-all also clears the flag.
                    if (isAllSelectPressed) {
                        this.count--
                        isAllSelectPressed = false
                    } else {
                        this.count--
                    }
                }
                unpaidTermsView?.showSelectAllButton()
            }
            handleButton(button, if (this.count == 0) false else true)
        }
        // Any minus sign left by floating-point subtraction is stripped before display.
        val totalPriceString = AmountFormatter.formatAmount(this.price, 2).replace("-", "")
        unpaidTermsView?.showSelectionTotal(totalPriceString, this.count)
    }

    override fun clickOnUnSelectAll(button: AppCompatButton?,
                                    adapter: UnpaidTermsListAdapter,
                                    list: MutableList<OverduePayment?>) {
        // The button is disabled only when the adapter has terms; with none, the button is left as
        // it was.
        if (adapter.unpaidTerms.isNotEmpty()) {
            handleButton(button, false)
        }
        for (term in adapter.unpaidTerms) {
            if (term.isUnpaidTermSelected) {
                term.paymentAmount?.value?.let { this.price -= it }
                list.remove(term)
                this.unpaidTermPrice = AmountFormatter.formatAmount(this.price, 2)
            }
        }
        this.isAllSelectPressed = false
        list.clear()
        // The per-term subtraction above is overridden here: price, count, list and the adapter's
        // selected dates are all reset to zero.
        this.price = 0.0
        this.count = 0
        adapter.unselectAll()
        adapter.selectedDateList.clear()
        val totalPriceString = 0.toString()
        unpaidTermsView?.showSelectionTotal(totalPriceString, this.count)
        unpaidTermsView?.showSelectAllButton()
    }

    override fun clickOnSelectAll(button: AppCompatButton?,
                                  adapter: UnpaidTermsListAdapter,
                                  list: MutableList<OverduePayment?>) {
        // showFailure is called first, on every select-all.
        unpaidTermsView?.showFailure()
        if (adapter.unpaidTerms.isNotEmpty()) {
            handleButton(button, true)
        }
        this.isAllSelectPressed = true
        // The count becomes the full adapter size, whatever was selected before.
        this.count = adapter.unpaidTerms.size
        // The count shown is the number of terms, all of them selected now.
        val totalCounts = this.count
        if (adapter.unpaidTerms.isNotEmpty()) {
            // Only terms not yet selected are added to price and list, so the result is the full
            // total. For example, with terms 10, 20 and 30 and 20 already selected (price 20),
            // adding 10 and 30 gives 60.
            for (term in adapter.unpaidTerms) {
                if (!term.isUnpaidTermSelected) {
                    val judgedValue = term.paymentAmount?.value
                    if (judgedValue != null) {
                        this.price += judgedValue
                    }
                    list.add(term)
                    this.unpaidTermPrice = AmountFormatter.formatAmount(this.price, 2)
                }
            }
        } else {
            // With no terms, the shown total is "0".
            this.unpaidTermPrice = 0.toString()
        }
        adapter.selectAll()
        unpaidTermsView?.showSelectionTotal(this.unpaidTermPrice, totalCounts)
    }

    override fun clickOnMainButton(activity: FragmentActivity) {
        val formatPrice = AmountFormatter.formatAmount(this.price, 2)
        // The confirmation message fills the string resource with the formatted price and a fixed
        // "TL".
        val message = activity.resources.getString(R.string.unpaid_terms_item_price_value_text, formatPrice, "TL")
        val popupMessage = CommonValidators.transformSecondary("MBL5057")
        // The text placeholder "amount" is replaced with the price, each "{" is removed and each
        // "}" becomes a space.
        val description = popupMessage.replace("amount", formatPrice).replace("{", "").replace("}", " ")
        unpaidTermsView?.showConfirmation(message, description)
    }

    override fun handleButton(button: AppCompatButton?, isEnable: Boolean) {
        // A null button is ignored. Enabled buttons get the unpaid-terms background and disabled
        // ones the gray inactive background.
        if (button != null) {
            button.isEnabled = isEnable
            button.background = ResourcesCompat.getDrawable(button.resources,
                if (!isEnable) R.drawable.button_inactive_gray_bg else R.drawable.button_unpaid_terms_bottom,
                null)
        }
    }

    /**
     * The response is not read; any success shows the same notice.
     */
    override fun submitOverduePayment(response: SubmitOverduePayment?) {
        val popupTitle = CommonValidators.transformSecondary("general_congrulations")
        val popupMessage = CommonValidators.transformSecondary("MBL5225")
        unpaidTermsView?.showNotice(popupTitle, popupMessage)
    }

    companion object

}
