/*
 * Presenter contract for the application list: attaching and detaching a view, loading a list
 * model, and the error handling inherited from ErrorHandler.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.home.ropapplicationlist

import app.base.ErrorHandler
import tr.com.cyvinia.mobileapp.scenes.tabbar.home.model.RopApplicationListModel

interface RopApplicationListPresenter : ErrorHandler {

    fun attachView(view: RopApplicationListView)

    fun detachView()

    fun loadApplications(model: RopApplicationListModel?)
}
