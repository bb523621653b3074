/*
 * Serializes a list of SurveyQuestionParameters into a JSON object. Each question's own toJSON
 * output goes, in list order, into an array under "questions".
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.SurveyQuestionParameters;

public class SubmitFreemiumRiskAnalysisSurveyParameters
{
    private ArrayList<SurveyQuestionParameters> questions;

    /**
     * Keeps the caller's list reference, so questions added to it later also appear in the toJSON
     * output.
     */
    public SubmitFreemiumRiskAnalysisSurveyParameters(ArrayList<SurveyQuestionParameters> questions) {
        this.questions = questions;
    }

    public ArrayList<SurveyQuestionParameters> getQuestions() {
        return questions;
    }

    public void setQuestions(ArrayList<SurveyQuestionParameters> questions) {
        this.questions = questions;
    }

    /**
     * An empty list gives {"questions":[]}. A null list throws NullPointerException at size(),
     * which the JSONException catch does not handle.
     */
    public JSONObject toJSON(){
        JSONObject jsonObject = new JSONObject();
        try{
            JSONArray array = new JSONArray();
            for(int i=0;i<questions.size();i++){
                array.put(questions.get(i).toJSON());
            }
            jsonObject.put("questions",array);
        }catch (JSONException e){
            e.printStackTrace();
        }
        return jsonObject;
    }
}
