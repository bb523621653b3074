package tr.com.cyvinia.mobileapp.utils.services.network.model;

import com.github.mikephil.charting.data.BarEntry;
import com.google.gson.annotations.SerializedName;

import tr.com.cyvinia.mobileapp.utils.common.DateFormatter;

/**
 * One month of the savings trend: the participant's payments, the government contribution and the
 * fund return, drawn as one stacked bar.
 */
public class TrendsModel {

    @SerializedName("year")
    private int year;
    @SerializedName("month")
    private int month;
    @SerializedName("contribution")
    private float contribution;
    @SerializedName("governmentContribution")
    private float governmentContribution;
    @SerializedName("fundReturn")
    private float fundReturn;

    public int getYear() {
        return year;
    }

    /** The month's Turkish name; month is 1 to 12. */
    public String getFormattedMonth() {
        return DateFormatter.formatMonth(month);
    }

    /** The stacked bar at x position index, in the order of the chart's stack labels. */
    public BarEntry toBarEntry(int index) {
        return new BarEntry(index, new float[]{contribution, governmentContribution, fundReturn});
    }
}
