/*
 * Holds a money value as a double amount plus a currency string, filled from plain values, from a
 * copy, or from a JSON object with "amount" and "currency" keys. toJSON writes those same two keys
 * back, and toString turns the value into display text with two decimals followed by the currency.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;

import org.json.JSONException;
import org.json.JSONObject;

public class AmountModel implements Serializable{

    @SerializedName("amount")
    private double amount;

    @SerializedName("currency")
    private String currency;

    public AmountModel() {
    }

    public AmountModel(double amount, String currency) {
        this.amount = amount;
        this.currency = currency;
    }

    public AmountModel(JSONObject data) {

        try {

            // Currency is read first, so if it is missing the amount is skipped too and both keep
            // their defaults (null and 0). If only amount is missing, currency is set and amount
            // stays 0.
            this.currency = data.getString("currency");
            this.amount = data.getDouble("amount");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A null item throws NullPointerException.
     */
    public AmountModel(AmountModel item) {
        this.amount = item.amount;
        this.currency = item.currency;
    }

    /**
     * To get Currency
     *
     * @return Returns currency.
     */
    public String getCurrency() {
        return currency;
    }

    /**
     * To get Amount value
     *
     * @return Returns Amount.
     */
    public double getValue() {
        return amount;
    }

    /**
     * To set currency
     *
     * @param currency the currency to set
     */
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * To set Amount value
     *
     * @param amount the amount to set
     */
    public void setValue(double amount) {
        this.amount = amount;
    }

    public JSONObject toJSON() {

        JSONObject jsonObject = new JSONObject();
        try {
            // A NaN or infinite amount makes put throw; the exception is only printed, so the
            // returned object then lacks both keys.
            jsonObject.put("amount", amount);
            jsonObject.put("currency", currency);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public String toString() {

        NumberFormat numberFormat = NumberFormat.getInstance();
        DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols();
        decimalFormatSymbols.setCurrencySymbol("");
        // With '.' grouping, ',' decimals and exactly two fraction digits, 1234.5 with currency
        // TRY gives "1.234,50 TRY" in a locale that groups by thousands.
        decimalFormatSymbols.setGroupingSeparator('.');
        decimalFormatSymbols.setDecimalSeparator(',');
        numberFormat.setMaximumFractionDigits(2);
        numberFormat.setMinimumFractionDigits(2);

        ((DecimalFormat) numberFormat).setDecimalFormatSymbols(decimalFormatSymbols);

        // A null currency shows as the word "null" after the space.
        return numberFormat.format(getValue()) + " " + getCurrency();
    }
}
