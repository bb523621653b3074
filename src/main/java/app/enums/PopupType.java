/*
 * Popup display kinds whose Gson keys 0 to 2 match the ints returned by getValue.
 */
package app.enums;

import com.google.gson.annotations.SerializedName;

public enum PopupType {

    @SerializedName("0") CUSTOM_POPUP(0),
    @SerializedName("1") NATIVE_POPUP(1),
    @SerializedName("2") NO_POPUP(2);

    private int value;

    private PopupType(int theValue) {
        this.value = theValue;
    }

    public int getValue() {
        return value;
    }

}
