/*
 * Receives a submitted survey question as its question type, together with the list of answers
 * given for it.
 */
package app.chat.listener;

import java.util.ArrayList;

import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurvey.model.QuestionType;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurvey.model.SurveyAnswerModel;

public interface OnSurveySubmitListener {
    void onSurveySubmitted(QuestionType questionType, ArrayList<SurveyAnswerModel> answers);
}
