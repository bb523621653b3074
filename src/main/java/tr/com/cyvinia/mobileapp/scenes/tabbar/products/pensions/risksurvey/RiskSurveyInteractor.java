/*
 * Network operations the presenter can request: loading the survey and submitting its answers.
 * Results are reported to the presenter attached beforehand.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurvey;

import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.FundRiskSurveyParameters;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.SubmitFundRiskSurveyParameters;

public interface RiskSurveyInteractor {
    void attachPresenter(RiskSurveyPresenter presenter);

    void fetchFundRiskSurvey(FundRiskSurveyParameters parameters);

    void submitFundRiskSurvey(SubmitFundRiskSurveyParameters parameters);
}
