/*
 * Callback for an item action with its view, action id and data, or for an item selection.
 */
package app.chat.listener;

import android.view.View;

public interface OnItemActionListener {
    void onItemAction(View view, int actionId, String data);

    void onItemSelect(View view);
}
