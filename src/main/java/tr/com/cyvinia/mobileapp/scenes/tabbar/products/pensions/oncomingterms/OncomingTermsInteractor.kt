package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.oncomingterms

import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.OncomingPaymentParameters
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.OncomingTermsParameters

/**
 * Network side of the oncoming-terms screen. Results and errors go to the presenter passed to
 * setupPresenter.
 */
interface OncomingTermsInteractor {

    fun setupPresenter(presenter: OncomingTermsPresenter)

    fun attachView(view: OncomingTermsView)

    fun getOncomingPayment(oncomingPaymentParameters: OncomingPaymentParameters)

    /**
     * Sends the chosen terms for payment.
     */
    fun submitOncomingPayments(unpaidTermsParameters: OncomingTermsParameters)
}
