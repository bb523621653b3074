/*
 * Holds one survey question and applies answer selections to it, telling the attached view to
 * refresh after each change. The constructor registers the presenter with the receiver. The view
 * reference is null between detachView and the next attachView.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurvey.questions;

import java.util.ArrayList;

import app.base.DefaultErrorHandler;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurvey.model.QuestionType;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurvey.model.SurveyAnswerModel;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurvey.model.SurveyQuestionModel;

public class QuestionPresenterImpl extends DefaultErrorHandler implements QuestionPresenter {

    private QuestionView view;
    private PresenterReceiver receiver;

    private SurveyQuestionModel question;

    public QuestionPresenterImpl(PresenterReceiver receiver) {
        this.receiver = receiver;
        // Passes this before construction completes, so the receiver gets a presenter whose
        // question is not yet set.
        receiver.attachPresenter(this);
    }

    // MARK: Presenter Methods

    @Override
    public ArrayList<SurveyAnswerModel> getAnswers() {
        return question.getAnswers();
    }

    @Override
    public String getQuestionText() {
        return question.getQuestionText();
    }

    @Override
    public void attachView(QuestionView questionView) {
        view = questionView;
    }

    @Override
    public SurveyQuestionModel getQuestion() {
        return question;
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void setAnswer(int answerId, boolean selected) {
        // Answer ids are 1-based: answerId 3 changes the element at index 2.
        int index = answerId - 1;
        ArrayList<SurveyAnswerModel> answers = getAnswers();

        // Select clicked answer
        answers.get(index).setSelected(selected);

        // If radio, make other options deselected
        if (getQuestion().getType() == QuestionType.SINGLE_CHOICE) {
            // For a single-choice question with three answers, selecting answerId 2 leaves only
            // index 1 selected; with selected false, index 1 is cleared too and no answer stays
            // selected.
            for (int i = 0; i < answers.size(); i++) {
                if (i != index) {
                    answers.get(i).setSelected(false);
                }
            }
        }
        getQuestion().setAnswers(answers);
        // With no view attached the change is still stored in the question, but nothing is
        // redrawn.
        if (view != null) {
            view.refreshAnswers();
        }
    }

    // MARK: Setter
    
    @Override
    public void setQuestion(SurveyQuestionModel questionModel) {
        question = questionModel;
    }
}
