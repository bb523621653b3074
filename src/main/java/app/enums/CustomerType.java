/*
 * Customer kinds whose numeric value is declaration position plus one.
 */
package app.enums;

public enum CustomerType {
    CONSUMER,
    FREMIUM,
    ;

    public int getValue() {
        return this.ordinal() + 1;
    }
}
