/*
 * Market instruments with fixed codes 1 to 6 that do not depend on declaration order.
 */
package app.enums;

public enum MarketType {
    BIST_100(1),
    USD(2),
    EUR(3),
    GBP(4),
    AUG_QUARTER(5),
    AUG_OUNCE(6),
    ;

    private final int marketType;

    MarketType(final int type){
        marketType = type;
    }

    public int getValue() {
        return marketType;
    }
}
