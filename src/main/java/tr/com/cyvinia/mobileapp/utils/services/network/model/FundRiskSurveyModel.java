/*
 * Reads the "questions" array of a JSON object into SurveyQuestionModel instances and sorts them
 * by order value, so the list follows that order whatever the arrival order. A JSON error is
 * printed and swallowed, and the object is left as far as parsing got.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurvey.model.SurveyQuestionModel;

public class FundRiskSurveyModel {

    private ArrayList<SurveyQuestionModel> questions;

    public ArrayList<SurveyQuestionModel> getQuestions() {
        return questions;
    }

    public void setQuestions(ArrayList<SurveyQuestionModel> questions) {
        this.questions = questions;
    }

    public FundRiskSurveyModel(JSONObject object) {
        try {
            JSONArray questions = object.getJSONArray("questions");
            this.questions = new ArrayList<>();

            JSONObject json;
            for (int i = 0; i < questions.length(); i++) {
                json = questions.getJSONObject(i);
                SurveyQuestionModel question = new SurveyQuestionModel(json);
                this.getQuestions().add(question);
            }
            // Ascending by getQuestionOrder: orders 2, 3, 1 become 1, 2, 3. Collections.sort is
            // stable, so questions with equal orders keep the order they had in the array.
            Collections.sort(this.questions, new Comparator<SurveyQuestionModel>() {
                @Override
                public int compare(SurveyQuestionModel o1, SurveyQuestionModel o2) {
                    if (o1.getQuestionOrder() == o2.getQuestionOrder()) {
                        return 0;
                    } else if (o1.getQuestionOrder() > o2.getQuestionOrder()) {
                        return 1;
                    } else {
                        return -1;
                    }
                }
            });
        } catch (JSONException e) {
            // A missing "questions" key leaves the list null. A failure on a later element keeps
            // the questions parsed before it, in arrival order and unsorted.
            e.printStackTrace();
        }
    }
}
