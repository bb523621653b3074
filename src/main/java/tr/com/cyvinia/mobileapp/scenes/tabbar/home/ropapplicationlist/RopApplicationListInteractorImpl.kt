/*
 * Implements the application list interactor contract on top of the base interactor type, taking a
 * network service when constructed.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.home.ropapplicationlist

import app.base.Marker as BaseInteractor
import app.network.ApiClient as NetworkService

class RopApplicationListInteractorImpl(networkService: NetworkService) : BaseInteractor(), RopApplicationListInteractor {

    override fun attachView(view: RopApplicationListView) {
    }

}
