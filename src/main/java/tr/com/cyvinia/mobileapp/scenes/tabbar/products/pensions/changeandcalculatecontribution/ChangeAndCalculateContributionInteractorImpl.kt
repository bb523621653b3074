/*
 * Implements the contribution interactor as a class that Dagger builds through its @Inject
 * constructor, taking the shared network client as its only dependency.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changeandcalculatecontribution

import javax.inject.Inject
import app.base.Marker as BaseInteractor
import app.network.ApiClient as NetworkService

class ChangeAndCalculateContributionInteractorImpl @Inject constructor( networkService: NetworkService) : BaseInteractor(), ChangeAndCalculateContributionInteractor {
    override fun attachView(view: ChangeAndCalculateContributionView) {
    }
}
