/*
 * Holds one fund suggestion as Gson reads it from the keys fundId, fundOrder and fundPercentage.
 * Its percentage is an int, unlike the float fundPercentage on FundModel, so a suggested share is
 * held only as a whole number.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model.funddistribution;

import com.google.gson.annotations.SerializedName;

public class FundSuggestion {
    @SerializedName("fundId")
    private int fundId;
    @SerializedName("fundOrder")
    private int fundOrder;
    @SerializedName("fundPercentage")
    private int fundPercentage;

    public int getFundId() {
        return fundId;
    }

    public int getFundOrder() {
        return fundOrder;
    }

    public int getFundPercentage() {
        return fundPercentage;
    }

    public void setFundId(int fundId) {
        this.fundId = fundId;
    }

    public void setFundOrder(int fundOrder) {
        this.fundOrder = fundOrder;
    }

    public void setFundPercentage(int fundPercentage) {
        this.fundPercentage = fundPercentage;
    }
}
