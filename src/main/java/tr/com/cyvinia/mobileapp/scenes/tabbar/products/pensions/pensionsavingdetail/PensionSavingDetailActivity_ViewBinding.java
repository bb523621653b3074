/*
 * Connects a PensionSavingDetailActivity to its inflated layout. The constructor looks up each
 * view by resource id and stores it in the activity's matching field. For clickable views it also
 * attaches a listener that calls the named activity method. Views that get a listener are also
 * kept in this object's own fields, because unbind still needs them after the activity's fields
 * are cleared. unbind must follow construction and may run only once: it nulls every activity
 * field, then detaches and forgets every listener. A missing or wrongly typed view makes the
 * constructor throw, so binding needs the full layout in place first.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionsavingdetail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;
import tr.com.cyvinia.mobileapp.utils.views.PensionTrendsChartLayout;

/**
 * Implements ButterKnife's Unbinder, whose single unbind method is the release point for
 * everything the constructor sets.
 */
public class PensionSavingDetailActivity_ViewBinding implements Unbinder {
  /**
   * The target activity; it is non-null from construction until unbind, and it serves as the flag
   * that says whether unbind has already run.
   */
  private PensionSavingDetailActivity activity;

  /**
   * Each View field below holds a view that got a click listener in the constructor. unbind uses
   * these fields to remove those listeners, which it cannot do through the activity's fields once
   * they are nulled.
   */
  private View dateRangeView;

  private View startDateView;

  private View endDateView;

  private View filterButtonView;

  private View fromBeginningTabView;

  private View lastYearTabView;

  private View contentPlayView;

  private View youtubeLayoutView;

  private View tryAgainView;

  private View analyseFundChangesView;

  private View fundChangesTryAgainView;

  private View firstGuideView;

  private View secondGuideView;

  private View infoButtonView;

  /**
   * source is the root searched for every id, including the toolbar ids, so it must contain all of
   * them.
   */
  public PensionSavingDetailActivity_ViewBinding(PensionSavingDetailActivity activity, View source) {
    this.activity = activity;

    // A scratch variable reused for each clickable view. It holds the raw lookup result so the
    // same View can be cast into the activity field, saved for unbind and given a listener.
    View view;
    // findRequiredViewAsType throws when the id is not found or the view is not of the given
    // class. The quoted text names the field in that error message.
    activity.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", ADSTextView.class);
    activity.mBackButton = Utils.findRequiredViewAsType(source, R.id.white_close_button, "field 'mBackButton'", AppCompatImageButton.class);
    activity.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_blue_close, "field 'mToolbar'", Toolbar.class);
    activity.mDateRangeTextView = Utils.findRequiredViewAsType(source, R.id.text_view_pension_saving_date_range, "field 'mDateRangeTextView'", ADSTextView.class);
    // findRequiredView and castView split the lookup in two so the uncast View stays available.
    // The description also names selectDateRange, so a failed lookup reports the handler too.
    view = Utils.findRequiredView(source, R.id.layout_pension_saving_date_range, "field 'mDateRangeLayout' and method 'selectDateRange'");
    activity.mDateRangeLayout = Utils.castView(view, R.id.layout_pension_saving_date_range, "field 'mDateRangeLayout'", RelativeLayout.class);
    dateRangeView = view;
    // DebouncingOnClickListener drops clicks that follow one another too quickly, so a double tap
    // calls selectDateRange once. The listener captures activity, which is why unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        activity.selectDateRange();
      }
    });
    // The start and end date holders follow the same find, cast, save and listen sequence, each
    // calling its own activity method.
    view = Utils.findRequiredView(source, R.id.layout_pension_saving_start_date_holder, "field 'mStartDateLayout' and method 'startDateHolderClick'");
    activity.mStartDateLayout = Utils.castView(view, R.id.layout_pension_saving_start_date_holder, "field 'mStartDateLayout'", RelativeLayout.class);
    startDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        activity.startDateHolderClick();
      }
    });
    // The text views beside the date holders are bound without listeners; only their holders react
    // to taps.
    activity.mStartDateTextView = Utils.findRequiredViewAsType(source, R.id.text_view_pension_saving_start_date, "field 'mStartDateTextView'", ADSTextView.class);
    view = Utils.findRequiredView(source, R.id.layout_pension_saving_end_date_holder, "field 'mEndDateLayout' and method 'endDateHolderClick'");
    activity.mEndDateLayout = Utils.castView(view, R.id.layout_pension_saving_end_date_holder, "field 'mEndDateLayout'", RelativeLayout.class);
    endDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        activity.endDateHolderClick();
      }
    });
    activity.mEndDateTextView = Utils.findRequiredViewAsType(source, R.id.text_view_pension_saving_end_date, "field 'mEndDateTextView'", ADSTextView.class);
    // mDatePickerLayout is bound as a plain View, so no cast is made and any view type with this
    // id is accepted.
    activity.mDatePickerLayout = Utils.findRequiredView(source, R.id.layout_date_range, "field 'mDatePickerLayout'");
    view = Utils.findRequiredView(source, R.id.button_pension_saving_filter_histories, "field 'mFilterButton' and method 'onFilterButtonClicked'");
    activity.mFilterButton = Utils.castView(view, R.id.button_pension_saving_filter_histories, "field 'mFilterButton'", ADSButton.class);
    filterButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        activity.onFilterButtonClicked();
      }
    });
    // The income bar and the inflation bar each bind a container plus two item layouts, and all
    // three ids per bar must exist in the layout.
    activity.mIncomeBarLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout_pension_analysis_income_progress_bar, "field 'mIncomeBarLayout'", LinearLayout.class);
    activity.mIncomeBarFirstItem = Utils.findRequiredViewAsType(source, R.id.linear_layout_pension_analysis_income_bar_first_item, "field 'mIncomeBarFirstItem'", LinearLayout.class);
    activity.mIncomeBarSecondItem = Utils.findRequiredViewAsType(source, R.id.linear_layout_pension_analysis_income_bar_second_item, "field 'mIncomeBarSecondItem'", LinearLayout.class);
    activity.mInflationBarLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout_pension_analysis_inflation_progress_bar, "field 'mInflationBarLayout'", LinearLayout.class);
    activity.mInflationBarFirstItem = Utils.findRequiredViewAsType(source, R.id.linear_layout_pension_analysis_inflation_bar_first_item, "field 'mInflationBarFirstItem'", LinearLayout.class);
    activity.mInflationBarSecondItem = Utils.findRequiredViewAsType(source, R.id.linear_layout_pension_analysis_inflation_bar_second_item, "field 'mInflationBarSecondItem'", LinearLayout.class);
    // The two period tab buttons call separate methods, fromBeginningTabbed and lastYearTabbed.
    // Their wrapping FrameLayouts are bound further down without listeners.
    view = Utils.findRequiredView(source, R.id.tab_button_from_beginning, "field 'mFromBeginningButton' and method 'fromBeginningTabbed'");
    activity.mFromBeginningButton = Utils.castView(view, R.id.tab_button_from_beginning, "field 'mFromBeginningButton'", ADSButton.class);
    fromBeginningTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        activity.fromBeginningTabbed();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_button_last_year, "field 'mLastYearButton' and method 'lastYearTabbed'");
    activity.mLastYearButton = Utils.castView(view, R.id.tab_button_last_year, "field 'mLastYearButton'", ADSButton.class);
    lastYearTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        activity.lastYearTabbed();
      }
    });
    activity.mIncomePercentageText = Utils.findRequiredViewAsType(source, R.id.text_view_annual_income_percentage, "field 'mIncomePercentageText'", ADSTextView.class);
    activity.mInflationPercentageText = Utils.findRequiredViewAsType(source, R.id.text_view_annual_inflation_percentage, "field 'mInflationPercentageText'", ADSTextView.class);
    // The fund change pager and its tab strip are bound as separate fields, and this class makes
    // no link between them.
    activity.fundChangeViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_fund_change, "field 'fundChangeViewPager'", ViewPager.class);
    activity.fundChangeTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout_fund_change, "field 'fundChangeTabLayout'", TabLayout.class);
    activity.mLayoutFromBeginning = Utils.findRequiredViewAsType(source, R.id.layout_tab_button_from_beginning, "field 'mLayoutFromBeginning'", FrameLayout.class);
    activity.mLayoutLastYear = Utils.findRequiredViewAsType(source, R.id.layout_tab_button_last_year, "field 'mLayoutLastYear'", FrameLayout.class);
    activity.mLayoutPensionSavingAnalysis = Utils.findRequiredViewAsType(source, R.id.layout_pension_saving_analysis, "field 'mLayoutPensionSavingAnalysis'", FrameLayout.class);
    activity.mYoutubeImageView = Utils.findRequiredViewAsType(source, R.id.image_view_financial_content_video, "field 'mYoutubeImageView'", ADSImageView.class);
    // Two views lead to onContentClicked: this play button and the layout around it below. A tap
    // on either calls the same method, and each view gets its own listener and its own saved
    // field.
    view = Utils.findRequiredView(source, R.id.image_button_pension_saving_play, "field 'contentImageView' and method 'onContentClicked'");
    activity.contentImageView = Utils.castView(view, R.id.image_button_pension_saving_play, "field 'contentImageView'", ADSImageButton.class);
    contentPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        activity.onContentClicked();
      }
    });
    // This is the same onContentClicked target as the play button above. The description string
    // names the method again, so a lookup failure here reports it.
    view = Utils.findRequiredView(source, R.id.layout_pension_saving_play, "field 'mYoutubeLayout' and method 'onContentClicked'");
    activity.mYoutubeLayout = Utils.castView(view, R.id.layout_pension_saving_play, "field 'mYoutubeLayout'", FrameLayout.class);
    youtubeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        activity.onContentClicked();
      }
    });
    activity.mTryAgainLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout_pension_analysis_try_again, "field 'mTryAgainLayout'", FrameLayout.class);
    // The analysis section and the fund changes section each have their own try-again button,
    // wired to different methods: onTryAgainButtonClicked here and
    // onFundChangesTryAgainButtonClicked below.
    view = Utils.findRequiredView(source, R.id.image_button_try_again, "field 'mAnalysisTryAgainButton' and method 'onTryAgainButtonClicked'");
    activity.mAnalysisTryAgainButton = Utils.castView(view, R.id.image_button_try_again, "field 'mAnalysisTryAgainButton'", ADSImageButton.class);
    tryAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        activity.onTryAgainButtonClicked();
      }
    });
    activity.mAnalysisLayout = Utils.findRequiredViewAsType(source, R.id.layout_pension_analysis, "field 'mAnalysisLayout'", RelativeLayout.class);
    // mAnalyseFundChanges is a text view, yet it takes clicks and calls
    // onAnalyseFundChangesClicked.
    view = Utils.findRequiredView(source, R.id.text_view_analyse_fund_changes, "field 'mAnalyseFundChanges' and method 'onAnalyseFundChangesClicked'");
    activity.mAnalyseFundChanges = Utils.castView(view, R.id.text_view_analyse_fund_changes, "field 'mAnalyseFundChanges'", ADSTextView.class);
    analyseFundChangesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        activity.onAnalyseFundChangesClicked();
      }
    });
    activity.mFundChangesLinearLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout_compat_fund_changes, "field 'mFundChangesLinearLayout'", LinearLayoutCompat.class);
    activity.mFundChangesTryAgainLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout_fund_changes_try_again, "field 'mFundChangesTryAgainLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.image_button_fund_changes_try_again, "field 'mFundChangesTryAgainButton' and method 'onFundChangesTryAgainButtonClicked'");
    activity.mFundChangesTryAgainButton = Utils.castView(view, R.id.image_button_fund_changes_try_again, "field 'mFundChangesTryAgainButton'", ADSImageButton.class);
    fundChangesTryAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        activity.onFundChangesTryAgainButtonClicked();
      }
    });
    // The description text, trend chart, analysis frame and analysis title are display-only
    // bindings with no listener.
    activity.mFundChangesDescription = Utils.findRequiredViewAsType(source, R.id.text_view_fund_changes_description, "field 'mFundChangesDescription'", AppCompatTextView.class);
    activity.mTrendBarLayout = Utils.findRequiredViewAsType(source, R.id.pension_trends_chart_layout, "field 'mTrendBarLayout'", PensionTrendsChartLayout.class);
    activity.mPensionAnalysisFrameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout_pension_analysis, "field 'mPensionAnalysisFrameLayout'", FrameLayout.class);
    activity.mPensionAnalysisTitleText = Utils.findRequiredViewAsType(source, R.id.text_view_pension_saving_analysis, "field 'mPensionAnalysisTitleText'", AppCompatTextView.class);
    // The first and second guide images each call their own method when tapped: removeFirstImage
    // and removeSecondImage.
    view = Utils.findRequiredView(source, R.id.firstGuideImageView, "field 'firstImage' and method 'removeFirstImage'");
    activity.firstImage = Utils.castView(view, R.id.firstGuideImageView, "field 'firstImage'", ADSImageView.class);
    firstGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        activity.removeFirstImage();
      }
    });
    activity.smallContainer = Utils.findRequiredViewAsType(source, R.id.smallContainer, "field 'smallContainer'", LinearLayout.class);
    activity.pensionAnalysisTitleLayout = Utils.findRequiredViewAsType(source, R.id.layout_pension_analysis_title, "field 'pensionAnalysisTitleLayout'", ConstraintLayout.class);
    // Like every clickable view here, the second guide image is found, cast and saved as
    // secondGuideView before its listener is set.
    view = Utils.findRequiredView(source, R.id.secondGuideImageView, "field 'secondImage' and method 'removeSecondImage'");
    activity.secondImage = Utils.castView(view, R.id.secondGuideImageView, "field 'secondImage'", ADSImageView.class);
    secondGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        activity.removeSecondImage();
      }
    });
    // The info icon is an ADSImageView but still takes clicks, calling onInfoButtonClick. It is
    // the last listener set, matching the last entry cleared in unbind.
    view = Utils.findRequiredView(source, R.id.image_view_pension_analysis_info_pop_up, "field 'pensionAnalysisInfoButton' and method 'onInfoButtonClick'");
    activity.pensionAnalysisInfoButton = Utils.castView(view, R.id.image_view_pension_analysis_info_pop_up, "field 'pensionAnalysisInfoButton'", ADSImageView.class);
    infoButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        activity.onInfoButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the activity into a local first, so this.activity can be nulled before the fields are
    // cleared while the local still reaches them.
    PensionSavingDetailActivity activity = this.activity;
    // A null activity means unbind already ran. A second call throws here instead of failing on
    // the already-nulled listener views below.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    // Clears every field the constructor set, so the activity no longer refers to views from the
    // old layout.
    activity.mToolbarTitle = null;
    activity.mBackButton = null;
    activity.mToolbar = null;
    activity.mDateRangeTextView = null;
    activity.mDateRangeLayout = null;
    activity.mStartDateLayout = null;
    activity.mStartDateTextView = null;
    activity.mEndDateLayout = null;
    activity.mEndDateTextView = null;
    activity.mDatePickerLayout = null;
    activity.mFilterButton = null;
    activity.mIncomeBarLayout = null;
    activity.mIncomeBarFirstItem = null;
    activity.mIncomeBarSecondItem = null;
    activity.mInflationBarLayout = null;
    activity.mInflationBarFirstItem = null;
    activity.mInflationBarSecondItem = null;
    activity.mFromBeginningButton = null;
    activity.mLastYearButton = null;
    activity.mIncomePercentageText = null;
    activity.mInflationPercentageText = null;
    activity.fundChangeViewPager = null;
    activity.fundChangeTabLayout = null;
    activity.mLayoutFromBeginning = null;
    activity.mLayoutLastYear = null;
    activity.mLayoutPensionSavingAnalysis = null;
    activity.mYoutubeImageView = null;
    activity.contentImageView = null;
    activity.mYoutubeLayout = null;
    activity.mTryAgainLayout = null;
    activity.mAnalysisTryAgainButton = null;
    activity.mAnalysisLayout = null;
    activity.mAnalyseFundChanges = null;
    activity.mFundChangesLinearLayout = null;
    activity.mFundChangesTryAgainLayout = null;
    activity.mFundChangesTryAgainButton = null;
    activity.mFundChangesDescription = null;
    activity.mTrendBarLayout = null;
    activity.mPensionAnalysisFrameLayout = null;
    activity.mPensionAnalysisTitleText = null;
    activity.firstImage = null;
    activity.smallContainer = null;
    activity.pensionAnalysisTitleLayout = null;
    activity.secondImage = null;
    activity.pensionAnalysisInfoButton = null;

    // Removing each listener drops the anonymous class that captured activity, and then the saved
    // view is forgotten. These fields are non-null only between construction and the first unbind.
    dateRangeView.setOnClickListener(null);
    dateRangeView = null;
    startDateView.setOnClickListener(null);
    startDateView = null;
    endDateView.setOnClickListener(null);
    endDateView = null;
    filterButtonView.setOnClickListener(null);
    filterButtonView = null;
    fromBeginningTabView.setOnClickListener(null);
    fromBeginningTabView = null;
    lastYearTabView.setOnClickListener(null);
    lastYearTabView = null;
    contentPlayView.setOnClickListener(null);
    contentPlayView = null;
    youtubeLayoutView.setOnClickListener(null);
    youtubeLayoutView = null;
    tryAgainView.setOnClickListener(null);
    tryAgainView = null;
    analyseFundChangesView.setOnClickListener(null);
    analyseFundChangesView = null;
    fundChangesTryAgainView.setOnClickListener(null);
    fundChangesTryAgainView = null;
    firstGuideView.setOnClickListener(null);
    firstGuideView = null;
    secondGuideView.setOnClickListener(null);
    secondGuideView = null;
    infoButtonView.setOnClickListener(null);
    infoButtonView = null;
  }
}
