/*
 * Numbers cell kinds by declaration position plus one, so HEADER is 1 and reordering the constants
 * changes every value.
 */
package app.enums;

public enum CellType {
    HEADER, NORMALCELL, BANNER, SHOW_OLD_INSURANCE_CHECK_BOX;

    public int getValue() {
        return this.ordinal() + 1;
    }
}
