/*
 * One life insurance policy, filled in one of three ways: by Gson through the @SerializedName
 * keys, by a constructor that takes the values directly, or by a constructor that reads a
 * JSONObject by hand. The three paths do not fill the same fields, so the way an object was built
 * decides which getters can return null.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model;

import com.google.gson.annotations.SerializedName;

import app.enums.InsuranceType;
import app.enums.InsuredType;

import org.json.JSONException;
import org.json.JSONObject;

public class LifeInsurancePolicyModel {
    
    @SerializedName("packageCode")
    private String packageCode;
    
    @SerializedName("order")
    private int order;
    
    @SerializedName("policyCode")
    private String policyCode;
    
    @SerializedName("renewalCode")
    private String renewalCode;
    
    @SerializedName("policyName")
    private String policyName;
    
    @SerializedName("status")
    private String status;
    
    @SerializedName("insuredStatus")
    private InsuredType statusOfInsuredPerson;
    
    @SerializedName("amount")
    private AmountModel amount;
    
    /**
     * Gson maps the JSON key "branchCode" to the insurance type enum. Neither constructor sets it,
     * so objects built by them keep it null until setLifeInsuranceType is called.
     */
    @SerializedName("branchCode")
    private InsuranceType lifeInsuranceType;
    
    /**
     * Stays 0 unless Gson reads "isActive" or setActivationStatus is called; neither constructor
     * changes it.
     */
    @SerializedName("isActive")
    private int activationStatus = 0;
    
    /**
     * Sets only the seven values passed in; insured status and insurance type stay null and
     * activation status stays 0.
     */
    public LifeInsurancePolicyModel(String packageCode, String policyCode, String renewalCode, String policyName,
                                    String status, AmountModel amount, int order) {
        this.packageCode = packageCode;
        this.policyCode = policyCode;
        this.renewalCode = renewalCode;
        this.policyName = policyName;
        this.status = status;
        this.amount = amount;
        this.order = order;
    }
    
    public int getActivationStatus() {
        return activationStatus;
    }
    
    public AmountModel getAmount() {
        return amount;
    }
    
    public InsuranceType getLifeInsuranceType() {
        return lifeInsuranceType;
    }
    
    public int getOrder() {
        return order;
    }
    
    public String getPackageCode() {
        return packageCode;
    }
    
    public String getPolicyCode() {
        return policyCode;
    }
    
    public String getPolicyName() {
        return policyName;
    }
    
    public String getRenewalCode() {
        return renewalCode;
    }
    
    public String getStatus() {
        return status;
    }
    
    public InsuredType getStatusOfInsuredPerson() {
        return statusOfInsuredPerson;
    }
    
    public void setActivationStatus(int activationStatus) {
        this.activationStatus = activationStatus;
    }
    
    public void setAmount(AmountModel amount) {
        this.amount = amount;
    }
    
    public void setLifeInsuranceType(InsuranceType lifeInsuranceType) {
        this.lifeInsuranceType = lifeInsuranceType;
    }
    
    public void setOrder(int order) {
        this.order = order;
    }
    
    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }
    
    public void setPolicyCode(String policyCode) {
        this.policyCode = policyCode;
    }
    
    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }
    
    public void setRenewalCode(String renewalCode) {
        this.renewalCode = renewalCode;
    }
    
    public void setStatus(String status) {
        this.status = status;
    }
    
    public void setStatusOfInsuredPerson(InsuredType statusOfInsuredPerson) {
        this.statusOfInsuredPerson = statusOfInsuredPerson;
    }
    
    /**
     * Reads the keys in the order shown. A missing key stops reading there, keeping the fields set
     * before it and leaving the rest null or 0, and the exception is only printed.
     */
    public LifeInsurancePolicyModel(JSONObject res) {
        try {
            this.packageCode = res.getString("packageCode");
            this.order = res.getInt("order");
            this.policyCode = res.getString("policyCode");
            this.renewalCode = res.getString("renewalCode");
            this.policyName = res.getString("policyName");
            this.status = res.getString("status");
            // Insured status arrives as an integer and becomes an enum through
            // InsuredType.fromInteger, unlike the string fields around it.
            this.setStatusOfInsuredPerson(InsuredType.fromInteger(res.getInt("insuredStatus")));
            this.amount = new AmountModel(res.getJSONObject("amount"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
