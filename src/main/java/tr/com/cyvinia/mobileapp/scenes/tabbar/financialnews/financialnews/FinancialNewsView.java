/*
 * Contract the presenter uses to read state from the financial news screen and push results to it.
 * It exposes getters for codes, fund change rights, participant status and loaded data, and
 * separate show and error callbacks for news, markets and content. It also holds a
 * FinancialContentView through setContentView and getContentView. Error handling is inherited from
 * ErrorHandler.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.financialnews;

import java.util.List;

import app.base.ErrorHandler;
import app.enums.ParticipantType;

import tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.financialnews.model.FinancialNews;
import tr.com.cyvinia.mobileapp.scenes.tabbar.home.model.PensionSummaryModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.FinancialContentModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.FinancialMarketsModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.FinancialNewsModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.funddistribution.FundDistributionModel;

public interface FinancialNewsView extends ErrorHandler {

    void detachContentView();

    boolean hasLoaded();

    void loadPensionContracts();

    void postponeRating();

    void rateApp();

    void onRatingSubmitted();

    /**
     * Both fund change right counts come back as plain int, so there is no null to represent an
     * unknown value.
     */
    int getRemainingFundChangeRight();

    void showPendingRatingPrompt();

    void loadFundDistribution();

    int getFundChangeRight();

    String getPackageCode();

    String getContractCode();

    void onDetailOpened();

    void loadAllSections();

    /**
     * Markets, news and content each have their own error callback taking an ErrorModel, so a
     * failure can be reported against one section alone.
     */
    void showMarketsError(ErrorModel errorMessage);

    void showNewsError(ErrorModel errorMessage);

    void showFinancialNews(FinancialNewsModel financialNewsModel);

    void showFinancialMarkets(FinancialMarketsModel financialMarketsModel);

    void showFundDistribution(FundDistributionModel fundDistribution);

    void showContentError(ErrorModel errorMessage);

    FinancialContentModel getFinancialContent();

    List<FinancialNews> getNewsItems();

    void showHomeItem(PensionSummaryModel pensionSummaryModel);

    /**
     * rating and isAppraised are boxed, so callers may pass null. Implementations that unbox them
     * must check for null first.
     */
    void submitRating(String comment, Integer rating, Boolean isAppraised);

    void setContentView(FinancialContentView financialContentView);

    void showFinancialContent(FinancialContentModel financialContentModel);

    FinancialContentView getContentView();

    ParticipantType getParticipantStatus();

}
