/*
 * Main tabs numbered by declaration position plus one; CALCULATIONS is 1.
 */
package app.enums;

public enum MainTab {
    CALCULATIONS, PRODUCTS, HOME, CAMPAIGNS, FINANCIAL_NEWS;

    public int getValue() {
        return this.ordinal() + 1;
    }
}
