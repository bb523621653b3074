/*
 * Callbacks a presenter uses to drive the financial content area: showing content, news, market,
 * detail and pension contract lists, prompting for ratings or a survey, and controlling refresh
 * state. Error display is inherited from ErrorView.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.financialnews;

import java.util.ArrayList;
import java.util.List;

import app.base.ErrorView;

import tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.financialnews.model.FinancialMarketItem;
import tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.financialnews.model.NewsListItem;
import tr.com.cyvinia.mobileapp.utils.services.network.model.FinancialContentModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractModel;

/**
 * Screen-side contract for the content area.
 */
public interface FinancialContentView extends ErrorView {

    void showContentIfLoaded();

    void showSuggestedProductsPopup();

    void showRatingAlert();

    boolean isRefreshing();

    void showContent(FinancialContentModel itemContent);

    void showCustomRatingDialog();

    /**
     * News and detail lists must be passed as ArrayList, while market items accept any List.
     */
    void showNewsItems(ArrayList<NewsListItem> itemList);

    void showMarketItems(List<FinancialMarketItem> marketList);

    void showDetailItems(ArrayList<NewsListItem> newsListItems);

    void showPensionContracts(ArrayList<PensionContractModel> list);

    void stopRefreshing();

    void openRiskSurvey();

    void clearContent();

    void releaseTouches();

    void showMarketsPlaceholder();
}
