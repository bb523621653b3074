package tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.financialnews;

import java.util.ArrayList;
import java.util.List;

import app.base.ErrorView;

import tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.financialnews.model.FinancialMarketItem;
import tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.financialnews.model.NewsListItem;
import tr.com.cyvinia.mobileapp.utils.services.network.model.FinancialContentModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractModel;

/**
 * Screen-side contract for the content area. showLoading and hideProgress are meant to be called
 * as a pair.
 */
public interface FinancialContentView extends ErrorView {

    void showLoading();

    void hideProgress();

    void refreshContent();

    boolean isPlaying();

    void showContent(FinancialContentModel itemContent);

    void showTabs();

    /**
     * These take ArrayList rather than List, so a caller holding another List type must copy it
     * first.
     */
    void showListItems(ArrayList<NewsListItem> itemList);

    void showMarketItems(List<FinancialMarketItem> marketList);

    void showDetailItems(ArrayList<NewsListItem> newsListItems);

    void showPensionContracts(ArrayList<PensionContractModel> list);

    void showPlayer();

    void hidePlayer();

    void clearContent();

    void hideEmptyState();

    void showPensionLanding();
}
