/*
 * Time windows for performance figures, exchanged with Gson as "1" to "5"; getValue returns the
 * same number, so LAST_FIVE_YEARS gives 3.
 */
package app.enums;

import com.google.gson.annotations.SerializedName;

public enum PerformancePeriod {
    @SerializedName("1")
    BEGINNING_FROM_YEAR(1),
    @SerializedName("2")
    LAST_ONE_YEAR(2),
    @SerializedName("3")
    LAST_FIVE_YEARS(3),
    @SerializedName("4")
    LAST_TEN_YEARS(4),
    @SerializedName("5")
    PUBLIC_OFFERING_DATE(5);

    private int value;

    PerformancePeriod(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

}
