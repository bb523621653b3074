/*
 * Groups the view, presenter and interactor interfaces of the payment-period screen. The presenter
 * sends requests to the interactor, the interactor reports back through the presenter's callbacks,
 * and the presenter drives the view with the outcome. The interactor holds no view of its own and
 * reaches it through the presenter's getView when an error must go to the shared handler.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changepaymentperiod

import app.base.ErrorHandler
import app.base.ErrorView
import app.enums.OperationType
import tr.com.cyvinia.mobileapp.utils.services.network.model.AmountModel
import tr.com.cyvinia.mobileapp.utils.services.network.model.ContributionInfoModel
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.ContractDetailParameters
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.SubmitContributionAmountParameters

interface ChangePaymentPeriodContract {

    interface View : ErrorView {
        fun showContributionInfo(model: ContributionInfoModel?)
        fun showError(message: String)
        fun showAmount(amount: AmountModel?)
        fun showPaymentPeriodChanged()
    }

    interface Presenter : ErrorHandler {
        fun loadContributionInfo(packageCode: String?, contractCode: String?)
        fun attachView(view: View)
        fun detachView()
        /**
         * Called by the interactor once the contribution info has been parsed; the model may be
         * null.
         */
        fun onContributionInfoLoaded(model: ContributionInfoModel?)
        /**
         * operationType selects the success callback. CHECK (ordinal 0) leads to onAmountSubmitted
         * and PROCESS (1) to onPaymentPeriodChanged.
         */
        fun submitContributionAmount(
            paymentDay : Int? ,
            paymentFrequency: Int?,
            operationType: OperationType,
            amount: AmountModel
        )
        /**
         * Lets the interactor pass the current view, or null once detached, to handleError.
         */
        fun getView(): View?
        fun onError(errorModel: ErrorModel)
        fun onAmountSubmitted()
        fun onPaymentPeriodChanged()
    }

    interface Interactor {
        fun attachView(view: View)
        fun getContributionInfo(contractDetailParameters: ContractDetailParameters)
        fun attachPresenter(presenter: Presenter)
        fun submitContributionAmount(parameters: SubmitContributionAmountParameters)
    }
}
