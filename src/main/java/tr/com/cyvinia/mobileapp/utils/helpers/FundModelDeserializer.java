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

        final JsonObject jsonObject = (JsonObject) json;
        FundModel fundModel = new FundModel();

        try {

            fundModel.setFundId((jsonObject.a("fundId") != null && !jsonObject.a("fundId").g()) ? (jsonObject.a("fundId").a()) : 0);

            fundModel.setFundName((jsonObject.a("fundName") != null && !jsonObject.a("fundName").g()) ? (jsonObject.a("fundName").e()) : "");

            fundModel.setFundOrder((jsonObject.a("fundOrder") != null && !jsonObject.a("fundOrder").g()) ? (jsonObject.a("fundOrder").a()) : 0);

            fundModel.setFundOwnPercentage((jsonObject.a("fundPercentage") != null && !jsonObject.a("fundPercentage").g()) ? (Float.parseFloat(jsonObject.a("fundPercentage").e()) ) : 0);

            fundModel.setFundPercentage((jsonObject.a("fundPercentage") != null && !jsonObject.a("fundPercentage").g()) ? (Float.parseFloat(jsonObject.a("fundPercentage").e()) ) : 0);

            fundModel.setFundShortName((jsonObject.a("fundShortName") != null && !jsonObject.a("fundShortName").g()) ? (jsonObject.a("fundShortName").e()) : "");

            fundModel.setFundSuggestedOrder((jsonObject.a("fundOrder") != null && !jsonObject.a("fundOrder").g()) ? (jsonObject.a("fundOrder").a()) : 0);

            fundModel.setReturnPercentage((jsonObject.a("returnPercentage") != null && !jsonObject.a("returnPercentage").g()) ? (Float.parseFloat(jsonObject.a("returnPercentage").e()) ) : 0);

            fundModel.setOwn(false);

            fundModel.setRiskCategory((RiskType.fromInteger((jsonObject.a("riskCategory") != null && !jsonObject.a("riskCategory").g()) ? (jsonObject.a("riskCategory").a()) : 0)));

            fundModel.setSuggested(false);

            fundModel.setTargetDistribution((jsonObject.a("targetDistribution") != null && !jsonObject.a("targetDistribution").g()) ? (jsonObject.a("targetDistribution").e()) : "");

            fundModel.setCashCover(context.deserialize((((JsonObject) json).b("cashCover")), AmountModel.class));

            fundModel.setFundTarget((jsonObject.a("fundTarget") != null && !jsonObject.a("fundTarget").g()) ? (jsonObject.a("fundTarget").e()) : "");

        } catch (Exception e) {
            e.printStackTrace();
        }

        return fundModel;
    }

}
