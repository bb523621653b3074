/*
 * Describes one fund, read from JSON by FundModelDeserializer through Gson's JsonAdapter
 * annotation and written back by toJSON. Identity rests on fundId alone: equals and hashCode both
 * use only that field. So two instances with different names or percentages count as the same fund
 * in lists, contains checks and hash sets. Three transient flags hold per-instance state that
 * toJSON never writes.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model.funddistribution;

import com.google.gson.annotations.JsonAdapter;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurvey.model.RiskType;
import tr.com.cyvinia.mobileapp.utils.helpers.FundModelDeserializer;
import tr.com.cyvinia.mobileapp.utils.services.network.model.AmountModel;

@JsonAdapter(FundModelDeserializer.class)
public class FundModel {
    private AmountModel cashCover;
    private int fundId;
    private String fundName;
    private int fundOrder;
    private float fundOwnPercentage;
    private float fundPercentage;
    private String fundShortName;
    private int fundSuggestedOrder;
    private String fundTarget;
    /**
     * A boxed Boolean defaulting to false; setIsBefas can still store null, and JSONObject.put
     * with a null value drops the key instead of writing it.
     */
    private Boolean isBefas = false;
    private float returnPercentage;
    private RiskType riskCategory;
    private String targetDistribution;

    /**
     * transient keeps these flags out of Gson's reflective serialization; they change only through
     * their setters.
     */
    private transient boolean isSuggested = false;
    private transient boolean isOwn = false;
    private transient boolean isExpanded = false;

    @Override
    public boolean equals(Object o) {

        if (o == this) {
            return true;
        }

        if (!(o instanceof FundModel)) {
            return false;
        }

        FundModel otherFund = (FundModel) o;

        // Compares only fundId, matching hashCode below, so any other field may differ between
        // equal funds.
        return this.fundId == otherFund.getFundId();
    }

    public AmountModel getCashCover() {
        return cashCover;
    }

    public int getFundId() {
        return fundId;
    }

    public String getFundName() {
        return fundName;
    }

    public int getFundOrder() {
        return fundOrder;
    }

    public float getFundOwnPercentage() {
        return fundOwnPercentage;
    }

    public float getFundPercentage() {
        return fundPercentage;
    }

    public String getFundShortName() {
        return fundShortName;
    }

    public int getFundSuggestedOrder() {
        return fundSuggestedOrder;
    }

    public String getFundTarget() {
        return fundTarget;
    }

    public Boolean getIsBefas() {
        return isBefas;
    }

    public float getReturnPercentage() {
        return returnPercentage;
    }

    public RiskType getRiskCategory() {
        return riskCategory;
    }

    public String getTargetDistribution() {
        return targetDistribution;
    }

    @Override
    public int hashCode() {
        // Objects.hash wraps the id in a one-element array, giving 31 + fundId; for example, id 5
        // hashes to 36.
        return Objects.hash(this.fundId);
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public boolean isOwn() {
        return isOwn;
    }

    public boolean isSuggested() {
        return isSuggested;
    }

    public void setCashCover(AmountModel cashCover) {
        this.cashCover = cashCover;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public void setFundId(int fundId) {
        this.fundId = fundId;
    }

    public void setFundName(String fundName) {
        this.fundName = fundName;
    }

    public void setFundOrder(int fundOrder) {
        this.fundOrder = fundOrder;
    }

    public void setFundOwnPercentage(float fundOwnPercentage) {
        this.fundOwnPercentage = fundOwnPercentage;
    }

    public void setFundPercentage(float fundPercentage) {
        this.fundPercentage = fundPercentage;
    }

    public void setFundShortName(String fundShortName) {
        this.fundShortName = fundShortName;
    }

    public void setFundSuggestedOrder(int fundSuggestedOrder) {
        this.fundSuggestedOrder = fundSuggestedOrder;
    }

    public void setFundTarget(String fundTarget) {
        this.fundTarget = fundTarget;
    }

    public void setIsBefas(Boolean befas) {
        isBefas = befas;
    }

    public void setOwn(boolean own) {
        isOwn = own;
    }

    public void setReturnPercentage(float returnPercentage) {
        this.returnPercentage = returnPercentage;
    }

    public void setRiskCategory(RiskType riskCategory) {
        this.riskCategory = riskCategory;
    }

    public void setSuggested(boolean suggested) {
        isSuggested = suggested;
    }

    public void setTargetDistribution(String targetDistribution) {
        this.targetDistribution = targetDistribution;
    }

    /**
     * Writes twelve keys; fundOwnPercentage and the transient flags are left out. riskCategory is
     * written as its getEnumValue() and cashCover as the result of its own toJSON. String fields
     * that are null are dropped by put rather than written. The method returns null if any put
     * throws JSONException, which JSONObject raises for a NaN or infinite float such as
     * returnPercentage.
     */
    public JSONObject toJSON() {
        JSONObject json = new JSONObject();

        try {
            json.put("fundId", this.fundId);
            json.put("fundOrder", this.fundOrder);
            json.put("fundSuggestedOrder", this.fundSuggestedOrder);
            json.put("returnPercentage", this.returnPercentage);
            json.put("fundPercentage", this.fundPercentage);
            json.put("riskCategory", this.riskCategory.getEnumValue());
            json.put("fundName", this.fundName);
            json.put("fundShortName", this.fundShortName);
            json.put("cashCover", this.cashCover.toJSON());
            json.put("fundTarget", this.fundTarget);
            json.put("targetDistribution", this.targetDistribution);
            json.put("isBefas", this.isBefas);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }

        return json;
    }
}
