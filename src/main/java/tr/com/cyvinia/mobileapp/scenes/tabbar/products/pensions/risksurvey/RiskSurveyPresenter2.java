/*
 * Drives the fund risk survey screen. The caller sets the package and contract codes, then
 * loadSurvey asks the interactor for the survey, and the results come back through
 * onFundRiskSurveyLoaded or onError because the constructor attaches this presenter to the
 * interactor. The loaded questions are kept here and read by the view. completeSurvey turns them
 * back into request parameters and submits them, and onSurveySubmitted or onError then closes the
 * progress indicator. Every UI call is skipped while no view is attached, so callbacks that arrive
 * after detachView do not touch a view.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurvey;

import java.util.ArrayList;

import app.base.DefaultErrorHandler;
import app.enums.ParticipantType;
import n.a.a.a.ratingprompt.RateManager;

import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurvey.model.SurveyAnswerModel;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurvey.model.SurveyQuestionModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.FundRiskSurveyModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.SubmitFundRiskSurveyModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.FundRiskSurveyParameters;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.SubmitFundRiskSurveyParameters;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.SurveyAnswerParameters;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.SurveyQuestionParameters;

public class RiskSurveyPresenter2 extends DefaultErrorHandler implements RiskSurveyPresenter {

    /**
     * Package and contract codes go into both the fetch and the submit parameters, so set them
     * before loadSurvey and completeSurvey.
     */
    private String packageCode;
    private String contractCode;
    /**
     * Fund change rights and participant status are only stored here and returned through getters;
     * nothing in this class reads them.
     */
    private int remainingFundChangeRight;
    private int fundChangeRight;
    private ParticipantType participantStatus;
    /**
     * Null until setQuestions runs, normally from onFundRiskSurveyLoaded. getQuestionCount and
     * completeSurvey dereference it, so they need the survey loaded first.
     */
    private ArrayList<SurveyQuestionModel> questions;
    private RiskSurveyView view;
    private RiskSurveyInteractor interactor;

    /**
     * Registering with the interactor is what routes fetch and submit results to the callbacks
     * below.
     */
    public RiskSurveyPresenter2(RiskSurveyInteractor interactor, RateManager rateManager) {
        this.interactor = interactor;
        this.interactor.attachPresenter(this);
    }

    /**
     * Failure callback: hides any progress shown by loadSurvey or completeSurvey, then hands the
     * error to the view.
     */
    @Override
    public void onError(ErrorModel errorModel) {
        if (view != null) {
            view.dismissProgress();
            view.showError(errorModel);
        }
    }

    @Override
    public void setParticipantStatus(ParticipantType status) {
        participantStatus = status;
    }

    @Override
    public void completeSurvey() {
        if (view != null) {
            view.showProgress();
        }
        // Every answer of every question is copied, not only the chosen ones, and each answer
        // parameter is built from its answer model. For example, 2 questions with 4 answers each
        // give 2 question parameters holding 4 answer parameters apiece.
        ArrayList<SurveyQuestionParameters> surveyQuestionParameters = new ArrayList<SurveyQuestionParameters>();
        for (int i = 0; i < questions.size(); i++) {
            ArrayList<SurveyAnswerParameters> surveyAnswerParameters = new ArrayList<SurveyAnswerParameters>();
            SurveyQuestionModel questionModel = questions.get(i);
            ArrayList<SurveyAnswerModel> answers = questionModel.getAnswers();
            for (int j = 0; j < answers.size(); j++) {
                SurveyAnswerModel answerModel = answers.get(j);
                surveyAnswerParameters.add(new SurveyAnswerParameters(answerModel));
            }
            surveyQuestionParameters.add(new SurveyQuestionParameters(questionModel, surveyAnswerParameters));
        }
        SubmitFundRiskSurveyParameters parameters = new SubmitFundRiskSurveyParameters(packageCode, contractCode, surveyQuestionParameters);
        // The result arrives later through onSurveySubmitted or onError, and the progress shown
        // above stays visible until then.
        interactor.submitFundRiskSurvey(parameters);
    }

    /**
     * Stores the list by reference, so selection changes the view makes on these models are what
     * completeSurvey later submits.
     */
    public void setQuestions(ArrayList<SurveyQuestionModel> questionModels) {
        questions = questionModels;
    }

    @Override
    public int getQuestionCount() {
        return questions.size();
    }

    @Override
    public void onFundRiskSurveyLoaded(FundRiskSurveyModel fundRiskSurveyModel) {
        // Questions are stored before the view is told to show them, so the view can read them
        // through getQuestions or getQuestionCount during showQuestions.
        setQuestions(fundRiskSurveyModel.getQuestions());
        if(view != null) {
            view.showQuestions();
            view.showContent();
            view.dismissProgress();
        }
    }

    @Override
    public void loadSurvey() {
        // Old content stays hidden from here until onFundRiskSurveyLoaded shows it again.
        if (view != null) {
            view.showProgress();
            view.hideContent();
        }
        // Uses whatever codes were set earlier; codes that were never set are passed as null.
        FundRiskSurveyParameters parameters = new FundRiskSurveyParameters(packageCode, contractCode);
        interactor.fetchFundRiskSurvey(parameters);
    }

    @Override
    public void onSurveySubmitted(SubmitFundRiskSurveyModel surveyModel) {
        // Without a view the result is dropped; it is not kept for a later attachView.
        if (view != null) {
            view.dismissProgress();
            view.openResult(surveyModel);
        }
    }

    @Override
    public void attachView(RiskSurveyView view) {
        this.view = view;
    }

    @Override
    public void setContractCode(String contractCode) {
        this.contractCode = contractCode;
    }

    @Override
    public RiskSurveyView getView() {
        return this.view;
    }

    @Override
    public String getPackageCode() {
        return packageCode;
    }

    @Override
    public String getContractCode() {
        return contractCode;
    }

    @Override
    public ParticipantType getParticipantStatus() {
        return participantStatus;
    }

    @Override
    public ArrayList<SurveyQuestionModel> getQuestions() {
        return questions;
    }

    @Override
    public int getFundChangeRight() {
        return fundChangeRight;
    }

    @Override
    public int getRemainingFundChangeRight() {
        return remainingFundChangeRight;
    }

    @Override
    public void detachView() {
        // After this, callbacks still update stored state but skip every view call.
        this.view = null;
    }

    @Override
    public void setFundChangeRight(int fundChangeRight) {
        this.fundChangeRight = fundChangeRight;
    }

    @Override
    public void setRemainingFundChangeRight(int remainingFundChangeRight) {
        this.remainingFundChangeRight = remainingFundChangeRight;
    }

    @Override
    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }
}
