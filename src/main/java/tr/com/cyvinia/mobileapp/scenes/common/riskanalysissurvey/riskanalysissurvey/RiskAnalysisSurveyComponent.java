/*
 * Declares the single injection point for the survey activity, implemented by
 * DaggerRiskAnalysisSurveyComponent.
 */
package tr.com.cyvinia.mobileapp.scenes.common.riskanalysissurvey.riskanalysissurvey;

public interface RiskAnalysisSurveyComponent {

    void inject(RiskAnalysisSurveyActivity riskAnalysisSurveyActivity);
}
