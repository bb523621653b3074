/*
 * No-argument callback that signals a step.
 */
package app.chat.listener;

public interface OnStepListener {
    void onStep();
}
