package app.enums;

import com.google.gson.annotations.SerializedName;

/**
 * getValue returns the same number that Gson reads and writes, from 0 for NONE up to 4 for CASH.
 */
public enum PaymentMethod {

    // @SerializedName used to make Enums available to be parsed by GSON.
    @SerializedName("0") NONE(0),
    @SerializedName("1") CREDIT_CARD(1),
    @SerializedName("2") AKBANK_ACCOUNT(2),
    @SerializedName("3") OTHER_BANK_ACCOUNT(3),
    @SerializedName("4") CASH(4);

    private int value;

    private PaymentMethod(int theValue) {
        this.value = theValue;
    }

    public int getValue() {
        return value;
    }
}
