/*
 * Bolds the characters from fromIndex up to, but not including, toIndex of a SpannableString,
 * changing it in place.
 */
@file:JvmName("SpannableExtensionsKt")

package app.text.format

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan

fun SpannableString.makeBold(fromIndex: Int, toIndex: Int) {
    val boldSpan = StyleSpan(Typeface.BOLD)
    setSpan(boldSpan, fromIndex, toIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
}
