/*
 * Bank account number kinds. Gson reads quoted codes 0 to 2, and getValue returns the same int.
 */
package app.enums;

import com.google.gson.annotations.SerializedName;

public enum BankAccountType {
    @SerializedName("0") NO_TYPE(0),
    @SerializedName("1") IBAN(1),
    @SerializedName("2") ACCOUNT(2);

    private int value;

    private BankAccountType(int theValue) {
        this.value = theValue;
    }

    public int getValue() {
        return value;
    }
}
