/*
 * Pension summary that only Gson fills, since it has no constructors or setters. It holds the
 * active contract count, the investment, company, own, government and total amounts, the contract
 * list and a banner flag. Each getter returns the held object, or null when the key was absent
 * from the JSON.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.home.model;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

import tr.com.cyvinia.mobileapp.utils.services.network.model.AmountModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractModel;

public class PensionSummaryModel {
    @SerializedName("activeContractCount")
    private int activeContractCount;
    @SerializedName("investmentAmount")
    private AmountModel investmentAmount;
    @SerializedName("companyAmount")
    private AmountModel companyAmount;
    @SerializedName("youAmount")
    private AmountModel youAmount;
    /**
     * The JSON key is spelled "govermentAmount" and has to match the payload exactly; it maps onto
     * governmentAmount.
     */
    @SerializedName("govermentAmount")
    private AmountModel governmentAmount;
    @SerializedName("totalAmount")
    private AmountModel totalAmount;
    @SerializedName("pensionContracts")
    private ArrayList<PensionContractModel> pensionContracts;
    /**
     * "isBanner" arrives as an int and getBannerFlag returns it unchanged, with no conversion to
     * boolean.
     */
    @SerializedName("isBanner")
    private int bannerFlag;

    public int getActiveContractCount() {
        return activeContractCount;
    }

    public AmountModel getCompanyAmount() {
        return companyAmount;
    }

    public ArrayList<PensionContractModel> getPensionContracts() {
        return pensionContracts;
    }

    public AmountModel getGovernmentAmount() {
        return governmentAmount;
    }

    public AmountModel getInvestmentAmount() {
        return investmentAmount;
    }

    public int getBannerFlag() {
        return bannerFlag;
    }

    public AmountModel getTotalAmount() {
        return totalAmount;
    }

    public AmountModel getYouAmount() {
        return youAmount;
    }
}
