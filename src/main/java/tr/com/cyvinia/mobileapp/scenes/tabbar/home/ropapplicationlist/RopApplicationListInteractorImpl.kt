package tr.com.cyvinia.mobileapp.scenes.tabbar.home.ropapplicationlist

import tr.com.cyvinia.mobileapp.base.BaseInteractor
import tr.com.cyvinia.mobileapp.utils.services.network.NetworkService

/**
 * Implementation bound to RopApplicationListInteractor by RopApplicationListModule.
 */
class RopApplicationListInteractorImpl(networkService: NetworkService) : BaseInteractor(), RopApplicationListInteractor {

    override fun attachView(view: RopApplicationListView) {
    }

}
