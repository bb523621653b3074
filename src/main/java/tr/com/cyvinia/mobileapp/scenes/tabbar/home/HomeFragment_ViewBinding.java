/*
 * Connects a HomeFragment to its inflated layout. The constructor looks up each view by ID into
 * the fragment's fields, attaches click listeners that forward to fragment methods, and converts
 * three dimension resources to pixel sizes; unbind reverses the view work. Views that carry a
 * click listener are also kept in this object's own fields, because the fragment holds no
 * reference to some of them and unbind needs each one to remove its listener. The fragment must
 * not touch its bound views after unbind, and unbind may run only once.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.home;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.github.mikephil.charting.charts.PieChart;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.adapters.UninterceptableViewPager;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class HomeFragment_ViewBinding implements Unbinder {

    /**
     * Set in the constructor and cleared first in unbind; a null value marks the binding as
     * already released.
     */
    private HomeFragment target;

    /**
     * Each of these eleven views gets a listener from this binding and is kept so unbind can
     * detach it; the last seven are never stored in the fragment.
     */
    private View topBannerView;
    private View bottomBannerView;
    private View fonProBannerView;
    private View tryAgainBannerView;
    private View youAmountLayoutView;
    private View companyAmountLayoutView;
    private View governmentAmountLayoutView;
    private View investmentAmountLayoutView;
    private View totalPensionLayoutView;
    private View riskAnalysisTransparentView;
    private View riskAnalysisWhiteView;

    /**
     * target is final because each anonymous listener below captures it, so the views keep the
     * fragment reachable until unbind removes the listeners.
     */
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {

        this.target = target;

        // Every lookup here throws if the ID is missing from source or the view has another type,
        // so a layout lacking any of these views fails at bind time instead of later with a null
        // field.
        target.insurancesRecyclerView = Utils.findRequiredViewAsType(source, R.id.insurance_types, "field 'insurancesRecyclerView'", RecyclerView.class);
        target.pensionChart = Utils.findRequiredViewAsType(source, R.id.pension_chart, "field 'pensionChart'", PieChart.class);
        target.applicationCountTextView = Utils.findRequiredViewAsType(source, R.id.application_count_textview, "field 'applicationCountTextView'", ADSTextView.class);
        target.totalPensionTextView = Utils.findRequiredViewAsType(source, R.id.total_pension_textview, "field 'totalPensionTextView'", ADSTextView.class);
        target.investmentAmountTextView = Utils.findRequiredViewAsType(source, R.id.investment_amount_textview, "field 'investmentAmountTextView'", ADSTextView.class);
        target.companyAmountTextView = Utils.findRequiredViewAsType(source, R.id.company_amount_textview, "field 'companyAmountTextView'", ADSTextView.class);
        target.governmentAmountTextView = Utils.findRequiredViewAsType(source, R.id.government_amount_textview, "field 'governmentAmountTextView'", ADSTextView.class);
        target.youAmountTextView = Utils.findRequiredViewAsType(source, R.id.you_amount_textview, "field 'youAmountTextView'", ADSTextView.class);

        // For views that are both a field and a click target, the view is fetched once as a plain
        // View for the listener and then cast for the field; the description names both, so a
        // missing view reports which field and method needed it.
        topBannerView = Utils.findRequiredView(source, R.id.top_banner_imageview, "field 'topBannerImageView' and method 'pensionsBannerClicked'");
        target.topBannerImageView = Utils.castView(topBannerView, R.id.top_banner_imageview, "field 'topBannerImageView'", ADSImageView.class);
        // DebouncingOnClickListener suppresses a further click until the current one has been
        // dispatched, so rapid repeat taps do not stack calls to pensionsBannerClicked.
        topBannerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {

                target.pensionsBannerClicked();

            }
        });

        target.pensionsLayout = Utils.findRequiredViewAsType(source, R.id.pensions, "field 'pensionsLayout'", LinearLayout.class);

        bottomBannerView = Utils.findRequiredView(source, R.id.bottom_banner_imageview, "field 'bottomBannerImageView' and method 'insuranceBannerClicked'");
        target.bottomBannerImageView = Utils.castView(bottomBannerView, R.id.bottom_banner_imageview, "field 'bottomBannerImageView'", ADSImageView.class);
        bottomBannerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {

                target.insuranceBannerClicked();

            }
        });

        target.insuranceSummaryLayout = Utils.findRequiredViewAsType(source, R.id.life_insurance_summary, "field 'insuranceSummaryLayout'", LinearLayout.class);
        target.bottomIndicator = Utils.findRequiredViewAsType(source, R.id.insurances_indicator, "field 'bottomIndicator'", ProgressBar.class);
        target.topIndicator = Utils.findRequiredViewAsType(source, R.id.pensions_indicator, "field 'topIndicator'", ProgressBar.class);
        target.applicationCountView = Utils.findRequiredViewAsType(source, R.id.home_bottom_view, "field 'applicationCountView'", LinearLayout.class);
        target.swipeableContent = Utils.findRequiredViewAsType(source, R.id.refreshable_content_layout, "field 'swipeableContent'", SwipeRefreshLayout.class);
        target.pensionsCardLayout = Utils.findRequiredViewAsType(source, R.id.pensions_card_layout, "field 'pensionsCardLayout'", RelativeLayout.class);
        target.insuranceCardLayout = Utils.findRequiredViewAsType(source, R.id.insurance_card_layout, "field 'insuranceCardLayout'", FrameLayout.class);

        // The four indicators are bound as plain View with no cast, so any view type in the layout
        // is accepted here.
        target.companyAmountIndicator = Utils.findRequiredView(source, R.id.view_indicator_company, "field 'companyAmountIndicator'");
        target.governmentAmountIndicator = Utils.findRequiredView(source, R.id.view_indicator_government, "field 'governmentAmountIndicator'");
        target.investmentAmountIndicator = Utils.findRequiredView(source, R.id.view_indicator_investment, "field 'investmentAmountIndicator'");
        target.youAmountIndicator = Utils.findRequiredView(source, R.id.view_indicator_you, "field 'youAmountIndicator'");

        target.bottomBannerLayout=Utils.findRequiredViewAsType(source, R.id.layout_home_bottom_banner, "field 'bottomBannerLayout'", RelativeLayout.class);

        target.homeScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view_home, "field 'homeScrollView'", NestedScrollView.class);

        fonProBannerView = Utils.findRequiredView(source, R.id.frame_layout_fon_pro_banner, "field 'fonProImageLayout' and method 'openFonProLanding'");
        target.fonProImageLayout = Utils.castView(fonProBannerView, R.id.frame_layout_fon_pro_banner, "field 'fonProImageLayout'", FrameLayout.class);
        fonProBannerView.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {

                target.openFonProLanding();

            }
        });

        target.cardsContainerLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout_cards_container, "field 'cardsContainerLayout'", LinearLayout.class);

        target.ropApplicationsView = Utils.findRequiredViewAsType(source, R.id.home_bottom_view_rop_applications, "field 'ropApplicationsView'", LinearLayout.class);
        target.ropApplicationsCountTextView = Utils.findRequiredViewAsType(source, R.id.rop_application_count_textview, "field 'ropApplicationsCountTextView'", ADSTextView.class);

        // Binding throws unless these two IDs resolve to exactly an UninterceptableViewPager and a
        // LinearLayout.
        target.bannerViewPager = Utils.findRequiredViewAsType(source, R.id.bannerViewPager, "field 'bannerViewPager'", UninterceptableViewPager.class);
        target.mPageControl = Utils.findRequiredViewAsType(source, R.id.page_control_onboarding, "field 'mPageControl'", LinearLayout.class);

        // Forwards to refreshBanner; like the other banner views, the plain View is kept here for
        // unbind.
        tryAgainBannerView = Utils.findRequiredView(source, R.id.button_try_agaain_banner, "field 'tryAgaainBannerButton' and method 'refreshBanner'");
        target.tryAgaainBannerButton = Utils.castView(tryAgainBannerView, R.id.button_try_agaain_banner, "field 'tryAgaainBannerButton'", AppCompatImageButton.class);
        tryAgainBannerView.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {

                target.refreshBanner();

            }
        });

        target.ropApplicationIcon = Utils.findRequiredViewAsType(source, R.id.rop_application_icon_view, "field 'ropApplicationIcon'", LottieAnimationView.class);

        // These layouts are looked up only to receive clicks: the description names just the
        // method, and the fragment gets no field for them.
        youAmountLayoutView = Utils.findRequiredView(source, R.id.you_amount_layout, "method 'youAmountTabbed'");
        youAmountLayoutView.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {

                target.youAmountTabbed();

            }
        });

        companyAmountLayoutView = Utils.findRequiredView(source, R.id.company_amount_layout, "method 'companyAmountTabbed'");
        companyAmountLayoutView.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {

                target.companyAmountTabbed();

            }
        });

        governmentAmountLayoutView = Utils.findRequiredView(source, R.id.government_amount_layout, "method 'governmentAmountTabbed'");
        governmentAmountLayoutView.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {

                target.governmentAmountTabbed();

            }
        });

        investmentAmountLayoutView = Utils.findRequiredView(source, R.id.invesment_amount_layout, "method 'investmentAmountTabbed'");
        investmentAmountLayoutView.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {

                target.investmentAmountTabbed();

            }
        });

        totalPensionLayoutView = Utils.findRequiredView(source, R.id.total_pension_layout, "method 'goToPensions'");
        totalPensionLayoutView.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {

                target.goToPensions();

            }
        });

        // Two separate buttons both call openRiskAnalysis; each has its own listener and its own
        // field here, so each is detached separately in unbind.
        riskAnalysisTransparentView = Utils.findRequiredView(source, R.id.button_home_risk_analysis_transparent, "method 'openRiskAnalysis'");
        riskAnalysisTransparentView.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {

                target.openRiskAnalysis();

            }
        });

        riskAnalysisWhiteView = Utils.findRequiredView(source, R.id.button_home_risk_analysis_white, "method 'openRiskAnalysis'");
        riskAnalysisWhiteView.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {

                target.openRiskAnalysis();

            }
        });

        // Dimensions are read through the resources of the view's own context, so they follow that
        // context's display density and configuration.
        Context context = source.getContext();

        Resources res = context.getResources();

        // getDimensionPixelSize rounds to whole pixels, and a non-zero size never becomes 0; for
        // example, 4dp at density 2.625 is 10.5 px, which gives 11.
        target.extraSmallMargin = res.getDimensionPixelSize(R.dimen.extra_small_margin);

        // Both heights are stored as plain ints, so they stay fixed for the life of this binding.
        target.bannerHeight = res.getDimensionPixelSize(R.dimen.home_pensions_banner_height);
        target.pensionsCardHeight = res.getDimensionPixelSize(R.dimen.home_pensions_card_height);
    }

    @Override
    public void unbind() {

        HomeFragment target = this.target;
        // Copying this.target to a local first lets the method detect a repeated unbind and still
        // clear the fragment's fields after this.target is nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // Drops the fragment's references to its view hierarchy, so fragment code that reads these
        // fields after unbind sees null.
        target.insurancesRecyclerView = null;
        target.pensionChart = null;
        target.applicationCountTextView = null;
        target.totalPensionTextView = null;
        target.investmentAmountTextView = null;
        target.companyAmountTextView = null;
        target.governmentAmountTextView = null;
        target.youAmountTextView = null;
        target.topBannerImageView = null;
        target.pensionsLayout = null;
        target.bottomBannerImageView = null;
        target.insuranceSummaryLayout = null;
        target.bottomIndicator = null;
        target.topIndicator = null;
        target.applicationCountView = null;
        target.swipeableContent = null;

        target.pensionsCardLayout = null;
        target.insuranceCardLayout = null;
        target.companyAmountIndicator = null;
        target.governmentAmountIndicator = null;
        target.investmentAmountIndicator = null;
        target.youAmountIndicator = null;

        target.bottomBannerLayout=null;

        target.homeScrollView = null;

        target.fonProImageLayout = null;

        target.cardsContainerLayout = null;

        target.ropApplicationsView=null;
        target.ropApplicationsCountTextView=null;

        target.bannerViewPager = null;
        target.mPageControl = null;

        target.tryAgaainBannerButton=null;

        // The three pixel sizes read from resources are left as they are.
        target.ropApplicationIcon = null;

        // Removing each listener drops the anonymous object that captured target, so the views no
        // longer reference the fragment; the field is then cleared so this binding holds no view
        // either.
        topBannerView.setOnClickListener(null);
        topBannerView = null;

        bottomBannerView.setOnClickListener(null);
        bottomBannerView = null;

        fonProBannerView.setOnClickListener(null);
        fonProBannerView = null;

        tryAgainBannerView.setOnClickListener(null);
        tryAgainBannerView = null;

        youAmountLayoutView.setOnClickListener(null);
        youAmountLayoutView = null;

        companyAmountLayoutView.setOnClickListener(null);
        companyAmountLayoutView = null;

        governmentAmountLayoutView.setOnClickListener(null);
        governmentAmountLayoutView = null;

        investmentAmountLayoutView.setOnClickListener(null);
        investmentAmountLayoutView = null;

        totalPensionLayoutView.setOnClickListener(null);
        totalPensionLayoutView = null;

        riskAnalysisTransparentView.setOnClickListener(null);
        riskAnalysisTransparentView = null;

        riskAnalysisWhiteView.setOnClickListener(null);
        riskAnalysisWhiteView = null;

    }

}
