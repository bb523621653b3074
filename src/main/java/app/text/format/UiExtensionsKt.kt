/*
 * UI helpers: a lazy value with no locking for single-thread use, dp-to-pixel conversion from the
 * context's display metrics, and a check for an open soft keyboard.
 */
@file:JvmName("UiExtensionsKt")

package app.text.format

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.View

fun <T> lazyNone(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)

fun Activity.isKeyboardOpen(): Boolean {
    val visibleFrame = Rect()
    this.getRootView().getWindowVisibleDisplayFrame(visibleFrame)
    val keypadHeight: Int = this.getRootView().height - visibleFrame.height()
    // For example, a 2000px root with a 1200px visible frame gives 800px, above 50dp (about 131px
    // at density 2.625), so the keyboard counts as open.
    return (keypadHeight > Math.round(this.convertDpToPx(50f)))
}

fun Activity.getRootView(): View = findViewById<View>(android.R.id.content)!!

fun Context.convertDpToPx(dp: Float): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dp,
        this.resources.displayMetrics
    )
}
