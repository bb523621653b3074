/*
 * Holds a life-insurance summary: the active policy count, a list of risk ids, the policy list and
 * a total-amount string. Gson can fill it through the SerializedName keys, or it can be built from
 * a JSONObject, as an empty instance, or through the constructor and setters. getTotalAmount never
 * returns null.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.home.model;

import androidx.annotation.Keep;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tr.com.cyvinia.mobileapp.utils.services.network.model.LifeInsurancePolicyModel;

@Keep
public class LifeInsuranceAndSummaryModel {
    @SerializedName("activePolicyCount")
    private int activePolicyCount;
    @SerializedName("risks")
    private ArrayList<Integer> risks;
    @SerializedName("policies")
    private ArrayList<LifeInsurancePolicyModel> policies;
    @SerializedName("totalAmount")
    private String totalAmount;

    /**
     * Sets only the policies and the count, so risks and totalAmount stay null: getRisks returns
     * null until setRisks is called, and getTotalAmount gives "".
     */
    public LifeInsuranceAndSummaryModel( ArrayList<RiskOption> riskOptions, ArrayList<LifeInsurancePolicyModel> policies, int activePolicyCount) {
        this.policies = policies;
        this.activePolicyCount = activePolicyCount;
    }


    public int getActivePolicyCount() {
        return activePolicyCount;
    }

    public ArrayList<LifeInsurancePolicyModel> getPolicies() {
        return policies;
    }

    public ArrayList<Integer> getRisks() {
        return risks;
    }

    /**
     * A null total becomes "" so callers can show it without a null check.
     */
    public String getTotalAmount() {
        if (totalAmount != null) {
            return totalAmount;
        }
        return "";
    }

    public void setActivePolicyCount(int activePolicyCount) {
        this.activePolicyCount = activePolicyCount;
    }

    public void setPolicies(ArrayList<LifeInsurancePolicyModel> policies) {
        this.policies = policies;
    }

    public void setRisks(ArrayList<Integer> risks) {
        this.risks = risks;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * Reads risks, activePolicyCount, policies and totalAmount in that order. A JSONException from
     * a missing or mistyped key stops parsing at that point and is only logged, so the later
     * fields keep their defaults. For example, with no "policies" key, risks and the count are
     * filled, policies stays an empty list and totalAmount stays null.
     */
    public LifeInsuranceAndSummaryModel(JSONObject lifeModel) {
        try {
            risks = new ArrayList<>();
            // The risks array is required and each entry is read as a risk id
            JSONArray riskArray = lifeModel.getJSONArray("risks");
            for (int i = 0; i < riskArray.length(); i++) {
                risks.add(riskArray.getInt(i));
            }
            activePolicyCount = lifeModel.getInt("activePolicyCount");
            policies = new ArrayList<>();
            JSONArray polishArray = lifeModel.getJSONArray("policies");
            for (int i = 0; i < polishArray.length(); i++) {
                LifeInsurancePolicyModel model = new LifeInsurancePolicyModel(polishArray.getJSONObject(i));
                policies.add(model);
            }
            // isNull is true for an absent key and for an explicit JSON null, so both become ""
            // instead of making getString throw.
            if (lifeModel.isNull("totalAmount")) {
                this.totalAmount = "";
            } else {
                this.totalAmount = lifeModel.getString("totalAmount");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Empty summary with non-null lists and a zero count; totalAmount stays null, which
     * getTotalAmount turns into "".
     */
    public LifeInsuranceAndSummaryModel() {
        policies = new ArrayList<>();
        activePolicyCount = 0;
        risks = new ArrayList<>();
    }
}
