/*
 * Coordinates the financial news screen. It runs three independent loads (content, markets and
 * news) through the interactor and tracks each one with its own ServiceStatus. Results and
 * failures come back through the show* callbacks. Once all three have succeeded, the presenter
 * builds one list section per FinancialNewsViewType and pushes the sections to the attached
 * FinancialContentView. A second path starts from showHomeItem: it narrows the pension contracts
 * and then checks a contract or asks the user to choose one. Rating prompts are driven by
 * RateManager and the rating info in AppState. The view can be null between detachContentView and
 * setContentView, so most callbacks check it before use.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.financialnews;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import app.base.DefaultErrorHandler;
import app.enums.ParticipantType;
import app.enums.PlatformType;
import app.enums.ProcessType;
import app.enums.ServiceStatus;
import app.filter.PensionContractFilter;
import n.a.a.a.ratingprompt.RateManager;
import app.state.AppState;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.financialnews.model.FinancialChartImage;
import tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.financialnews.model.FinancialMarketItem;
import tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.financialnews.model.FinancialNews;
import tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.financialnews.model.FinancialNewsViewType;
import tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.financialnews.model.NewsListItem;
import tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.financialnews.model.NewsSection;
import tr.com.cyvinia.mobileapp.scenes.tabbar.home.model.PensionSummaryModel;
import tr.com.cyvinia.mobileapp.utils.helpers.DeviceHelper;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.FinancialContentModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.FinancialMarketsModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.FinancialNewsModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.funddistribution.FundDistributionModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.CheckPensionContractsParameters;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.SubmitRatingInfoParameter;

public class FinancialNewsPresenterImpl extends DefaultErrorHandler
    implements FinancialNewsView {

  private String packageCode;
  private FinancialContentView view;
  /**
   * True once the market section has been built for the current results, which stops
   * buildListsOnceAllLoaded from rebuilding. Each request* method resets it to false.
   */
  private boolean listsBuilt = false;
  private String contractCode;
  private ArrayList<PensionContractModel> pensionContracts;
  private FinancialNewsPresenter interactor;
  /**
   * Chooses between the collapsed market preview and the full market list. A new markets request
   * or result collapses it again.
   */
  private boolean showAllMarkets = false;
  private RateManager rateManager;
  /**
   * Set by onDetailOpened and consumed by showPendingRatingPrompt, so each detail opening yields
   * at most one rating popup.
   */
  private boolean popupPending = false;
  private FinancialMarketsModel marketsModel;
  private ParticipantType participantStatus;
  private FinancialNewsModel newsModel;
  private List<FinancialNews> newsList;
  private FinancialContentModel contentModel;
  /**
   * A null status counts as neither pending nor succeeded until the matching request is made.
   */
  private ServiceStatus newsStatus;
  private ServiceStatus marketsStatus;
  private ServiceStatus contentStatus;
  private int fundChangeRight;
  /**
   * Keyed by an enum in a TreeMap, so iteration follows the enum's declaration order. The
   * constructor creates the three lists up front, so the build methods can clear and reuse them
   * without null checks.
   */
  private TreeMap<FinancialNewsViewType, ArrayList<NewsListItem>> sectionsByType;
  /**
   * Number of market rows shown while the list is collapsed.
   */
  private static int marketPreviewCount = 3;
  private boolean firstLoad = true;
  /**
   * Returned by hasLoaded. It is set on success, on a non-token error, on the contract path and
   * after a fund distribution load.
   */
  private boolean loaded = false;
  private int remainingFundChangeRight;

  /**
   * Registers itself with the interactor before the section lists exist, so any callback must not
   * arrive during construction.
   */
  public FinancialNewsPresenterImpl(
      FinancialNewsPresenter interactor,RateManager rateManager) {
    this.interactor = interactor;
    this.rateManager = rateManager;
    this.interactor.attachView(this);

    sectionsByType = new TreeMap<>();
    sectionsByType.put(FinancialNewsViewType.CONTENT, new ArrayList<NewsListItem>());
    sectionsByType.put(FinancialNewsViewType.MARKET, new ArrayList<NewsListItem>());
    sectionsByType.put(FinancialNewsViewType.NEWS, new ArrayList<NewsListItem>());
  }

  /**
   * Before any request is made all three statuses are null, so this returns true.
   */
  private boolean hasNoPendingRequests() {
    return contentStatus != ServiceStatus.IN_PROGRESS
        && marketsStatus != ServiceStatus.IN_PROGRESS
        && newsStatus != ServiceStatus.IN_PROGRESS;
  }

  /**
   * Expects at least one contract and always uses the first one. handleContracts calls this only
   * when exactly one contract remains. The stored codes are later read by loadFundDistribution and
   * the getters.
   */
  private void checkSelectedContract() {
    view.showProgress();
    this.packageCode =
        this.pensionContracts.get(0).getPackageCode();
    this.contractCode =
        this.pensionContracts.get(0).getContractCode();
    this.participantStatus =
        this.pensionContracts.get(0).getParticipantStatus();

    CheckPensionContractsParameters param =
        new CheckPensionContractsParameters(
            this.packageCode, this.contractCode,
            ProcessType.FUND_DISTRIBUTION.getValue());
    interactor.checkPensionContracts(param);
  }

  /**
   * With several contracts the user picks one, with exactly one it is checked automatically, and
   * with none the suggested products popup is shown.
   */
  private void handleContracts() {
    if (this.pensionContracts.size() > 1) {
      view.showPensionContracts(this.pensionContracts);
    } else {
      if (this.pensionContracts.size() == 1) {
        checkSelectedContract();
      } else {
        view.showSuggestedProductsPopup();
      }
    }
  }

  /**
   * Any null or FAILURE status makes this false, so a single failed load blocks the list build.
   */
  private boolean allRequestsSucceeded() {
    return contentStatus == ServiceStatus.SUCCESS
        && marketsStatus == ServiceStatus.SUCCESS
        && newsStatus == ServiceStatus.SUCCESS;
  }

  /**
   * Produces a header row followed by one row per news item, each carrying its index in the list.
   * It also stores the raw list for getNewsItems.
   */
  private void buildNewsSection() {
    ArrayList<NewsListItem> newsSection =
        sectionsByType.get(FinancialNewsViewType.NEWS);
    newsSection.clear();
    newsSection.add(new NewsListItem(
        FinancialNewsViewType.NEWS, R.string.financial_news_economic_news_header));
    List<FinancialNews> news = this.newsModel.getFinancialNewsList();
    this.setNewsList(news);
    for (int i = 0; i < news.size(); i++) {
      FinancialNews item = news.get(i);
      newsSection
          .add(new NewsListItem(FinancialNewsViewType.NEWS, item,i));
    }
  }

  /**
   * Always yields exactly one content row, even when contentModel is still null.
   */
  private void buildContentSection() {
    ArrayList<NewsListItem> contentSection =
        sectionsByType.get(FinancialNewsViewType.CONTENT);
    contentSection.clear();
    FinancialChartImage data=new FinancialChartImage(contentModel,null);
    contentSection
        .add(new NewsListItem(FinancialNewsViewType.CONTENT, data));
  }

  private void buildMarketSection() {
    ArrayList<NewsListItem> sectionItems =
        sectionsByType.get(FinancialNewsViewType.MARKET);
    sectionItems.clear();
    sectionItems.add(new NewsListItem(
        FinancialNewsViewType.MARKET,
        R.string.financial_news_markets_header));
    List<FinancialMarketItem> financialMarkets =
        marketsModel.getFinancialMarkets();
    // Example: with 5 markets collapsed, count is 3, so the section holds a header, 3 markets, a
    // show-more row and 2 detail rows, 7 in all. Expanded, it holds 9.
    int count = financialMarkets.size();
    if (!this.showAllMarkets) {
      // Collapsed state shows only a short preview of the markets
      count = Math.min(marketPreviewCount, financialMarkets.size());
    }
    for (int i = 0; i < count; i++) {
      FinancialMarketItem item = financialMarkets.get(i);
      sectionItems
          .add(new NewsListItem(FinancialNewsViewType.MARKET, item,
              NewsSection.FINANCIAL_MARKET));
    }
    sectionItems
        .add(new NewsListItem(FinancialNewsViewType.MARKET, null,
            NewsSection.SHOW_MORE, this.showAllMarkets));
    sectionItems
        .add(new NewsListItem(FinancialNewsViewType.MARKET, NewsSection.DETAIL_SECTION,
            R.string.financial_news_fund_performances));
    sectionItems
        .add(new NewsListItem(FinancialNewsViewType.MARKET, NewsSection.DETAIL_SECTION,
            R.string.financial_news_experts_on_markets));
    // This is the only place listsBuilt becomes true, so if the markets list is null it stays
    // false.
    listsBuilt = true;
  }

  /**
   * A section whose model or list is null is not rebuilt, so its map entry keeps whatever a
   * previous build left there.
   */
  public void refreshViews(boolean isShowAll) {
    if (view != null) {
      this.view.releaseTouches();
      this.showAllMarkets = isShowAll;
      ArrayList<NewsListItem> allItems = new ArrayList<>();
      ArrayList<NewsListItem> newsList = new ArrayList<>();
      ArrayList<NewsListItem> marketlist = new ArrayList<>();
      buildContentSection();
      if (this.marketsModel != null
          && this.marketsModel.getFinancialMarkets() != null) {
        buildMarketSection();
      }
      if (this.newsModel != null
          && this.newsModel.getFinancialNewsList() != null) {
        buildNewsSection();
      }
      // allItems collects every row, headers included. newsList keeps only rows that carry a news
      // object, which drops the header.
      for (FinancialNewsViewType key : sectionsByType.keySet()) {
        ArrayList<NewsListItem> items = sectionsByType.get(key);
        allItems.addAll(items);
        if(key.name().equals("NEWS")){
          for (int i = 0; i < items.size(); i++) {
            if(items.get(i).getNews()!=null) {
              newsList.add(items.get(i));
            }
          }
        }
        if(key.name().equals("MARKET")) {
          for (int i = 0; i < items.size(); i++) {
            if(items.get(i).getMarket()!=null) {
              marketlist.add(items.get(i));
            }
          }
        }
      }
      this.view
          .showMarketItems(this.marketsModel.getFinancialMarkets());
      this.view.showDetailItems(allItems);
      this.view.showNewsItems(newsList);
    }
  }

  @Override public void loadPensionContracts() {
    interactor.loadPensionContracts();
  }

  /**
   * Progress is dismissed at once, but the final UI state is applied only when no load is still
   * running. A token expiry goes to handleTokenExpired. Any other error still reveals the content
   * and shows the markets placeholder.
   */
  @Override public void showMarketsError(ErrorModel errorModel) {
    marketsStatus = ServiceStatus.FAILURE;
    if (getContentView() != null) {
      getContentView().dismissProgress();
    }
    if (hasNoPendingRequests() && getContentView() != null) {
      if (errorModel.getGenericErrorType() != null &&
          errorModel.getGenericErrorType() == ErrorModel.GenericErrorType.TOKEN_EXPIRED) {
        getContentView().handleTokenExpired(errorModel);
        getContentView().stopRefreshing();
      } else {
        loaded=true;
        getContentView().showContentIfLoaded();
        getContentView().stopRefreshing();
        getContentView().dismissProgress();
        getContentView().showMarketsPlaceholder();
      }

    }
  }

  /**
   * onFirstShow runs only on the first call. Every call marks a popup as pending for the next
   * showPendingRatingPrompt.
   */
  @Override public void onDetailOpened() {
    if (this.firstLoad) {
      onFirstShow();
    }
    this.firstLoad = false;
    popupPending = true;
  }

  /**
   * Unlike the markets error, this path ends with an error dialog rather than a placeholder, and
   * it does not dismiss the progress indicator.
   */
  @Override public void showNewsError(ErrorModel errorModel) {
    newsStatus = ServiceStatus.FAILURE;

    if (hasNoPendingRequests() && getContentView() != null) {
      if (errorModel.getGenericErrorType() != null &&
          errorModel.getGenericErrorType() == ErrorModel.GenericErrorType.TOKEN_EXPIRED) {
        getContentView().handleTokenExpired(errorModel);
        getContentView().stopRefreshing();
      } else {
        loaded=true;
        getContentView().showContentIfLoaded();
        getContentView().stopRefreshing();
        getContentView().showErrorDialog (errorModel);
      }
    }
  }

  /**
   * Clearing listsBuilt lets the next moment when all three loads have succeeded rebuild the
   * lists.
   */
  public void requestContent(){
    contentStatus = ServiceStatus.IN_PROGRESS;
    listsBuilt = false;
    interactor.loadContent();
  }

  @Override public void setContentView(FinancialContentView view) {
    this.view = view;
  }

  public void requestNews(){
    newsStatus = ServiceStatus.IN_PROGRESS;
    listsBuilt = false;
    interactor.loadFinancialNews();
  }

  @Override public FinancialContentView getContentView() {
    return view;
  }

  /**
   * Reached from onDetailOpened only while firstLoad is still true.
   */
  public void onFirstShow() {
    rateManager.updateProcessCountSharedPreferences();
  }

  @Override public String getPackageCode() {
    return this.packageCode;
  }

  @Override public FinancialContentModel getFinancialContent() {
    return this.contentModel;
  }

  @Override public boolean hasLoaded() {
    return loaded;
  }

  @Override public String getContractCode() {
    return this.contractCode;
  }

  /**
   * Clears the view's content after the rating is sent.
   */
  @Override public void onRatingSubmitted() {
    view.dismissProgress();
    view.clearContent();
  }

  @Override public List<FinancialNews> getNewsItems() {
    return this.newsList;
  }

  @Override public void postponeRating() {
    rateManager.trackNotNowPressCount();
  }

  /**
   * The RateManager runs first, and the view is told only if it is still attached.
   */
  @Override public void rateApp() {
    rateManager.rateApp();
    if (view != null) {
      view.rateApp();
    }
  }

  @Override public int getFundChangeRight() {
    return fundChangeRight;
  }

  /**
   * Runs the pending popup action at most once per onDetailOpened call.
   */
  @Override public void showPendingRatingPrompt() {
    if (popupPending) {
      handlePopupAction();
      popupPending = false;
    }
  }

  /**
   * Nothing happens unless a view is attached, RateManager reports that the Play Store has opened,
   * and AppState holds rating info with an action type. A custom popup also needs a non-null
   * custom popup count. Whichever popup is shown is then marked as belonging to this session.
   */
  public void handlePopupAction() {
    if (view != null
        && rateManager.hasPlayStoreOpened()
        && AppState.getInstance().getRatingInfo() != null
        && AppState.getInstance().getRatingInfo().getActionType() != null) {
      switch (AppState.getInstance().getRatingInfo().getActionType()) {
          case CUSTOM_POPUP:
            if (AppState.getInstance().getRatingInfo().getCustomPopupCount() != null) {
              view.showCustomRatingDialog();
              rateManager.setIsFromThisSession();
            }
            break;
          case NATIVE_POPUP:
            view.showRatingAlert();
            rateManager.setIsFromThisSession();
      }
    }
  }

  @Override public ParticipantType getParticipantStatus() {
    return this.participantStatus;
  }

  @Override public int getRemainingFundChangeRight() {
    return this.remainingFundChangeRight;
  }

  public void setNewsList(List<FinancialNews> news) {
    this.newsList = news;
  }

  /**
   * Also collapses the market list, so a reload always starts with the preview.
   */
  public void requestMarkets(){
    marketsStatus = ServiceStatus.IN_PROGRESS;
    showAllMarkets = false;
    listsBuilt = false;
    interactor.loadMarkets();
  }

  @Override public void loadFundDistribution() {
    interactor.loadFundDistribution(this.packageCode, this.contractCode);
  }

  /**
   * Each status is set to IN_PROGRESS just before its own interactor call, so a callback for that
   * load overwrites it with the result.
   */
  @Override public void loadAllSections() {
    requestContent();
    requestMarkets();
    requestNews();
  }

  @Override public void detachContentView() {
    view = null;
  }

  @Override public void showFinancialContent(FinancialContentModel financialContent) {
    contentStatus = ServiceStatus.SUCCESS;
    this.contentModel = financialContent;
    if (this.view != null) {
      this.view.showContent(financialContent);
    }
    buildListsOnceAllLoaded();
  }

  /**
   * The error goes to the inherited dispatchError only when a view is attached. It does not wait
   * for the other loads to finish.
   */
  @Override public  void showContentError(ErrorModel errorModel) {
    contentStatus = ServiceStatus.FAILURE;
    if (getContentView() != null) {
      dispatchError(errorModel, getContentView());
    }
  }

  /**
   * When no view is attached the home item is ignored entirely, including its contracts.
   */
  @Override public void showHomeItem(PensionSummaryModel homeItem) {
    if(view!=null) {
      loaded=true;
      view.showContentIfLoaded();
      ArrayList<PensionContractModel> pensionContracts =
          homeItem.getPensionContracts();
      // Keep only the active contracts
      PensionContractFilter filter = PensionContractFilter.create();
      this.pensionContracts =
          (ArrayList<PensionContractModel>) filter.whereStatus().equalsTo("Aktif").filter(pensionContracts);
      handleContracts();
    }
  }

  /**
   * A null item leaves the earlier fund change rights in place. The risk survey still opens if a
   * view is attached.
   */
  @Override public void showFundDistribution(
      FundDistributionModel item) {
    loaded=true;
    if (view != null) {
      view.showContentIfLoaded();
    }
    if (item != null) {
      this.remainingFundChangeRight = item.getRemainingFundChangeRight();
      this.fundChangeRight = item.getFundChangeRight();
    }
    if (view != null) {
      view.openRiskSurvey();
    }
  }

  /**
   * Combines the Android platform value and the app version with the user's answer, then hands the
   * parameter to the interactor.
   */
  @Override public void submitRating(
      String comment,Integer rating, Boolean isAppraised) {
    SubmitRatingInfoParameter param =
        new SubmitRatingInfoParameter(
            PlatformType.ANDROID.value,
            DeviceHelper.getAppVersion(), isAppraised,
            rating,comment);
    interactor.submitRating(param);
  }

  /**
   * Storing the model and collapsing the list come before the build check, so the markets section
   * is built from the new data.
   */
  @Override public void showFinancialMarkets(FinancialMarketsModel financialMarkets) {
    marketsStatus = ServiceStatus.SUCCESS;
    this.marketsModel = financialMarkets;
    this.showAllMarkets = false;
    buildListsOnceAllLoaded();
  }

    @Override public void showFinancialNews(FinancialNewsModel financialNews) {
      newsStatus = ServiceStatus.SUCCESS;
      this.newsModel = financialNews;
      financialNews.getFinancialNewsList();

      buildListsOnceAllLoaded();
    }

  /**
   * Builds the lists once all three loads have succeeded, then shows the player or the loading
   * state.
   */
  private void buildListsOnceAllLoaded() {
    // When the view is mid pull-to-refresh, the build only stops the spinner. Otherwise it marks
    // the screen loaded and reveals the content.
    if (allRequestsSucceeded() && !listsBuilt) {
      refreshViews(showAllMarkets);
      if (view != null) {
        if (view.isRefreshing()) {
          view.stopRefreshing();
        } else {
          loaded = true;
          view.showContentIfLoaded();
        }
      }
    }
  }


}
