/*
 * Data-layer contract for the detail screen: a presenter is attached first, then summary and
 * status requests are sent, and their results come back through that presenter.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.home.ropapplicationdetail

import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.RopApplicationDetailParameters
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.UpdateStatusParameter

interface RopApplicationDetailInteractor {
    fun fetchApplicationSummary(parameters: RopApplicationDetailParameters)
    fun attachPresenter(presenter: RopApplicationDetailPresenter)
    fun fetchUpdateStatus(parameter: UpdateStatusParameter)
    fun attachView(view: RopApplicationDetailView)
}
