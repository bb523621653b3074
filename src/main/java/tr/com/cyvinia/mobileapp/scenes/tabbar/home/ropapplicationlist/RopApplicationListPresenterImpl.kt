/*
 * Keeps one list of application models and pushes it to whichever view is attached. attachView and
 * detachView set and clear the view reference. loadApplications refills the list from the model's
 * approvals and hands the view that same list object, so a view that holds on to it sees later
 * reloads in place.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.home.ropapplicationlist

import app.base.DefaultErrorHandler
import tr.com.cyvinia.mobileapp.scenes.tabbar.home.model.RopApplicationListModel
import tr.com.cyvinia.mobileapp.scenes.tabbar.home.model.RopApplicationModel

class RopApplicationListPresenterImpl(ropApplicationsInteractor: RopApplicationListInteractor) : DefaultErrorHandler(), RopApplicationListPresenter {

    private var view: RopApplicationListView? = null
    private val applications: MutableList<RopApplicationModel> = mutableListOf()

    override fun attachView(view: RopApplicationListView) {
        this.view = view
    }

    override fun detachView() {
        this.view = null
    }

    override fun loadApplications(model: RopApplicationListModel?) {

        // The kept list is cleared first, so each call replaces its earlier contents with the approvals.
        applications.clear()
        // A null model or null approvals leaves the list empty, and the view is still shown that
        // empty list.
        model?.approvals?.forEach { application ->
            applications.add(application)
        }

        // With no view attached, the list is still refilled but nothing is displayed.
        view?.showApplications(applications)
    }
}
