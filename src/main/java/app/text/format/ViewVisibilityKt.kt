/*
 * Visibility and layout helpers: hide picks GONE or INVISIBLE, showOrHide builds on hide, one call
 * fades alpha only, and one sets margins.
 */
@file:JvmName("ViewVisibilityKt")

package app.text.format

import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup

fun View.hide(goneOnly: Boolean = true) {
    visibility = if (goneOnly) View.GONE else View.INVISIBLE
}

fun View.showOrHideAnimated(show: Boolean) {
    // Only alpha is animated; visibility is left unchanged in both directions.
    ObjectAnimator.ofFloat(this, View.ALPHA, if (show) 1f else 0f).start()
}

fun View.showOrHide(show: Boolean, hideAsGoneOnly: Boolean? = true) {
    if (show) {
        visibility = View.VISIBLE
    } else {
        // A null hideAsGoneOnly leaves visibility untouched when hiding.
        hideAsGoneOnly?.let {
            hide(it)
        }
    }
}

fun View.arrangeMargins(leftMargin: Int, topMargin: Int, rightMargin: Int, bottomMargin: Int) {
    // The cast throws unless the view's layout params are MarginLayoutParams.
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(leftMargin, topMargin, rightMargin, bottomMargin)
}
