/*
 * Declares the operations the fund-distribution presenter offers the screen. They cover attaching
 * and detaching the screen, state kept through paired setters and getters (package code, contract
 * code, survey mode and participant status), and editing of fund and risk percentages. The rest
 * trigger loads, distribution submission and the rating flow. getView returns the same
 * FundDistributionPresenter type that attachView takes.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.funddistribution;

import java.util.List;

import app.enums.SurveyState;
import app.enums.OperationType;
import app.enums.ParticipantType;
import app.enums.SavingsType;

import app.base.ErrorHandler;

import tr.com.cyvinia.mobileapp.adapters.FundDistributionAdapter;
import tr.com.cyvinia.mobileapp.scenes.tabbar.home.model.PensionSummaryModel;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurvey.model.RiskType;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ApplicationModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.FundTotalSavingsModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.funddistribution.FundDistributionModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.funddistribution.FundHeaderModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.funddistribution.FundModel;

/**
 * Contract the presenter implements. It receives the screen through attachView and also acts as
 * the ErrorHandler.
 */
public interface FundDistributionView extends ErrorHandler {

    /**
     * Pairs with detachView below.
     */
    void attachView(FundDistributionPresenter view);

    void startRiskSurvey();

    void displayTotalSavings(FundTotalSavingsModel fundTotalSavingsModel);

    void onRatingSubmitted();

    void detachView();

    void indexHeadersByFundId();

    void trackRatingNotNow();

    void rateApp();

    void setAdapterListener(FundDistributionAdapter.FundActionListener listener);

    /**
     * The rating and isAppraised parameters are boxed, so callers may pass null and
     * implementations must allow for it.
     */
    void submitRating(String comment, Integer rating, Boolean isAppraised);

    /**
     * setMode and getMode form one of several set and get pairs here, along with package code,
     * contract code and participant status.
     */
    void setMode(SurveyState mode);

    void showError(ErrorModel errorModel);

    void showFundDistribution(FundDistributionModel fundDistributionModel);

    void setParticipantStatus(ParticipantType participantStatus);

    void showInfoPopUp(String title, String message);

    void setPackageCode(String packageCode);

    void resetRiskBars();

    void checkDistribution();

    void setFundSavingType(SavingsType savingsType);

    void setPensionSummary(PensionSummaryModel pensionSummaryModel);

    void showRatingPrompt();

    void setContractCode(String contractCode);

    /**
     * isCancellable is boxed and may be null, like the result of isApplicationCancellable.
     */
    void updateApplication(ApplicationModel applicationModel, Boolean isCancellable);

    ApplicationModel getApplication();

    /**
     * Three header lists are exposed here, for editing, appendix and own headers, and
     * getLastAppendixFunds returns FundModel entries instead.
     */
    List<FundHeaderModel> getEditingHeaders();

    List<FundHeaderModel> getAppendixHeaders();

    ParticipantType getParticipantStatus();

    SurveyState getMode();

    boolean hasSuggestions();

    /**
     * Both this callback and submitDistribution take an OperationType.
     */
    void onDistributionSubmitted(OperationType operation);

    String getContractCode();

    void submitDistribution(OperationType operation);

    String getPackageCode();

    /**
     * Takes a ratio plus both the fund ID and its list position, and returns a float. Because both
     * arguments are ints, callers must keep the fund ID and the position in the right order.
     */
    float calculateRatio(float ratio, int fundId, int position);

    /**
     * Risk percentages are keyed by RiskType, while fund percentages are set by list index through
     * setFundPercentage.
     */
    float getRiskPercentage(RiskType riskType);

    void setFundPercentage(int index, float percentage);

    void setRiskPercentage(float percentage, RiskType riskType);

    void loadPensionContracts();

    /**
     * Two separate int counts: the remaining fund-change right here and the total right from
     * getFundChangeRight.
     */
    int getRemainingFundChangeRight();

    int getFundChangeRight();

    boolean isEditing();

    Boolean isApplicationCancellable();

    void onApplicationChecked();

    void loadTotalSavings();

    void refreshList();

    FundDistributionPresenter getView();

    FundDistributionModel getFundDistribution();

    List<FundModel> getLastAppendixFunds();

    List<FundHeaderModel> getOwnHeaders();

}
