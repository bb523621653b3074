/*
 * Presenter contract for the risk survey result screen. It stores the survey model and contract
 * data taken from the activity's intent, returns them for navigation and drives the rating prompt.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurveyresult;

import app.base.ErrorHandler;
import app.enums.ParticipantType;

import tr.com.cyvinia.mobileapp.utils.services.network.model.SubmitFundRiskSurveyModel;

public interface RiskSurveyResultPresenter extends ErrorHandler {

    void setPackageCode(String packageCode);

    void setParticipantStatus(ParticipantType participantStatus);

    void setContractCode(String contractCode);

    void setRiskSurveyModel(SubmitFundRiskSurveyModel riskSurveyModel);

    SubmitFundRiskSurveyModel getRiskSurveyModel();

    void attachView(RiskSurveyResultView view);

    void detachView();

    String getPackageCode();

    ParticipantType getParticipantStatus();

    String getContractCode();

    void setFundChangeRight(int fundChangeRight);

    void setRemainingFundChangeRight(int remainingFundChangeRight);

    /**
     * userRating and userComment may be null, and isSkipped is true when the user dismissed the
     * custom dialog.
     */
    void submitRating(String userComment, Integer userRating, Boolean isSkipped);

    void onRatingSubmitted();

    void postponeRating();

    void confirmRating();

    void showPopupIfNeeded();
}
