/*
 * Holds the result screen's state and runs the app rating flow. The activity fills the setters
 * from its intent and reads the getters when it navigates. showPopupIfNeeded picks the dialog,
 * user choices are recorded in the rate manager, and submissions go through the interactor, which
 * calls onRatingSubmitted back. Each call on the view is guarded against null because callbacks
 * can arrive after detachView.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurveyresult;

import app.base.DefaultErrorHandler;
import app.enums.ParticipantType;
import app.enums.PlatformType;
import n.a.a.a.ratingprompt.RateManager;
import app.state.AppState;

import tr.com.cyvinia.mobileapp.utils.helpers.DeviceHelper;
import tr.com.cyvinia.mobileapp.utils.services.network.model.SubmitFundRiskSurveyModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.SubmitRatingInfoParameter;

public class RiskSurveyResultPresenterImpl extends DefaultErrorHandler implements RiskSurveyResultPresenter {

    private RiskSurveyResultView view;
    private RateManager rateManager;
    private RatingInteractor ratingInteractor;

    private SubmitFundRiskSurveyModel riskSurveyModel;
    private ParticipantType participantStatus;
    private String packageCode;
    private String contractCode;

    public RiskSurveyResultPresenterImpl(RatingInteractor ratingInteractor, RateManager rateManager) {
        this.ratingInteractor = ratingInteractor;
        this.rateManager = rateManager;
        // Registering here ties the interactor's callbacks to this presenter before any rating can
        // be submitted.
        ratingInteractor.attachPresenter(this);
    }

    @Override
    public void setFundChangeRight(int fundChangeRight) {

    }

    @Override
    public void setRemainingFundChangeRight(int remainingFundChangeRight) {

    }

    @Override
    public void submitRating(String userComment, Integer userRating, Boolean isSkipped) {
        // Built from the platform, the current app version and the user's choice; for a dismissed
        // dialog both rating and comment are null and isSkipped is true.
        SubmitRatingInfoParameter parameter = new SubmitRatingInfoParameter(
                PlatformType.ANDROID.value,
                DeviceHelper.getAppVersion(),
                isSkipped,
                userRating,
                userComment);
        ratingInteractor.submitRating(parameter);
    }

    @Override
    public void onRatingSubmitted() {
        // The view may already be detached when the request finishes
        if (view != null) {
            view.dismissProgress();
            view.hideRatingDialog();
        }
    }

    @Override
    public void postponeRating() {
       // Only the "not now" press is counted; no request is sent.
       rateManager.trackNotNowPressCount();
    }

    @Override
    public void confirmRating() {
        // The rate manager records the choice before the view check, so it is kept even if the
        // view is already gone.
        rateManager.rateApp();
        if (view != null) {
            view.rateApp();
        }
    }

    @Override
    public void showPopupIfNeeded() {
        if(view != null) {
            // Nothing is shown unless hasPlayStoreOpened returns true. The rating info's action
            // type then picks the dialog, and an action type with no case here shows nothing.
            if (rateManager.hasPlayStoreOpened()) {
                switch (AppState.getInstance().getRatingInfo().getActionType()) {
                    case NATIVE_POPUP: {
                        view.showRatingDialog();
                        rateManager.setIsFromThisSession();
                        break;
                    }
                    case CUSTOM_POPUP: {
                        // The custom dialog appears only when a custom popup count is present;
                        // without one, nothing is shown and the session is not marked.
                        if (AppState.getInstance().getRatingInfo().getCustomPopupCount() != null) {
                            view.showCustomRatingDialog();
                            rateManager.setIsFromThisSession();
                        }
                        break;
                    }
                }
            }
        }
    }

    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

    public void setParticipantStatus(ParticipantType participantStatus) {
        this.participantStatus = participantStatus;
    }

    public void setContractCode(String contractCode) {
        this.contractCode = contractCode;
    }

    public SubmitFundRiskSurveyModel getRiskSurveyModel() {
        return riskSurveyModel;
    }

    public void setRiskSurveyModel(SubmitFundRiskSurveyModel riskSurveyModel) {
        this.riskSurveyModel = riskSurveyModel;
    }

    public void attachView(RiskSurveyResultView view) {
        this.view = view;
    }

    public void detachView() {
        this.view = null;
    }

    public String getPackageCode() {
        return packageCode;
    }

    public ParticipantType getParticipantStatus() {
        return participantStatus;
    }

    public String getContractCode() {
        return contractCode;
    }
}
