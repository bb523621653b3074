/*
 * Connects a FinancialNewsFragment's fields to views inside an inflated layout, routes taps on
 * some of them to fragment methods, and reverses all of it on unbind. The constructor looks up
 * each view by id under the given root. A missing id or a view of the wrong type fails at once
 * with an exception naming the field or method. Views that receive a click listener are also kept
 * in this binding's own fields, so unbind can remove their listeners after it has nulled the
 * fragment's references. unbind may run only once.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.financialnews;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSFrameLayout;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

/**
 * Holds the fragment between construction and unbind. The constructor does all the binding, so the
 * layout must already be inflated when this is created.
 */
public class FinancialNewsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is what marks the binding as already cleared.
   */
  private FinancialNewsFragment target;

  /**
   * Each of these nine fields holds a view that got a click listener. They are kept here rather
   * than read back from the fragment because unbind nulls the fragment's fields before it removes
   * the listeners.
   */
  private View contentPlayView;

  /**
   * Same name as a fragment field, but this one belongs to the binding and serves only to detach
   * the listener.
   */
  private View youTubeThumbnailView;

  private View fundPerformancesView;

  private View marketOverviewView;

  private View beginTestView;

  private View financialMarketsTryAgainView;

  private View financialNewsTryAgainView;

  private View financialCellTryAgainView;

  private View playVideoView;

  /**
   * source is the root view to search. The quoted descriptions are never looked up; they only
   * appear in error messages when a lookup fails.
   */
  public FinancialNewsFragment_ViewBinding(final FinancialNewsFragment target, View source) {
    this.target = target;

    // Reused for every view that needs both a field and a listener, holding the uncast View
    // between lookup and listener setup.
    View view;
    // Single-step lookup plus cast for views that only need a field. Any id absent from the layout
    // stops the whole binding with an exception.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.text_view_financial_news_content_title, "field 'titleTextView'", ADSTextView.class);
    target.textViewFundProfTitle = Utils.findRequiredViewAsType(source, R.id.textViewFundProfTitle, "field 'textViewFundProfTitle'", ADSTextView.class);
    target.textViewFundProfFirstLine = Utils.findRequiredViewAsType(source, R.id.textViewFundProfFirstLine, "field 'textViewFundProfFirstLine'", ADSTextView.class);
    target.textViewFundProfSecondLine = Utils.findRequiredViewAsType(source, R.id.textViewFundProfSecondLine, "field 'textViewFundProfSecondLine'", ADSTextView.class);
    target.textViewFundProfThirdLine = Utils.findRequiredViewAsType(source, R.id.textViewFundProfThirdLine, "field 'textViewFundProfThirdLine'", ADSTextView.class);
    target.fonProDescriptionTitleTextView = Utils.findRequiredViewAsType(source, R.id.fonProDescriptionTitleTextView, "field 'fonProDescriptionTitleTextView'", ADSTextView.class);
    target.fonProDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.fonProDescriptionTextView, "field 'fonProDescriptionTextView'", ADSTextView.class);
    target.fonProHowToUseItTitleTextView = Utils.findRequiredViewAsType(source, R.id.fonProHowToUseItTitleTextView, "field 'fonProHowToUseItTitleTextView'", ADSTextView.class);
    target.fonProHowToUseDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.fonProHowToUseDescriptionTextView, "field 'fonProHowToUseDescriptionTextView'", ADSTextView.class);
    target.textViewInvestmentTest = Utils.findRequiredViewAsType(source, R.id.textViewInvestmentTest, "field 'textViewInvestmentTest'", ADSTextView.class);
    target.textViewUpdateFundDistribution = Utils.findRequiredViewAsType(source, R.id.textViewUpdateFundDistribution, "field 'textViewUpdateFundDistribution'", ADSTextView.class);
    target.fonProContentBubbleFirstDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.fonProContentBubbleFirstDescriptionTextView, "field 'fonProContentBubbleFirstDescriptionTextView'", ADSTextView.class);
    target.fonProContentBubbleSecondDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.fonProContentBubbleSecondDescriptionTextView, "field 'fonProContentBubbleSecondDescriptionTextView'", ADSTextView.class);
    // Clickable views take two steps: find the raw View first, then cast it for the fragment
    // field. That way the same object can get a listener and be saved for unbind.
    view = Utils.findRequiredView(source, R.id.image_button_financial_news_content_play, "field 'contentImageView' and method 'playButtonClicked'");
    target.contentImageView = Utils.castView(view, R.id.image_button_financial_news_content_play, "field 'contentImageView'", ADSImageButton.class);
    contentPlayView = view;
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // so a quick double tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.playButtonClicked(clickedView);
      }
    });
    // The thumbnail and the play button both call playButtonClicked, passing the tapped view so
    // the handler can tell the two apart.
    view = Utils.findRequiredView(source, R.id.image_view_financial_content_video, "field 'youTubeThumbnailView' and method 'playButtonClicked'");
    target.youTubeThumbnailView = Utils.castView(view, R.id.image_view_financial_content_video, "field 'youTubeThumbnailView'", ADSImageView.class);
    youTubeThumbnailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.playButtonClicked(clickedView);
      }
    });
    // fonProContentImageView uses the same one-step lookup as the text views and, unlike the
    // thumbnail above it, gets no click handler.
    target.fonProContentImageView = Utils.findRequiredViewAsType(source, R.id.fonProContentImageView, "field 'fonProContentImageView'", ADSImageView.class);
    target.financialNewsContentLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout_financial_news_content, "field 'financialNewsContentLayout'", LinearLayout.class);
    target.youtubeVideoFrameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout_youtube_video, "field 'youtubeVideoFrameLayout'", FrameLayout.class);
    // This section's tap goes to onFundPerformancesClicked and the master section's tap to
    // onMarketOverviewClicked; both receive the tapped view.
    view = Utils.findRequiredView(source, R.id.relative_layout_financial_news_detail_section, "field 'relative_layout_financial_news_detail_section' and method 'onFundPerformancesClicked'");
    target.relative_layout_financial_news_detail_section = Utils.castView(view, R.id.relative_layout_financial_news_detail_section, "field 'relative_layout_financial_news_detail_section'", RelativeLayout.class);
    fundPerformancesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onFundPerformancesClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_layout_financial_news_detail_section_master, "field 'relative_layout_financial_news_detail_section_master' and method 'onMarketOverviewClicked'");
    target.relative_layout_financial_news_detail_section_master = Utils.castView(view, R.id.relative_layout_financial_news_detail_section_master, "field 'relative_layout_financial_news_detail_section_master'", RelativeLayout.class);
    marketOverviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMarketOverviewClicked(clickedView);
      }
    });
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", ADSTextView.class);
    target.mBackButton = Utils.findRequiredViewAsType(source, R.id.white_back_button, "field 'mBackButton'", AppCompatImageButton.class);
    target.mBackToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_blue_back, "field 'mBackToolbar'", Toolbar.class);
    // Layouts such as the swipe-refresh container are only looked up and cast. This binding sets
    // no listeners or adapters on them.
    target.financialNewsSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout_financial_news, "field 'financialNewsSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.containerFrameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout_financial_news_container, "field 'containerFrameLayout'", ADSFrameLayout.class);
    // The handler takes no argument here, so the fragment's getPensionContracts is called without
    // the tapped view.
    view = Utils.findRequiredView(source, R.id.fonProContentBeginTestButton, "field 'fonProContentBeginTestButton' and method 'getPensionContracts'");
    target.fonProContentBeginTestButton = Utils.castView(view, R.id.fonProContentBeginTestButton, "field 'fonProContentBeginTestButton'", ADSButton.class);
    beginTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.getPensionContracts();
      }
    });
    target.fonProDescriptionVideoImageView = Utils.findRequiredViewAsType(source, R.id.fonProDescriptionVideoImageView, "field 'fonProDescriptionVideoImageView'", ADSImageView.class);
    target.recycler_view_financial_news_bottom = Utils.findRequiredViewAsType(source, R.id.recycler_view_financial_news_bottom, "field 'recycler_view_financial_news_bottom'", RecyclerView.class);
    target.recyclerview_financial_markets = Utils.findRequiredViewAsType(source, R.id.recyclerview_financial_markets, "field 'recyclerview_financial_markets'", RecyclerView.class);
    // All three try-again buttons call the same no-argument tryAgainButtonClicked, so the handler
    // cannot tell which section's button was tapped.
    view = Utils.findRequiredView(source, R.id.button_try_again_financial_markets, "field 'financialMarketsTryAgainButton' and method 'tryAgainButtonClicked'");
    target.financialMarketsTryAgainButton = Utils.castView(view, R.id.button_try_again_financial_markets, "field 'financialMarketsTryAgainButton'", ADSImageButton.class);
    financialMarketsTryAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tryAgainButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_try_again_financial_news, "field 'financialNewsTryAgainButton' and method 'tryAgainButtonClicked'");
    target.financialNewsTryAgainButton = Utils.castView(view, R.id.button_try_again_financial_news, "field 'financialNewsTryAgainButton'", ADSImageButton.class);
    financialNewsTryAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tryAgainButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_try_again_financial_cells, "field 'financialCellTryAgainButton' and method 'tryAgainButtonClicked'");
    target.financialCellTryAgainButton = Utils.castView(view, R.id.button_try_again_financial_cells, "field 'financialCellTryAgainButton'", ADSImageButton.class);
    financialCellTryAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tryAgainButtonClicked();
      }
    });
    // playButton and financialCellLayout are bound as plain fields; no listener is set on them
    // here.
    target.playButton = Utils.findRequiredViewAsType(source, R.id.image_button_pension_saving_play, "field 'playButton'", ADSImageButton.class);
    target.financialCellLayout = Utils.findRequiredViewAsType(source, R.id.layout_pension_saving_play, "field 'financialCellLayout'", FrameLayout.class);
    // This view gets a listener but no fragment field. playVideoView is the only reference to it,
    // kept so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.activity_fon_pro_landing_play_button, "method 'playVideo'");
    playVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.playVideo();
      }
    });
  }

  /**
   * Must run at most once. Afterwards the fragment's bound fields are null, so fragment code that
   * touches them will throw NullPointerException.
   */
  @Override
  public void unbind() {
    FinancialNewsFragment target = this.target;
    // A second call lands here because the first one nulled target, and it throws rather than
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field set in the constructor so the fragment stops referencing the views once
    // the layout is gone.
    target.titleTextView = null;
    target.textViewFundProfTitle = null;
    target.textViewFundProfFirstLine = null;
    target.textViewFundProfSecondLine = null;
    target.textViewFundProfThirdLine = null;
    target.fonProDescriptionTitleTextView = null;
    target.fonProDescriptionTextView = null;
    target.fonProHowToUseItTitleTextView = null;
    target.fonProHowToUseDescriptionTextView = null;
    target.textViewInvestmentTest = null;
    target.textViewUpdateFundDistribution = null;
    target.fonProContentBubbleFirstDescriptionTextView = null;
    target.fonProContentBubbleSecondDescriptionTextView = null;
    target.contentImageView = null;
    target.youTubeThumbnailView = null;
    target.fonProContentImageView = null;
    target.financialNewsContentLayout = null;
    target.youtubeVideoFrameLayout = null;
    target.relative_layout_financial_news_detail_section = null;
    target.relative_layout_financial_news_detail_section_master = null;
    target.mToolbarTitle = null;
    target.mBackButton = null;
    target.mBackToolbar = null;
    target.financialNewsSwipeRefreshLayout = null;
    target.containerFrameLayout = null;
    target.fonProContentBeginTestButton = null;
    target.fonProDescriptionVideoImageView = null;
    target.recycler_view_financial_news_bottom = null;
    target.recyclerview_financial_markets = null;
    target.financialMarketsTryAgainButton = null;
    target.financialNewsTryAgainButton = null;
    target.financialCellTryAgainButton = null;
    target.playButton = null;
    target.financialCellLayout = null;

    // Listeners are removed through the binding's saved views, because the fragment fields
    // pointing to the same views were already nulled above. Each saved view is then dropped too.
    contentPlayView.setOnClickListener(null);
    contentPlayView = null;
    youTubeThumbnailView.setOnClickListener(null);
    youTubeThumbnailView = null;
    fundPerformancesView.setOnClickListener(null);
    fundPerformancesView = null;
    marketOverviewView.setOnClickListener(null);
    marketOverviewView = null;
    beginTestView.setOnClickListener(null);
    beginTestView = null;
    financialMarketsTryAgainView.setOnClickListener(null);
    financialMarketsTryAgainView = null;
    financialNewsTryAgainView.setOnClickListener(null);
    financialNewsTryAgainView = null;
    financialCellTryAgainView.setOnClickListener(null);
    financialCellTryAgainView = null;
    // playVideoView is cleared last. It has no fragment field to null, so this is the only cleanup
    // it needs.
    playVideoView.setOnClickListener(null);
    playVideoView = null;
  }
}
