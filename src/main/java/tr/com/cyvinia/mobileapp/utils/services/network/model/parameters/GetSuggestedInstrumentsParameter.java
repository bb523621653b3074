/*
 * Holds a single fund code and builds its JSON by letting Gson serialise the object and then
 * reparsing that text with org.json. The @SerializedName annotation therefore decides the key.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model.parameters;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class GetSuggestedInstrumentsParameter implements BaseParameter {

    @SerializedName("fundCode")
    private String fundCode;


    public String getFundCode() {
        return fundCode;
    }


    public void setFundCode(String fundCode) {
        this.fundCode = fundCode;
    }


    /**
     * Gson skips null fields by default, so an unset fund code yields an empty object. Null is
     * returned only when the Gson output fails to parse. Because Gson reads every non-transient
     * field, any field added to the class appears in the output.
     */
    @Override
    public JSONObject toJSON() {

        Gson gson = new Gson();

        try {
            String json = gson.toJson(this, this.getClass());
            return new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public HashMap<String, Object> toHashMap() {
        return null;
    }
}
