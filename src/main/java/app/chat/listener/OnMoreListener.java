/*
 * No-argument callback for a request to show more.
 */
package app.chat.listener;

public interface OnMoreListener {
    void onMore();
}
