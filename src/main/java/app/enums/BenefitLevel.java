/*
 * Benefit levels from none to full. Gson maps quoted codes 0 to 2 to constants, and getValue
 * returns that same number.
 */
package app.enums;

import com.google.gson.annotations.SerializedName;

public enum BenefitLevel {

    @SerializedName("0") NON_BENEFIT(0),
    @SerializedName("1") PARTIALLY_BENEFIT(1),
    @SerializedName("2") FULL_BENEFIT(2);

    private int value;

    private BenefitLevel(int theValue) {
        this.value = theValue;
    }

    public int getValue() {
        return value;
    }

}
