/*
 * Screen contract for the application list: show the given application models, plus the error
 * display inherited from ErrorView.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.home.ropapplicationlist

import app.base.ErrorView
import tr.com.cyvinia.mobileapp.scenes.tabbar.home.model.RopApplicationModel

interface RopApplicationListView : ErrorView {

    fun showApplications(applications: MutableList<RopApplicationModel>)
}
