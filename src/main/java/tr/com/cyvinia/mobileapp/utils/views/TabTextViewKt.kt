/*
 * Finds a tab's label by going from its TabLayout's first child, the tab strip, to the view at the
 * tab's position. It returns that view's first TextView child, or null if there is none. A tab
 * without a parent layout throws.
 */
package tr.com.cyvinia.mobileapp.utils.views

import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.tabs.TabLayout

/**
 * Simple extension function to search tabs text view
 */
fun TabLayout.Tab.getTextView(): TextView? {

    val tabStrip: ViewGroup = this@getTextView.parent!!.getChildAt(0) as ViewGroup
    val tabView: ViewGroup = tabStrip.getChildAt(this@getTextView.position) as ViewGroup

    for (i in 0 until tabView.childCount) {
        val tabViewChild = tabView.getChildAt(i)
        if (tabViewChild is TextView) {
            return tabViewChild
        }
    }

    return null
}
