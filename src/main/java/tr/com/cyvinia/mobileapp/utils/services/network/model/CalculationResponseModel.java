/*
 * Gson fills this row of a calculation answer through the SerializedName keys. When a key is
 * missing, the object fields stay null while order and current fall back to 0 and false.
 * contributionAmount is the only field with a setter, so it is the one value the screens can
 * change after parsing.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One row of a contribution calculation: its title and order, the monthly contribution, and the
 * retirement salary and savings it leads to.
 */
public class CalculationResponseModel implements Serializable {

    @SerializedName("title")
    private String title;
    @SerializedName("contributionAmount")
    private AmountModel contributionAmount;
    @SerializedName("retirementSalary")
    private AmountModel retirementSalary;
    @SerializedName("retirementSaving")
    private AmountModel retirementSaving;
    /**
     * This is a primitive, so a row without "order" sorts as 0 instead of failing.
     */
    @SerializedName("order")
    private int order;
    @SerializedName("current")
    private boolean current;

    public String getTitle() {
        return title;
    }

    public AmountModel getContributionAmount() {
        return contributionAmount;
    }

    /**
     * This replaces the parsed amount in place, and every holder of this row then sees the new
     * value.
     */
    public void setContributionAmount(AmountModel contributionAmount) {
        this.contributionAmount = contributionAmount;
    }

    public AmountModel getRetirementSalary() {
        return retirementSalary;
    }

    public AmountModel getRetirementSaving() {
        return retirementSaving;
    }

    public int getOrder() {
        return order;
    }

    public boolean getCurrent() {
        return current;
    }
}
