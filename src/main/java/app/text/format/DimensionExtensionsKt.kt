/*
 * Converts an Int dp count to pixels using system density, rounding non-negative values.
 */
@file:JvmName("DimensionExtensionsKt")

package app.text.format

import android.content.res.Resources

val Int.dpToPx: Int
get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
