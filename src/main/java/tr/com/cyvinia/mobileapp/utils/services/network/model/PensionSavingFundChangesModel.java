/*
 * Gson reads one dated change with two lists of fund shares, from "before" and "after", into
 * differently named fields. FundChangesModel sorts these changes newest first by parsing date as
 * dd/MM/yyyy. The nested item type is static, so Gson can create it with no enclosing instance.
 * Everything is Serializable, so a change can be passed whole between screens.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One fund distribution change: its date and the fund shares before and after it, each drawn as
 * one chart column.
 */
public class PensionSavingFundChangesModel implements Serializable {

    /**
     * This stays as raw text, and a value that won't parse sorts last in FundChangesModel.
     */
    @SerializedName("date")
    private String date;
    @SerializedName("before")
    private ArrayList<FundChangeChartColumnItem> fundChangeChartColumnItemBefore;
    /**
     * Either list is null when its key is absent, so callers must check it before drawing a
     * column.
     */
    @SerializedName("after")
    private ArrayList<FundChangeChartColumnItem> fundChangeChartColumnItemAfter;

    public String getDate() {
        return date;
    }

    public ArrayList<FundChangeChartColumnItem> getFundChangeChartColumnItemBefore() {
        return fundChangeChartColumnItemBefore;
    }

    public ArrayList<FundChangeChartColumnItem> getFundChangeChartColumnItemAfter() {
        return fundChangeChartColumnItemAfter;
    }

    /** One fund's share in a column. */
    public static class FundChangeChartColumnItem implements Serializable {
        @SerializedName("fundShortName")
        private String fundShortName;
        @SerializedName("fundName")
        private String fundName;
        /**
         * This float becomes 0 when the key is missing.
         */
        @SerializedName("fundPercentage")
        private float fundPercentage;

        public String getFundShortName() {
            return fundShortName;
        }

        public String getFundName() {
            return fundName;
        }

        public float getFundPercentage() {
            return fundPercentage;
        }
    }
}
