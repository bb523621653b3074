/*
 * Declares the contribution interactor, whose one operation attaches a view.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changeandcalculatecontribution

interface ChangeAndCalculateContributionInteractor {
    fun attachView(view: ChangeAndCalculateContributionView)
}
