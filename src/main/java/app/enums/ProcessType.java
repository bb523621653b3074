/*
 * Names process kinds whose codes 1 to 6 come from declaration order through getValue.
 */
package app.enums;

public enum ProcessType {
    CHANGE_CONTRIBUTION,
    CHANGE_PAYMENT,
    FUND_DISTRIBUTION,
    DEPOSIT_MONEY_TRANSFER,
    UNPAID_TERMS,
    CALCULATE;

    /**
     * Acts as the inverse of getValue because the cases follow declaration order, and any code
     * outside 1 to 6 returns null. Reordering the constants would change getValue but not these
     * cases, which would break the round trip.
     */
    public static ProcessType fromInteger(int value) {
        switch(value) {
            case 1:
                return CHANGE_CONTRIBUTION;
            case 2:
                return CHANGE_PAYMENT;
            case 3:
                return FUND_DISTRIBUTION;
            case 4:
                return DEPOSIT_MONEY_TRANSFER;
            case 5:
                return UNPAID_TERMS;
            case 6:
                return CALCULATE;
        }
        return null;
    }

    public int getValue() {
        return this.ordinal() + 1;
    }
}
