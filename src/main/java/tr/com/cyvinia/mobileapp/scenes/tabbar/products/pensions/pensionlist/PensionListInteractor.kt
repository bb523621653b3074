/*
 * Declares the pension list interactor contract, which attaches a PensionListView.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionlist

interface PensionListInteractor {
    fun attachView(view: PensionListView)
}
