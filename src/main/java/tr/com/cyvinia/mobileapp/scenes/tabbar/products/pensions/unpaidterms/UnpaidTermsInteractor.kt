/*
 * Declares the unpaid-terms interactor, which takes a presenter for its callbacks and loads
 * overdue payments and contract details, submits an overdue payment and checks pension contracts,
 * each from a parameter object.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.unpaidterms

import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.CheckPensionContractsParameters
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.ContractDetailParameters
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.UnpaidTermsParameters

interface UnpaidTermsInteractor {

    fun attachPresenter(presenter: UnpaidTermsPresenter)
    fun loadOverduePayment(parameters: UnpaidTermsParameters)
    fun loadContractDetail(parameters: ContractDetailParameters)
    fun attachView(callback: UnpaidTermsView?)
    fun submitOverduePayment(parameters: UnpaidTermsParameters)
    fun checkPensionContracts(parameters : CheckPensionContractsParameters)
    
}
