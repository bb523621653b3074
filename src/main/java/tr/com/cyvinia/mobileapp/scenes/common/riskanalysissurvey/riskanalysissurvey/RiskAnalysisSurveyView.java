/*
 * Declares what the survey presenter can ask of the screen: show an error, show the questions or
 * the content layout, or open the suggested products.
 */
package tr.com.cyvinia.mobileapp.scenes.common.riskanalysissurvey.riskanalysissurvey;

import app.base.ErrorView;

import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.allproducts.SuggestedProductsModel;

public interface RiskAnalysisSurveyView extends ErrorView {

    void showError(ErrorModel errorModel);

    void showQuestions();

    void openSuggestedProducts(SuggestedProductsModel response);

    void showContent();

}
