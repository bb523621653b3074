/*
 * Implements the pension list interactor on top of Marker and receives an ApiClient through its
 * constructor.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionlist

import app.base.Marker
import app.network.ApiClient

class PensionListInteractorImpl(networkService: ApiClient) : Marker(), PensionListInteractor {
    override fun attachView(view: PensionListView) {

    }
}
