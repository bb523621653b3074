/*
 * Declares the injection entry point that supplies a ChangePaymentPeriodActivity with its
 * dependencies.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changepaymentperiod

interface ChangePaymentPeriodInjector {
    fun inject(activity: ChangePaymentPeriodActivity)
}
