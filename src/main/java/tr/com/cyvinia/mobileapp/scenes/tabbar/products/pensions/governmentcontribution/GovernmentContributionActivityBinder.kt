/*
 * Single-method interface that receives a GovernmentContributionActivity to bind.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.governmentcontribution

interface GovernmentContributionActivityBinder {

    fun bind(view: GovernmentContributionActivity)
}
