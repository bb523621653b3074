/*
 * Holds the survey screen's state and chooses which interactor calls to use from the source type.
 * HOME selects the risk analysis calls, and any other value, including null, selects the freemium
 * ones. setSourceType should therefore run before loadQuestions so that loading and submitting use
 * the same pair. The interactor reports back through onQuestionsLoaded, onError and
 * showSuggestedProducts, which update the view when one is attached. Questions are stored on load
 * and converted into request parameters in submitAnswers, so a load must succeed before a submit.
 */
package tr.com.cyvinia.mobileapp.scenes.common.riskanalysissurvey.riskanalysissurvey;

import java.util.ArrayList;

import javax.inject.Inject;

import app.base.DefaultErrorHandler;
import app.enums.FormAction;

import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurvey.model.SurveyAnswerModel;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurvey.model.SurveyQuestionModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.FreemiumRiskAnalysisSurveyModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.SubmitFreemiumRiskAnalysisSurveyParameters;
import tr.com.cyvinia.mobileapp.utils.services.network.model.allproducts.SuggestedProductsModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.SurveyAnswerParameters;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.SurveyQuestionParameters;

public class RiskAnalysisSurveyPresenterImpl  extends DefaultErrorHandler implements RiskAnalysisSurveyPresenter {

    /**
     * Null before attachView and after release. Every method that updates the view checks for null
     * first.
     */
    private RiskAnalysisSurveyView view;
    private RiskAnalysisSurveyInteractor interactor;
    /**
     * Null until setSourceType runs. Null never equals HOME, so it selects the freemium calls.
     */
    private FormAction origin;
    /**
     * Filled by onQuestionsLoaded and null until the first successful load.
     */
    private ArrayList<SurveyQuestionModel> questions;

    @Inject
    public RiskAnalysisSurveyPresenterImpl(RiskAnalysisSurveyInteractor interactor) {
        this.interactor = interactor;
        // Registers this instance so the interactor's callbacks reach it. Construction alone wires
        // the two together.
        interactor.attachPresenter(this);
    }

    @Override
    public int getQuestionCount() {
        // Returns 0 before any load, so callers need no null check.
        return questions != null? questions.size(): 0;
    }

    @Override
    public void attachView(RiskAnalysisSurveyView view) {
        this.view = view;
    }

    @Override
    public RiskAnalysisSurveyView getView() {
        return this.view;
    }

    @Override
    public ArrayList<SurveyQuestionModel> getQuestions() {
        return questions;
    }

    @Override
    public void submitAnswers() {
        if (view!=null) {
            view.showProgress();
        }
        ArrayList<SurveyQuestionParameters> questionParameters = new ArrayList<>();
        // Requires loaded questions, because questions is not null-checked here. Each question
        // becomes one SurveyQuestionParameters holding one SurveyAnswerParameters per answer, in
        // order. For example, 3 questions with 4 answers each give 3 question entries carrying 4
        // answer entries apiece.
        for (int questionIndex = 0; questionIndex < questions.size(); questionIndex++) {
            ArrayList<SurveyAnswerParameters> answerParameters = new ArrayList<>();

            SurveyQuestionModel questionModel = questions.get(questionIndex);
            ArrayList<SurveyAnswerModel> answers = questionModel.getAnswers();
            for (int answerIndex = 0; answerIndex < answers.size(); answerIndex++) {
                SurveyAnswerModel      surveyAnswerModel      = answers.get(answerIndex);
                SurveyAnswerParameters surveyAnswerParameters = new SurveyAnswerParameters(surveyAnswerModel);
                answerParameters.add(surveyAnswerParameters);
            }
            SurveyQuestionParameters surveyQuestionParameters = new SurveyQuestionParameters(questionModel, answerParameters);
            questionParameters.add(surveyQuestionParameters);
        }

        SubmitFreemiumRiskAnalysisSurveyParameters model= new SubmitFreemiumRiskAnalysisSurveyParameters(questionParameters);
        // Reads the same origin field as loadQuestions, so the submit goes to the endpoint family
        // the questions came from.
        if (origin ==  FormAction.HOME){
            interactor.submitRiskAnalysisSurvey(model);
        }else {
            interactor.submitFreemiumSurvey(model);
        }
    }

    @Override
    public void loadQuestions() {
        if (view!=null) {
            view.showProgress();
        }
        if (origin ==  FormAction.HOME){
            interactor.loadRiskAnalysisQuestions();
        }else {
            interactor.loadFreemiumQuestions();
        }
    }

    public void setQuestions(ArrayList<SurveyQuestionModel> questions) {
        this.questions = questions;
    }

    @Override
    public FormAction getSourceType() {
        return origin;
    }

    @Override
    public void release() {
        // Only the view is dropped. The interactor and the loaded questions stay, and later
        // callbacks find a null view.
        this.view = null;
    }

    @Override
    public void onError(ErrorModel errorModel) {
        if (this.view != null) {
            view.dismissProgress();
            view.showError(errorModel);
        }
    }

    @Override
    public void setSourceType(FormAction origin) {
        this.origin = origin;
    }

    @Override
    public void onQuestionsLoaded(FreemiumRiskAnalysisSurveyModel model) {
        // Questions are stored even when no view is attached, so a view attached later can still
        // read them through getQuestions.
        setQuestions(model.getQuestions());
        if(this.view != null){
            view.showQuestions();
            view.showContent();
            view.dismissProgress();
        }
    }

    @Override
    public void showSuggestedProducts(SuggestedProductsModel model) {
        // A missing view is treated like a null model. Both cases pass a SOMETHINGS_WRONG error to
        // handleError, and in the missing-view case the view passed along is null.
        if(model != null && getView() != null) {
            this.getView().dismissProgress();
            getView().openSuggestedProducts(model);
        }else{
            handleError(new ErrorModel(ErrorModel.GenericErrorType.SOMETHINGS_WRONG), view);
        }
    }
}
