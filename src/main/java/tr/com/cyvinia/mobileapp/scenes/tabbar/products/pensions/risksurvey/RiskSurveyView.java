/*
 * Screen operations the presenter drives; the survey activity implements them to show questions,
 * errors, content visibility and the result screen.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurvey;

import app.base.ErrorView;

import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.SubmitFundRiskSurveyModel;

public interface RiskSurveyView extends ErrorView {
    void showQuestions();

    void openResult(SubmitFundRiskSurveyModel model);

    void hideContent();

    void showContent();

    void showError(ErrorModel errorModel);
}
