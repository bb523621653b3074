/*
 * Implements the contribution presenter as an injectable class that receives the interactor
 * through its @Inject constructor and takes its error handling from DefaultErrorHandler.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changeandcalculatecontribution

import javax.inject.Inject
import app.base.DefaultErrorHandler

class ChangeAndCalculateContributionPresenterImpl @Inject constructor(
    changeAndCalculateContributionInteractor: ChangeAndCalculateContributionInteractor
) : DefaultErrorHandler(), ChangeAndCalculateContributionPresenter {
    override fun attachView(view: ChangeAndCalculateContributionView) {
    }

    override fun detachView() {
    }
}
