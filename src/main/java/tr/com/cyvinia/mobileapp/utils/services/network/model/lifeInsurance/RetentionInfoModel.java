/*
 * Gson-decoded retention block that pairs one info text with a list of ReasonModel entries, kept
 * in payload order. A missing "reasons" key leaves the list null.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model.lifeInsurance;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RetentionInfoModel {
    @SerializedName("infoText")
    private String infoText;
    @SerializedName("reasons")
    private ArrayList<ReasonModel> reasons;

    public String getInfoText() {
        return infoText;
    }

    public ArrayList<ReasonModel> getReasons() {
        return reasons;
    }

    public void setInfoText(String infoText) {
        this.infoText = infoText;
    }

    public void setReasons(ArrayList<ReasonModel> reasons) {
        this.reasons = reasons;
    }
}
