package tr.com.cyvinia.mobileapp.utils.services.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import tr.com.cyvinia.mobileapp.utils.services.network.model.funddistribution.FundModel;

/**
 * The fundTotalSaving answer: the funds the contract's savings are in now, each with its share.
 */
public class FundTotalSavingsModel {

    @SerializedName("funds")
    private List<FundModel> funds;

    public List<FundModel> getFunds() {
        return funds;
    }
}
