/*
 * Callback that receives the view that was tapped.
 */
package app.chat.listener;

import android.view.View;

public interface OnTapListener {
    void onViewTap(View view);
}
