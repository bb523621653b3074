/*
 * Interactor contract for the application list screen, limited to attaching a view.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.home.ropapplicationlist

interface RopApplicationListInteractor {

    fun attachView(view: RopApplicationListView)
}
