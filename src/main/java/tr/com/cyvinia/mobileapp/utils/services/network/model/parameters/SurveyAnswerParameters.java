/*
 * Represents one answer option of a risk-survey question for submission. It is built either from
 * raw values or by copying a SurveyAnswerModel, and it is written out as a flat JSON object.
 * SurveyQuestionParameters uses the selected flag to decide which answers to keep.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model.parameters;

import org.json.JSONException;
import org.json.JSONObject;

import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurvey.model.SurveyAnswerModel;

public class SurveyAnswerParameters {
    private int answerId;
    private int answerOrder;
    private String answerText;
    private int score;
    private boolean selected;

    /**
     * The argument order is id, text, score, order, selected. score and answerOrder are both ints,
     * so swapping them compiles without error.
     */
    public SurveyAnswerParameters(int answerId, String answerText, int score, int answerOrder, boolean selected) {
        this.answerId = answerId;
        this.answerText = answerText;
        this.score = score;
        this.answerOrder = answerOrder;
        this.selected = selected;
    }

    public int getAnswerId() {
        return this.answerId;
    }

    public int getAnswerOrder() {
        return this.answerOrder;
    }

    public String getAnswerText() {
        return this.answerText;
    }

    public int getScore() {
        return this.score;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void setAnswerId(int answerId) {
        this.answerId = answerId;
    }

    public void setAnswerOrder(int answerOrder) {
        this.answerOrder = answerOrder;
    }

    public void setAnswerText(String answerText) {
        this.answerText = answerText;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * All four primitive keys are always written, while a null answerText removes its key under
     * org.json. On JSONException the partly filled object is still returned.
     */
    public JSONObject toJSON() {
        JSONObject data = new JSONObject();
        try {
            data.put("answerId", this.answerId);
            data.put("answerText", this.answerText);
            data.put("score", this.score);
            data.put("answerOrder", this.answerOrder);
            data.put("selected", this.selected);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Copies the model's five values once, so later changes to the model do not reach this object.
     */
    public SurveyAnswerParameters(SurveyAnswerModel answerModel) {
        this.answerId = answerModel.getAnswerId();
        this.answerText = answerModel.getAnswerText();
        this.score = answerModel.getScore();
        this.answerOrder = answerModel.getAnswerOrder();
        this.selected = answerModel.isSelected();
    }
}
