/*
 * Binds the views of a FundPerformancesFragment's layout to the fragment's fields and clears them
 * again. The constructor looks up each view by resource id inside the given root view and assigns
 * it to the matching field. unbind nulls those same fields and drops the target, so it can succeed
 * only once per binding object. Both methods must cover the same set of fields, or a newly added
 * view would either stay unbound or keep its reference after unbind.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.fundperformances;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class FundPerformancesFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the binding as already cleared.
   */
  private FundPerformancesFragment target;

  /**
   * source is the root view the ids are searched in, so it must already be inflated with the
   * fragment's layout when this runs.
   */
  public FundPerformancesFragment_ViewBinding(FundPerformancesFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the found view is not of
    // the given class. The quoted field name appears in that error message. A layout lacking any
    // one of these ids therefore fails the whole binding at construction, and no partial binding
    // is left behind.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_fund_performances, "field 'mRecyclerView'", RecyclerView.class);
    target.mPeriodHolder = Utils.findRequiredViewAsType(source, R.id.relative_layout_fund_performance_period_holder, "field 'mPeriodHolder'", RelativeLayout.class);
    target.mDateRangeHolder = Utils.findRequiredViewAsType(source, R.id.relative_layout_fund_performances_date_range_holder, "field 'mDateRangeHolder'", RelativeLayout.class);
    target.mPeriodsView = Utils.findRequiredViewAsType(source, R.id.linear_layout_fund_performances_periods, "field 'mPeriodsView'", LinearLayout.class);
    target.mDateRangeView = Utils.findRequiredViewAsType(source, R.id.linear_layout_fund_performances_date_ranges, "field 'mDateRangeView'", LinearLayout.class);
    target.mImageViewPeriodRadio = Utils.findRequiredViewAsType(source, R.id.image_view_fund_performances_period_radio, "field 'mImageViewPeriodRadio'", ADSImageView.class);
    target.mImageViewDateRadio = Utils.findRequiredViewAsType(source, R.id.image_view_fund_performances_date_radio, "field 'mImageViewDateRadio'", ADSImageView.class);
    // The only view bound as a plain View, so no type check is applied to it and any view class
    // with this id is accepted.
    target.mViewDateDivider = Utils.findRequiredView(source, R.id.view_fund_performances_date_divider, "field 'mViewDateDivider'");
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view_fund_performances, "field 'mNestedScrollView'", NestedScrollView.class);
    target.mTextViewStartDate = Utils.findRequiredViewAsType(source, R.id.text_view_fund_performances_start_date, "field 'mTextViewStartDate'", ADSTextView.class);
    target.mTextViewEndDate = Utils.findRequiredViewAsType(source, R.id.text_view_fund_performances_end_date, "field 'mTextViewEndDate'", ADSTextView.class);
    target.mStartDateHolder = Utils.findRequiredViewAsType(source, R.id.relative_layout_start_date_holder, "field 'mStartDateHolder'", RelativeLayout.class);
    target.mEndDateHolder = Utils.findRequiredViewAsType(source, R.id.relative_layout_end_date_holder, "field 'mEndDateHolder'", RelativeLayout.class);
    // The filter button is bound as an ADSButton, so the layout must declare that exact class or
    // one derived from it.
    target.mButtonFilter = Utils.findRequiredViewAsType(source, R.id.button_fund_performances_filter, "field 'mButtonFilter'", ADSButton.class);
    target.mTextViewLastOneYear = Utils.findRequiredViewAsType(source, R.id.text_view_fund_performances_last_one_year, "field 'mTextViewLastOneYear'", ADSTextView.class);
    target.mTextViewLastFiveYear = Utils.findRequiredViewAsType(source, R.id.text_view_fund_performances_last_five_year, "field 'mTextViewLastFiveYear'", ADSTextView.class);
    target.mTextViewLastTenYear = Utils.findRequiredViewAsType(source, R.id.text_view_fund_performances_last_ten_year, "field 'mTextViewLastTenYear'", ADSTextView.class);
    target.mTextViewFundSetUp = Utils.findRequiredViewAsType(source, R.id.text_view_fund_performances_fund_set_up, "field 'mTextViewFundSetUp'", ADSTextView.class);
    target.mTextViewSinceFirstMonth = Utils.findRequiredViewAsType(source, R.id.text_view_fund_performances_since_first_month, "field 'mTextViewSinceFirstMonth'", ADSTextView.class);
    // The toolbar title, toolbar and back button are looked up in the same source as the rest, so
    // the fragment's layout must contain these ids too.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", ADSTextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_blue_back, "field 'mToolbar'", Toolbar.class);
    target.mBackButton = Utils.findRequiredViewAsType(source, R.id.white_back_button, "field 'mBackButton'", AppCompatImageButton.class);
    target.mTextViewPeriodTitle = Utils.findRequiredViewAsType(source, R.id.text_view_fund_performances_period_title, "field 'mTextViewPeriodTitle'", ADSTextView.class);
  }

  @Override
  public void unbind() {
    // Copies the target into a local variable before clearing the field, so the nulling below
    // still reaches the fragment.
    FundPerformancesFragment target = this.target;
    // A second unbind throws IllegalStateException instead of silently doing nothing, which
    // exposes double unbinding during teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the view hierarchy be garbage-collected even while the
    // fragment object itself stays alive.
    target.mRecyclerView = null;
    target.mPeriodHolder = null;
    target.mDateRangeHolder = null;
    target.mPeriodsView = null;
    target.mDateRangeView = null;
    target.mImageViewPeriodRadio = null;
    target.mImageViewDateRadio = null;
    target.mViewDateDivider = null;
    target.mNestedScrollView = null;
    target.mTextViewStartDate = null;
    target.mTextViewEndDate = null;
    target.mStartDateHolder = null;
    target.mEndDateHolder = null;
    target.mButtonFilter = null;
    target.mTextViewLastOneYear = null;
    target.mTextViewLastFiveYear = null;
    target.mTextViewLastTenYear = null;
    target.mTextViewFundSetUp = null;
    target.mTextViewSinceFirstMonth = null;
    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mBackButton = null;
    target.mTextViewPeriodTitle = null;
  }
}
