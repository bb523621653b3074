/*
 * Runs the payment-period screen: it loads contribution info for a package and contract, then
 * submits a new amount, payment day and frequency built from those same codes. Each request shows
 * progress, and each callback from the interactor dismisses it before updating the view.
 * loadContributionInfo must run before submitContributionAmount, because only it attaches this
 * presenter to the interactor and stores the codes.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changepaymentperiod

import javax.inject.Inject
import app.base.DefaultErrorHandler
import app.enums.OperationType
import tr.com.cyvinia.mobileapp.utils.services.network.model.AmountModel
import tr.com.cyvinia.mobileapp.utils.services.network.model.ContributionInfoModel
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.AmountParameter
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.ContractDetailParameters
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.SubmitContributionAmountParameters

class ChangePaymentPeriodPresenter @Inject constructor(private val changePaymentPeriodInteractor: ChangePaymentPeriodContract.Interactor) : DefaultErrorHandler(), ChangePaymentPeriodContract.Presenter {

    /**
     * Null after detachView; every view call uses a safe call, so callbacks that arrive then are
     * dropped.
     */
    private var view: ChangePaymentPeriodContract.View? = null

    override fun loadContributionInfo(packageCode : String?, contractCode: String?) {
        changePaymentPeriodInteractor.attachPresenter(this)
        view?.showProgress()
        this.packageCode = packageCode
        this.contractCode = contractCode

        val parameters = ContractDetailParameters()
        parameters.packageCode = packageCode
        parameters.contractCode = contractCode

        changePaymentPeriodInteractor.getContributionInfo(parameters)
    }

    override fun attachView(view: ChangePaymentPeriodContract.View) {
        this.view = view
    }

    override fun detachView() {
        this.view = null
    }

    override fun onContributionInfoLoaded(model: ContributionInfoModel?) {
        view?.dismissProgress()
        view?.showContributionInfo(model)
    }

    /**
     * Both codes stay null until loadContributionInfo stores them, and a submit sent earlier
     * carries nulls.
     */
    private var packageCode: String? = null
    private var contractCode: String? = null

    override fun getView(): ChangePaymentPeriodContract.View? {
        return view
    }

    /**
     * A null message only dismisses progress, leaving the view with no error text.
     */
    override fun onError(errorModel: ErrorModel) {
        view?.dismissProgress()
        errorModel.message?.let { view?.showError(it) }
    }

    override fun submitContributionAmount(
        paymentDay: Int?,
        paymentFrequency: Int?,
        operationType: OperationType,
        amount : AmountModel
    ) {
        view?.showProgress()
        val operationTypeInfo = operationType.ordinal

        // Kept so onAmountSubmitted can show the submitted amount; each new submission overwrites
        // it.
        this.amount = amount
        // The currency code is fixed to TL; only the value is taken from the amount model.
        val amountParameter =  AmountParameter("TL",amount.value)

        // Arguments are positional: package, contract, amount, operation type, 1, frequency,
        // payment day.
        val parameters = SubmitContributionAmountParameters(packageCode,
            contractCode,amountParameter,operationTypeInfo , 1,paymentFrequency , paymentDay)

        changePaymentPeriodInteractor.submitContributionAmount(parameters)
    }
    private var amount: AmountModel? = null
    override fun onAmountSubmitted() {
        view?.dismissProgress()
        view?.showAmount(amount)
    }
    override fun onPaymentPeriodChanged() {
        view?.dismissProgress()
        view?.showPaymentPeriodChanged()
    }

}
