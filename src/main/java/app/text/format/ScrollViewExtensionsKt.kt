/*
 * Tells whether a NestedScrollView can scroll by checking if its first child's height plus
 * vertical padding exceeds the view's measured height.
 */
@file:JvmName("ScrollViewExtensionsKt")

package app.text.format

import androidx.core.widget.NestedScrollView

fun NestedScrollView.canScroll(): Boolean {
    return measuredHeight < getContentHeight() + paddingTop + paddingBottom
}

fun NestedScrollView.getContentHeight(): Int {
    return getChildAt(0).height
}
