/*
 * Presenter side of the screen. Load, fetch and displayBenefitStatus start work, while the show
 * methods and showError receive the interactor's results. The handleError the interactor relies on
 * comes from ErrorHandler.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.governmentcontribution

import app.base.ErrorHandler
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel
import tr.com.cyvinia.mobileapp.utils.services.network.model.GovernmentContributionModel
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractsModel

interface GovernmentContributionPresenterContract : ErrorHandler{

    fun loadGovernmentContribution()

    fun detachView()

    fun attachView(view: GovernmentContributionViewContract)

    fun showGovernmentContribution(model: GovernmentContributionModel?)

    fun displayBenefitStatus()

    fun showPensionContracts(pensionContractModels: PensionContractsModel)

    fun fetchPensionContracts()

    fun showError(errorModel: ErrorModel)
}
