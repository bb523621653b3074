/*
 * Contact channels whose Gson keys 0 to 2 equal the ints returned by getValue.
 */
package app.enums;

import com.google.gson.annotations.SerializedName;

public enum ContactChannel {

    @SerializedName("0") CALL(0),
    @SerializedName("1") SMS(1),
    @SerializedName("2") EMAIL(2);

    private int value;

    private ContactChannel(int theValue) {
        this.value = theValue;
    }

    public int getValue() {
        return value;
    }
}
