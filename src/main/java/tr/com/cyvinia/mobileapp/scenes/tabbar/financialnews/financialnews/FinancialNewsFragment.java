/*
 * Drives the financial news tab: a horizontal market row, a horizontal news list, a featured video
 * card and a block of fund-profile texts looked up by key through CommonValidators. Dagger injects
 * the presenter in onAttach, and the fragment registers itself as the presenter's view there and
 * again in onCreateView. onCreateView then starts loading behind a progress dialog, and the
 * overridden view callbacks (showMarketItems, showNewsItems, showContent, showDetailItems,
 * showContentIfLoaded) fill and reveal the screen. The container frame layout consumes touches
 * during a pull-to-refresh until stopRefreshing, and around each push of a detail fragment through
 * host.onFragmentAttached. Other screens open as activities, with their data passed in intent
 * extras.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.financialnews;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseFragment;
import app.decoration.NewsSectionDecoration;
import app.enums.MainTab;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.adapters.FinancialMarketsAdapter;
import tr.com.cyvinia.mobileapp.adapters.FinancialNewsBottomAdapter;
import tr.com.cyvinia.mobileapp.application.CyviniaApplication;
import tr.com.cyvinia.mobileapp.dialog.CyviniaAlertView;
import tr.com.cyvinia.mobileapp.dialog.CyviniaCustomRateDialog;
import tr.com.cyvinia.mobileapp.dialog.CyviniaRateAlertView;
import tr.com.cyvinia.mobileapp.scenes.common.fonprodetail.FonProDetailActivity;
import tr.com.cyvinia.mobileapp.scenes.common.suggestedproducts.SuggestedProductsActivity;
import tr.com.cyvinia.mobileapp.scenes.common.youtube.YoutubeActivity;
import tr.com.cyvinia.mobileapp.scenes.main.MainActivity;
import tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.economicnews.EconomicNewsFragment;
import tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.financialcontentdetail.FinancialContentDetailFragment;
import tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.financialnews.model.FinancialMarketItem;
import tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.financialnews.model.FinancialNews;
import tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.financialnews.model.NewsListItem;
import tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.fundperformances.FundPerformancesFragment;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurvey.RiskSurveyActivity;
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators;
import tr.com.cyvinia.mobileapp.utils.helpers.PreferenceHelper;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.FinancialContentModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractModel;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSFrameLayout;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class FinancialNewsFragment extends BaseFragment implements FinancialContentView, FinancialNewsBottomAdapter.FinancialNewsActionListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.frame_layout_financial_news_container)
    ADSFrameLayout containerFrameLayout;

    @BindView(R.id.swipe_refresh_layout_financial_news)
    SwipeRefreshLayout financialNewsSwipeRefreshLayout;

    @BindView(R.id.button_try_again_financial_cells)
    ADSImageButton financialCellTryAgainButton;

    @BindView(R.id.linear_layout_financial_news_content)
    LinearLayout financialNewsContentLayout;

    @BindView(R.id.button_try_again_financial_markets)
    ADSImageButton financialMarketsTryAgainButton;

    @BindView(R.id.image_button_financial_news_content_play)
    ADSImageButton contentImageView;

    @BindView(R.id.text_view_financial_news_content_title)
    ADSTextView titleTextView;

    @BindView(R.id.layout_pension_saving_play)
    FrameLayout financialCellLayout;

    @BindView(R.id.image_view_financial_content_video)
    ADSImageView youTubeThumbnailView;

    @BindView(R.id.button_try_again_financial_news)
    ADSImageButton financialNewsTryAgainButton;

    @BindView(R.id.image_button_pension_saving_play)
    ADSImageButton playButton;

    @BindView(R.id.relative_layout_financial_news_detail_section)
    RelativeLayout relative_layout_financial_news_detail_section;

    @BindView(R.id.relative_layout_financial_news_detail_section_master)
    RelativeLayout relative_layout_financial_news_detail_section_master;

    @BindView(R.id.recycler_view_financial_news_bottom)
    RecyclerView recycler_view_financial_news_bottom;

    @BindView(R.id.recyclerview_financial_markets)
    RecyclerView recyclerview_financial_markets;

    @BindView(R.id.frame_layout_youtube_video)
    FrameLayout youtubeVideoFrameLayout;

    @BindView(R.id.white_back_button)
    AppCompatImageButton mBackButton;

    @BindView(R.id.toolbar_blue_back)
    Toolbar mBackToolbar;

    @BindView(R.id.toolbar_title)
    ADSTextView mToolbarTitle;

    @BindView(R.id.fonProHowToUseItTitleTextView)
    ADSTextView fonProHowToUseItTitleTextView;

    @BindView(R.id.fonProHowToUseDescriptionTextView)
    ADSTextView fonProHowToUseDescriptionTextView;

    @BindView(R.id.fonProDescriptionTextView)
    ADSTextView fonProDescriptionTextView;

    @BindView(R.id.fonProDescriptionTitleTextView)
    ADSTextView fonProDescriptionTitleTextView;

    @BindView(R.id.textViewFundProfFirstLine)
    ADSTextView textViewFundProfFirstLine;

    @BindView(R.id.textViewFundProfSecondLine)
    ADSTextView textViewFundProfSecondLine;

    @BindView(R.id.textViewFundProfThirdLine)
    ADSTextView textViewFundProfThirdLine;

    @BindView(R.id.textViewFundProfTitle)
    ADSTextView textViewFundProfTitle;

    @BindView(R.id.fonProDescriptionVideoImageView)
    ADSImageView fonProDescriptionVideoImageView;

    @BindView(R.id.fonProContentImageView)
    ADSImageView fonProContentImageView;

    @BindView(R.id.textViewInvestmentTest)
    ADSTextView textViewInvestmentTest;

    @BindView(R.id.textViewUpdateFundDistribution)
    ADSTextView textViewUpdateFundDistribution;

    @BindView(R.id.fonProContentBubbleFirstDescriptionTextView)
    ADSTextView fonProContentBubbleFirstDescriptionTextView;

    @BindView(R.id.fonProContentBubbleSecondDescriptionTextView)
    ADSTextView fonProContentBubbleSecondDescriptionTextView;

    @BindView(R.id.fonProContentBeginTestButton)
    ADSButton fonProContentBeginTestButton;

    /**
     * Injected by Dagger in onAttach and null before that, so every method here assumes onAttach
     * has already run.
     */
    FinancialNewsView presenter;

    /**
     * Both adapters are created in onCreateView from the current context and stay attached to
     * their RecyclerViews for the life of the view.
     */
    FinancialNewsBottomAdapter bottomAdapter;
    FinancialMarketsAdapter marketsAdapter;
    /**
     * Built from three dimension offsets in onCreateView; it receives its items only through
     * showDetailItems.
     */
    NewsSectionDecoration spacingDecoration;

    /**
     * Set by showContent from the content URL; playButtonClicked opens nothing while it is null.
     */
    String youtubeVideoId;
    /**
     * Holds the last rating from the custom rating dialog, and is reset to null when the dialog's
     * left button is pressed.
     */
    Integer ratingValue;

    /**
     * Cast from the attach context; onHiddenChanged calls it without a null check, while
     * setUserVisibleHint checks for null.
     */
    MainActivity mainActivity;

    /**
     * Filled in setTexts from the MBL5039 text and read only by playVideo, which does nothing
     * while it is null.
     */
    private String fonProVideoId;

    /*
        LIFE CYCLE
     */

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection has to finish before presenter.setContentView, because presenter is null until
        // inject runs. The application must be an CyviniaApplication or the cast throws.
        DaggerFinancialNewsComponent.Builder componentBuilder = DaggerFinancialNewsComponent.builder();
        // The component's dependencies come from the application-wide SDK manager, so every
        // instance of this fragment shares them.
        componentBuilder.setDependencies(((CyviniaApplication) getActivity().getApplication()).getSdkManager());
        componentBuilder.setModule(new FinancialNewsModule());
        componentBuilder.build().inject(FinancialNewsFragment.this);
        presenter.setContentView(this);
        // The hosting activity must be a MainActivity or this cast throws a ClassCastException.
        mainActivity = (MainActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_financial_news, container, false);
        // Fills every @BindView field; any use of those fields before this line would see null.
        ButterKnife.bind(FinancialNewsFragment.this, view);
        // onDestroyView lets the presenter go of this view; a view recreated on back (no new
        // onAttach) hands itself to it again.
        presenter.setContentView(this);

        // Pull-to-refresh gestures call onRefresh, which reloads every section.
        financialNewsSwipeRefreshLayout.setOnRefreshListener(this);

        FirebaseAnalytics.getInstance(getActivity());
        mToolbarTitle.setText(getString(R.string.welcome_screen_fon_pro_toolbar_title));
        // Runs the shown-tab path by hand: hides the main toolbar, shows a pending rating prompt,
        // sets the status bar colour, logs the screen event and releases touches.
        FinancialNewsFragment.this.onHiddenChanged(false);
        // The back button is hidden because this screen is the root of its tab.
        mBackButton.setVisibility(View.GONE);

        if (getContext() != null) {
            bottomAdapter = new FinancialNewsBottomAdapter(getContext());
            marketsAdapter = new FinancialMarketsAdapter(getContext());
        }
        recycler_view_financial_news_bottom.setAdapter(bottomAdapter);
        recyclerview_financial_markets.setAdapter(marketsAdapter);

        Resources resources = getResources();
        int spacingLeft = resources.getDimensionPixelSize(R.dimen.financial_news_market_header_offset);
        int spacing = resources.getDimensionPixelSize(R.dimen.extra_small_margin);
        // getDimensionPixelOffset truncates toward zero, while getDimensionPixelSize above rounds
        // and keeps a non-zero dimension at least one pixel.
        int lastLeft = resources.getDimensionPixelOffset(R.dimen.large_margin);

        spacingDecoration = new NewsSectionDecoration(spacingLeft, spacing, lastLeft);

        // Both lists scroll horizontally and are not reversed.
        recycler_view_financial_news_bottom.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerview_financial_markets.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        bottomAdapter.setActionListener(FinancialNewsFragment.this);

        // Stays invisible until showContentIfLoaded reveals it, and that only happens once the
        // presenter has loaded something.
        financialNewsSwipeRefreshLayout.setVisibility(View.INVISIBLE);

        // Must run before setTexts. setTexts calls showContentIfLoaded, which dismisses the progress
        // this starts once the presenter has loaded.
        loadContent();
        // Clears the KEY_IS_FINANCIAL_NEWS_OPENING preference once loading has been started.
        PreferenceHelper.getInstance(getContext()).put("KEY_IS_FINANCIAL_NEWS_OPENING", false);
        setTexts();

        return view;
    }

    @Override
    public void onDestroyView() {
        // The presenter lets go of this view before the view hierarchy is torn down.
        presenter.detachContentView();
        super.onDestroyView();
    }

    @Override
    public boolean isRefreshing() {
        return financialNewsSwipeRefreshLayout.isRefreshing();
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
    }

    /**
     * Container-driven visibility: the main toolbar is hidden while this tab is visible and
     * restored by showToolbarIfHome when it is not. The null checks matter because this hint can
     * arrive before onAttach has set mainActivity.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (mainActivity != null) {
                mainActivity.hideToolbar();
            }
        } else {
            if (mainActivity != null) {
                mainActivity.showToolbarIfHome();
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only becoming visible does work here; hiding the fragment changes nothing.
        if (!hidden) {
            mainActivity.hideToolbar();
            presenter.showPendingRatingPrompt();
            setStatusBarColor(getActivity(), R.color.colorPrimaryDark);

            trackEvent("Finans_Haberleri", "sb53ce", "oq655n", null);
            // Releases touches in case a refresh or a detail push left them consumed while the
            // fragment was hidden.
            containerFrameLayout.setConsumeTouches(false);
        }
    }

    /**
     * Stores the int in the arguments bundle under a package-qualified key, so it survives
     * recreation of the fragment.
     */
    public static FinancialNewsFragment newInstance(int argsInstance) {
        Bundle args = new Bundle();
        args.putInt("tr.com.cyvinia.mobileapp.argsInstance", argsInstance);
        FinancialNewsFragment fragment = new FinancialNewsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /*
        UI CALLBACK
     */

    @Override
    public void clearContent() {

    }

    /**
     * Touches stay consumed until setConsumeTouches(false) runs, here through stopRefreshing,
     * releaseTouches or the list callbacks.
     */
    public void blockTouches() {
        containerFrameLayout.setConsumeTouches(true);
    }

    /**
     * Touches stay blocked and the spinner keeps running until stopRefreshing undoes both.
     */
    @Override
    public void onRefresh() {
        blockTouches();
        financialNewsSwipeRefreshLayout.setRefreshing(true);
        presenter.loadAllSections();
    }

    @Override
    public void showContentIfLoaded() {
        // Until the presenter has loaded, the progress dialog and the hidden refresh layout stay.
        if (presenter.hasLoaded()) {
            dismissProgress();
            financialNewsSwipeRefreshLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The warning title comes from the general_warning text key. Only the positive button acts;
     * the negative button just closes the alert.
     */
    @Override
    public void showSuggestedProductsPopup() {

        String warningTitle = CommonValidators.transformSecondary("general_warning");

        showMessageResourceWithActions(CyviniaAlertView.AlertType.PAYMENT, warningTitle, R.string.fon_pro_landing_text_pop_up, new CyviniaAlertView.DualButtonListener() {
            @Override
            public void onPositiveClick(View view) {
                // Opens suggested products with productFrom 1 and productType 0.
                openSuggestedProducts(1, 0);
            }

            @Override
            public void onNegativeClick(View view) {

            }
        });
    }

    /**
     * Unblocks touches before stopping the spinner, which reverses what onRefresh did.
     */
    @Override
    public void stopRefreshing() {
        releaseTouches();
        financialNewsSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showErrorDialog(ErrorModel error) {
        // The progress dialog is dismissed first so the error alert is not left behind it. error
        // must not be null, because its message is read directly.
        dismissProgress();

        String warningTitle = CommonValidators.transformSecondary("general_warning");
        showAlert(CyviniaAlertView.AlertType.ERROR, warningTitle, error.getMessage(), null);
    }

    @Override
    public void releaseTouches() {
        containerFrameLayout.setConsumeTouches(false);
    }

    @Override
    public void showPensionContracts(ArrayList<PensionContractModel> pensionList) {
        Intent intent = new Intent(getActivity(), FonProDetailActivity.class);
        // The list resolves to the Serializable overload of putExtra, so every element must be
        // serializable when the intent is marshalled.
        intent.putExtra("fonProPensionsAndContracts", pensionList);
        startActivity(intent);
    }

    /**
     * The dialog has three outcomes for the presenter: a rating without a comment, a rating with a
     * comment, and the left button, which sends null for both with the flag set to true. The
     * positive button does nothing, and the store button asks the presenter to rate the app.
     */
    @Override
    public void showCustomRatingDialog() {
        showCustomRateDialog(CyviniaAlertView.AlertType.RATING, new CyviniaCustomRateDialog.RatingDialogListener() {
            @Override
            public void onCommentSkip(View view, Integer ratingValueInt) {
                // The field is updated before submitRating, so it already holds the value when the
                // presenter is called.
                FinancialNewsFragment.this.ratingValue = ratingValueInt;
                FinancialNewsFragment.this.presenter.submitRating(null, ratingValueInt, false);
            }

            @Override
            public void onCommentSubmit(View view, String comment, Integer ratingValue) {
                FinancialNewsFragment.this.ratingValue = ratingValue;
                FinancialNewsFragment.this.presenter.submitRating(comment, ratingValue, false);
            }

            @Override
            public void onLeftButtonClick(View view) {
                FinancialNewsFragment.this.ratingValue = null;
                FinancialNewsFragment.this.presenter.submitRating(null, null, true);
            }

            @Override
            public void onPositiveButtonClick(View view) {

            }

            @Override
            public void onPlayStoreClick(View view, Integer ratingValue) {
                FinancialNewsFragment.this.presenter.rateApp();
            }
        });
    }

    /**
     * Copies five contract values from the presenter into the intent, so the presenter must
     * already hold them when this is called.
     */
    @Override
    public void openRiskSurvey() {
        Intent intent = new Intent(getActivity(), RiskSurveyActivity.class);
        intent.putExtra("contractCode", presenter.getContractCode());
        intent.putExtra("packageCode", presenter.getPackageCode());
        intent.putExtra("remainingFundChangeRight", presenter.getRemainingFundChangeRight());
        intent.putExtra("fundChangeRight", presenter.getFundChangeRight());
        intent.putExtra("participantStatus", presenter.getParticipantStatus());
        startActivity(intent);
    }

    /**
     * Only asks the presenter to load the contracts; no screen opens here directly.
     */
    @OnClick(R.id.fonProContentBeginTestButton)
    public void getPensionContracts() {
        presenter.loadPensionContracts();
    }

    @Override
    public void showRatingAlert() {
        // Positive asks the presenter to rate the app; negative asks it to postpone the rating.
        showRateAlert(CyviniaAlertView.AlertType.RATING, new CyviniaRateAlertView.RateAlertListener() {
            @Override
            public void onPositiveButtonClick(View view) {
                FinancialNewsFragment.this.presenter.rateApp();
            }

            @Override
            public void onNegativeButtonClick(View view) {
                FinancialNewsFragment.this.presenter.postponeRating();
            }
        });
    }

    @Override
    public void onNewsClick(View view, int position) {
        // Touches are consumed only while this method pushes the detail fragment, and are released
        // at its end.
        containerFrameLayout.setConsumeTouches(true);
        List<FinancialNews> newsItems = presenter.getNewsItems();
        presenter.onDetailOpened();
        // The detail fragment gets the whole news list plus the tapped position, so it can start
        // at that item.
        EconomicNewsFragment fragment = EconomicNewsFragment.newInstance(newsItems, position);
        host.onFragmentAttached(fragment);
        containerFrameLayout.setConsumeTouches(false);
    }

    @Override
    public void showMarketItems(List<FinancialMarketItem> marketItems) {
        marketsAdapter.setCells(marketItems);
        marketsAdapter.notifyDataSetChanged();
        // Assumes a non-empty list, since an empty one throws IndexOutOfBoundsException at get(0).
        // A null daily change on the first item marks the row as not loaded, so the retry button
        // shows and the layout freezes.
        if (marketItems.get(0).getDailyChangePercentage() != null) {
            financialMarketsTryAgainButton.setVisibility(View.GONE);
            recyclerview_financial_markets.setEnabled(true);
            recyclerview_financial_markets.setClickable(true);
            recyclerview_financial_markets.setLayoutFrozen(false);
        } else {
            financialMarketsTryAgainButton.setVisibility(View.VISIBLE);
            recyclerview_financial_markets.setLayoutFrozen(true);
        }
    }

    @Override
    public void showMarketsPlaceholder() {
        // Five blank items, passed through showMarketItems, keep the row filled with cells before
        // real data arrives.
        List<FinancialMarketItem> marketItems = new ArrayList<>();
        marketItems.add(new FinancialMarketItem());
        marketItems.add(new FinancialMarketItem());
        marketItems.add(new FinancialMarketItem());
        marketItems.add(new FinancialMarketItem());
        marketItems.add(new FinancialMarketItem());
        showMarketItems(marketItems);
    }

    @Override
    public void showNewsItems(ArrayList<NewsListItem> items) {
        // Releases any consumed touches once the news list arrives.
        containerFrameLayout.setConsumeTouches(false);
        bottomAdapter.setNews(items);
        bottomAdapter.notifyDataSetChanged();
        // As with markets, the first item decides the state, so items must be non-empty and its
        // getNews() must not be null. A null summary shows the retry button and freezes the list.
        if (items.get(0).getNews().getSummary() != null) {
            financialNewsTryAgainButton.setVisibility(View.GONE);
            recycler_view_financial_news_bottom.setEnabled(true);
            recycler_view_financial_news_bottom.setClickable(true);
            recycler_view_financial_news_bottom.setLayoutFrozen(false);
        } else {
            financialNewsTryAgainButton.setVisibility(View.VISIBLE);
            recycler_view_financial_news_bottom.setLayoutFrozen(true);
        }
    }

    @Override
    public void showDetailItems(ArrayList<NewsListItem> items) {
        containerFrameLayout.setConsumeTouches(false);
        // The decoration gets the same section items, so the spacing it computes can follow them.
        spacingDecoration.setItems(items);
    }

    @Override
    public void showContent(FinancialContentModel model) {
        if (model != null) {
            // The video id comes from the content URL and is put into the thumbnail URL format
            // string below.
            youtubeVideoId = CommonValidators.extractYoutubeVideoId(model.getContentUrl());
            titleTextView.setText(model.getContentUrlTitle());

            Glide.with(getContext())
                    .load(getContext().getString(R.string.financial_news_video_image_url, youtubeVideoId))
                    .placeholder(R.drawable.placeholder_330x220)
                    .into(youTubeThumbnailView);
            financialNewsContentLayout.setVisibility(View.VISIBLE);
            financialCellTryAgainButton.setVisibility(View.GONE);
            financialCellLayout.setVisibility(View.GONE);
        } else {
            // A null model shows the placeholder cell with its retry button and hides both the
            // content layout and the play button.
            youTubeThumbnailView.setImageResource(R.drawable.rectangle);
            playButton.setVisibility(View.GONE);
            financialCellLayout.setVisibility(View.VISIBLE);
            financialNewsContentLayout.setVisibility(View.GONE);
            financialCellTryAgainButton.setVisibility(View.VISIBLE);
        }
    }

    /*
        Helper Methods
     */

    private void loadContent() {
        // The progress dialog is dismissed by showContentIfLoaded once the presenter has loaded,
        // or by showErrorDialog.
        showProgress();
        presenter.loadAllSections();
    }

    private void setTexts() {
        // The featured video id is pulled out of the text stored under key MBL5039.
        fonProVideoId = CommonValidators.extractYoutubeVideoId(CommonValidators.transformSecondary("MBL5039"));

        showContentIfLoaded();

        // Glide.with on the fragment ties these image requests to the fragment's lifecycle.
        Glide.with(FinancialNewsFragment.this)
                .load(getString(R.string.financial_news_video_image_url, fonProVideoId))
                .placeholder(R.drawable.placeholder_330x220).into(fonProDescriptionVideoImageView);

        // The landing image URL is looked up by key through transformPrimary.
        Glide.with(FinancialNewsFragment.this)
                .load(CommonValidators.transformPrimary("image-fonpro-landing"))
                .placeholder(R.drawable.placeholder_360x491)
                .into(fonProContentImageView);

        // The HTML title is set only on API 24 and later, because these fromHtml flags exist only
        // there. Below that level the title keeps its layout text. Compact mode separates block
        // elements with single line breaks.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            textViewFundProfTitle.setText(Html.fromHtml(CommonValidators.transformSecondary("MBL5073"), Html.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING | Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM | Html.FROM_HTML_MODE_COMPACT | Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST | Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH));
        }

        textViewFundProfFirstLine.setText(CommonValidators.transformSecondary("MBL5074"));
        textViewFundProfSecondLine.setText(CommonValidators.transformSecondary("MBL5075"));
        textViewFundProfThirdLine.setText(CommonValidators.transformSecondary("MBL5076"));

        fonProDescriptionTitleTextView.setText(CommonValidators.transformSecondary("MBL5077"));
        fonProDescriptionTextView.setText(CommonValidators.transformSecondary("MBL5078"));

        fonProHowToUseItTitleTextView.setText(CommonValidators.transformSecondary("MBL5079"));
        fonProHowToUseDescriptionTextView.setText(CommonValidators.transformSecondary("MBL5080"));

        textViewInvestmentTest.setText(CommonValidators.transformSecondary("MBL5081"));
        textViewUpdateFundDistribution.setText(CommonValidators.transformSecondary("MBL5082"));
        fonProContentBubbleFirstDescriptionTextView.setText(CommonValidators.transformSecondary("MBL5083"));
        fonProContentBubbleSecondDescriptionTextView.setText(CommonValidators.transformSecondary("MBL5084"));
    }


    /*
        ON CLICKS
     */

    @OnClick({R.id.button_try_again_financial_markets, R.id.button_try_again_financial_cells, R.id.button_try_again_financial_news})
    public void tryAgainButtonClicked() {
        // Each of the three retry buttons reloads every section behind the progress dialog, not
        // only the section that failed.
        loadContent();
    }

    @OnClick({R.id.image_button_financial_news_content_play, R.id.image_view_financial_content_video})
    public void playButtonClicked(View view) {
        // The event is logged even when there is no video id and nothing opens.
        trackEvent("Fonpro_Video_Finans_Haberleri", "23zuoz", "43818s", null);
        if (youtubeVideoId != null) {
            Intent intent = new Intent(getActivity(), YoutubeActivity.class);
            intent.putExtra("youtubeVideoId", youtubeVideoId);
            startActivity(intent);
        }
    }

    @OnClick(R.id.activity_fon_pro_landing_play_button)
    public void playVideo() {
        if (fonProVideoId != null) {
            // Unlike playButtonClicked, the event is logged only when there is a video to open.
            trackEvent("FonPro_Video_FonPro", "xjwza7", "q2iivh", null);
            Intent intent = new Intent(getActivity(), YoutubeActivity.class);
            intent.putExtra("youtubeVideoId", fonProVideoId);
            startActivity(intent);
        }
    }

    @OnClick(R.id.relative_layout_financial_news_detail_section)
    public void onFundPerformancesClicked(View view) {
        // Same pattern as onNewsClick: touches are consumed only while the presenter is told and
        // the fund performances fragment is pushed.
        containerFrameLayout.setConsumeTouches(true);
        presenter.onDetailOpened();
        host.onFragmentAttached(FundPerformancesFragment.newInstance());
        containerFrameLayout.setConsumeTouches(false);
    }

    @OnClick(R.id.relative_layout_financial_news_detail_section_master)
    public void onMarketOverviewClicked(View view) {
        containerFrameLayout.setConsumeTouches(true);
        presenter.onDetailOpened();
        // The detail fragment is built from the presenter's current financial content, whatever
        // that holds at the moment of the tap.
        host.onFragmentAttached(FinancialContentDetailFragment.newInstance(presenter.getFinancialContent()));
        containerFrameLayout.setConsumeTouches(false);
    }

    private void openSuggestedProducts(int productFrom, int productType) {
        Intent intent = new Intent(getActivity(), SuggestedProductsActivity.class);
        intent.putExtra("productType", productType);
        intent.putExtra("productFrom", productFrom);
        intent.putExtra("fromInsideExtra", true);
        // Sends the products tab as a one-based index, for example ordinal 0 would be sent as 1.
        intent.putExtra("fromPageExtra", MainTab.PRODUCTS.ordinal() + 1);
        startActivity(intent);
    }
}
