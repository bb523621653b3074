package app.mobile.shared.core.utils.enums;

/**
 * How often a contribution is paid; the value is the contribution term the calculation services
 * take (months between two payments).
 */
public enum PaymentPeriod {
    MONTHLY(1);

    private final int value;

    PaymentPeriod(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
