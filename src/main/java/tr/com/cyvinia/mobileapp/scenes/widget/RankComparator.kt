/*
 * Sorts markets in ascending order value. Each argument is cast to FinancialMarket, so any other
 * element type throws ClassCastException.
 */
package tr.com.cyvinia.mobileapp.scenes.widget

import tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.financialnews.model.FinancialMarket

class RankComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues(
        (a as FinancialMarket).order,
        (b as FinancialMarket).order
    )
}
