/*
 * Declares a one-method contract that implementers carry out against a PensionListActivity
 * instance.
 */
package unnamed

import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionlist.PensionListActivity

interface PensionListBinder {

    fun bindPensionList(activity: PensionListActivity)
}
