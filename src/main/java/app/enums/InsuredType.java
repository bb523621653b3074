/*
 * Whether the person is the insured or acts on the insured's behalf, exchanged with Gson as "1" or
 * "2".
 */
package app.enums;

import com.google.gson.annotations.SerializedName;

public enum InsuredType {
    @SerializedName("1")
    INSURED(1),
    @SerializedName("2")
    BEHALFOFINSURED(2);

    private int value;

    InsuredType(int value) {
        this.value = value;
    }

    /**
     * Codes other than 1 and 2 return null rather than a default constant, so callers must handle
     * null.
     */
    public static InsuredType fromInteger(int value) {
        switch (value) {
            case 1:
                return INSURED;
            case 2:
                return BEHALFOFINSURED;
        }
        return null;
    }

    public int getValue() {
        return value;
    }
}
