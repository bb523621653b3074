/*
 * Declares the network side of the survey: loading questions and submitting answers in a freemium
 * or a risk analysis variant, both taking the same parameter type. attachPresenter links the
 * presenter the interactor works for.
 */
package tr.com.cyvinia.mobileapp.scenes.common.riskanalysissurvey.riskanalysissurvey;

import tr.com.cyvinia.mobileapp.utils.services.network.model.SubmitFreemiumRiskAnalysisSurveyParameters;

public interface RiskAnalysisSurveyInteractor {

    void attachPresenter(RiskAnalysisSurveyPresenter presenter);

    void submitFreemiumSurvey(SubmitFreemiumRiskAnalysisSurveyParameters submitSurveyParameters);
    void submitRiskAnalysisSurvey(SubmitFreemiumRiskAnalysisSurveyParameters submitSurveyParameters);

    void loadFreemiumQuestions();
    void loadRiskAnalysisQuestions();

}
