/*
 * Pension list presenter that takes its error handling from DefaultErrorHandler and receives a
 * PensionListInteractor through its constructor.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionlist

import app.base.DefaultErrorHandler

class PensionListPresenterImpl(pensionListInteractor: PensionListInteractor) : DefaultErrorHandler(), PensionListPresenter {

    override fun attachView(view: PensionListView) {

    }

    override fun detachView() {

    }

}
