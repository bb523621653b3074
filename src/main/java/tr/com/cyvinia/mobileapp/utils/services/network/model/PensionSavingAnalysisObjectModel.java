/*
 * Holds an average saving and an average inflation as doubles. It converts both ways between the
 * object and an org.json JSONObject, using the same two keys that Gson maps.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class PensionSavingAnalysisObjectModel implements Serializable {


    @SerializedName("averageSaving")
    private double averageSaving;
    @SerializedName("averageInflation")
    private double averageInflation;

    public PensionSavingAnalysisObjectModel(double averageSaving, double averageInflation) {
        this.averageSaving = averageSaving;
        this.averageInflation = averageInflation;
    }

    public double getAverageInflation() {
        return averageInflation;
    }

    public double getAverageSaving() {
        return averageSaving;
    }

    public void setAverageInflation(double averageInflation) {
        this.averageInflation = averageInflation;
    }

    public void setAverageSaving(double averageSaving) {
        this.averageSaving = averageSaving;
    }

    /**
     * JSONObject.put rejects NaN and infinite doubles with a JSONException; the exception is
     * printed and the partly built object is returned. Example: a NaN averageSaving yields an
     * empty object, since averageInflation is never reached.
     */
    public JSONObject toJSON(){
        JSONObject jsonObject = new JSONObject();
        try{
            jsonObject.put("averageSaving",this.averageSaving);
            jsonObject.put("averageInflation",this.averageInflation);
        }catch (JSONException e){
            e.printStackTrace();
        }
        return jsonObject;
    }


    /**
     * A missing or non-numeric key leaves that field at 0.0, and averageInflation is not read at
     * all if averageSaving fails.
     */
    public PensionSavingAnalysisObjectModel(JSONObject object){
        super();
        try {
            this.averageSaving = object.getDouble("averageSaving");
            this.averageInflation = object.getDouble("averageInflation");
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
