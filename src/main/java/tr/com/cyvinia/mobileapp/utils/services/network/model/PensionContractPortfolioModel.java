/*
 * Splits one amount into four AmountModel shares, keyed "company", "goverment", "you" and
 * "totalSavings", and filled by Gson for the portfolio fields of PensionContractDetailModel. No
 * code here checks that the shares add up to totalSavings.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PensionContractPortfolioModel implements Serializable {

    @SerializedName("company")
    private AmountModel company;
    /**
     * The key is spelled "goverment" as shown, and only that key fills the government field.
     */
    @SerializedName("goverment")
    private AmountModel government;
    @SerializedName("totalSavings")
    private AmountModel totalSavings;
    @SerializedName("you")
    private AmountModel you;

    public AmountModel getCompany() {
        return company;
    }

    public AmountModel getGovernment() {
        return government;
    }

    public AmountModel getTotalSavings() {
        return totalSavings;
    }

    public AmountModel getYou() {
        return you;
    }

    public void setCompany(AmountModel company) {
        this.company = company;
    }

    public void setGovernment(AmountModel government) {
        this.government = government;
    }

    public void setTotalSavings(AmountModel totalSavings) {
        this.totalSavings = totalSavings;
    }

    public void setYou(AmountModel you) {
        this.you = you;
    }
}
