/*
 * Shows the detail screen for one pension saving. It has an annual saving-versus-inflation
 * analysis with two period tabs, a fund change section that opens and closes, a trends chart, a
 * video link and a two-step guide on the first run. onCreate builds the injector, binds the views
 * and attaches the presenter. When an intent is present, it hands the presenter the contract code,
 * the package code and an optional minimum date, then asks it to reset the start date and load
 * analysis, fund changes and trends. Most clicks are forwarded to the presenter, which answers
 * through the view methods here, so the visible state changes come back through those callbacks.
 * The two date pickers read and write the start and end dates that the presenter holds.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionsavingdetail;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

import app.base.BaseActivity;
import app.state.AppUtils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.adapters.BottomSheetDialogAdapter;
import tr.com.cyvinia.mobileapp.adapters.FundChangeChartPagerAdapter;
import tr.com.cyvinia.mobileapp.application.CyviniaApplication;
import tr.com.cyvinia.mobileapp.dialog.CyviniaAlertView;
import tr.com.cyvinia.mobileapp.scenes.common.youtube.YoutubeActivity;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.lifeinsurance.lifeinsurancedetail.BottomSheetDialog;
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators;
import tr.com.cyvinia.mobileapp.utils.common.DateFormatter;
import tr.com.cyvinia.mobileapp.utils.common.display.DisplayUtils;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionSavingAnalysisModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionSavingFundChangesModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.TrendsModel;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;
import tr.com.cyvinia.mobileapp.utils.views.PensionTrendsChartLayout;

/**
 * Implements the PensionSavingDetailView2 callbacks, while the injected presenter field is typed
 * PensionSavingDetailView.
 */
public class PensionSavingDetailActivity extends BaseActivity implements PensionSavingDetailView2 {

    /**
     * Holds the last list passed to showFundChanges, even while the section is collapsed;
     * setupFundChangesPager builds its adapter from this field.
     */
    private ArrayList<PensionSavingFundChangesModel> fundChanges;
    /**
     * Set only by showAnalysis. While it is null, or its chosen period part is null, the tab
     * handlers restyle the buttons but leave the percentages and bars unchanged.
     */
    private PensionSavingAnalysisModel analysisModel;
    /**
     * Gates every fund change result: while false, list, empty and error results all just hide the
     * section. Only expandAnalysis sets it true and only collapseAnalysis sets it false.
     */
    private boolean analysisExpanded = false;
    /**
     * Set once in onCreate; it is used for the thumbnail URL and passed to YoutubeActivity by
     * openVideo.
     */
    private String videoId;

    @BindView(R.id.image_button_pension_saving_play)
    ADSImageButton contentImageView;

    @BindView(R.id.tab_layout_fund_change)
    TabLayout fundChangeTabLayout;

    @BindView(R.id.view_pager_fund_change)
    ViewPager fundChangeViewPager;

    @BindView(R.id.layout_pension_saving_date_range)
    RelativeLayout mDateRangeLayout;

    @BindView(R.id.text_view_pension_saving_date_range)
    ADSTextView mDateRangeTextView;

    @BindView(R.id.layout_pension_saving_start_date_holder)
    RelativeLayout mStartDateLayout;

    @BindView(R.id.text_view_pension_saving_start_date)
    ADSTextView mStartDateTextView;

    @BindView(R.id.layout_pension_saving_end_date_holder)
    RelativeLayout mEndDateLayout;

    @BindView(R.id.text_view_pension_saving_end_date)
    ADSTextView mEndDateTextView;

    @BindView(R.id.layout_date_range)
    View mDatePickerLayout;

    @BindView(R.id.button_pension_saving_filter_histories)
    ADSButton mFilterButton;

    @BindView(R.id.layout_pension_analysis_title)
    ConstraintLayout pensionAnalysisTitleLayout;

    @BindView(R.id.layout_pension_saving_play)
    FrameLayout mYoutubeLayout;

    @BindView(R.id.image_view_pension_analysis_info_pop_up)
    ADSImageView pensionAnalysisInfoButton;

    @BindView(R.id.toolbar_blue_close)
    Toolbar mToolbar;

    @BindView(R.id.white_close_button)
    AppCompatImageButton mBackButton;

    @BindView(R.id.toolbar_title)
    ADSTextView mToolbarTitle;

    @BindView(R.id.text_view_pension_saving_analysis)
    AppCompatTextView mPensionAnalysisTitleText;

    @BindView(R.id.linear_layout_compat_fund_changes)
    LinearLayoutCompat mFundChangesLinearLayout;

    @BindView(R.id.text_view_fund_changes_description)
    AppCompatTextView mFundChangesDescription;

    @BindView(R.id.text_view_analyse_fund_changes)
    ADSTextView mAnalyseFundChanges;

    @BindView(R.id.image_view_financial_content_video)
    ADSImageView mYoutubeImageView;

    @BindView(R.id.pension_trends_chart_layout)
    PensionTrendsChartLayout mTrendBarLayout;

    @BindView(R.id.layout_pension_analysis)
    RelativeLayout mAnalysisLayout;

    @BindView(R.id.layout_pension_saving_analysis)
    FrameLayout mLayoutPensionSavingAnalysis;

    @BindView(R.id.text_view_annual_income_percentage)
    ADSTextView mIncomePercentageText;

    @BindView(R.id.text_view_annual_inflation_percentage)
    ADSTextView mInflationPercentageText;

    @BindView(R.id.linear_layout_pension_analysis_income_progress_bar)
    LinearLayout mIncomeBarLayout;

    @BindView(R.id.linear_layout_pension_analysis_inflation_progress_bar)
    LinearLayout mInflationBarLayout;

    @BindView(R.id.linear_layout_pension_analysis_inflation_bar_first_item)
    LinearLayout mInflationBarFirstItem;

    @BindView(R.id.linear_layout_pension_analysis_inflation_bar_second_item)
    LinearLayout mInflationBarSecondItem;

    @BindView(R.id.linear_layout_pension_analysis_income_bar_first_item)
    LinearLayout mIncomeBarFirstItem;

    @BindView(R.id.linear_layout_pension_analysis_income_bar_second_item)
    LinearLayout mIncomeBarSecondItem;

    @BindView(R.id.tab_button_from_beginning)
    ADSButton mFromBeginningButton;

    @BindView(R.id.tab_button_last_year)
    ADSButton mLastYearButton;

    @BindView(R.id.layout_tab_button_from_beginning)
    FrameLayout mLayoutFromBeginning;

    @BindView(R.id.layout_tab_button_last_year)
    FrameLayout mLayoutLastYear;

    @BindView(R.id.secondGuideImageView)
    ADSImageView secondImage;

    @BindView(R.id.image_button_try_again)
    ADSImageButton mAnalysisTryAgainButton;

    @BindView(R.id.frame_layout_pension_analysis_try_again)
    FrameLayout mTryAgainLayout;

    @BindView(R.id.image_button_fund_changes_try_again)
    ADSImageButton mFundChangesTryAgainButton;

    @BindView(R.id.frame_layout_pension_analysis)
    FrameLayout mPensionAnalysisFrameLayout;

    @BindView(R.id.frame_layout_fund_changes_try_again)
    FrameLayout mFundChangesTryAgainLayout;


    /**
     * Null until component.inject runs in onCreate; attached right after the layout is bound and
     * detached in onDestroy.
     */
    @Inject
    PensionSavingDetailView presenter;

    /**
     * Read from the "FirstLogin" preferences in onCreate; it decides whether the guide images are
     * shown.
     */
    Boolean firstTime = true;
    SharedPreferences firstLoginPrefs;

    @BindView(R.id.smallContainer)
    LinearLayout smallContainer;


    @BindView(R.id.firstGuideImageView)
    ADSImageView firstImage;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The presenter is injected here, before setContentView, so the presenter field is filled
        // before attachView and the load calls below use it.
        PensionSavingDetailComponentImpl.PensionSavingDetailComponentBuilder builder = PensionSavingDetailComponentImpl.builder();
        builder.dependency(((CyviniaApplication) getApplication()).getSdkManager());
        builder.module(new PensionSavingDetailModule());
        PensionSavingDetailInjector component = builder.build();
        component.inject(PensionSavingDetailActivity.this);

        // The layout has to be inflated before ButterKnife.bind, because binding looks up each
        // @BindView id in the inflated views.
        setContentView(R.layout.activity_pension_saving_detail);
        ButterKnife.bind(this);

        // Attaching comes before any presenter call in this method, so callbacks made during
        // loading can reach this view.
        presenter.attachView(this);

        setupToolbar();
        // The range label starts as the last-three-months text; a choice in the range sheet
        // replaces it later.
        mDateRangeTextView.setText(R.string.last_three_months);
        mYoutubeLayout.setVisibility(View.VISIBLE);

        // The chart calls this listener once it has drawn the trends, and only then is the
        // progress dismissed.
        mTrendBarLayout.setMChartDataLoadListener(()->{
            presenter.dismissProgress();
        });

        // "firstTime" defaults to true when the key is absent, so the first opening shows the
        // guide; the write further down stores false.
        firstLoginPrefs = getSharedPreferences("FirstLogin", MODE_PRIVATE);
        firstTime = firstLoginPrefs.getBoolean("firstTime", true );

        // On the first run only the first guide image is made visible here, and smallContainer is
        // left as inflated until showContent. On later runs both guide images are hidden and
        // smallContainer is shown at once.
        if(firstTime){
            firstImage.setVisibility(View.VISIBLE);
            updateGuideImages();
        }else {
            firstImage.setVisibility(View.GONE);
            secondImage.setVisibility(View.GONE);
            smallContainer.setVisibility(View.VISIBLE);
        }
        
        trackEvent("Birikimlerimin_Detayı", "s9hqlr", "2nci8g", null);

        Intent intent = getIntent();
        if (intent != null) {
            String packageCode = intent.getStringExtra("packageCode");
            String contractCode = intent.getStringExtra("contractCode");
            String dateOfEffect = intent.getStringExtra("dateOfEffect");
            // Slashes become dashes, so a slash-separated effect date is stored in the dash form
            // that the pickers later pass to AppUtils.parseDate as their minimum.
            if (dateOfEffect != null)
                presenter.setMinimumDate(dateOfEffect.replace("/", "-"));
            presenter.setContractCode(contractCode);
            presenter.setPackageCode(packageCode);

            // The three loads are requested with false; the two try-again buttons call the same
            // analysis and fund change loads with true.
            presenter.resetStartDate();
            presenter.loadAnalysis(false);
            presenter.loadFundChanges(false);
            presenter.loadTrends();
        }
        // Runs outside the intent check, so the start and end texts show whatever dates the
        // presenter holds even when no intent is present.
        updateDateTexts();

        // The same id feeds the thumbnail URL below and the extra passed to YoutubeActivity in
        // openVideo.
        videoId = CommonValidators.extractYoutubeVideoId(CommonValidators.transformSecondary("SAVING_VIDEO LANGUAGE"));

        Glide.with(PensionSavingDetailActivity.this)
                .load(getString(R.string.pension_trends_video_image_url, videoId))
                .placeholder(R.drawable.placeholder_330x220)
                .into(mYoutubeImageView);

        // Stored during this first creation, before the user taps through the guide, so the next
        // opening skips the guide even if it was never dismissed.
        firstLoginPrefs.edit().putBoolean("firstTime", false).apply();

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();

        // Narrow screens (below 360dp) get fixed-width progress bars
        if (displayMetrics.widthPixels / displayMetrics.density < 360) {
            // The width is set in raw pixels, not dp. Example: a 640 px wide screen at density 2.0
            // is 320 dp, below 360, so both bars get width 100. A 720 px screen at 2.0 is exactly
            // 360 dp and keeps its layout width. requestLayout is needed because the params are
            // changed in place.
            mIncomeBarLayout.getLayoutParams().width = 100;
            mInflationBarLayout.getLayoutParams().width = 100;
            mIncomeBarLayout.requestLayout();
            mInflationBarLayout.requestLayout();
        }
    }

    /**
     * Both the play frame and the play button lead here; after tracking, the presenter is asked to
     * open the video.
     */
    @OnClick({R.id.layout_pension_saving_play, R.id.image_button_pension_saving_play})
    public void onContentClicked() {
        trackEvent("Birikimlerimin_Detayı_Video", "vq35wd", "o5hqao", null);
        presenter.openVideo();
    }

    @Override
    protected void onDestroy() {
        // Detaching happens before super.onDestroy, so the presenter drops this view while the
        // activity is still being torn down.
        presenter.detachView();
        super.onDestroy();
    }

    @OnClick(R.id.button_pension_saving_filter_histories)
    public void onFilterButtonClicked() {
        // Applies whatever start and end dates the presenter currently holds, as set by the
        // pickers or by a range sheet choice.
        presenter.applyDateRange();
    }

    @OnClick(R.id.image_button_try_again)
    public void onTryAgainButtonClicked() {
        // Called from the analysis try-again frame that showAnalysisError reveals; it reloads with
        // true instead of onCreate's false.
        presenter.loadAnalysis(true);
    }

    @OnClick(R.id.image_button_fund_changes_try_again)
    public void onFundChangesTryAgainButtonClicked() {
        // Called from the fund change try-again frame that showFundChangesTryAgain reveals.
        presenter.loadFundChanges(true);
    }

    @OnClick(R.id.image_view_pension_analysis_info_pop_up)
    public void onInfoButtonClick() {
        presenter.showAnalysisInfo();
    }

    @OnClick(R.id.text_view_analyse_fund_changes)
    public void onAnalyseFundChangesClicked() {
        // The click only reports the toggle; the flag itself changes when the presenter calls
        // expandAnalysis or collapseAnalysis.
        if (analysisExpanded) {
            presenter.collapseAnalysis();
        } else {
            presenter.expandAnalysis();
        }
    }

    @OnClick(R.id.layout_pension_saving_date_range)
    public void selectDateRange() {
        showDateRangeSheet();
    }

    /**
     * Hides the current action bar, then installs mToolbar as the support action bar. setTitle("")
     * runs after that, so only mToolbarTitle shows text.
     */
    private void setupToolbar() {

        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.hide();
        }
        // The close button calls the superclass onBackPressed directly.
        mBackButton.setOnClickListener(v -> PensionSavingDetailActivity.super.onBackPressed());

        mToolbarTitle.setText(R.string.pension_saving_detail_text);

        setSupportActionBar(mToolbar);
        setTitle("");
    }

    @Override
    public void showAnalysisInfo() {
        String title = getResources().getString(R.string.information);
        // The body text is looked up through transformSecondary with a message key; the alert has
        // no listener, so the screen stays open.
        String message = CommonValidators.transformSecondary("MBL5085");
        showAlert(CyviniaAlertView.AlertType.INFO_EXCLAMATION, title, message, null);
    }

    @Override
    public void showError(ErrorModel error) {
        String title = CommonValidators.transformSecondary("general_warning");
        // error must be non-null, since getLocalizedMessage is read from it; confirming this alert
        // finishes the activity.
        showAlert(CyviniaAlertView.AlertType.ERROR, title, error.getLocalizedMessage(), new CyviniaAlertView.AlertButtonListener() {
            @Override
            public void onConfirm(View view) {
                finish();
            }
        });
    }

    @Override
    public void showDateBeforeRange() {
        // The screen stays open after this warning because no listener is given;
        // showDateAfterRange behaves the same with a different message.
        showMessageResourceAlert(CyviniaAlertView.AlertType.ERROR, CommonValidators.transformSecondary("general_warning"), R.string.pension_saving_history_date_period_error, null);
    }

    @Override
    public void showDateAfterRange() {
        showMessageResourceAlert(CyviniaAlertView.AlertType.ERROR, CommonValidators.transformSecondary("general_warning"), R.string.pension_saving_history_date_range_error_message, null);
    }

    @OnClick(R.id.layout_pension_saving_start_date_holder)
    public void startDateHolderClick() {
        showStartDatePicker();
    }

    @OnClick(R.id.layout_pension_saving_end_date_holder)
    public void endDateHolderClick() {
        showEndDatePicker();
    }

    /**
     * Builds a bottom sheet listing the range options array, with the range title string added
     * through addItem. The sheet is dismissed on the first tap.
     */
    private void showDateRangeSheet() {
        BottomSheetDialog bottomSheet = BottomSheetDialog.newInstance();

        String[] dates = getResources().getStringArray(R.array.pension_saving_detail_date_range_options);

        ArrayList<String> data = new ArrayList<String>(Arrays.asList(dates));

        BottomSheetDialogAdapter adapter = new BottomSheetDialogAdapter(data);
        adapter.addItem(getResources().getString(R.string.pension_saving_history_date_range_title));
        adapter.setItemClickListener(position -> {
            bottomSheet.dismiss();

            String selectedItem = adapter.getItem(position);
            mDateRangeTextView.setText(selectedItem);
            // Only position 5 shows the custom start and end date holders; every other position
            // hides them.
            mDatePickerLayout.setVisibility(position == 5 ? View.VISIBLE : View.GONE);

            // The presenter's tab index is one less than the sheet position. Example: position 1
            // gives tab 0, position 5 gives tab 4, and position 0 gives -1.
            presenter.setSelectedTab(position - 1);

            // Refreshes the start and end texts so they show the range the presenter derived from
            // the new tab.
            updateDateTexts();
        });

        bottomSheet.setAdapter(adapter);
        bottomSheet.show(getSupportFragmentManager(), "");
    }

    /**
     * Both texts come from the presenter's display getters, so they follow its range after
     * onCreate and after each sheet choice.
     */
    private void updateDateTexts() {
        mStartDateTextView.setText(presenter.getDisplayStartDate());
        mEndDateTextView.setText(presenter.getDisplayEndDate());
    }

    private void showEndDatePicker() {

        // Starts at the current time; if parsing fails, the stack trace is printed and the picker
        // opens on today.
        Calendar calendar = Calendar.getInstance();

        String dateString = presenter.getEndDate();
        // The stored end date is parsed with slashes, dd/MM/yyyy, while onDateSet passes the
        // presenter the dashed output of formatDate.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
        try {
            calendar.setTime(simpleDateFormat.parse(dateString));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        int fYear = calendar.get(Calendar.YEAR);
        int fMonth = calendar.get(Calendar.MONTH);
        int fDay = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                // DatePicker months count from 0, so one is added before formatting.
                String formattedDate = DateFormatter.formatDate(dayOfMonth, month + 1, year);
                // Unlike the start picker, the end text is built here by turning dashes into
                // slashes rather than being read back from the presenter.
                mEndDateTextView.setText(formattedDate.replace("-", "/"));
                presenter.setEndDate(formattedDate);
            }
        }, fYear, fMonth, fDay);

        // The end date cannot be later than now; the minimum is the effect date when one was given
        // in the intent.
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());

        if (presenter.getMinimumDate() != null) {
            datePickerDialog.getDatePicker().setMinDate(AppUtils.parseDate(presenter.getMinimumDate()).getTime());
        }

        datePickerDialog.show();
    }

    /**
     * Same setup as showEndDatePicker, except that the text is read back through
     * getDisplayStartDate and the dialog is forced into spinner mode with the calendar view
     * hidden.
     */
    private void showStartDatePicker() {

        Calendar calendar = Calendar.getInstance();

        String dateString = presenter.getStartDate();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
        try {
            calendar.setTime(simpleDateFormat.parse(dateString));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        int fYear = calendar.get(Calendar.YEAR);
        int fMonth = calendar.get(Calendar.MONTH);
        int fDay = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                String formattedDate = DateFormatter.formatDate(dayOfMonth, month + 1, year);
                // The presenter is updated first so that getDisplayStartDate on the next line
                // returns the new date.
                presenter.setStartDate(formattedDate);
                mStartDateTextView.setText(presenter.getDisplayStartDate());
            }
        }, fYear, fMonth, fDay);

        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());

        if (presenter.getMinimumDate() != null) {
            datePickerDialog.getDatePicker().setMinDate(AppUtils.parseDate(presenter.getMinimumDate()).getTime());
        }
        datePickerDialog.getDatePicker().setSpinnersShown(true);
        datePickerDialog.getDatePicker().setCalendarViewShown(false);
        datePickerDialog.show();
    }

    /**
     * For an empty fund change result, the expanded section shows the no-content text without the
     * tabs or pager.
     */
    @Override
    public void showNoContent() {
        if (analysisExpanded) {
            showFundChangesEmpty();
        } else {
            hideFundChanges();
        }
    }

    @Override
    public void openVideo() {
        // Plays the id worked out in onCreate; the player screen receives it under the
        // "youtubeVideoId" extra.
        Intent intent = new Intent(PensionSavingDetailActivity.this, YoutubeActivity.class);
        intent.putExtra("youtubeVideoId", videoId);
        startActivity(intent);
    }

    @Override
    public void showContent() {
        // Ends the guide: the second image goes away and the content container is shown.
        secondImage.setVisibility(View.GONE);
        smallContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showErrorState() {
        // For a failed fund change load, the expanded section shows the try-again frame and the
        // collapsed one stays hidden.
        if (analysisExpanded) {
            showFundChangesTryAgain();
        } else {
            hideFundChanges();
        }
    }

    @Override
    public void showAnalysisError() {
        // The try-again frame takes the place of the analysis layout; showAnalysis reverses both.
        mTryAgainLayout.setVisibility(View.VISIBLE);
        mAnalysisLayout.setVisibility(View.GONE);
    }

    @Override
    public void showAnalysis(PensionSavingAnalysisModel model) {
        // Stored before fromBeginningTabbed, because that method reads analysisModel to fill the
        // texts and bars.
        this.analysisModel = model;
        trackEvent("Birikimlerimin_Detayı_IRR", "q6jrvs", "hdcc38", null);
        // Each result selects the from-beginning tab, even if the last-year tab was active before.
        fromBeginningTabbed();
        mTryAgainLayout.setVisibility(View.GONE);
        mAnalysisLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTrendsError() {
        String title = CommonValidators.transformSecondary("general_warning");
        String error = getString(R.string.pension_trends_error_message);
        // Confirming this alert closes the screen, as in showError.
        showAlert(CyviniaAlertView.AlertType.ERROR, title, error, new CyviniaAlertView.AlertButtonListener() {
            @Override
            public void onConfirm(View view) {
                finish();
            }
        });
    }

    @Override
    public void showSecondGuideImage() {
        // Moves the guide from its first step to its second; the backgrounds are applied again for
        // the current screen size.
        firstImage.setVisibility(View.GONE);
        secondImage.setVisibility(View.VISIBLE);

        updateGuideImages();
    }

    @Override
    public void showFundChanges(ArrayList<PensionSavingFundChangesModel> model) {
        // The list is kept even while collapsed; the pager is built only in the expanded branch.
        this.fundChanges = model;
        if (analysisExpanded) {
            showFundChangesList();
            setupFundChangesPager();
        } else {
            hideFundChanges();
        }
    }

    @Override
    public void showTrends(ArrayList<TrendsModel> model) {
        // Once the chart has drawn these trends it calls the listener set in onCreate, which
        // dismisses the progress.
        mTrendBarLayout.setPensionTrendsModel(model);
    }

    @Override
    public void collapseAnalysis() {
        // Clearing the flag makes later fund change results hide the section; the arrow icon turns
        // to point down.
        analysisExpanded = false;
        hideFundChanges();
        mAnalyseFundChanges.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_down_arrow_blue), null);
    }

    public void showFundChangesList() {
        mFundChangesTryAgainLayout.setVisibility(View.GONE);
        // Also shows the tabs and pager that showFundChangesEmpty hides, and puts back the list
        // header text.
        mFundChangesLinearLayout.setVisibility(View.VISIBLE);
        fundChangeTabLayout.setVisibility(View.VISIBLE);
        fundChangeViewPager.setVisibility(View.VISIBLE);
        mFundChangesDescription.setText(R.string.fund_change_header_detail);
    }

    public void showFundChangesTryAgain() {
        // Only the two containers are switched here; the tab and pager visibility is left as it
        // was.
        mFundChangesTryAgainLayout.setVisibility(View.VISIBLE);
        mFundChangesLinearLayout.setVisibility(View.GONE);
    }

    public void showFundChangesEmpty() {
        // The container stays visible to show the no-content text, but the tabs and pager are
        // hidden.
        mFundChangesLinearLayout.setVisibility(View.VISIBLE);
        mFundChangesTryAgainLayout.setVisibility(View.GONE);
        fundChangeTabLayout.setVisibility(View.GONE);
        fundChangeViewPager.setVisibility(View.GONE);
        mFundChangesDescription.setText(R.string.fund_changes_no_content_error_text);
    }

    private void hideFundChanges() {
        // Hides both the list container and the try-again frame, so no fund change state is left
        // on screen.
        mFundChangesLinearLayout.setVisibility(View.GONE);
        mFundChangesTryAgainLayout.setVisibility(View.GONE);
    }

    @Override
    public void showAnalysisParseError() {
        // Hides the whole analysis block, title included; no method here makes it visible again.
        pensionAnalysisTitleLayout.setVisibility(View.GONE);
        mPensionAnalysisFrameLayout.setVisibility(View.GONE);
    }

    @Override
    public void expandAnalysis() {
        // The flag is set before renderLoadState, so any showFundChanges, showNoContent or
        // showErrorState call made from it takes the expanded branch.
        analysisExpanded = true;
        mAnalyseFundChanges.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_up_arrow_blue), null);
        presenter.renderLoadState();
    }

    private void setupFundChangesPager() {
        // A new adapter is built on each call, using the support fragment manager and the stored
        // fundChanges list.
        FundChangeChartPagerAdapter pagerAdapter = new FundChangeChartPagerAdapter(getSupportFragmentManager(), fundChanges);
        fundChangeViewPager.setAdapter(pagerAdapter);
        fundChangeTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // autoRefresh is true, so the tabs are rebuilt whenever the pager's adapter changes.
        fundChangeTabLayout.setupWithViewPager(fundChangeViewPager, true);
    }

    @OnClick(R.id.tab_button_from_beginning)
    public void fromBeginningTabbed() {
        mFromBeginningButton.setBackgroundResource(R.drawable.button_tab_active_background);
        mFromBeginningButton.setTextColor(getResources().getColor(R.color.white));
        mLastYearButton.setBackgroundResource(R.drawable.button_tab_right_inactive_background);
        mLastYearButton.setTextColor(getResources().getColor(R.color.campaign_title_black));
        mLayoutFromBeginning.setBackgroundColor(getResources().getColor(R.color.white));
        mLayoutLastYear.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        mLayoutPensionSavingAnalysis.setBackground(getResources().getDrawable(R.drawable.button_tab_active_background));

        if (analysisModel != null && analysisModel.getFromBeginning() != null) {
            // Any comma in the formatted percentage becomes a dot, so "12,5" is shown as "12.5".
            mIncomePercentageText.setText(getResources().getString(R.string.pension_saving_analysis_percentage, analysisModel.getFromBeginning().getAverageSaving()).replace(",", "."));
            mInflationPercentageText.setText(getResources().getString(R.string.pension_saving_analysis_percentage, analysisModel.getFromBeginning().getAverageInflation()).replace(",", "."));
            updateBars(analysisModel.getFromBeginning().getAverageSaving(), analysisModel.getFromBeginning().getAverageInflation());
        }
    }

    @OnClick(R.id.tab_button_last_year)
    public void lastYearTabbed() {
        trackEvent("Birikimlerimin_Detayı_IRR_1_yıl", "smzhr6", "806khk", null);
        mLastYearButton.setBackgroundResource(R.drawable.button_tab_right_active_background);
        mLastYearButton.setTextColor(getResources().getColor(R.color.white));
        mFromBeginningButton.setBackgroundResource(R.drawable.button_tab_inactive_background);
        mFromBeginningButton.setTextColor(getResources().getColor(R.color.campaign_title_black));
        mLayoutFromBeginning.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        mLayoutLastYear.setBackgroundColor(getResources().getColor(R.color.white));
        mLayoutPensionSavingAnalysis.setBackground(getResources().getDrawable(R.drawable.button_tab_right_active_background));

        if (analysisModel != null && analysisModel.getLastYear() != null) {
            mIncomePercentageText.setText(getResources().getString(R.string.pension_saving_analysis_percentage, analysisModel.getLastYear().getAverageSaving()).replace(",", "."));
            mInflationPercentageText.setText(getResources().getString(R.string.pension_saving_analysis_percentage, analysisModel.getLastYear().getAverageInflation()).replace(",", "."));
            updateBars(analysisModel.getLastYear().getAverageSaving(), analysisModel.getLastYear().getAverageInflation());
        }
    }

    /**
     * Replaces the child's layout params with new ones: width WRAP_CONTENT, height MATCH_PARENT
     * and the given weight.
     */
    private void setBarWeight(LinearLayout linearLayout, float weight) {
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, weight));
        linearLayout.requestLayout();
    }

    /**
     * Each bar is two weighted children, value and 100 minus value, so the value is read as a
     * percentage. Example: saving 30 gives the income pair weights 30 and 70, so the filled part
     * gets 30 of every 100 units of spare width.
     */
    private void updateBars(double averageSaving, double averageInflation) {
        float saving = (float) averageSaving;
        float inflation = (float) averageInflation;

        setBarWeight(mIncomeBarFirstItem, saving);
        setBarWeight(mIncomeBarSecondItem, 100 - saving);

        setBarWeight(mInflationBarFirstItem, inflation);
        setBarWeight(mInflationBarSecondItem, 100 - inflation);
    }

    @OnClick(R.id.secondGuideImageView)
    public void removeSecondImage(){
        presenter.showContent();
    }

    @OnClick(R.id.firstGuideImageView)
    public void removeFirstImage(){
        presenter.showSecondGuideImage();
    }

    // Picks the guide image variants matching the current screen size
    private void updateGuideImages(){
        // The buckets are: below 1.9 small, 1.9 up to 2.03 medium, 2.03 up to 2.1 large, and 2.1
        // or more extra large. Example: 2.0 picks the medium images, and 2.05 picks the large
        // ones.
        double screenSize = DisplayUtils.getScreenSize(this);

        if(screenSize < 1.9){
            firstImage.setBackground(getResources().getDrawable(R.drawable.pension_saving_detail_guide_image_first_s));
            secondImage.setBackground(getResources().getDrawable(R.drawable.pension_saving_detail_guide_image_second_s));
        }else if(1.9<=screenSize && screenSize < 2.03){
            firstImage.setBackground(getResources().getDrawable(R.drawable.pension_saving_detail_guide_image_first_m));
            secondImage.setBackground(getResources().getDrawable(R.drawable.pension_saving_detail_guide_image_second_m));
        }else if(2.03<=screenSize && screenSize < 2.1){
            firstImage.setBackground(getResources().getDrawable(R.drawable.pension_saving_detail_guide_image_first_l));
            secondImage.setBackground(getResources().getDrawable(R.drawable.pension_saving_detail_guide_image_second_l));
        }else if(2.1<=screenSize){
            firstImage.setBackground(getResources().getDrawable(R.drawable.pension_saving_detail_guide_image_first_xl));
            secondImage.setBackground(getResources().getDrawable(R.drawable.pension_saving_detail_guide_image_second_xl));
        }
    }
}
