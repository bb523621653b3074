/*
 * Sources of payment amounts, each carrying a lowercase string key that getValue returns.
 */
package app.enums;

public enum PaymentSource {
    YOU("you"),
    GOVERNMENT("government"),
    INVESTMENT("investment"),
    COMPANY("company"),
    STOPPAGE("stoppage"),
    PERCENTAGE("percentage");

    String value;

    PaymentSource(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
