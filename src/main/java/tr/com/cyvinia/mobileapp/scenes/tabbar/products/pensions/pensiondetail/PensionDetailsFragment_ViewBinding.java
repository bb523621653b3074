/*
 * Binds the views of a PensionDetailsFragment layout to the fragment's fields and wires click
 * handlers to its methods using ButterKnife's helpers. The constructor looks up each required view
 * in the source view, stores it on the fragment, and for clickable views attaches a debouncing
 * listener that calls the matching fragment method. It keeps each clickable view in a private
 * field. unbind, which may run only once, later nulls every fragment field and detaches those
 * listeners. Every view here is required, so a layout lacking any of these IDs or holding the
 * wrong widget type fails at construction.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensiondetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.appbar.AppBarLayout;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class PensionDetailsFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment, and the flag for whether unbind has already run: non-null means still
   * bound, null means cleared.
   */
  private PensionDetailsFragment target;

  /**
   * This field and the nine below hold the views that received a click listener, so unbind can
   * remove the listener. Each listener captures the fragment, so a view left with its listener
   * keeps the fragment reachable.
   */
  private View pensionSavingDetailView;

  private View governmentContributionBannerView;

  private View witholdTermsView;

  private View moneyTransferView;

  private View changeContributionView;

  private View infoGovernmentView;

  private View refreshLeaveTodayView;

  private View infoCompanyView;

  private View infoMeView;

  private View layoutLeaveTodayView;

  /**
   * All lookups happen here in one pass. If any lookup throws, the fields and listeners set before
   * it stay on the fragment. No binding object is returned in that case, so nothing can unbind
   * them.
   */
  public PensionDetailsFragment_ViewBinding(final PensionDetailsFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener, so the same lookup serves
    // both.
    View view;
    // findRequiredViewAsType throws IllegalStateException when the ID is absent from source or the
    // view is not of the given class. The quoted description only feeds that error message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.pension_detail_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.pensionChart = Utils.findRequiredViewAsType(source, R.id.contract_detail_piechart, "field 'pensionChart'", PieChart.class);
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.pension_detail_toolbar, "field 'mActionBar'", Toolbar.class);
    target.mTextViewGroupPlanValue = Utils.findRequiredViewAsType(source, R.id.text_view_group_plan_value, "field 'mTextViewGroupPlanValue'", ADSTextView.class);
    target.mTextViewPensionStartValue = Utils.findRequiredViewAsType(source, R.id.text_view_pension_start_date_value, "field 'mTextViewPensionStartValue'", ADSTextView.class);
    target.mTextViewRetirementDateValue = Utils.findRequiredViewAsType(source, R.id.text_view_retirement_date_value, "field 'mTextViewRetirementDateValue'", ADSTextView.class);
    target.mTextViewTotalSavingsValue = Utils.findRequiredViewAsType(source, R.id.text_view_total_savings_value, "field 'mTextViewTotalSavingsValue'", ADSTextView.class);
    target.mTextViewContributionValue = Utils.findRequiredViewAsType(source, R.id.text_view_contribution_value, "field 'mTextViewContributionValue'", ADSTextView.class);
    target.mContractPlanName = Utils.findRequiredViewAsType(source, R.id.text_view_contract_plan_name, "field 'mContractPlanName'", ADSTextView.class);
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'mContentLayout'", RelativeLayout.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mBackButton = Utils.findRequiredViewAsType(source, R.id.pension_back_button, "field 'mBackButton'", AppCompatImageButton.class);
    target.mMenuIconHolder = Utils.findRequiredViewAsType(source, R.id.menu_icon_holder, "field 'mMenuIconHolder'", LinearLayout.class);
    target.mChartHolder = Utils.findRequiredViewAsType(source, R.id.chart_holder, "field 'mChartHolder'", LinearLayout.class);
    target.mButtonFundDistribution = Utils.findRequiredViewAsType(source, R.id.button_fund_distribution, "field 'mButtonFundDistribution'", ADSButton.class);
    // The view is fetched untyped first because it is needed twice: once as a typed field and once
    // as the click target. The description names both so a failure message points at either use.
    view = Utils.findRequiredView(source, R.id.button_pension_saving_detail, "field 'mButtonPensionSavingDetail' and method 'onPensionSavingDetailClicked'");
    // castView performs the type check that findRequiredViewAsType does for field-only bindings,
    // throwing if the view is not an ADSButton.
    target.mButtonPensionSavingDetail = Utils.castView(view, R.id.button_pension_saving_detail, "field 'mButtonPensionSavingDetail'", ADSButton.class);
    pensionSavingDetailView = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances and
    // re-enables it by posting to the main thread. A second tap on this or any other debounced
    // view before that post runs is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPensionSavingDetailClicked();
      }
    });
    target.maxSizedTextView = Utils.findRequiredViewAsType(source, R.id.text_view_auto_fit_value, "field 'maxSizedTextView'", ADSTextView.class);
    target.amountsNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view_pension_details, "field 'amountsNestedScrollView'", NestedScrollView.class);
    target.governmentContributionBannerText = Utils.findRequiredViewAsType(source, R.id.text_view_government_contribution_max, "field 'governmentContributionBannerText'", ADSTextView.class);
    target.contributionText = Utils.findRequiredViewAsType(source, R.id.text_view_pension_detail_contribution, "field 'contributionText'", ADSTextView.class);
    // This banner is stored as a plain View with no cast, so any widget type under this ID is
    // accepted.
    view = Utils.findRequiredView(source, R.id.layout_government_contibution_max, "field 'governmentContributionBanner' and method 'onGovernmentContributionBannerClicked'");
    target.governmentContributionBanner = view;
    governmentContributionBannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGovernmentContributionBannerClicked();
      }
    });
    // The same find, cast, store and listen steps repeat for the withheld-terms layout and the
    // buttons below. Only the ID, target type and fragment method change.
    view = Utils.findRequiredView(source, R.id.layout_withold_terms, "field 'witholdTermsLayout' and method 'onWitholdTermsClicked'");
    target.witholdTermsLayout = Utils.castView(view, R.id.layout_withold_terms, "field 'witholdTermsLayout'", ConstraintLayout.class);
    witholdTermsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWitholdTermsClicked();
      }
    });
    // A tap calls depositMoneyTransferTabbed, subject to the same shared debounce.
    view = Utils.findRequiredView(source, R.id.btn_deposit_money_transfer, "field 'moneyTransferButton' and method 'depositMoneyTransferTabbed'");
    target.moneyTransferButton = Utils.castView(view, R.id.btn_deposit_money_transfer, "field 'moneyTransferButton'", ADSButton.class);
    moneyTransferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.depositMoneyTransferTabbed();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_change_contribution_amount, "field 'changeContributionButton' and method 'changeContributionAmountTabbed'");
    target.changeContributionButton = Utils.castView(view, R.id.btn_change_contribution_amount, "field 'changeContributionButton'", ADSButton.class);
    changeContributionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeContributionAmountTabbed();
      }
    });
    target.witholdTermsBannerText = Utils.findRequiredViewAsType(source, R.id.text_view_withold_terms_banner, "field 'witholdTermsBannerText'", AppCompatTextView.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.layout_coordinator, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.investedAmountText = Utils.findRequiredViewAsType(source, R.id.pension_detail_invested_amount_textview, "field 'investedAmountText'", ADSTextView.class);
    target.investedAmountView = Utils.findRequiredViewAsType(source, R.id.pension_detail_invested_amount_card_view, "field 'investedAmountView'", CardView.class);
    target.arrowImageView = Utils.findRequiredViewAsType(source, R.id.image_section_arrow, "field 'arrowImageView'", ADSImageView.class);
    target.textLeaveTodayMeDepositTitle = Utils.findRequiredViewAsType(source, R.id.text_leave_today_me_deposit_title, "field 'textLeaveTodayMeDepositTitle'", ADSTextView.class);
    target.textLeaveTodayGovernmentTitle = Utils.findRequiredViewAsType(source, R.id.text_leave_today_government_title, "field 'textLeaveTodayGovernmentTitle'", ADSTextView.class);
    target.textLeaveTodayCompanyTitle = Utils.findRequiredViewAsType(source, R.id.text_leave_today_company_title, "field 'textLeaveTodayCompanyTitle'", ADSTextView.class);
    target.textLeaveTodayStoppage = Utils.findRequiredViewAsType(source, R.id.text_leave_today_stoppage, "field 'textLeaveTodayStoppage'", ADSTextView.class);
    // The government info icon is both a fragment field and a click target. Its company and
    // personal counterparts further down are click targets only.
    view = Utils.findRequiredView(source, R.id.image_view_info_government, "field 'imageViewInfoGovernment' and method 'infoGovernmentPopup'");
    target.imageViewInfoGovernment = Utils.castView(view, R.id.image_view_info_government, "field 'imageViewInfoGovernment'", ADSImageView.class);
    infoGovernmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.infoGovernmentPopup();
      }
    });
    target.textPensionLeavingMePrice = Utils.findRequiredViewAsType(source, R.id.text_leave_today_me_deposit_price, "field 'textPensionLeavingMePrice'", ADSTextView.class);
    target.textPensionLeavingGovermentPrice = Utils.findRequiredViewAsType(source, R.id.text_leave_today_government_price, "field 'textPensionLeavingGovermentPrice'", ADSTextView.class);
    target.textPensionLeavingCompanyPrice = Utils.findRequiredViewAsType(source, R.id.text_leave_today_company_price, "field 'textPensionLeavingCompanyPrice'", ADSTextView.class);
    target.textPensionLeavingGovernmentRatio = Utils.findRequiredViewAsType(source, R.id.text_leave_today_ratio_price, "field 'textPensionLeavingGovernmentRatio'", ADSTextView.class);
    target.textViewMoneyLeaveToday = Utils.findRequiredViewAsType(source, R.id.text_view_money_value, "field 'textViewMoneyLeaveToday'", ADSTextView.class);
    target.loadingLeaveToday = Utils.findRequiredViewAsType(source, R.id.loading_leave_today, "field 'loadingLeaveToday'", LottieAnimationView.class);
    // The refresh icon is cast to ImageView and calls clickRefreshButton when tapped.
    view = Utils.findRequiredView(source, R.id.refresh_leave_today, "field 'refreshLeaveToday' and method 'clickRefreshButton'");
    target.refreshLeaveToday = Utils.castView(view, R.id.refresh_leave_today, "field 'refreshLeaveToday'", ImageView.class);
    refreshLeaveTodayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRefreshButton();
      }
    });
    // The remaining field-only bindings cover the leave-today container, the FAQ frame, the
    // shimmer placeholders and each leave-today row. Each is required in the same way as the views
    // above.
    target.linearLayoutLeaveTodayItems = Utils.findRequiredViewAsType(source, R.id.linear_layout_leave_today_items, "field 'linearLayoutLeaveTodayItems'", LinearLayout.class);
    target.frameContainer = Utils.findRequiredViewAsType(source, R.id.framelayout_faq_container, "field 'frameContainer'", RelativeLayout.class);
    target.shimmerPriceMe = Utils.findRequiredViewAsType(source, R.id.shimmer_price_me, "field 'shimmerPriceMe'", ShimmerFrameLayout.class);
    target.shimmerPriceGovernment = Utils.findRequiredViewAsType(source, R.id.shimmer_price_government, "field 'shimmerPriceGovernment'", ShimmerFrameLayout.class);
    target.shimmerPriceRatio = Utils.findRequiredViewAsType(source, R.id.shimmer_price_ratio, "field 'shimmerPriceRatio'", ShimmerFrameLayout.class);
    target.shimmerStoppage = Utils.findRequiredViewAsType(source, R.id.shimmer_stoppage, "field 'shimmerStoppage'", ShimmerFrameLayout.class);
    target.shimmerCompany = Utils.findRequiredViewAsType(source, R.id.shimmer_price_company, "field 'shimmerCompany'", ShimmerFrameLayout.class);
    target.layoutLeaveCompany = Utils.findRequiredViewAsType(source, R.id.layout_leave_company, "field 'layoutLeaveCompany'", RelativeLayout.class);
    target.layoutLeavePriceMe = Utils.findRequiredViewAsType(source, R.id.layout_leave_price_me, "field 'layoutLeavePriceMe'", RelativeLayout.class);
    target.layoutLeavePriceGovernment = Utils.findRequiredViewAsType(source, R.id.layout_leave_price_government, "field 'layoutLeavePriceGovernment'", RelativeLayout.class);
    target.layoutLeaveRatio = Utils.findRequiredViewAsType(source, R.id.layout_leave_ratio, "field 'layoutLeaveRatio'", RelativeLayout.class);
    target.layoutLeaveStoppage = Utils.findRequiredViewAsType(source, R.id.layout_leave_stoppage, "field 'layoutLeaveStoppage'", RelativeLayout.class);
    // This binding has no fragment field, only a listener. The view is still kept locally because
    // it is the sole reference unbind can use to detach it.
    view = Utils.findRequiredView(source, R.id.image_view_info_company, "method 'infoCompanyPopup'");
    infoCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.infoCompanyPopup();
      }
    });
    // Listener-only binding for the personal info icon, kept for unbind like the one above.
    view = Utils.findRequiredView(source, R.id.image_view_info_me, "method 'infoLeaving'");
    infoMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.infoLeaving();
      }
    });
    // The leave-today header as a whole is clickable. Its listener is the last one attached, and
    // it is released last in unbind.
    view = Utils.findRequiredView(source, R.id.layout_leave_today, "method 'clickLayoutLeaveHeader'");
    layoutLeaveTodayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLayoutLeaveHeader();
      }
    });
  }

  /**
   * Clears everything the constructor set. Field nulling comes first, listener removal second;
   * neither step reads the other's results.
   */
  @Override
  public void unbind() {
    PensionDetailsFragment target = this.target;
    // A second call throws here, because the first call nulled the target field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy lets the fields below be cleared after the binding's own reference is
    // dropped.
    this.target = null;

    // Nulling these fields lets the fragment outlive its view hierarchy without holding on to it.
    target.mRecyclerView = null;
    target.pensionChart = null;
    target.mActionBar = null;
    target.mTextViewGroupPlanValue = null;
    target.mTextViewPensionStartValue = null;
    target.mTextViewRetirementDateValue = null;
    target.mTextViewTotalSavingsValue = null;
    target.mTextViewContributionValue = null;
    target.mContractPlanName = null;
    target.mContentLayout = null;
    target.mAppBarLayout = null;
    target.mBackButton = null;
    target.mMenuIconHolder = null;
    target.mChartHolder = null;
    target.mButtonFundDistribution = null;
    target.mButtonPensionSavingDetail = null;
    target.maxSizedTextView = null;
    target.amountsNestedScrollView = null;
    target.governmentContributionBannerText = null;
    target.contributionText = null;
    target.governmentContributionBanner = null;
    target.witholdTermsLayout = null;
    target.moneyTransferButton = null;
    target.changeContributionButton = null;
    target.witholdTermsBannerText = null;
    target.coordinatorLayout = null;
    target.investedAmountText = null;
    target.investedAmountView = null;
    target.arrowImageView = null;
    target.textLeaveTodayMeDepositTitle = null;
    target.textLeaveTodayGovernmentTitle = null;
    target.textLeaveTodayCompanyTitle = null;
    target.textLeaveTodayStoppage = null;
    target.imageViewInfoGovernment = null;
    target.textPensionLeavingMePrice = null;
    target.textPensionLeavingGovermentPrice = null;
    target.textPensionLeavingCompanyPrice = null;
    target.textPensionLeavingGovernmentRatio = null;
    target.textViewMoneyLeaveToday = null;
    target.loadingLeaveToday = null;
    target.refreshLeaveToday = null;
    target.linearLayoutLeaveTodayItems = null;
    target.frameContainer = null;
    target.shimmerPriceMe = null;
    target.shimmerPriceGovernment = null;
    target.shimmerPriceRatio = null;
    target.shimmerStoppage = null;
    target.shimmerCompany = null;
    target.layoutLeaveCompany = null;
    target.layoutLeavePriceMe = null;
    target.layoutLeavePriceGovernment = null;
    target.layoutLeaveRatio = null;
    target.layoutLeaveStoppage = null;

    // Each listener is an anonymous class that captured the fragment through the constructor
    // parameter. Nulling this.target alone does not release the fragment; detaching the listener
    // does.
    pensionSavingDetailView.setOnClickListener(null);
    pensionSavingDetailView = null;
    governmentContributionBannerView.setOnClickListener(null);
    governmentContributionBannerView = null;
    witholdTermsView.setOnClickListener(null);
    witholdTermsView = null;
    moneyTransferView.setOnClickListener(null);
    moneyTransferView = null;
    changeContributionView.setOnClickListener(null);
    changeContributionView = null;
    infoGovernmentView.setOnClickListener(null);
    infoGovernmentView = null;
    refreshLeaveTodayView.setOnClickListener(null);
    refreshLeaveTodayView = null;
    infoCompanyView.setOnClickListener(null);
    infoCompanyView = null;
    infoMeView.setOnClickListener(null);
    infoMeView = null;
    // The last of the ten listener views to be released, matching the last listener attached.
    layoutLeaveTodayView.setOnClickListener(null);
    layoutLeaveTodayView = null;
  }
}
