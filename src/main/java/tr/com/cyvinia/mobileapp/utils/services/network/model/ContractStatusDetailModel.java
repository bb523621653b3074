package tr.com.cyvinia.mobileapp.utils.services.network.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Status entry with no Gson annotations; it is filled only by the constructors or setters.
 */
public class ContractStatusDetailModel {

    private String date;
    private int status;
    private int statusOrder;
    private int stepStatus;

    /**
     * Arguments come as status, date, stepStatus, statusOrder, which differs from the field
     * declaration order.
     */
    public ContractStatusDetailModel(int status, String date, int stepStatus, int statusOrder) {
        this.status = status;
        this.date = date;
        this.stepStatus = stepStatus;
        this.statusOrder = statusOrder;
    }

    /**
     * To get Date
     *
     * @return Returns Date.
     * */
    public String getDate() {
        return date;
    }

    /**
     * To get Status
     *
     * @return Returns Status.
     * */
    public int getStatus() {
        return status;
    }

    /**
     * To get Status Order
     *
     * @return Returns Status Order.
     * */
    public int getStatusOrder() {
        return statusOrder;
    }

    /**
     * To get Step Status
     *
     * @return Returns Step Status.
     * */
    public int getStepStatus() {
        return stepStatus;
    }

    /**
     * To set Date
     *
     * @param date the Date to set
     * */
    public void setDate(String date) {
        this.date = date;
    }

    /**
     * To set Status
     *
     * @param status the Status to set
     * */
    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * To set Status Order
     *
     * @param statusOrder the StatusOrder to set
     * */
    public void setStatusOrder(int statusOrder) {
        this.statusOrder = statusOrder;
    }

    /**
     * To set Step Status
     *
     * @param stepStatus the StepStatus to set
     * */
    public void setStepStatus(int stepStatus) {
        this.stepStatus = stepStatus;
    }

    /**
     * Reads status, date, stepStatus and statusOrder in that order. A failure keeps the earlier
     * values and leaves the rest null or 0.
     */
    public ContractStatusDetailModel(JSONObject data) {
        try {
            this.status = data.getInt("status");
            this.date = data.getString("date");
            this.stepStatus = data.getInt("stepStatus");
            this.statusOrder = data.getInt("statusOrder");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
