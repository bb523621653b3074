/*
 * Wraps a risk survey's answers for one package and contract. toJSON writes the two codes and then
 * one JSON object per SurveyQuestionParameters, and each of those objects already holds only its
 * selected answers.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model.parameters;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SubmitFundRiskSurveyParameters {
    private String contractCode;
    private String packageCode;
    private ArrayList<SurveyQuestionParameters> questions;

    /**
     * packageCode comes before contractCode in this constructor.
     */
    public SubmitFundRiskSurveyParameters(String packageCode, String contractCode, ArrayList<SurveyQuestionParameters> questions) {
        this.packageCode = packageCode;
        this.contractCode = contractCode;
        this.questions = questions;
    }

    public String getContractCode() {
        return this.contractCode;
    }

    public String getPackageCode() {
        return this.packageCode;
    }

    public ArrayList<SurveyQuestionParameters> getQuestions() {
        return this.questions;
    }

    public void setContractCode(String contractCode) {
        this.contractCode = contractCode;
    }

    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

    public void setQuestions(ArrayList<SurveyQuestionParameters> questions) {
        this.questions = questions;
    }

    public JSONObject toJSON() {
        JSONObject data = new JSONObject();
        try {
            data.put("packageCode", this.packageCode);
            data.put("contractCode", this.contractCode);
            JSONArray questionsJson = new JSONArray();
            // Questions keep their list order. The list must be non-null, and an empty list yields
            // "questions": []. A JSONException is printed and the partly filled object is still
            // returned.
            for (int i = 0; i < this.questions.size(); i++) {
                questionsJson.put(this.questions.get(i).toJSON());
            }
            data.put("questions", questionsJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }
}
