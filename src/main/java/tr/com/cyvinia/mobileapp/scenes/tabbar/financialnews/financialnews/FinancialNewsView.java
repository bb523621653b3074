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

/**
 * Markets, news and content each have their own show and error callback, so one section can be
 * updated or fail without touching the others.
 */
public interface FinancialNewsView extends ErrorHandler {

    void refresh();

    boolean isLoggedIn();

    void hideLoading();

    void hideRefresh();

    void showProgress();

    void clearList();

    int getCount();

    void scrollToTop();

    void hideContent();

    int getPosition();

    String getTitle();

    String getSubtitle();

    void showEmptyState();

    void showWebView();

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
     * position and isFromNewsList are boxed, so callers may pass null. Implementations that unbox
     * them must check for null first.
     */
    void showFinancialNewsDetail(String type, Integer position, Boolean isFromNewsList);

    /**
     * Stores the content view that getContentView hands back later. Until it is set,
     * getContentView has nothing to return.
     */
    void setContentView(FinancialContentView financialContentView);

    void showFinancialContent(FinancialContentModel financialContentModel);

    FinancialContentView getContentView();

    ParticipantType getFundProfile();

}
