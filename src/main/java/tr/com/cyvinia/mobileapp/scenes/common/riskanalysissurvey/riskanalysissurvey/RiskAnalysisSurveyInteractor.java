package tr.com.cyvinia.mobileapp.scenes.common.riskanalysissurvey.riskanalysissurvey;

import tr.com.cyvinia.mobileapp.utils.services.network.model.SubmitFreemiumRiskAnalysisSurveyParameters;

/**
 * Backend side of the survey. The presenter registers through attachPresenter to receive results.
 */
public interface RiskAnalysisSurveyInteractor {

    void attachPresenter(RiskAnalysisSurveyPresenter presenter);

    void submitSurveyAgain(SubmitFreemiumRiskAnalysisSurveyParameters submitSurveyParameters);
    void submitSurvey(SubmitFreemiumRiskAnalysisSurveyParameters submitSurveyParameters);

    void showLoading();
    void hideLoading();

}
