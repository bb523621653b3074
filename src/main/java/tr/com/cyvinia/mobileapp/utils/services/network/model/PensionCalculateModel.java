/*
 * Holds a pension calculation result as two lists of CalculationModel rows, one per scenario, plus
 * an optional contribution amount for each scenario. An instance is either built from parts, with
 * the amounts left null, or parsed from a JSON object. Parsing reads the "optimistic" array, then
 * the "pessimistic" array, and only the two-argument parse goes on to read the two contribution
 * amount objects. Parsing stops at the first JSONException, which is only printed, so every field
 * not yet assigned stays null.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tr.com.cyvinia.mobileapp.scenes.common.calculationresult.model.CalculationModel;

public class PensionCalculateModel {

    private ArrayList<CalculationModel> optimistic;
    private ArrayList<CalculationModel> pessimistic;
    private String infoText;
    private AmountModel optimisticAmount;
    private AmountModel pessimisticAmount;

    /**
     * The amounts are not parameters here, so they stay null until setOptimisticAmount and
     * setPessimisticAmount are called.
     */
    public PensionCalculateModel(ArrayList<CalculationModel> optimistic, ArrayList<CalculationModel> pessimistic, String infoText){
        this.optimistic = optimistic;
        this.pessimistic = pessimistic;
        this.infoText = infoText;
    }

    public String getInfoText() {
        return infoText;
    }

    public ArrayList<CalculationModel> getOptimistic() {
        return optimistic;
    }

    public AmountModel getOptimisticAmount() {
        return optimisticAmount;
    }

    public ArrayList<CalculationModel> getPessimistic() {
        return pessimistic;
    }

    public AmountModel getPessimisticAmount() {
        return pessimisticAmount;
    }

    public void setInfoText(String infoText) {
        this.infoText = infoText;
    }

    public void setOptimistic(ArrayList<CalculationModel> optimistic) {
        this.optimistic = optimistic;
    }

    public void setOptimisticAmount(AmountModel optimisticAmount) {
        this.optimisticAmount = optimisticAmount;
    }

    public void setPessimistic(ArrayList<CalculationModel> pessimistic) {
        this.pessimistic = pessimistic;
    }

    public void setPessimisticAmount(AmountModel pessimisticAmount) {
        this.pessimisticAmount = pessimisticAmount;
    }

    /**
     * Never reads infoText or the amounts, so all three are null after this parse. Example: if
     * "optimistic" has two entries and "pessimistic" is missing, optimistic holds two models and
     * pessimistic stays null.
     */
    public PensionCalculateModel(JSONObject object){
        super();
        try {
            JSONArray jsonArray = object.getJSONArray("optimistic");
            this.optimistic=new ArrayList<>();

            // An empty JSON array gives an empty list rather than null.
            for(int i=0;i<jsonArray.length();i++){

                this.optimistic.add(new CalculationModel(jsonArray.getJSONObject(i)));
            }

            jsonArray = object.getJSONArray("pessimistic");
            this.pessimistic=new ArrayList<>();

            for(int i=0;i<jsonArray.length();i++){

                this.pessimistic.add(new CalculationModel(jsonArray.getJSONObject(i)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    // The int parameter only selects this overload, which also reads the contribution amounts.
    public PensionCalculateModel(JSONObject object, int mode){
        super();
        try {
            JSONArray jsonArray = object.getJSONArray("optimistic");
            this.optimistic=new ArrayList<>();

            for(int i=0;i<jsonArray.length();i++){

                this.optimistic.add(new CalculationModel(jsonArray.getJSONObject(i)));
            }

            jsonArray = object.getJSONArray("pessimistic");
            this.pessimistic=new ArrayList<>();

            for(int i=0;i<jsonArray.length();i++){

                this.pessimistic.add(new CalculationModel(jsonArray.getJSONObject(i)));
            }

            // Read only after both lists are filled. A missing "optimisticContributionAmount"
            // keeps both lists but leaves both amounts null. A missing pessimistic key leaves only
            // pessimisticAmount null.
            this.optimisticAmount = new AmountModel(object.getJSONObject("optimisticContributionAmount"));
            this.pessimisticAmount = new AmountModel(object.getJSONObject("pessimisticContributionAmount"));

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
