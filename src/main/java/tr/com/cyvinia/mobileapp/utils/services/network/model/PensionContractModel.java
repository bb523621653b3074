/*
 * Represents one pension contract entry, with its codes, plan name, status, saving total, ordering
 * and cancellation data. It can be filled by Gson through the @SerializedName keys, by the
 * JSONObject constructor that reads keys by hand, or by code through the three other constructors.
 * The Gson path and the manual path differ. Gson maps "isActive" and "participantStatus" directly.
 * The manual parse never sets activationStatus and builds participantStatus from the integer key
 * "participantStatusEnum".
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import app.enums.ParticipantType;

import org.json.JSONException;
import org.json.JSONObject;

public class PensionContractModel implements Serializable {

    /**
     * The key is "isActive", but the field is an int, so Gson fills it only from a numeric value;
     * the manual parse leaves it 0.
     */
    @SerializedName("isActive")
    private int activationStatus;
    @SerializedName("cancelledContract")
    private ApplicationModel cancelledContract;
    @SerializedName("participantStatus")
    private ParticipantType participantStatus;
    @SerializedName("contractCode")
    private String contractCode;
    @SerializedName("packageCode")
    private String packageCode;
    @SerializedName("contractPlanName")
    private String contractPlanName;
    @SerializedName("status")
    private String status;
    @SerializedName("totalSavingAmount")
    private AmountModel totalSavingAmount;
    @SerializedName("cancelledDate")
    private String cancelledDate;
    @SerializedName("order")
    private int order;
    @SerializedName("statusCode")
    private String statusCode;
    @SerializedName("contractCategory")
    private int contractCategory;

    /**
     * Leaves participantStatus and statusCode null and activationStatus and contractCategory at 0.
     * cancelledContract may be passed as null.
     */
    public PensionContractModel(String packageCode, String contractCode, String contractPlanName, String status, AmountModel totalSavingAmount, String cancelledDate, int order, ApplicationModel cancelledContract) {
        this.packageCode = packageCode;
        this.contractCode = contractCode;
        this.contractPlanName = contractPlanName;
        this.status = status;
        this.totalSavingAmount = totalSavingAmount;
        this.cancelledDate = cancelledDate;
        this.order = order;
        this.cancelledContract = cancelledContract;
    }

    public int getActivationStatus() {
        return activationStatus;
    }

    public ApplicationModel getCancelledContract() {
        return cancelledContract;
    }

    public String getCancelledDate() {
        return cancelledDate;
    }

    public int getContractCategory()
    {
        return contractCategory;
    }

    public String getContractCode() {
        return contractCode;
    }

    public String getContractPlanName() {
        return contractPlanName;
    }

    public int getOrder() {
        return order;
    }

    public String getPackageCode() {
        return packageCode;
    }

    public ParticipantType getParticipantStatus() {
        return participantStatus;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public AmountModel getTotalSavingAmount() {
        return totalSavingAmount;
    }

    public void setActivationStatus(int activationStatus) {
        this.activationStatus = activationStatus;
    }

    public void setCancelledContract(ApplicationModel cancelledContract) {
        this.cancelledContract = cancelledContract;
    }

    public void setCancelledDate(String cancelledDate) {
        this.cancelledDate = cancelledDate;
    }

    public void setContractCategory(int contractCategory)
    {
        this.contractCategory = contractCategory;
    }

    public void setContractCode(String contractCode) {
        this.contractCode = contractCode;
    }

    public void setContractPlanName(String contractPlanName) {
        this.contractPlanName = contractPlanName;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

    public void setParticipantStatus(ParticipantType participantStatus) {
        this.participantStatus = participantStatus;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setTotalSavingAmount(AmountModel totalSavingAmount) {
        this.totalSavingAmount = totalSavingAmount;
    }



    /**
     * Reads keys one after another and stops at the first JSONException, which is only printed;
     * fields after the failing key keep their defaults. Example: without "totalSavingAmount", the
     * six strings are set, but participantStatus stays null and contractCategory and order stay 0.
     */
    public PensionContractModel(JSONObject object){
        super();
        try {


            this.status = object.getString("status");

            this.cancelledDate = object.getString("cancelledDate");
            this.statusCode = object.getString("statusCode");
            this.packageCode = object.getString("packageCode");
            this.contractPlanName = object.getString("contractPlanName");
            this.contractCode = object.getString("contractCode");

            this.totalSavingAmount = new AmountModel(object.getJSONObject("totalSavingAmount"));

            int enumID = object.getInt("participantStatusEnum");

            this.contractCategory = object.getInt("contractCategory");

            // enumID is read before contractCategory but converted only after it. A failing
            // contractCategory read therefore leaves participantStatus null even when the enum
            // value was present.
            this.setParticipantStatus(ParticipantType.fromInteger(enumID));

            this.order = object.getInt("order");

            // isNull is true both for a missing key and for an explicit JSON null, so in either
            // case cancelledContract stays null; only an object value is parsed.
            if(!object.isNull("cancelledContract")){
                this.setCancelledContract(new ApplicationModel(object.getJSONObject("cancelledContract")));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets only contractCode; every other field keeps its default, as with the no-argument
     * constructor below, which also gives Gson a constructor to call.
     */
    public PensionContractModel(String contractCode) {
        super();
        this.contractCode = contractCode;
    }

    public PensionContractModel() {
        super();
    }
}
