/*
 * Callback for a toggle at a position, with its new active state.
 */
package app.chat.listener;

public interface OnToggleListener {
    void onToggle(int position, boolean isActive);
}
