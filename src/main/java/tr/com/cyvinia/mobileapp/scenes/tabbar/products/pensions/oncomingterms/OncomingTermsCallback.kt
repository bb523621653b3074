/*
 * Defines a listener type whose one method, onComplete, takes no arguments and is left to
 * implementers.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.oncomingterms

interface OncomingTermsCallback {

    fun onComplete()
}
