/*
 * Declares the injection entry point that supplies a ChangeAndCalculateContributionActivity with
 * its dependencies.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changeandcalculatecontribution

interface ChangeAndCalculateContributionInjector2 {
    fun inject(activity: ChangeAndCalculateContributionActivity)
}
