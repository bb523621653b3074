/*
 * Callback that receives the view that was clicked.
 */
package app.chat.listener;

import android.view.View;

public interface OnViewClickListener {
    void onViewClick(View view);
}
