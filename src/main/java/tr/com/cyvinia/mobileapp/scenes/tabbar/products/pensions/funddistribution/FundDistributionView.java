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
 * Contract the screen implements. It receives its presenter through attachPresenter and also acts
 * as the ErrorHandler.
 */
public interface FundDistributionView extends ErrorHandler {

    void attachPresenter(FundDistributionPresenter presenter);

    void clearFields();

    void displayTotalSavings(FundTotalSavingsModel fundTotalSavingsModel);

    void hideLoading();

    void hideProgress();

    void hideRiskTest();

    void onResume();

    void resetScroll();

    void setAdapterListener(FundDistributionAdapter.FundActionListener listener);

    /**
     * The riskWeight and showDetailAction parameters are boxed, so callers may pass null and
     * implementations must allow for it.
     */
    void showFundDetail(String fundCode, Integer riskWeight, Boolean showDetailAction);

    void showDistribution(SurveyState currentStep);

    void showError(ErrorModel errorModel);

    void showFundDistribution(FundDistributionModel fundDistributionModel);

    void showFundSummary(ParticipantType fundSummaryType);

    void showInfoPopUp(String title, String message);

    void showMessage(String message);

    void showProgress();

    void showRiskTest();

    void showSavingsSummary(SavingsType savingsType);

    void setPensionSummary(PensionSummaryModel pensionSummaryModel);

    void showStartTest();

    void showTitle(String title);

    /**
     * isEditMode is boxed and may be null, unlike the primitive result of isApplicationEditable.
     */
    void updateApplication(ApplicationModel applicationModel, Boolean isEditMode);

    ApplicationModel getApplication();

    List<FundHeaderModel> getFundHeaders();

    List<FundHeaderModel> getSavingHeaders();

    ParticipantType getFundSummaryModel();

    SurveyState getSummary();

    boolean isApplicationEditable();

    void setBottomView(OperationType operation);

    String getTitle();

    void setButtonState(OperationType operation);

    String getDescription();

    float calculateRatio(float remaining, int current, int total);

    float calculateRiskScore(RiskType riskType);

    void setFundPercentage(int index, float percentage);

    void setRiskScore(float score, RiskType riskType);

    void finishView();

    int getCurrentStepIndex();

    int getRiskLevel();

    /**
     * Started returns a primitive, but completed returns a boxed Boolean. Callers must null-check
     * the completed result before unboxing it.
     */
    boolean isRiskTestStarted();

    Boolean isRiskTestCompleted();

    void expandList();

    void collapseList();

    void refreshList();

    FundDistributionPresenter getPresenter();

    FundDistributionModel getFundDistribution();

    List<FundModel> getFunds();

    List<FundHeaderModel> getRiskHeaders();

}
