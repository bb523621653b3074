/*
 * Operations the presenter calls on the screen: one of three benefit screens, the contribution and
 * contract data, and titled messages. Progress methods come from ErrorView.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.governmentcontribution

import app.base.ErrorView
import tr.com.cyvinia.mobileapp.utils.services.network.model.GovernmentContributionModel
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractsModel

interface GovernmentContributionViewContract : ErrorView {

    fun showFullBenefit()

    fun showPartialBenefit()

    fun showNoBenefit()

    fun showGovernmentContribution(model: GovernmentContributionModel?)

    fun showPensionContracts(model: PensionContractsModel)

    fun showMessage(title: String, message: String)

}
