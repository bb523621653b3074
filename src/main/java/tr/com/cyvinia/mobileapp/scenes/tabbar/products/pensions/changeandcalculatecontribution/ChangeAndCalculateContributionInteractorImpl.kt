package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changeandcalculatecontribution

import javax.inject.Inject
import tr.com.cyvinia.mobileapp.base.BaseInteractor
import tr.com.cyvinia.mobileapp.utils.services.network.NetworkService

/**
 * Built by Dagger and exposed through ChangeAndCalculateContributionModule as the interactor
 * interface.
 */
class ChangeAndCalculateContributionInteractorImpl @Inject constructor( networkService: NetworkService) : BaseInteractor(), ChangeAndCalculateContributionInteractor {
    override fun attachView(view: ChangeAndCalculateContributionView) {
    }
}
