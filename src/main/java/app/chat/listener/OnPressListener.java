/*
 * Callback that receives the view that was pressed.
 */
package app.chat.listener;

import android.view.View;

public interface OnPressListener {
    void onViewPress(View view);
}
