/*
 * Mutable holder for a package code, a contract code and two AmountParameter values. It is filled
 * through setters and then turned into a JSON request body by toJSON. Each amount is nested as
 * whatever JSON its own toJSON produces.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model.parameters;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ContributionAmountCalculateParameters implements BaseParameter {

    private String packageCode;
    private String contractCode;
    private AmountParameter contributionAmount;
    private AmountParameter depositAmount;

    public String getContractCode() {
        return contractCode;
    }

    public AmountParameter getContributionAmount() {
        return contributionAmount;
    }

    public AmountParameter getDepositAmount() {
        return depositAmount;
    }

    public String getPackageCode() {
        return packageCode;
    }

    public void setContractCode(String contractCode) {
        this.contractCode = contractCode;
    }

    public void setContributionAmount(AmountParameter contributionAmount) {
        this.contributionAmount = contributionAmount;
    }

    public void setDepositAmount(AmountParameter depositAmount) {
        this.depositAmount = depositAmount;
    }

    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

    /**
     * Writes the four fields under keys that match their names. Both amounts must be set first,
     * because each is dereferenced without a null check. A JSONException is printed, and the
     * partly filled object is still returned. A null code is dropped from the output rather than
     * written as JSON null.
     */
    @Override
    public JSONObject toJSON() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("packageCode", packageCode);
            jsonObject.put("contractCode", contractCode);
            jsonObject.put("contributionAmount", contributionAmount.toJSON());
            jsonObject.put("depositAmount", depositAmount.toJSON());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public HashMap<String, Object> toHashMap() {
        return null;
    }
}
