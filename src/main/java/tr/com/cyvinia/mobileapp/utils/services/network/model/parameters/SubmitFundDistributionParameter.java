/*
 * Builds the request body for a fund distribution change. The FundModel list becomes a JSON array,
 * and three enum fields are turned into numbers before they go out with the package and contract
 * codes. The class has only the default constructor, so callers must set every field through
 * setters before calling toJSON.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model.parameters;

import java.util.HashMap;
import java.util.List;

import app.enums.OperationType;
import app.enums.ParticipantType;
import app.enums.SavingsType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tr.com.cyvinia.mobileapp.utils.services.network.model.funddistribution.FundModel;

public class SubmitFundDistributionParameter implements BaseParameter {
    private String contractCode;
    private SavingsType fundSavingType;
    private List<FundModel> funds;
    private String packageCode;
    private ParticipantType participantStatusType;
    private OperationType processType;

    public String getContractCode() {
        return this.contractCode;
    }

    public SavingsType getFundSavingType() {
        return this.fundSavingType;
    }

    public List<FundModel> getFunds() {
        return this.funds;
    }

    public String getPackageCode() {
        return this.packageCode;
    }

    public ParticipantType getParticipantStatusType() {
        return this.participantStatusType;
    }

    public OperationType getProcessType() {
        return this.processType;
    }

    public void setContractCode(String contractCode) {
        this.contractCode = contractCode;
    }

    public void setFundSavingType(SavingsType fundSavingType) {
        this.fundSavingType = fundSavingType;
    }

    public void setFunds(List<FundModel> funds) {
        this.funds = funds;
    }

    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

    public void setParticipantStatusType(ParticipantType participantStatusType) {
        this.participantStatusType = participantStatusType;
    }

    public void setProcessType(OperationType processType) {
        this.processType = processType;
    }

    @Override
    public JSONObject toJSON() {
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        // This loop runs before the try block, so funds must be non-null; a null list throws
        // NullPointerException out of toJSON. Each entry is written by FundModel's own toJSON, in
        // list order.
        for (FundModel fundModel : this.funds) {
            jsonArray.put(fundModel.toJSON());
        }
        try {
            jsonObject.put("packageCode", this.packageCode);
            jsonObject.put("contractCode", this.contractCode);
            // fundSavingType and participantStatusType go out through getValue(), while
            // processType goes out as its ordinal. Reordering or inserting OperationType constants
            // therefore changes the number sent. A null in any of the three enum fields throws
            // NullPointerException, which the JSONException handler does not catch.
            jsonObject.put("distributionType", this.fundSavingType.getValue());
            jsonObject.put("processType", this.processType.ordinal());
            jsonObject.put("funds", jsonArray);
            jsonObject.put("participantStatus", this.participantStatusType.getValue());
            return jsonObject;
        } catch (JSONException e) {
            e.printStackTrace();
            // Unlike the contact-us and contribution classes, this one returns null rather than a
            // partly filled object when a put fails.
            return null;
        }
    }

    @Override
    public HashMap<String, Object> toHashMap() {
        return null;
    }
}
