/*
 * Represents one risk-survey question with its answers for submission. Both constructors pass the
 * answer list through setAnswers, so the stored list holds only answers whose selected flag is
 * true. toJSON writes the question's scalar fields plus those answers, and
 * SubmitFundRiskSurveyParameters collects these objects into its questions array.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model.parameters;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurvey.model.SurveyQuestionModel;

public class SurveyQuestionParameters {
    /**
     * Always a list built by setAnswers, never the caller's own list. getAnswers returns it
     * directly, so items added through the getter bypass the selection filter.
     */
    private ArrayList<SurveyAnswerParameters> answers;
    private int questionId;
    private int questionOrder;
    private String questionText;
    private int questionType;

    public SurveyQuestionParameters(int questionId, String questionText, int questionType, int questionOrder, ArrayList<SurveyAnswerParameters> answers) {
        this.questionId = questionId;
        this.questionText = questionText;
        this.questionType = questionType;
        this.questionOrder = questionOrder;
        setAnswers(answers);
    }

    public ArrayList<SurveyAnswerParameters> getAnswers() {
        return this.answers;
    }

    public int getQuestionId() {
        return this.questionId;
    }

    public int getQuestionOrder() {
        return this.questionOrder;
    }

    public String getQuestionText() {
        return this.questionText;
    }

    public int getQuestionType() {
        return this.questionType;
    }

    // Keeps only the selected answers
    public void setAnswers(ArrayList<SurveyAnswerParameters> answers) {
        // A fresh list is built on each call, so any earlier selection is fully replaced, and the
        // argument must be non-null. For example, four answers with only the third selected leave
        // a one-item list, and toJSON then writes an "answers" array of length one; with none
        // selected the array is empty. Kept answers stay in input order.
        this.answers = new ArrayList<>();
        for (int i = 0; i < answers.size(); i++) {
            SurveyAnswerParameters answer = answers.get(i);
            if (answer.isSelected()) {
                this.answers.add(answer);
            }
        }
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public void setQuestionOrder(int questionOrder) {
        this.questionOrder = questionOrder;
    }

    public void setQuestionText(String questionText) {
        this.questionText = questionText;
    }

    public void setQuestionType(int questionType) {
        this.questionType = questionType;
    }

    /**
     * Answers are written through SurveyAnswerParameters.toJSON in stored order. On JSONException
     * the partly filled object is returned.
     */
    public JSONObject toJSON() {
        JSONObject data = new JSONObject();
        try {
            data.put("questionId", this.questionId);
            data.put("questionText", this.questionText);
            data.put("questionType", this.questionType);
            data.put("questionOrder", this.questionOrder);
            JSONArray answersJSON = new JSONArray();
            for (int i = 0; i < this.answers.size(); i++) {
                answersJSON.put(this.answers.get(i).toJSON());
            }
            data.put("answers", answersJSON);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Takes the question's id, text, type and order from the model. The answers come from the
     * separate argument, not from the model.
     */
    public SurveyQuestionParameters(SurveyQuestionModel questionModel, ArrayList<SurveyAnswerParameters> answers) {
        this.questionId = questionModel.getQuestionId();
        this.questionText = questionModel.getQuestionText();
        this.questionType = questionModel.getQuestionType();
        this.questionOrder = questionModel.getQuestionOrder();
        setAnswers(answers);
    }
}
