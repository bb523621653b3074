/*
 * Login flow screens, numbered by declaration position plus one and starting at 1.
 */
package app.enums;

public enum LoginScreen {
    FIRST_LOGIN,
    LOGIN,
    CREATE_NEW_PASSWORD,
    ACCOUNT_MANAGEMENT,
    LOGIN_CREATE_NEW_PASSWORD;

    public int getValue() {
        return this.ordinal() + 1;
    }
}
