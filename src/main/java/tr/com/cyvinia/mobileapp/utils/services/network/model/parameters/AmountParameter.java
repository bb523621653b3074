/*
 * Holds one amount and its currency and writes them under the keys amount and currency, as a new
 * map or a new JSON object on each call. The two outputs differ on null. A null value or currency
 * stays in the map as a null entry, but JSONObject.put drops that key from the JSON.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model.parameters;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import tr.com.cyvinia.mobileapp.utils.services.network.model.AmountModel;

/**
 * An amount as the requests send it: {"amount": value, "currency": code}. Built from an amount
 * model, from a currency and value, or from a bare value in TL.
 */
public class AmountParameter implements BaseParameter {

    private static final String AMOUNT = "amount";
    private static final String CURRENCY = "currency";

    private Double value;
    private String currency;

    public AmountParameter(AmountModel model) {
        // A null model leaves both fields null, so both keys are then left out of the JSON.
        if (model != null) {
            this.value = model.getValue();
            this.currency = model.getCurrency();
        }
    }

    public AmountParameter(String currency, Double value) {
        this.currency = currency;
        this.value = value;
    }

    public AmountParameter(double value) {
        // The primitive is boxed here, so this constructor never yields a null value.
        this("TL", value);
    }

    public Double getValue() {
        return value;
    }

    public String getCurrency() {
        return currency;
    }

    @Override
    public HashMap<String, Object> toHashMap() {
        HashMap<String, Object> map = new HashMap<>();
        map.put(AMOUNT, value);
        map.put(CURRENCY, currency);
        return map;
    }

    @Override
    public JSONObject toJSON() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(AMOUNT, value);
            jsonObject.put(CURRENCY, currency);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
