/*
 * Tints every compound drawable with one color; SRC_IN keeps each drawable's shape but replaces
 * its colors.
 */
@file:JvmName("TextViewExtensionsKt")

package app.text.format

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.widget.TextView

fun TextView.setTextViewDrawableColor(color: Int) {
    for (drawable in compoundDrawablesRelative) {
        drawable?.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
    }
}
