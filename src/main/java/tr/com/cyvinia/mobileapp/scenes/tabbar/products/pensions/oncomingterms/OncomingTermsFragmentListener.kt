/*
 * Callback that receives the OncomingTermsFragment once it is attached.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.oncomingterms

interface OncomingTermsFragmentListener {
    fun onFragmentAttached(fragment: OncomingTermsFragment)
}
