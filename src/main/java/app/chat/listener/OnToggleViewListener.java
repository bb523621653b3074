/*
 * Callback for a toggled view, with its active state and its position.
 */
package app.chat.listener;

import android.view.View;

public interface OnToggleViewListener {
    void onViewToggled(View view, boolean isActive, int position);
}
