/*
 * Declares the presenter contract between the survey activity and the interactor. The presenter
 * owns the question list and its count, takes load and submit requests from the view, and accepts
 * loaded questions, suggested products and errors through its callbacks. It also keeps the form
 * action source type that the activity forwards to the next screen, and holds the view between
 * attachView and release.
 */
package tr.com.cyvinia.mobileapp.scenes.common.riskanalysissurvey.riskanalysissurvey;

import java.util.ArrayList;

import app.base.ErrorHandler;
import app.enums.FormAction;

import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurvey.model.SurveyQuestionModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.FreemiumRiskAnalysisSurveyModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.allproducts.SuggestedProductsModel;

public interface RiskAnalysisSurveyPresenter extends ErrorHandler {

    ArrayList<SurveyQuestionModel> getQuestions();

    int getQuestionCount();

    void submitAnswers();

    void loadQuestions();

    void attachView(RiskAnalysisSurveyView view);

    void release();

    void onError(ErrorModel error);

    RiskAnalysisSurveyView getView();

    void showSuggestedProducts(SuggestedProductsModel suggestedProductsResponse);

    void onQuestionsLoaded(FreemiumRiskAnalysisSurveyModel result);

    void setSourceType(FormAction type);

    FormAction getSourceType();

}
