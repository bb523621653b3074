/*
 * Contract between the survey activity, the interactor and the presenter. The activity sets the
 * contract and package codes, fund change rights and participant status from its intent, and reads
 * them back when opening the result screen. It also reads the questions list and writes submitted
 * answers into its items. The interactor reports back through onFundRiskSurveyLoaded,
 * onSurveySubmitted, onError, and handleError with getView.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurvey;

import java.util.ArrayList;

import app.base.ErrorHandler;
import app.enums.ParticipantType;

import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurvey.model.SurveyQuestionModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.FundRiskSurveyModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.SubmitFundRiskSurveyModel;

public interface RiskSurveyPresenter extends ErrorHandler {
    void setContractCode(String contractCode);

    String getContractCode();

    void setParticipantStatus(ParticipantType participantStatus);

    ParticipantType getParticipantStatus();

    void setPackageCode(String packageCode);

    String getPackageCode();

    void setFundChangeRight(int fundChangeRight);

    int getFundChangeRight();

    void setRemainingFundChangeRight(int remainingFundChangeRight);

    int getRemainingFundChangeRight();

    void loadSurvey();

    void onFundRiskSurveyLoaded(FundRiskSurveyModel model);

    ArrayList<SurveyQuestionModel> getQuestions();

    int getQuestionCount();

    void onError(ErrorModel errorModel);

    void completeSurvey();

    void onSurveySubmitted(SubmitFundRiskSurveyModel submitFundRiskSurveyModel);

    void attachView(RiskSurveyView view);

    void detachView();

    RiskSurveyView getView();
}
