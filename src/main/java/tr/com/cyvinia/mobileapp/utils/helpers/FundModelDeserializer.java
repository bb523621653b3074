/*
 * Converts one fund JSON object into a FundModel for Gson, reading each field by key and falling
 * back to 0 or an empty string when the key is missing or JSON null. The nested cashCover object
 * is handed back to the Gson context as an AmountModel. Any exception thrown while the fields are
 * read is printed and swallowed, so a partly filled FundModel is returned instead of the whole
 * parse failing.
 */
package tr.com.cyvinia.mobileapp.utils.helpers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurvey.model.RiskType;
import tr.com.cyvinia.mobileapp.utils.services.network.model.AmountModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.funddistribution.FundModel;

public class FundModelDeserializer implements JsonDeserializer<FundModel> {
    /**
     * Custom deserializer for {@link FundModel}.
     *
     * @param json    {@link JsonElement} instance that represents
     *                json string.
     * @param typeOfT {@link Type} of {@link FundModel}.,
     * @param context {@link JsonDeserializationContext} instance that is needed for nested parsing.
     * @return {@link FundModel} that consists parsed data.
     */
    @Override
    public FundModel deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {

        // The cast assumes an object element; a JSON array or primitive throws ClassCastException
        // here, before the try block, so that error reaches Gson.
        final JsonObject jsonObject = (JsonObject) json;
        FundModel fundModel = new FundModel();

        try {

            // Every field uses the same guard: present and not JSON null, else the default. A
            // string value such as "12" still parses because getAsInt converts string primitives.
            // A non-numeric value throws, and the setters after it never run.
            fundModel.setFundId((jsonObject.get("fundId") != null && !jsonObject.get("fundId").isJsonNull()) ? (jsonObject.get("fundId").getAsInt()) : 0);

            fundModel.setFundName((jsonObject.get("fundName") != null && !jsonObject.get("fundName").isJsonNull()) ? (jsonObject.get("fundName").getAsString()) : "");

            fundModel.setFundOrder((jsonObject.get("fundOrder") != null && !jsonObject.get("fundOrder").isJsonNull()) ? (jsonObject.get("fundOrder").getAsInt()) : 0);

            // Percentages go through getAsString and Float.parseFloat, so both "12.5" and 12.5
            // yield 12.5f. This line and the next read the same fundPercentage key.
            fundModel.setFundOwnPercentage((jsonObject.get("fundPercentage") != null && !jsonObject.get("fundPercentage").isJsonNull()) ? (Float.parseFloat(jsonObject.get("fundPercentage").getAsString()) ) : 0);

            fundModel.setFundPercentage((jsonObject.get("fundPercentage") != null && !jsonObject.get("fundPercentage").isJsonNull()) ? (Float.parseFloat(jsonObject.get("fundPercentage").getAsString()) ) : 0);

            fundModel.setFundShortName((jsonObject.get("fundShortName") != null && !jsonObject.get("fundShortName").isJsonNull()) ? (jsonObject.get("fundShortName").getAsString()) : "");

            // The suggested order is taken from the same fundOrder key as fundOrder itself.
            fundModel.setFundSuggestedOrder((jsonObject.get("fundOrder") != null && !jsonObject.get("fundOrder").isJsonNull()) ? (jsonObject.get("fundOrder").getAsInt()) : 0);

            fundModel.setReturnPercentage((jsonObject.get("returnPercentage") != null && !jsonObject.get("returnPercentage").isJsonNull()) ? (Float.parseFloat(jsonObject.get("returnPercentage").getAsString()) ) : 0);

            // The own and suggested flags are never read from the payload; both are set to false.
            fundModel.setOwn(false);

            // A missing or null risk category becomes 0 before RiskType.fromInteger maps it.
            fundModel.setRiskCategory((RiskType.fromInteger((jsonObject.get("riskCategory") != null && !jsonObject.get("riskCategory").isJsonNull()) ? (jsonObject.get("riskCategory").getAsInt()) : 0)));

            fundModel.setSuggested(false);

            fundModel.setTargetDistribution((jsonObject.get("targetDistribution") != null && !jsonObject.get("targetDistribution").isJsonNull()) ? (jsonObject.get("targetDistribution").getAsString()) : "");

            // context.deserialize returns null for a missing or JSON-null element, so cashCover
            // can be null while the other fields get defaults.
            fundModel.setCashCover(context.deserialize(jsonObject.get("cashCover"), AmountModel.class));

            fundModel.setFundTarget((jsonObject.get("fundTarget") != null && !jsonObject.get("fundTarget").isJsonNull()) ? (jsonObject.get("fundTarget").getAsString()) : "");

        } catch (Exception e) {
            e.printStackTrace();
        }

        return fundModel;
    }

}
