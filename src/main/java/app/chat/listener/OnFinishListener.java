/*
 * Single no-argument callback invoked when something finishes.
 */
package app.chat.listener;

public interface OnFinishListener {
    void onFinish();
}
