package tr.com.cyvinia.mobileapp.utils.services.network.model;

import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One benefit line with its order, text and amount, read from JSON.
 */
public class BenefitModel {

    @SerializedName("order")
    private int order;

    @SerializedName("text")
    private String text;

    @SerializedName("amount")
    private AmountModel amount;


    /**
     * Constructor for individual benefits
     *
     * @param data Benefit data to be passed
     */
    public BenefitModel(JSONObject data) {

        try {
            this.order = data.getInt("order");
            this.text = data.getString("text");
            // A missing or non-object "amount" throws here and leaves amount null. Bad fields
            // inside it are handled by AmountModel and never reach this catch.
            this.amount = new AmountModel(data.getJSONObject("amount"));

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    /**
     * To get amount
     *
     * @return amount
     */
    public AmountModel getAmount() {
        return amount;
    }

    /**
     * To get order
     *
     * @return order
     */
    public int getOrder() {
        return order;
    }

    /**
     * To get text
     *
     * @return text
     */
    public String getText() {
        return text;
    }

    /**
     * To set amount
     *
     * @param amount the amount to set
     */
    public void setAmount(AmountModel amount) {
        this.amount = amount;
    }

    /**
     * To set order
     *
     * @param order the order to set
     */
    public void setOrder(int order) {
        this.order = order;
    }

    /**
     * To set text
     *
     * @param text the text to set
     */
    public void setText(String text) {
        this.text = text;
    }
}
