/*
 * Support actions that Gson parses from quoted codes 1 to 3, with getValue returning the matching
 * int.
 */
package app.enums;

import com.google.gson.annotations.SerializedName;

public enum SupportAction {
    @SerializedName("1") GET_SUPPORT(1),
    @SerializedName("2") APPLY_NOW(2),
    @SerializedName("3") ALL_PRODUCTS(3);

    int value;

    private SupportAction(int theValue) {
        this.value = theValue;
    }

    public int getValue() {
        return value;
    }
}
