package tr.com.cyvinia.mobileapp.scenes.common.riskanalysissurvey.riskanalysissurvey.questions;

/**
 * Injection entry point that the question component implements for question fragments.
 */
public interface RiskSurveyQuestionInjector {
    void inject(RiskSurveyQuestionFragment fragment);
}
