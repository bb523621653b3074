/*
 * Declares the injection entry point that supplies an UnpaidTermsFragment with its dependencies.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.unpaidterms

import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.unpaidTerms.UnpaidTermsFragment

interface UnpaidTermsInjector {
    fun inject(unpaidTermsFragment: UnpaidTermsFragment)
}
