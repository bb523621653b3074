/*
 * Contact channels that Gson reads and writes as the strings "1" and "2", the same numbers
 * getValue returns.
 */
package app.enums;

import com.google.gson.annotations.SerializedName;

public enum ContactType {

    @SerializedName("1")
    PHONE(1),
    @SerializedName("2")
    EMAIL(2);

    private int value;

    ContactType(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

}
