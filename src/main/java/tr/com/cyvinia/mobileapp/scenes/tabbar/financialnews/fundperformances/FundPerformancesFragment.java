/*
 * Screen listing fund returns, filtered either by a fixed period or by a start and end date range,
 * with the injected presenter holding the filter and loading data. onAttach injects and attaches
 * the presenter, and onViewCreated starts the first load before filling in defaults and click
 * listeners. Clicks push period type, period or dates into the presenter, and only the filter
 * button or a period option asks it to reload. Results come back through the view callbacks:
 * showFundReturns builds the adapter and the other list callbacks update that same adapter. The
 * minDate and maxDate calendars let each date picker bound the other.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.fundperformances;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import app.base.BaseFragment;
import app.enums.PerformancePeriod;
import app.enums.PeriodType;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.adapters.FundPerformanceAdapter;
import tr.com.cyvinia.mobileapp.application.CyviniaApplication;
import tr.com.cyvinia.mobileapp.dialog.CyviniaAlertView;
import tr.com.cyvinia.mobileapp.scenes.main.MainActivity;
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.FundReturnModel;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

/**
 * Serves both as the view the presenter calls back and as the one click listener for every
 * tappable control, dispatched by view id in onClick.
 */
public class FundPerformancesFragment extends BaseFragment
  implements FundPerformancesView, View.OnClickListener {

  private FundPerformanceAdapter adapter;
  /**
   * Lower bound of the end-date picker: one year ago after setupDefaults, then whatever start date
   * is picked.
   */
  private Calendar minDate;
  /**
   * Upper bound of the start-date picker: the moment setupDefaults ran, then whatever end date is
   * picked.
   */
  private Calendar maxDate;
  /**
   * Set by the Dagger injection in onAttach, which precedes every lifecycle callback here that
   * uses it.
   */
  @Inject
  FundPerformancesListener presenter;
  @BindView(R.id.white_back_button)
  AppCompatImageButton mBackButton;
  @BindView(R.id.toolbar_title)
  ADSTextView mToolbarTitle;
  /**
   * Host activity cast in onAttach; onHiddenChanged uses it to hide the activity toolbar.
   */
  MainActivity mainActivity;
  @BindView(R.id.toolbar_blue_back)
  Toolbar mToolbar;

  /**
   * The tag of this holder and of mPeriodHolder holds a Boolean expanded flag. setupListeners
   * seeds both with false, and the toggle methods call equals on the tag, so it must be set before
   * the first click.
   */
  @BindView(R.id.relative_layout_fund_performances_date_range_holder)
  RelativeLayout mDateRangeHolder;
  @BindView(R.id.image_view_fund_performances_date_radio)
  ADSImageView mImageViewDateRadio;
  @BindView(R.id.linear_layout_fund_performances_date_ranges)
  LinearLayout mDateRangeView;
  @BindView(R.id.relative_layout_start_date_holder)
  RelativeLayout mStartDateHolder;
  @BindView(R.id.text_view_fund_performances_start_date)
  ADSTextView mTextViewStartDate;
  @BindView(R.id.relative_layout_end_date_holder)
  RelativeLayout mEndDateHolder;
  @BindView(R.id.text_view_fund_performances_end_date)
  ADSTextView mTextViewEndDate;
  @BindView(R.id.view_fund_performances_date_divider)
  View mViewDateDivider;

  @BindView(R.id.relative_layout_fund_performance_period_holder)
  RelativeLayout mPeriodHolder;
  @BindView(R.id.image_view_fund_performances_period_radio)
  ADSImageView mImageViewPeriodRadio;
  @BindView(R.id.linear_layout_fund_performances_periods)
  LinearLayout mPeriodsView;
  @BindView(R.id.text_view_fund_performances_since_first_month)
  ADSTextView mTextViewSinceFirstMonth;
  @BindView(R.id.text_view_fund_performances_last_one_year)
  ADSTextView mTextViewLastOneYear;
  @BindView(R.id.text_view_fund_performances_last_five_year)
  ADSTextView mTextViewLastFiveYear;
  @BindView(R.id.text_view_fund_performances_last_ten_year)
  ADSTextView mTextViewLastTenYear;
  @BindView(R.id.text_view_fund_performances_fund_set_up)
  ADSTextView mTextViewFundSetUp;
  @BindView(R.id.button_fund_performances_filter)
  ADSButton mButtonFilter;
  @BindView(R.id.scroll_view_fund_performances)
  NestedScrollView mNestedScrollView;
  @BindView(R.id.recycler_view_fund_performances)
  RecyclerView mRecyclerView;
  @BindView(R.id.text_view_fund_performances_period_title)
  ADSTextView mTextViewPeriodTitle;

  public static FundPerformancesFragment newInstance() {
    return new FundPerformancesFragment();
  }

  /**
   * Flips the date section between expanded and collapsed while always making it the active
   * choice. The date radio turns selected on white, and the period section is collapsed, its tag
   * reset and drawn disabled, and the presenter switches to DATE. Clicking an already expanded
   * date section collapses it but keeps DATE selected.
   */
  private void toggleDateRange() {
    if (mDateRangeHolder.getTag().equals(false)) {
      mDateRangeHolder.setTag(true);
      mDateRangeView.setVisibility(View.VISIBLE);
    } else {
      mDateRangeHolder.setTag(false);
      mDateRangeView.setVisibility(View.GONE);
    }
    // Hidden in both branches, and nothing here shows the divider again, so it stays gone once
    // either section is clicked.
    mViewDateDivider.setVisibility(View.GONE);
    mImageViewDateRadio.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_radio_selected));
    mDateRangeHolder.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
    mImageViewDateRadio.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
    mPeriodsView.setVisibility(View.GONE);
    // Resetting the other section's tag means its next click expands it rather than collapsing it.
    mPeriodHolder.setTag(false);
    mPeriodHolder.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.fund_performance_disable_background));
    mImageViewPeriodRadio.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_radio_disabled));
    mImageViewPeriodRadio.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.fund_performance_disable_background));
    presenter.setPeriodType(PeriodType.DATE);
  }

  /**
   * Mirror of toggleDateRange with the roles swapped: it expands or collapses the period options,
   * selects the period radio, collapses and disables the date section, and sets the presenter to
   * PERIOD. As there, no reload happens here.
   */
  private void togglePeriod() {
    if (mPeriodHolder.getTag().equals(false)) {
      mPeriodHolder.setTag(true);
      mPeriodsView.setVisibility(View.VISIBLE);
    } else {
      mPeriodHolder.setTag(false);
      mPeriodsView.setVisibility(View.GONE);
    }
    mViewDateDivider.setVisibility(View.GONE);
    mImageViewPeriodRadio.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_radio_selected));
    mPeriodHolder.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
    mImageViewPeriodRadio.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
    mDateRangeView.setVisibility(View.GONE);
    mDateRangeHolder.setTag(false);
    mDateRangeHolder.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.fund_performance_disable_background));
    mImageViewDateRadio.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_radio_disabled));
    mImageViewDateRadio.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.fund_performance_disable_background));
    presenter.setPeriodType(PeriodType.PERIOD);
  }

  /**
   * The back arrow defers to the activity's own back handling; getActivity must still be attached
   * when it is tapped.
   */
  private void setupToolbar() {
    mBackButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        getActivity().onBackPressed();
      }
    });
    mToolbarTitle.setText(getString(R.string.fund_performances_action_bar_title));
  }

  /**
   * Seeds the picker bounds and the presenter with the default filter: PERIOD with
   * BEGINNING_FROM_YEAR, a start date one year before today and an end date of today. Both dates
   * go to the presenter as day/month/year strings and are shown in their text views. No load is
   * triggered here; the first load in onViewCreated passes its own arguments.
   */
  private void setupDefaults() {
    maxDate = Calendar.getInstance();
    minDate = Calendar.getInstance();
    // Starting minDate one year back keeps the end-date picker from going earlier than the default
    // start date until another start is picked.
    minDate.add(Calendar.YEAR, -1);
    presenter.setPeriodType(PeriodType.PERIOD);
    presenter.setPeriod(PerformancePeriod.BEGINNING_FROM_YEAR);
    mImageViewPeriodRadio.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_radio_selected));
    Calendar yearAgoCalendar = Calendar.getInstance();
    yearAgoCalendar.add(Calendar.YEAR, -1);
    int yearAgoYear = yearAgoCalendar.get(Calendar.YEAR);
    // Calendar.MONTH is zero-based, hence the +1: January gives 0, then 1, then "01" after
    // padding.
    int yearAgoMonth = (yearAgoCalendar.get(Calendar.MONTH)) + 1;
    int yearAgoDay = yearAgoCalendar.get(Calendar.DAY_OF_MONTH);

    String yearAgoMonthStr;
    // Left-pad to two digits: month 3 becomes "03" while 11 stays "11".
    if (yearAgoMonth < 10) yearAgoMonthStr = "0" + String.valueOf(yearAgoMonth);
    else yearAgoMonthStr = String.valueOf(yearAgoMonth);
    String yearAgoDayStr;
    if (yearAgoDay < 10) yearAgoDayStr = "0" + String.valueOf(yearAgoDay);
    else yearAgoDayStr = String.valueOf(yearAgoDay);
    // For example, day 7 and month 3 give "07/03/" followed by last year's number.
    String startDate = yearAgoDayStr + "/" + yearAgoMonthStr + "/" + String.valueOf(yearAgoYear);
    presenter.setStartDate(startDate);
    mTextViewStartDate.setText(yearAgoDayStr + "/" + yearAgoMonthStr + "/" + yearAgoYear);

    // The end date is built from today's calendar fields and sent to the presenter in the same
    // slash-separated form as the start date.
    Calendar todayCalendar = Calendar.getInstance();
    int todayYear = todayCalendar.get(Calendar.YEAR);
    int todayMonth = (todayCalendar.get(Calendar.MONTH)) + 1;
    int todayDay = todayCalendar.get(Calendar.DAY_OF_MONTH);
    if (yearAgoMonth < 10) yearAgoMonthStr = "0" + String.valueOf(todayMonth);
    else yearAgoMonthStr = String.valueOf(todayMonth);
    if (yearAgoDay < 10) yearAgoDayStr = "0" + String.valueOf(todayDay);
    else yearAgoDayStr = String.valueOf(todayDay);
    String endDate = yearAgoDayStr + "/" + yearAgoMonthStr + "/" + String.valueOf(todayYear);
    presenter.setEndDate(endDate);
    mTextViewEndDate.setText(yearAgoDayStr + "/" + yearAgoMonthStr + "/" + todayYear);
  }

  /**
   * Routes every tappable control to onClick, then seeds both holder tags with false, meaning
   * collapsed, which the toggle methods rely on.
   */
  private void setupListeners() {
    mPeriodHolder.setOnClickListener(this);
    mDateRangeHolder.setOnClickListener(this);
    mStartDateHolder.setOnClickListener(this);
    mEndDateHolder.setOnClickListener(this);
    mButtonFilter.setOnClickListener(this);
    mTextViewLastOneYear.setOnClickListener(this);
    mTextViewLastFiveYear.setOnClickListener(this);
    mTextViewLastTenYear.setOnClickListener(this);
    mTextViewFundSetUp.setOnClickListener(this);
    mTextViewSinceFirstMonth.setOnClickListener(this);
    mDateRangeHolder.setTag(false);
    mPeriodHolder.setTag(false);
  }

  /**
   * Opens a spinner-style picker on today's date, capped at maxDate so the start cannot pass the
   * chosen end date, or today before any end is picked. On confirm it shows the date as
   * dd/MM/yyyy, sends it to the presenter and moves minDate to it, which then floors the end-date
   * picker.
   */
  private void showStartDatePicker() {
    Calendar calendar = Calendar.getInstance();

    int year = calendar.get(Calendar.YEAR);
    int month = calendar.get(Calendar.MONTH);
    int day = calendar.get(Calendar.DAY_OF_MONTH);

    DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
      @Override
      public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // DatePicker months are zero-based like Calendar's, so +1 applies only to the text.
        // minDate.set below takes the raw month: picking March gives month 2, the text "03" and a
        // minDate month of 2.
        int monthOfYear = month + 1;
        String monthOfYearStr;
        if (monthOfYear < 10) {
          monthOfYearStr = "0" + String.valueOf(monthOfYear);
        } else {
          monthOfYearStr = String.valueOf(monthOfYear);
        }
        String dayOfMonthStr;
        if (dayOfMonth < 10) {
          dayOfMonthStr = "0" + dayOfMonth;
        } else {
          dayOfMonthStr = String.valueOf(dayOfMonth);
        }
        mTextViewStartDate.setText(dayOfMonthStr + "/" + monthOfYearStr + "/" + year);
        presenter.setStartDate(dayOfMonthStr + "/" + monthOfYearStr + "/" + year);
        // Only the date fields change; minDate keeps its earlier time of day, and that full
        // instant becomes the end picker's minimum.
        minDate.set(year, month, dayOfMonth);
      }
    }, year, month, day);
    // setMaxDate takes epoch milliseconds, which are obtained from the Calendar through its Date.
    datePickerDialog.getDatePicker().setMaxDate(maxDate.getTime().getTime());
    datePickerDialog.getDatePicker().setSpinnersShown(true);
    datePickerDialog.getDatePicker().setCalendarViewShown(false);
    datePickerDialog.show();
  }

  /**
   * Counterpart of the start picker: it is floored at minDate, and its choice updates maxDate, the
   * cap for later start picks. Like the start picker it opens on today, not on the currently
   * chosen end date.
   */
  private void showEndDatePicker() {
    Calendar calendar = Calendar.getInstance();

    int year = calendar.get(Calendar.YEAR);
    int month = calendar.get(Calendar.MONTH);
    int day = calendar.get(Calendar.DAY_OF_MONTH);

    DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
      @Override
      public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        int monthOfYear = month + 1;
        String monthOfYearStr;
        if (monthOfYear < 10) {
          monthOfYearStr = "0" + String.valueOf(monthOfYear);
        } else {
          monthOfYearStr = String.valueOf(monthOfYear);
        }
        String dayOfMonthStr;
        if (dayOfMonth < 10) {
          dayOfMonthStr = "0" + dayOfMonth;
        } else {
          dayOfMonthStr = String.valueOf(dayOfMonth);
        }
        mTextViewEndDate.setText(dayOfMonthStr + "/" + monthOfYearStr + "/" + year);
        presenter.setEndDate(dayOfMonthStr + "/" + monthOfYearStr + "/" + year);
        // Picking an end date before today lowers the start picker's cap to that day.
        maxDate.set(year, month, dayOfMonth);
      }
    }, year, month, day);
    datePickerDialog.getDatePicker().setMinDate(minDate.getTime().getTime());
    datePickerDialog.getDatePicker().setSpinnersShown(true);
    datePickerDialog.getDatePicker().setCalendarViewShown(false);
    datePickerDialog.show();
  }

  /**
   * Shows an error alert whose title comes from transformSecondary with the key general_warning
   * and whose body is the error's message. Confirming calls host.onHostReset. error must be
   * non-null, since getMessage is called on it.
   */
  @Override
  public void showError(ErrorModel error) {
    String warning = CommonValidators.transformSecondary("general_warning");
    showAlert(CyviniaAlertView.AlertType.ERROR, warning, error.getMessage(), new CyviniaAlertView.SingleButtonListener() {
      @Override
      public void onConfirm(View v) {
        host.onHostReset();
      }
    });
  }

  /**
   * adapter is created in showFundReturns. Calling this first throws a NullPointerException. The
   * same holds for refreshFundReturns, showSelectedCount and onFundReturnsLoaded.
   */
  @Override
  public void onFundReturnsChanged(List<FundReturnModel> fundReturns) {
    this.adapter.setFundReturns(fundReturns);
  }

  /**
   * Reveals the scroll container and builds a new adapter over the list, giving it the presenter
   * and the same layout manager the RecyclerView uses. Each call replaces the previous adapter,
   * and the other list callbacks then act on that one.
   */
  @Override
  public void showFundReturns(List<FundReturnModel> fundReturns) {
    mNestedScrollView.setVisibility(View.VISIBLE);
    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
    this.adapter = new FundPerformanceAdapter(getContext(), fundReturns, presenter, layoutManager);
    mRecyclerView.setLayoutManager(layoutManager);
    mRecyclerView.setAdapter(this.adapter);
    // With nested scrolling off, scroll gestures go to the enclosing NestedScrollView rather than
    // to the list.
    mRecyclerView.setNestedScrollingEnabled(false);
  }

  @Override
  public void refreshFundReturns() {
    // Redraws every row from the adapter's current data without replacing the adapter.
    this.adapter.notifyDataSetChanged();
  }

  @Override
  public void showSelectedCount(String count) {
    // The count reaches the adapter as text, with no parsing here.
    this.adapter.setSelectedCount(count);
  }

  /**
   * Same alert and reset behaviour as showError, reached through a separate view callback; error
   * must be non-null.
   */
  @Override
  public void showErrorMessage(ErrorModel error) {
    String warning = CommonValidators.transformSecondary("general_warning");
    showAlert(CyviniaAlertView.AlertType.ERROR, warning, error.getMessage(), new CyviniaAlertView.SingleButtonListener() {
      @Override
      public void onConfirm(View v) {
        host.onHostReset();
      }
    });
  }

  /**
   * Injection must come first, because presenter is null until inject runs and attachView is
   * called on it right after. The casts require the application to be a CyviniaApplication and the
   * host context to be a MainActivity; otherwise they throw ClassCastException.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    DaggerComponent.builder()
      .appComponent(((CyviniaApplication) getActivity().getApplication()).getSdkManager())
      .fundPerformancesModule(new FundPerformancesModule())
      .build()
      .inject(this);
    presenter.attachView(this);
    mainActivity = (MainActivity) context;
  }

  /**
   * Dispatches by view id. The filter button reloads with whatever type, period and dates the
   * presenter already holds. Each period option sets its period and the title text, turns
   * selection off and reloads. The section holders only toggle and the date holders only open
   * pickers, so those changes take effect at the next filter or period tap.
   */
  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.button_fund_performances_filter:
        presenter.loadAllFundReturns();
        presenter.setSelectionActive(false);
        break;
      case R.id.relative_layout_fund_performances_date_range_holder:
        toggleDateRange();
        break;
      case R.id.relative_layout_start_date_holder:
        showStartDatePicker();
        break;
      case R.id.relative_layout_end_date_holder:
        showEndDatePicker();
        break;
      case R.id.relative_layout_fund_performance_period_holder:
        togglePeriod();
        break;
      // This option maps to BEGINNING_FROM_YEAR, the same period setupDefaults selects.
      case R.id.text_view_fund_performances_since_first_month:
        presenter.setPeriod(PerformancePeriod.BEGINNING_FROM_YEAR);
        mTextViewPeriodTitle.setText(getString(R.string.fund_performances_since_first_month));
        presenter.setSelectionActive(false);
        presenter.loadAllFundReturns();
        break;
      case R.id.text_view_fund_performances_last_one_year:
        presenter.setPeriod(PerformancePeriod.LAST_ONE_YEAR);
        presenter.loadAllFundReturns();
        presenter.setSelectionActive(false);
        mTextViewPeriodTitle.setText(getString(R.string.fund_performances_last_one_year));
        break;
      case R.id.text_view_fund_performances_last_five_year:
        presenter.setPeriod(PerformancePeriod.LAST_FIVE_YEARS);
        mTextViewPeriodTitle.setText(getString(R.string.fund_performances_last_5_year));
        presenter.setSelectionActive(false);
        presenter.loadAllFundReturns();
        break;
      case R.id.text_view_fund_performances_last_ten_year:
        presenter.setPeriod(PerformancePeriod.LAST_TEN_YEARS);
        mTextViewPeriodTitle.setText(getString(R.string.fund_performances_last_10_year));
        presenter.setSelectionActive(false);
        presenter.loadAllFundReturns();
        break;
      // The fund set-up option uses PUBLIC_OFFERING_DATE as its period.
      case R.id.text_view_fund_performances_fund_set_up:
        presenter.setPeriod(PerformancePeriod.PUBLIC_OFFERING_DATE);
        mTextViewPeriodTitle.setText(getString(R.string.fund_performances_since_fund_set_up));
        presenter.setSelectionActive(false);
        presenter.loadAllFundReturns();
        break;
      default:
        break;
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  /**
   * Binds the ButterKnife fields before anything touches them, then runs the visible-state setup
   * by hand. Android calls onHiddenChanged only when show or hide changes the state, not on first
   * display. mainActivity is already set, because onAttach runs before onCreateView.
   */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_fund_performances, container, false);
    ButterKnife.bind(this, view);

    FirebaseAnalytics.getInstance(getActivity());
    onHiddenChanged(false);
    return view;
  }

  /**
   * Detaches the presenter before the view is torn down; onViewCreated attaches it again if the
   * view is recreated.
   */
  @Override
  public void onDestroyView() {
    presenter.detachView();
    super.onDestroyView();
  }

  /**
   * On becoming visible, this hides the activity toolbar, since the layout has its own, sets the
   * status bar colour and logs an analytics event. Hiding adds nothing beyond the superclass.
   */
  @Override
  public void onHiddenChanged(boolean hidden) {
    if (!hidden) {
      mainActivity.hideToolbar();
      setStatusBarColor(getActivity(), R.color.colorPrimaryDark);
      trackEvent("Fon_Performansları", "donysz", "rbwr4v", null);
    }
    super.onHiddenChanged(hidden);
  }

  /**
   * The first load passes null dates and the PERIOD and BEGINNING_FROM_YEAR filter explicitly, so
   * it does not depend on setupDefaults having run yet. Listeners are attached last, after
   * setupListeners has seeded the holder tags, so no click can reach the toggle methods before
   * their tags exist.
   */
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    presenter.attachView(this);
    setupToolbar();
    presenter.loadFundReturnsFor(null, null, PeriodType.PERIOD, PerformancePeriod.BEGINNING_FROM_YEAR);
    setupDefaults();
    setupListeners();
    super.onViewCreated(view, savedInstanceState);
  }

  /**
   * Replaces the existing adapter's data with the loaded list; unlike showFundReturns it does not
   * build a new adapter or touch the layout.
   */
  @Override
  public void onFundReturnsLoaded(List<FundReturnModel> fundReturns) {
    this.adapter.setFundReturns(fundReturns);
  }


}
