/*
 * Savings selection kinds with explicit codes 1 to 3 that do not depend on declaration order.
 */
package app.enums;

public enum SavingsType {
    DEFAULT_AND_NEW_SAVINGS(1), NEW_SAVINGS(2), DEFAULT_SAVINGS(3);

    private int value;

    SavingsType(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }
}
