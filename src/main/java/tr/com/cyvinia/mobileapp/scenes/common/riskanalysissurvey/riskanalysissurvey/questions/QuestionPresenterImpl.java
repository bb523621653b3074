/*
 * Presenter that holds one survey question and applies answer selections to it. The fragment sets
 * the question, attaches itself as listener, then forwards toggles to selectAnswer, which updates
 * the answer models and notifies the listener if one is attached. The getters and selectAnswer
 * read the question directly, so setQuestion has to come first.
 */
package tr.com.cyvinia.mobileapp.scenes.common.riskanalysissurvey.riskanalysissurvey.questions;

import java.util.ArrayList;

import app.base.DefaultErrorHandler;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurvey.model.QuestionType;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurvey.model.SurveyAnswerModel;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurvey.model.SurveyQuestionModel;

public class QuestionPresenterImpl extends DefaultErrorHandler implements QuestionPresenter {
    private QuestionChangeListener listener;
    private SurveyQuestionModel question;
    private QuestionPresenterRegistry registry;

    /**
     * Registers itself with the given registry during construction, before any question is set.
     */
    public QuestionPresenterImpl(final QuestionPresenterRegistry registry) {
        this.registry = registry;
        registry.registerPresenter(this);
    }

    @Override
    public ArrayList<SurveyAnswerModel> getAnswers() {
        return question.getAnswers();
    }

    @Override
    public String getQuestionText() {
        return question.getQuestionText();
    }

    @Override
    public void attachView(QuestionChangeListener questionChangeListener) {
        listener = questionChangeListener;
    }

    @Override
    public SurveyQuestionModel getQuestion() {
        return question;
    }

    @Override
    public void detachView() {
        listener = null;
    }

    @Override
    public void selectAnswer(int answerPosition, boolean selected) {
        // Converts the one-based position to a list index, so position 3 selects answers.get(2).
        answerPosition--;
        ArrayList<SurveyAnswerModel> answers = getAnswers();
        SurveyAnswerModel selectedAnswer = answers.get(answerPosition);
        selectedAnswer.setSelected(selected);
        // For a single-choice question every other answer is cleared, so only the toggled answer
        // can remain selected.
        if (getQuestion().getType() == QuestionType.SINGLE_CHOICE) {
            updateExceptSelected(answers, answerPosition);
        }
        getQuestion().setAnswers(answers);
        // Notifies only while a view is attached; between detachView and attachView the change is
        // kept without a callback.
        if (listener != null) {
            listener.onAnswersChanged();
        }
    }

    private void updateExceptSelected(ArrayList<SurveyAnswerModel> answers, int answerPosition) {
        for (int i = 0; i < answers.size(); i++) {
            if (i != answerPosition) {
                SurveyAnswerModel answer = answers.get(i);
                answer.setSelected(false);
            }
        }
    }

    @Override
    public void setQuestion(SurveyQuestionModel questionModel) {
        this.question = questionModel;
    }

}
