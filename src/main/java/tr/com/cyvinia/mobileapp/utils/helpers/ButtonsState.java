/*
 * Package-private enum with three constants, visible only inside this helpers package.
 */
package tr.com.cyvinia.mobileapp.utils.helpers;

enum ButtonsState {
    GONE,
    LEFT_VISIBLE,
    RIGHT_VISIBLE
}
