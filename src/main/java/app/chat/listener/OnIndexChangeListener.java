/*
 * Callback that receives the newly selected index when the selection changes.
 */
package app.chat.listener;

public interface OnIndexChangeListener {
    void onIndexChanged(int selection);
}
