/*
 * Contract between a survey question fragment and its presenter: it holds one question, exposes
 * its text and answers, and updates selections.
 */
package tr.com.cyvinia.mobileapp.scenes.common.riskanalysissurvey.riskanalysissurvey.questions;

import java.util.ArrayList;

import app.base.ErrorHandler;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurvey.model.SurveyAnswerModel;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurvey.model.SurveyQuestionModel;

public interface QuestionPresenter extends ErrorHandler {
    ArrayList<SurveyAnswerModel> getAnswers();

    String getQuestionText();

    void attachView(QuestionChangeListener questionChangeListener);

    void detachView();

    /**
     * answerPosition is one-based; position 1 refers to the first answer.
     */
    void selectAnswer(int answerPosition, boolean selected);

    void setQuestion(SurveyQuestionModel questionModel);

    SurveyQuestionModel getQuestion();
}
