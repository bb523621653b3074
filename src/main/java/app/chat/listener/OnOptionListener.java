/*
 * Callback that receives the int type of the chosen option.
 */
package app.chat.listener;

public interface OnOptionListener {
    void onOptionSelected(int optionType);
}
