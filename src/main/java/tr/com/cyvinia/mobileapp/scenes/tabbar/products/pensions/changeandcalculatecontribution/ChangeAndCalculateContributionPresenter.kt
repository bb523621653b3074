/*
 * Declares the contribution presenter, which attaches and detaches a view and inherits error
 * handling from ErrorHandler.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changeandcalculatecontribution

import app.base.ErrorHandler

interface ChangeAndCalculateContributionPresenter : ErrorHandler {
    fun attachView(view: ChangeAndCalculateContributionView)
    fun detachView()
}
