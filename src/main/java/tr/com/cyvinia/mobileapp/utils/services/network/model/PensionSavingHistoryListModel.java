/*
 * Bundles a saving history response for Gson: the filter options, the history rows and three
 * AmountModel totals for the return contribution, government and net amounts. It has no
 * constructor or parsing logic of its own. Every field is null until Gson or a setter fills it,
 * and an absent list key gives null rather than an empty list.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PensionSavingHistoryListModel {
    /**
     * Declared as List, so Gson chooses the list implementation. The setters store the given
     * reference, so later changes to that list show through the getters.
     */
    @SerializedName("filters")
    private List<PensionFilterModel> filters;
    @SerializedName("histories")
    private List<PensionSavingHistoryModel> histories;
    @SerializedName("returnContributionAmount")
    private AmountModel returnContributionAmount;
    @SerializedName("returnGovernmentAmount")
    private AmountModel returnGovernmentAmount;
    @SerializedName("returnNetAmount")
    private AmountModel returnNetAmount;

    public List<PensionFilterModel> getFilters() {
        return filters;
    }

    public List<PensionSavingHistoryModel> getHistories() {
        return histories;
    }

    public AmountModel getReturnContributionAmount() {
        return returnContributionAmount;
    }

    public AmountModel getReturnGovernmentAmount() {
        return returnGovernmentAmount;
    }

    public AmountModel getReturnNetAmount() {
        return returnNetAmount;
    }

    public void setFilters(List<PensionFilterModel> filters) {
        this.filters = filters;
    }

    public void setHistories(List<PensionSavingHistoryModel> histories) {
        this.histories = histories;
    }

    public void setReturnContributionAmount(AmountModel returnContributionAmount) {
        this.returnContributionAmount = returnContributionAmount;
    }

    public void setReturnGovernmentAmount(AmountModel returnGovernmentAmount) {
        this.returnGovernmentAmount = returnGovernmentAmount;
    }

    public void setReturnNetAmount(AmountModel returnNetAmount) {
        this.returnNetAmount = returnNetAmount;
    }
}
