package tr.com.cyvinia.mobileapp.utils.services.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The pensionSavingTrends answer: one entry a month, oldest first.
 */
public class PensionSavingTrendsModel {

    @SerializedName("trends")
    private ArrayList<TrendsModel> trends;

    public ArrayList<TrendsModel> getTrends() {
        return trends;
    }
}
