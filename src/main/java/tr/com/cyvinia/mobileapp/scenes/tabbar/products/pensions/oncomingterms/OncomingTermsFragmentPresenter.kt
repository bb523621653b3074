/*
 * Drives the upcoming pension payment terms screen. It requests a contract's upcoming terms
 * through the interactor, decides how the returned list and process status are shown, keeps a
 * running selection of terms with their total, and submits that selection. setSelectedListItem
 * rebuilds the selection from scratch on each call, and submitOncomingPayments reads it, so a
 * selection must be made before submitting. The view is held from attachView to detachView, and
 * while it is null every view call is skipped.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.oncomingterms

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.res.ResourcesCompat
import javax.inject.Inject
import tr.com.cyvinia.mobileapp.R
import app.base.DefaultErrorHandler as BasePresenter
import app.text.format.AmountFormatter
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel
import tr.com.cyvinia.mobileapp.utils.services.network.model.GetOncomingPaymentModel
import tr.com.cyvinia.mobileapp.utils.services.network.model.OverduePayment
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractDetailModel
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractModel
import tr.com.cyvinia.mobileapp.utils.services.network.model.SubmitOverduePayment
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.AmountParameter
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.OncomingParam
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.OncomingPaymentParameters
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.OncomingTermsParameters

class OncomingTermsFragmentPresenter @Inject constructor(
    private val oncomingTermsInteractor: OncomingTermsInteractor
) : BasePresenter(), OncomingTermsFragmentContract.Presenter {

    /**
     * Null between detachView and the next attachView; every call goes through ?., so results that
     * arrive while detached are dropped.
     */
    private var oncomingTermsView: OncomingTermsFragmentContract.View? = null
    /**
     * Selection state rebuilt by setSelectedListItem and read by submitOncomingPayments; count
     * decides whether the action button is enabled.
     */
    private var unpaidTermPrice: Double = 0.0
    private var count: Int = 0
    private var paymentsList: ArrayList<OverduePayment?> = ArrayList()

    override fun attachView(view: OncomingTermsFragmentContract.View) {
        oncomingTermsView = view
    }


    override fun detachView() {
       oncomingTermsView = null
    }

    override fun clickOnBackButton() {
        oncomingTermsView?.clickOnWhiteBack()
    }

    override fun setSelectedListItem(
        unpaidTermsButton: AppCompatButton?,
        selectedList: MutableList<OverduePayment?>,
        unpaidTermsListAdapter: OncomingTermsAdapter,
        trialFieldSelected: Boolean,
        trialCaseActive: Boolean
    ) {

        // The running total, count and list are cleared so each call recomputes the selection
        // rather than adding to the previous one; the button's final state is set after the count
        // is known.
        handleButton(unpaidTermsButton, true)
        count = 0
        unpaidTermPrice = 0.0
        paymentsList.clear()

            // In the trial case only the first element of selectedList is used, so that list must
            // not be empty. Selecting it sets the total to its amount and count to 1; deselecting
            // resets both to zero.
            if (trialCaseActive) {
                if (trialFieldSelected) {
                    selectedList[0]?.paymentAmount?.let {
                        unpaidTermPrice = it.value
                        count = 1
                        paymentsList.add(selectedList[0])
                    }
                } else {
                    selectedList[0]?.paymentAmount?.let {
                        it.value
                        unpaidTermPrice = 0.0
                        count = 0
                        paymentsList.remove(selectedList[0])
                    }
                }
            } else {
                // Otherwise every term the adapter marks isUnpaidTermSelected is summed. For
                // example, amounts 100.0 and 250.5 give a total of 350.5 and a count of 2. A term
                // without a paymentAmount is neither summed nor counted.
                unpaidTermsListAdapter.selectedTerms?.forEach {
                    if (it != null && it.isUnpaidTermSelected == true) {
                        it.paymentAmount?.let { termSelected ->
                            unpaidTermPrice = unpaidTermPrice + termSelected.value
                            count += 1
                            paymentsList.add(it)
                        }
                    }
                }
            }

        // A count of 0 disables and greys the button. Minus signs are stripped from the formatted
        // total, so the confirmation always shows an unsigned amount.
        handleButton(unpaidTermsButton, count != 0)
        val priceText = AmountFormatter.formatAmount(unpaidTermPrice, 2).replace("-", "")
        oncomingTermsView?.showConfirmation(priceText, count, selectedList)
    }

    /**
     * Changes the background drawable along with the enabled flag, so an inactive button also
     * looks grey; a null button is ignored.
     */
    override fun handleButton(button: AppCompatButton?, isEnable: Boolean) {

        button?.let {
            it.isEnabled = isEnable
            it.background = ResourcesCompat.getDrawable(
                it.resources,
                if (!isEnable) R.drawable.button_inactive_gray_bg else R.drawable.button_unpaid_terms_bottom,
                null
            )
        }
    }

    override fun presentOncomingPaymentsPayment(unpaidTerm: SubmitOverduePayment?) {
        oncomingTermsView?.dismissProgress()
        oncomingTermsView?.showEmptyState()
    }

    override fun showNullCase() {
        oncomingTermsView?.dismissProgress()
        oncomingTermsView?.showTermsUnavailable()
    }

    /**
     * Progress is always dismissed, but the alert appears only when the error carries a message.
     */
    override fun handleErrorFromServices(errorModel: ErrorModel?) {
        oncomingTermsView?.dismissProgress()
        val popupTitle = CommonValidators.transformSecondary("general_warning")
        errorModel?.message?.let {
            oncomingTermsView?.showAlert(popupTitle, it)
        }
    }

    override fun getOnComingTerms(
        contractDetailModel: PensionContractDetailModel?,
        contractModel: PensionContractModel?
    ) {
        // Registers this presenter with the interactor before sending the request. The progress
        // shown here is dismissed by presentOncomingPayments, showNullCase or
        // handleErrorFromServices.
        oncomingTermsInteractor.setupPresenter(this)
        oncomingTermsView?.showProgress()

        // A null contract or detail model leaves its request fields null.
        val param = AmountParameter(contractDetailModel?.contributionAmount)
        val oncomingPaymentsParameters = OncomingPaymentParameters()
        oncomingPaymentsParameters.packageCode = contractModel?.packageCode
        oncomingPaymentsParameters.contractCode = contractModel?.contractCode
        oncomingPaymentsParameters.contributionAmount = param
        oncomingPaymentsParameters.contributionTerm = contractDetailModel?.contributionTerm
        oncomingPaymentsParameters.nextPaymentDate = contractDetailModel?.nextPaymentDate
        oncomingTermsInteractor.getOncomingPayment(oncomingPaymentsParameters)
    }

    override fun presentOncomingPayments(oncomingPaymentModel: GetOncomingPaymentModel) {
        oncomingTermsView?.dismissProgress()

        // Terms with reason code "113" are still being processed
        val dueDatesList = oncomingPaymentModel.oncomingPaymentList?.filter { it?.overdueReasonCode == "113" }
        // If any term has reason code 113, the whole list goes to showUnpaidTerms, which is
        // skipped when the list is null. Otherwise showSelectedTerms receives the list, even if it
        // is null.
        val isInTheProcess = dueDatesList?.let { dueDatesList.isNotEmpty() } ?: false
        if (isInTheProcess) {
            oncomingPaymentModel.oncomingPaymentList?.let {
                oncomingTermsView?.showUnpaidTerms(it)
            }
        } else {
            oncomingTermsView?.showSelectedTerms(oncomingPaymentModel.oncomingPaymentList)
        }

        // Status 1 calls showError; status 2 calls showDialog, which also gets the success count.
        // A missing date falls back to an empty string and missing counts to 0, and any other
        // status shows nothing more.
        when (oncomingPaymentModel.processStatus) {
            1, 2 -> when (oncomingPaymentModel.processStatus) {
                1 -> {
                    oncomingTermsView?.showError(
                        oncomingPaymentModel.processDate ?: "",
                        oncomingPaymentModel.totalCount ?: 0
                    )
                }
                else -> oncomingTermsView?.showDialog(
                    oncomingPaymentModel.processDate ?: "",
                    oncomingPaymentModel.totalCount ?: 0,
                    oncomingPaymentModel.successCount ?: 0
                )
            }
        }

    }


    override fun submitOncomingPayments(
        selectedSubmitList: MutableList<OverduePayment?>,
        contractModel: PensionContractModel?
    ) {
        oncomingTermsView?.showProgress()
        // The request is built from paymentsList, the terms gathered by the latest
        // setSelectedListItem call, with each term's amount wrapped in an AmountParameter.
        val arrayList = ArrayList<OncomingParam?>()
        paymentsList.forEach {
            val param = AmountParameter(it?.paymentAmount)
            val item = OncomingParam(
                it?.paymentDate, param,
                it?.isDueOver, it?.overdueReason,
                it?.overdueReasonCode, it?.atWithdrawalAttempt, it?.isProcessed
            )
            arrayList.add(item)
        }

        val oncomingPaymentsParam = OncomingTermsParameters()
        oncomingPaymentsParam.packageCode = contractModel?.packageCode
        oncomingPaymentsParam.contractCode = contractModel?.contractCode
        oncomingPaymentsParam.oncomingPaymentList = arrayList
        oncomingTermsInteractor.submitOncomingPayments(oncomingPaymentsParam)
    }

    override fun getView(): OncomingTermsFragmentContract.View? = oncomingTermsView

    companion object {

    }
}
