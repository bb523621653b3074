/*
 * Describes one saving history row filled by Gson: an amount, a date string, a free data string
 * and an int process type.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model;

import com.google.gson.annotations.SerializedName;

public class PensionSavingHistoryModel {

    @SerializedName("amount")
    private AmountModel amount;
    @SerializedName("data")
    private String data;
    @SerializedName("date")
    private String date;
    @SerializedName("processType")
    private int processType;

    /**
     * The accessors say AmountModel while the key and the field are "amount". Gson maps by field,
     * so renaming the getter or setter does not change parsing.
     */
    public AmountModel getAmountModel() {
        return amount;
    }

    public String getData() {
        return data;
    }

    public String getDate() {
        return date;
    }

    public int getProcessType() {
        return processType;
    }

    public void setAmountModel(AmountModel amount) {
        this.amount = amount;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setProcessType(int processType) {
        this.processType = processType;
    }
}
