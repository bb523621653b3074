package tr.com.cyvinia.mobileapp.utils.services.network.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The leaveContractPortfolio answer: what the participant would take if leaving the contract
 * today, split by owner. A part the contract does not have is absent (null).
 */
public class PensionDetailLeaveResponseModel implements Serializable {

    @SerializedName("portfolio")
    private PensionContractPortfolioModel portfolio;

    public PensionContractPortfolioModel getPortfolio() {
        return portfolio;
    }
}
