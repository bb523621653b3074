/*
 * Address kinds that Gson reads from single-letter codes; getType returns that same letter.
 */
package app.enums;

import com.google.gson.annotations.SerializedName;

public enum AddressType {

    @SerializedName("E") HOME("E"),
    @SerializedName("I") WORK("I");

    private String value;

    private AddressType(String theValue) {
        this.value = theValue;
    }

    public String getType() {
        return value;
    }
}
