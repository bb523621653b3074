/*
 * Sends a user's app rating to the server and reports completion to the presenter attached
 * beforehand.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurveyresult;

import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.SubmitRatingInfoParameter;

public interface RatingInteractor {

    void attachPresenter(RiskSurveyResultPresenter presenter);

    void submitRating(SubmitRatingInfoParameter parameter);
}
