/*
 * Contract between the question fragment and its presenter: the view is attached and detached, the
 * question is stored, its text and answers are read, and selections are changed by answer id.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurvey.questions;

import java.util.ArrayList;

import app.base.ErrorHandler;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurvey.model.SurveyAnswerModel;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurvey.model.SurveyQuestionModel;

public interface QuestionPresenter extends ErrorHandler {

    void attachView(QuestionView questionView);

    void detachView();

    void setQuestion(SurveyQuestionModel question);

    ArrayList<SurveyAnswerModel> getAnswers();

    String getQuestionText();

    void setAnswer(int answerId, boolean selected);

    SurveyQuestionModel getQuestion();
}
