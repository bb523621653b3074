/*
 * Declares the pension list presenter contract: attach and detach a view, plus the ErrorHandler
 * members.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionlist

import app.base.ErrorHandler

interface PensionListPresenter : ErrorHandler {
    fun attachView(view: PensionListView)

    fun detachView()
}
