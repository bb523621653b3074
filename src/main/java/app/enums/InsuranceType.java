/*
 * Insurance product types with two separate numberings: a value used by Gson and fromInteger, and
 * a display order used by fromOrder and getOrder.
 */
package app.enums;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public enum InsuranceType {

    @SerializedName("1")
    PERSONALACCIDENT(1),
    @SerializedName("2")
    LIFE(2),
    @SerializedName("3")
    HEALTH(3),
    @SerializedName("0")
    NOTYPE(4);

    private int value;

    InsuranceType(int value) {
        this.value = value;
    }

    /**
     * Codes 1 to 3 map by value, and any other code returns NOTYPE.
     */
    public static InsuranceType fromInteger(int value) {
        switch (value) {
            case 1:
                return PERSONALACCIDENT;
            case 2:
                return LIFE;
            case 3:
                return HEALTH;
        }
        return NOTYPE;
    }

    /**
     * Inverse of getOrder: order 1 is LIFE and 2 is PERSONALACCIDENT, the reverse of their values;
     * any other order, including getOrder's -1, gives NOTYPE.
     */
    public static InsuranceType fromOrder(int order) {
        switch (order) {
            case 1:
                return LIFE;
            case 2:
                return PERSONALACCIDENT;
            case 3:
                return HEALTH;
        }
        return NOTYPE;
    }

    /**
     * Builds a new list on each call that holds the three real types and leaves NOTYPE out.
     */
    public static ArrayList<InsuranceType> getEnums() {
        ArrayList<InsuranceType> enums = new ArrayList<>();
        enums.add(PERSONALACCIDENT);
        enums.add(LIFE);
        enums.add(HEALTH);
        return enums;
    }

    public int getValue() {
        return this.value;
    }

    public int getOrder() {
        if (this == PERSONALACCIDENT)
            return 2;
        else if (this == LIFE)
            return 1;
        else if (this == HEALTH)
            return 3;
        else
            return -1;
    }
}
