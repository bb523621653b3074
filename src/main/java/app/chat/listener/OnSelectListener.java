/*
 * Callback that receives the position of the selected item.
 */
package app.chat.listener;

public interface OnSelectListener {
    void onSelected(int position);
}
