package tr.com.cyvinia.mobileapp.utils.helpers

import android.app.Activity
import android.view.ViewTreeObserver
import app.text.format.getRootView
import app.text.format.isKeyboardOpen

/**
 * Tells the callback when the soft keyboard opens or closes over the activity (checked on each
 * layout of its content view).
 */
class KeyboardEventListener(
    private val activity: Activity,
    private val callback: (isVisible: Boolean) -> Unit
) : ViewTreeObserver.OnGlobalLayoutListener {

    private var lastState: Boolean = activity.isKeyboardOpen()

    init {
        activity.getRootView().viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    override fun onGlobalLayout() {
        val isOpen = activity.isKeyboardOpen()
        if (isOpen != lastState) {
            lastState = isOpen
            callback(isOpen)
        }
    }
}
