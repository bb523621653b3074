/*
 * Chooses between a period and a specific date, serialized by Gson as "1" or "2".
 */
package app.enums;

import com.google.gson.annotations.SerializedName;

public enum PeriodType {

    @SerializedName("1")
    PERIOD(1),
    @SerializedName("2")
    DATE(2);

    private int value;

    PeriodType(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

}
