/*
 * Builds the request body for one contract's upcoming payments. Each OverduePayment is converted
 * through its own toJSON into the array "oncomingPaymentList", which sits next to the contract and
 * package codes.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model.parameters;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tr.com.cyvinia.mobileapp.utils.services.network.model.OverduePayment;

/**
 * Request body for upcoming payments of one contract. The list field holds OverduePayment items.
 */
public class SubmitOncomingPaymentsParameter {
    private String contractCode;
    private ArrayList<OverduePayment> oncomingPayments;
    private String packageCode;

    /**
     * Unlike most parameter classes here, contractCode comes before packageCode, so the two string
     * arguments are easy to swap without a compile error.
     */
    public SubmitOncomingPaymentsParameter(String contractCode, String packageCode, ArrayList<OverduePayment> oncomingPayments) {
        this.contractCode = contractCode;
        this.packageCode = packageCode;
        this.oncomingPayments = oncomingPayments;
    }

    public ArrayList<OverduePayment> getOncomingPayments() {
        return this.oncomingPayments;
    }

    public String getPackageCode() {
        return this.packageCode;
    }

    public String getContractCode() {
        return this.contractCode;
    }

    public void setOncomingPayments(ArrayList<OverduePayment> oncomingPayments) {
        this.oncomingPayments = oncomingPayments;
    }

    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

    public void setContractCode(String contractCode) {
        this.contractCode = contractCode;
    }

    public JSONObject toJSON() {
        JSONObject json = new JSONObject();
        try {
            JSONArray jsonArray = new JSONArray();
            // The list must be non-null and keeps its order; an empty list yields an empty array.
            // The array is built before any key is put, so a JSONException at that stage leaves
            // the returned object with none of the three keys.
            for (int i = 0; i < this.oncomingPayments.size(); i++) {
                jsonArray.put(this.oncomingPayments.get(i).toJSON());
            }
            json.put("contractCode", this.contractCode);
            json.put("packageCode", this.packageCode);
            json.put("oncomingPaymentList", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
