/*
 * Connects a FundDistributionActivity to its inflated layout in the ButterKnife binding style. The
 * constructor looks up each required view under the given root by resource ID, casts it where a
 * class is named, and stores it straight into the activity's fields. It also wires one click
 * listener that forwards to the activity's infoPopUpButtonClicked. unbind reverses this by setting
 * every assigned field to null and removing that listener, so the activity stops referencing the
 * views. Each binding is constructed once and unbound once, and a second unbind throws.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.funddistribution;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class FundDistributionActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set in the constructor and cleared by unbind, which treats
   * null here as the sign that bindings are already gone.
   */
  private FundDistributionActivity activity;

  /**
   * Kept only so unbind can remove the click listener, because this view is never stored on the
   * activity.
   */
  private View infoPopUpButton;

  /**
   * The view argument is the root that every lookup searches, so each ID below must exist under
   * it. The activity parameter is final because the anonymous listener captures it.
   */
  public FundDistributionActivity_ViewBinding(final FundDistributionActivity activity, View view) {
    this.activity = activity;

    // Utils.findRequiredViewAsType throws IllegalStateException when the ID is absent or the view
    // is not of the expected class, and the quoted text names the field in that message. Because
    // the constructor stops at the first failure, the fields assigned before it stay set on the
    // activity.
    activity.mToolbar = Utils.findRequiredViewAsType(view, R.id.toolbar_blue_back, "field 'mToolbar'", Toolbar.class);
    activity.mBackButton = Utils.findRequiredViewAsType(view, R.id.white_close_button, "field 'mBackButton'", AppCompatImageButton.class);
    activity.mToolbarTitle = Utils.findRequiredViewAsType(view, R.id.toolbar_title, "field 'mToolbarTitle'", ADSTextView.class);
    activity.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view_fund_distribution_funds, "field 'mRecyclerView'", RecyclerView.class);
    activity.mRecyclerViewFundTotalSaving = Utils.findRequiredViewAsType(view, R.id.recycler_view_fund_distribution_total_saving, "field 'mRecyclerViewFundTotalSaving'", RecyclerView.class);
    activity.mGradientView = Utils.findRequiredViewAsType(view, R.id.relative_layout_fund_distribution_gradient_holder, "field 'mGradientView'", RelativeLayout.class);
    activity.mButtonChangeFundDistribution = Utils.findRequiredViewAsType(view, R.id.button_fund_distribution_change_fund, "field 'mButtonChangeFundDistribution'", ADSButton.class);
    activity.mEditButtonsHolder = Utils.findRequiredViewAsType(view, R.id.linear_layout_fund_distribution_edit_buttons_holder, "field 'mEditButtonsHolder'", LinearLayout.class);
    activity.mButtonCancel = Utils.findRequiredViewAsType(view, R.id.button_fund_distribution_cancel, "field 'mButtonCancel'", ADSButton.class);
    activity.mButtonApply = Utils.findRequiredViewAsType(view, R.id.button_fund_distribution_apply, "field 'mButtonApply'", ADSButton.class);
    activity.mFundBottomView = Utils.findRequiredViewAsType(view, R.id.fund_bottom_view, "field 'mFundBottomView'", LinearLayout.class);
    activity.mRelativeLayoutButtonsHolder = Utils.findRequiredViewAsType(view, R.id.relative_layout_fund_distribution_button_holder, "field 'mRelativeLayoutButtonsHolder'", RelativeLayout.class);
    // These three use findRequiredView with no target class, so no cast is checked. They still
    // throw if the ID is missing.
    activity.mStartRiskTestView = Utils.findRequiredView(view, R.id.start_test_view, "field 'mStartRiskTestView'");
    activity.mRiskProfileView = Utils.findRequiredView(view, R.id.risk_profile_view, "field 'mRiskProfileView'");
    activity.mRiskProgressView = Utils.findRequiredView(view, R.id.risk_progress_view, "field 'mRiskProgressView'");
    activity.mTextViewRiskType = Utils.findRequiredViewAsType(view, R.id.text_view_fund_distribution_risk_type, "field 'mTextViewRiskType'", ADSTextView.class);
    activity.mRiskBarFirstItem = Utils.findRequiredViewAsType(view, R.id.linear_layout_risk_profile_bar_first_item, "field 'mRiskBarFirstItem'", LinearLayout.class);
    activity.mRiskBarSecondItem = Utils.findRequiredViewAsType(view, R.id.linear_layout_risk_profile_bar_second_item, "field 'mRiskBarSecondItem'", LinearLayout.class);
    activity.mRiskBarLastItem = Utils.findRequiredViewAsType(view, R.id.risk_profile_bar_last_item, "field 'mRiskBarLastItem'", LinearLayout.class);
    activity.mRiskBarBefasItem = Utils.findRequiredViewAsType(view, R.id.risk_profile_bar_befas_item, "field 'mRiskBarBefasItem'", LinearLayout.class);
    activity.mTextViewTotalPercentage = Utils.findRequiredViewAsType(view, R.id.text_view_fund_distribution_total_percentage, "field 'mTextViewTotalPercentage'", ADSTextView.class);
    activity.mRiskBarThirdItem = Utils.findRequiredViewAsType(view, R.id.risk_profile_bar_third_item, "field 'mRiskBarThirdItem'", LinearLayout.class);
    activity.mButtonBalancedProfile = Utils.findRequiredViewAsType(view, R.id.button_fund_distribution_balanced_profile, "field 'mButtonBalancedProfile'", ADSButton.class);
    activity.mRiskText = Utils.findRequiredViewAsType(view, R.id.text_view_fund_distribution_risk_test, "field 'mRiskText'", ADSTextView.class);
    activity.mButtonStartRiskTest = Utils.findRequiredViewAsType(view, R.id.button_start_test_fund_distribution_start_test, "field 'mButtonStartRiskTest'", ADSButton.class);
    activity.mTextViewRepeatTest = Utils.findRequiredViewAsType(view, R.id.text_view_fund_distribution_repeat_risk_test, "field 'mTextViewRepeatTest'", ADSTextView.class);
    activity.mTextViewSecondText = Utils.findRequiredViewAsType(view, R.id.second_text_fund_distribution_start_test, "field 'mTextViewSecondText'", ADSTextView.class);
    activity.mTextViewFirstText = Utils.findRequiredViewAsType(view, R.id.first_text_fund_distribution_start_test, "field 'mTextViewFirstText'", ADSTextView.class);
    activity.mTextViewDiscoverFonPro = Utils.findRequiredViewAsType(view, R.id.text_view_fund_distribution_discover_fon_pro, "field 'mTextViewDiscoverFonPro'", ADSTextView.class);
    activity.mButtonDiscoverFromFirstTest = Utils.findRequiredViewAsType(view, R.id.button_discover_fund_distribution_start_test, "field 'mButtonDiscoverFromFirstTest'", ADSButton.class);
    activity.mNestedScrollView = Utils.findRequiredViewAsType(view, R.id.nested_scroll_view_fund_distribution, "field 'mNestedScrollView'", NestedScrollView.class);
    activity.mBottomButtonsHolder = Utils.findRequiredViewAsType(view, R.id.relative_layout_fund_distribution_bottom_views_holder, "field 'mBottomButtonsHolder'", LinearLayout.class);
    activity.fundDistributionCoordinatorLayout = Utils.findRequiredViewAsType(view, R.id.coordinator_layout_fund_distribution, "field 'fundDistributionCoordinatorLayout'", CoordinatorLayout.class);
    activity.fundDistributionStartTestImage = Utils.findRequiredViewAsType(view, R.id.image_view_fund_distirbution_start_test, "field 'fundDistributionStartTestImage'", ADSImageView.class);
    activity.fundDistributionEndTestImage = Utils.findRequiredViewAsType(view, R.id.image_view_fund_distribution_end_test, "field 'fundDistributionEndTestImage'", ADSImageView.class);
    activity.mExpandListButton = Utils.findRequiredViewAsType(view, R.id.text_view_fund_distribution_expand_list, "field 'mExpandListButton'", ADSTextView.class);
    activity.mCollapseListButton = Utils.findRequiredViewAsType(view, R.id.text_view_fund_distribution_collapse_list, "field 'mCollapseListButton'", ADSTextView.class);
    activity.mLayoutRecycler = Utils.findRequiredViewAsType(view, R.id.constraint_layout_recycler_view, "field 'mLayoutRecycler'", LinearLayoutCompat.class);
    activity.mRootLayout = Utils.findRequiredViewAsType(view, R.id.root_layout_fund_distribution, "field 'mRootLayout'", RelativeLayout.class);
    activity.mFundDescriptionText = Utils.findRequiredViewAsType(view, R.id.text_view_fund_distribution_description, "field 'mFundDescriptionText'", ADSTextView.class);
    activity.mLayoutToGo = Utils.findRequiredViewAsType(view, R.id.layout_to_go, "field 'mLayoutToGo'", FrameLayout.class);
    activity.mFundBarTitle = Utils.findRequiredViewAsType(view, R.id.text_view_fund_bar_title, "field 'mFundBarTitle'", ADSTextView.class);
    // This description names a method rather than a field because the view is bound only for its
    // click. The view goes into this binding's own field, not onto the activity.
    infoPopUpButton = Utils.findRequiredView(view, R.id.image_view_fund_distribution_info_pop_up, "method 'infoPopUpButtonClicked'");
    // DebouncingOnClickListener drops taps that arrive in quick succession, so a double tap
    // reaches infoPopUpButtonClicked once.
    infoPopUpButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls through the captured constructor parameter, not this.activity, so the call does
        // not depend on the field that unbind sets to null.
        activity.infoPopUpButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the views are, which makes any later
    // unbind fail at the check below.
    FundDistributionActivity activity = this.activity;
    // Null means unbind already ran, and a second call is rejected with an exception rather than
    // ignored.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    // Each field assigned in the constructor is set back to null here in the same order, so the
    // activity keeps no view references after teardown. A field added to the constructor needs a
    // matching line here.
    activity.mToolbar = null;
    activity.mBackButton = null;
    activity.mToolbarTitle = null;
    activity.mRecyclerView = null;
    activity.mRecyclerViewFundTotalSaving = null;
    activity.mGradientView = null;
    activity.mButtonChangeFundDistribution = null;
    activity.mEditButtonsHolder = null;
    activity.mButtonCancel = null;
    activity.mButtonApply = null;
    activity.mFundBottomView = null;
    activity.mRelativeLayoutButtonsHolder = null;
    activity.mStartRiskTestView = null;
    activity.mRiskProfileView = null;
    activity.mRiskProgressView = null;
    activity.mTextViewRiskType = null;
    activity.mRiskBarFirstItem = null;
    activity.mRiskBarSecondItem = null;
    activity.mRiskBarLastItem = null;
    activity.mRiskBarBefasItem = null;
    activity.mTextViewTotalPercentage = null;
    activity.mRiskBarThirdItem = null;
    activity.mButtonBalancedProfile = null;
    activity.mRiskText = null;
    activity.mButtonStartRiskTest = null;
    activity.mTextViewRepeatTest = null;
    activity.mTextViewSecondText = null;
    activity.mTextViewFirstText = null;
    activity.mTextViewDiscoverFonPro = null;
    activity.mButtonDiscoverFromFirstTest = null;
    activity.mNestedScrollView = null;
    activity.mBottomButtonsHolder = null;
    activity.fundDistributionCoordinatorLayout = null;
    activity.fundDistributionStartTestImage = null;
    activity.fundDistributionEndTestImage = null;
    activity.mExpandListButton = null;
    activity.mCollapseListButton = null;
    activity.mLayoutRecycler = null;
    activity.mRootLayout = null;
    activity.mFundDescriptionText = null;
    activity.mLayoutToGo = null;
    activity.mFundBarTitle = null;

    // The listener must be removed because its anonymous class holds the activity. Left in place,
    // it would keep the activity reachable through the view.
    infoPopUpButton.setOnClickListener(null);
    infoPopUpButton = null;
  }
}
