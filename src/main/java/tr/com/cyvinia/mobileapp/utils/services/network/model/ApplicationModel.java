package tr.com.cyvinia.mobileapp.utils.services.network.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import app.enums.ApplicationActionType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pension.ApplicationStep;

/**
 * Application entry with its step history. Gson uses the annotated keys, and the JSON constructor
 * reads the same keys except "order".
 */
public class ApplicationModel implements Serializable {

    @SerializedName("applicationName")
    private String applicationName;

    @SerializedName("applicationNo")
    private String applicationNo;

    @SerializedName("applicationId")
    private String applicationID;

    @SerializedName("applicationDate")
    private String applicationDate;

    @SerializedName("addendumCode")
    private int addendumCode;

    @SerializedName("isCancellable")
    private Boolean isCancellable;

    @SerializedName("isCancelled")
    private Boolean isCancelled;

    @SerializedName("applicationType")
    private int applicationType;

    @SerializedName("applicationProductName")
    private String applicationProductName;

    /**
     * Stays null unless the JSON constructor reaches step parsing or setStepDetails fills it.
     */
    @SerializedName("stepDetails")
    private ArrayList<ApplicationStep> mStepDetails;

    /**
     * Never read by the JSON constructor; only Gson or setOrder fill it.
     */
    @SerializedName("order")
    private int order;




    /**
     * Sets only name, number and id; every other field keeps its default (null or 0) until a
     * setter runs.
     */
    public ApplicationModel( String applicationName, String applicationNo, String applicationID,
                             ArrayList<ContractStatusDetailModel> stepDetails) {
        this.applicationName = applicationName;
        this.applicationNo = applicationNo;
        this.applicationID = applicationID;
    }

    /**
     * Constructor for Applications
     *
     * @param data Application data
     */
    public ApplicationModel(JSONObject data) {

        // Each key is read on its own; a missing or mistyped one gives null text, 0 or false (so
        // the flags are never null here), and only a missing or malformed step array leaves the
        // step list null.
        try {
            this.applicationName = data.optString("applicationName", null);
            this.applicationNo = data.optString("applicationNo", null);
            this.applicationID = data.optString("applicationId", null);
            this.applicationDate = data.optString("applicationDate", null);
            this.addendumCode = data.optInt("addendumCode");
            this.isCancellable = data.optBoolean("isCancellable");
            this.isCancelled = data.optBoolean("isCancelled");
            this.applicationType = data.optInt("applicationType");
            this.applicationProductName = data.optString("applicationProductName", null);

            // Steps are collected in a local list and assigned only after the whole array parses,
            // so a failure never leaves a partial list on the model.
            ArrayList<ApplicationStep> steps = new ArrayList<>();
            JSONArray jsonArray = data.getJSONArray("stepDetails");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject statusData = (JSONObject) jsonArray.get(i);
                steps.add(new ApplicationStep(statusData));
            }
            this.mStepDetails = steps;

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }



    /**
     * To get ADDENDUMCODE value
     *
     * @return Returns Addendumcode.
     */
    public int getAddendumCode() {
        return addendumCode;
    }

    /**
     * To get Application Date
     *
     * @return Returns ApplicationDate.
     */
    public String getApplicationDate() {
        return applicationDate;
    }

    /**
     * To get Application ID
     *
     * @return Returns ApplicationId.
     */
    public String getApplicationID() {
        return applicationID;
    }

    /**
     * To get Application Name
     *
     * @return Returns ApplicationName.
     */
    public String getApplicationName() {
        return applicationName;
    }

    /**
     * To get Application No
     *
     * @return Returns ApplicationNo.
     */
    public String getApplicationNo() {
        return applicationNo;
    }

    /**
     * To get Application Product Name
     *
     * @return Returns Application Product Name.
     */
    public String getApplicationProductName() {
        return applicationProductName;
    }

    /**
     * To get Application Type
     *
     * @return Returns Application Type.
     */
    public ApplicationActionType getApplicationType() {
        // Stored as the raw int and converted on every call, so setApplicationType takes the
        // server's integer code.
        return ApplicationActionType.fromInteger(applicationType);
    }

    /**
     * To get Cancellable
     *
     * @return Returns cancellable state.
     */
    public Boolean getCancellable() {
        // Boxed, so null remains possible when no value was set.
        return isCancellable;
    }

    /**
     * To get Cancelled
     *
     * @return Returns cancelled state.
     */
    public Boolean getCancelled() {
        return isCancelled;
    }

    /**
     * To get order
     *
     * @return Returns order.
     */
    public int getOrder() {
        return order;
    }

    /**
     * To get Step details
     *
     * @return Returns mStepDetails.
     */
    public ArrayList<ApplicationStep> getStepDetails() {
        // Returns the stored list itself, so changes made by the caller show up in this model.
        return mStepDetails;
    }

    /**
     * To set Addendum Code value
     *
     * @param addendumCode the addendum code to set
     */
    public void setAddendumCode(int addendumCode) {
        this.addendumCode = addendumCode;
    }

    /**
     * To set Application Date
     *
     * @param applicationDate the application date to set
     */
    public void setApplicationDate(String applicationDate) {
        this.applicationDate = applicationDate;
    }

    /**
     * To set Application ID value
     *
     * @param applicationID the application id to set
     */
    public void setApplicationID(String applicationID) {
        this.applicationID = applicationID;
    }

    /**
     * To set Application Name value
     *
     * @param applicationName the application name to set
     */
    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
    }

    /**
     * To set Application No value
     *
     * @param applicationNo the application number to set
     */
    public void setApplicationNo(String applicationNo) {
        this.applicationNo = applicationNo;
    }

    /**
     * To set Application Product Name value
     *
     * @param applicationProductName the product name to set
     */
    public void setApplicationProductName(String applicationProductName) {
        this.applicationProductName = applicationProductName;
    }

    /**
     * To set Application Type value
     *
     * @param applicationType the application type to set
     */
    public void setApplicationType(int applicationType) {
        this.applicationType = applicationType;
    }

    /**
     * To set Cancellable value
     *
     * @param cancellable the cancellable state to set
     */
    public void setCancellable(Boolean cancellable) {
        this.isCancellable = cancellable;
    }

    /**
     * To set Cancelled value
     *
     * @param cancelled the cancelled state to set
     */
    public void setCancelled(Boolean cancelled) {
        this.isCancelled = cancelled;
    }

    /**
     * To set Order value
     *
     * @param order the order to set
     */
    public void setOrder(int order) {
        this.order = order;
    }

    /**
     * To set Step details
     *
     * @param stepDetails the step details to set
     */
    public void setStepDetails(ArrayList<ApplicationStep> stepDetails) {
        this.mStepDetails = stepDetails;
    }
}
