/*
 * Shows one pension contract: summary values, a pie chart paired with a list of chart sections, a
 * withheld-terms banner and an expandable section of amounts available if the contract were left
 * today. onAttach injects and attaches the presenter. onCreateView passes the newInstance
 * arguments to it and starts loading through refreshContent. The presenter then fills the screen
 * through the PensionDetailView methods implemented here. Buttons and the options sheet either
 * open activities and pushed fragments directly or call checkPensionContracts with a process type,
 * and pushed fragments report back through onFinish, which reloads. contractDetail, set in
 * showContractDetail, is read by the menu and the withheld-terms sheets, and AppState flags link
 * onCreateView, onHiddenChanged and onResume.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensiondetail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.MPPointF;
import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import app.base.BaseFragment;
import app.chat.listener.OnFinishListener;
import app.enums.PolicyType;
import app.enums.ProcessType;
import app.enums.SurveyState;
import app.text.format.DimensionExtensionsKt;
import app.text.format.StringExtensionsKt;
import app.text.format.ViewVisibilityKt;
import app.state.AppState;
import app.state.AppUtils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.adapters.BottomSheetDialogAdapter;
import tr.com.cyvinia.mobileapp.application.CyviniaApplication;
import tr.com.cyvinia.mobileapp.dialog.CyviniaAlertView;
import tr.com.cyvinia.mobileapp.dialog.CyviniaCustomRateDialog;
import tr.com.cyvinia.mobileapp.dialog.CyviniaRateAlertView;
import tr.com.cyvinia.mobileapp.dialog.GovernmentInfoDialogFragment;
import tr.com.cyvinia.mobileapp.scenes.common.policydownload.PolicyDownloadActivity;
import tr.com.cyvinia.mobileapp.scenes.common.policydownload.PolicyDownloadIntentModel;
import tr.com.cyvinia.mobileapp.scenes.main.MainActivity;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.lifeinsurance.lifeinsurancedetail.BottomSheetDialog;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changecontributionamount.ChangeContributionAmountFragment;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changepaymentmethod.ChangePaymentMethodActivity;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.depositmoneytransfer.DepositMoneyTransferFragment;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.funddistribution.FundDistributionActivity;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.governmentcontribution.GovernmentContributionActivity;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.oncomingterms.OncomingTermsFragment;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionsavingdetail.PensionSavingDetailActivity;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionsavinghistory.PensionSavingHistoryActivity;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.retentioninfo.RetentionInfoActivity;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.unpaidTerms.UnpaidTermsFragment;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensiondetail.model.PensionChartItem;
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators;
import tr.com.cyvinia.mobileapp.utils.helpers.BottomSheetDialogPension;
import tr.com.cyvinia.mobileapp.utils.helpers.BottomSheetResultDialog;
import tr.com.cyvinia.mobileapp.utils.helpers.PreferenceHelper;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ChartAmountPensionModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.GovernmentContributionInfoModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractDetailModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionDetailLeaveResponseModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.ContractDocumentParameters;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

/**
 * Implements four listener roles: PensionDetailView for presenter results, OnFinishListener for
 * the deposit and contribution fragments it pushes, and the two bottom-sheet listeners for the
 * withheld-terms sheet and its result sheet.
 */
public class PensionDetailsFragment
        extends BaseFragment
        implements PensionDetailView, OnFinishListener, BottomSheetDialogPension.BottomSheetClickListener,
        BottomSheetResultDialog.BottomSheetResultClickListener {
    /**
     * Not bound by ButterKnife; it is filled by the injection in onAttach, so every method that
     * uses it depends on onAttach having run first.
     */
    PensionDetailsView presenter;
    @BindView(R.id.nested_scroll_view_pension_details)
    NestedScrollView amountsNestedScrollView;
    @BindView(R.id.image_section_arrow)
    ADSImageView arrowImageView;
    @BindView(R.id.btn_change_contribution_amount)
    ADSButton changeContributionButton;
    @BindView(R.id.text_view_pension_detail_contribution)
    ADSTextView contributionText;
    @BindView(R.id.layout_coordinator)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.framelayout_faq_container)
    RelativeLayout frameContainer;
    @BindView(R.id.layout_government_contibution_max)
    View governmentContributionBanner;
    @BindView(R.id.text_view_government_contribution_max)
    ADSTextView governmentContributionBannerText;
    @BindView(R.id.image_view_info_government)
    ADSImageView imageViewInfoGovernment;
    /**
     * Set only when the host activity is a MainActivity; otherwise it stays null, which is why
     * each updateTabBar call checks it first.
     */
    private MainActivity mainActivity;
    /**
     * Rebuilt by fillChart in the same order as the pie entries, so a model's index in this list
     * is the index of its slice; showChartAmount relies on that pairing.
     */
    private ArrayList<ChartAmountPensionModel> chartModels;
    /**
     * Created by setupRecyclerView and stays null until the first showChart call, so
     * refreshSections and unlockSectionsAndRefresh need a chart to have been shown first.
     */
    private j.a.a.a.c adapter;
    @BindView(R.id.layout_leave_company)
    RelativeLayout layoutLeaveCompany;
    @BindView(R.id.layout_leave_price_government)
    RelativeLayout layoutLeavePriceGovernment;
    @BindView(R.id.layout_leave_price_me)
    RelativeLayout layoutLeavePriceMe;
    @BindView(R.id.layout_leave_ratio)
    RelativeLayout layoutLeaveRatio;
    @BindView(R.id.layout_leave_stoppage)
    RelativeLayout layoutLeaveStoppage;
    @BindView(R.id.linear_layout_leave_today_items)
    LinearLayout linearLayoutLeaveTodayItems;
    @BindView(R.id.loading_leave_today)
    LottieAnimationView loadingLeaveToday;
    @BindView(R.id.pension_detail_toolbar)
    Toolbar mActionBar;
    @BindView(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.pension_back_button)
    AppCompatImageButton mBackButton;
    @BindView(R.id.button_fund_distribution)
    ADSButton mButtonFundDistribution;
    @BindView(R.id.button_pension_saving_detail)
    ADSButton mButtonPensionSavingDetail;
    @BindView(R.id.chart_holder)
    LinearLayout mChartHolder;
    @BindView(R.id.content_layout)
    RelativeLayout mContentLayout;
    @BindView(R.id.text_view_contract_plan_name)
    ADSTextView mContractPlanName;
    @BindView(R.id.menu_icon_holder)
    LinearLayout mMenuIconHolder;
    @BindView(R.id.pension_detail_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.text_view_contribution_value)
    ADSTextView mTextViewContributionValue;
    @BindView(R.id.text_view_group_plan_value)
    ADSTextView mTextViewGroupPlanValue;
    @BindView(R.id.text_view_pension_start_date_value)
    ADSTextView mTextViewPensionStartValue;
    @BindView(R.id.text_view_retirement_date_value)
    ADSTextView mTextViewRetirementDateValue;
    @BindView(R.id.text_view_total_savings_value)
    ADSTextView mTextViewTotalSavingsValue;
    @BindView(R.id.text_view_auto_fit_value)
    ADSTextView maxSizedTextView;
    @BindView(R.id.btn_deposit_money_transfer)
    ADSButton moneyTransferButton;
    /**
     * Last rating chosen in the custom rating dialog; set back to null when the user takes the
     * left button.
     */
    Integer rating;
    /**
     * Created in setupRecyclerView; the scroll listener checks it for null because scrolling can
     * happen before any chart is shown.
     */
    private LinearLayoutManager layoutManager;
    @BindView(R.id.contract_detail_piechart)
    PieChart pensionChart;
    @BindView(R.id.refresh_leave_today)
    ImageView refreshLeaveToday;
    @BindView(R.id.shimmer_price_company)
    ShimmerFrameLayout shimmerCompany;
    @BindView(R.id.shimmer_price_government)
    ShimmerFrameLayout shimmerPriceGovernment;
    @BindView(R.id.shimmer_price_me)
    ShimmerFrameLayout shimmerPriceMe;
    @BindView(R.id.shimmer_price_ratio)
    ShimmerFrameLayout shimmerPriceRatio;
    @BindView(R.id.shimmer_stoppage)
    ShimmerFrameLayout shimmerStoppage;
    @BindView(R.id.text_leave_today_company_title)
    ADSTextView textLeaveTodayCompanyTitle;
    @BindView(R.id.text_leave_today_government_title)
    ADSTextView textLeaveTodayGovernmentTitle;
    @BindView(R.id.text_leave_today_me_deposit_title)
    ADSTextView textLeaveTodayMeDepositTitle;
    @BindView(R.id.text_leave_today_stoppage)
    ADSTextView textLeaveTodayStoppage;
    @BindView(R.id.text_leave_today_company_price)
    ADSTextView textPensionLeavingCompanyPrice;
    @BindView(R.id.text_leave_today_government_price)
    ADSTextView textPensionLeavingGovermentPrice;
    @BindView(R.id.text_leave_today_ratio_price)
    ADSTextView textPensionLeavingGovernmentRatio;
    @BindView(R.id.text_leave_today_me_deposit_price)
    ADSTextView textPensionLeavingMePrice;
    @BindView(R.id.text_view_money_value)
    ADSTextView textViewMoneyLeaveToday;
    @BindView(R.id.text_view_withold_terms_banner)
    AppCompatTextView witholdTermsBannerText;
    @BindView(R.id.layout_withold_terms)
    ConstraintLayout witholdTermsLayout;
    @BindView(R.id.pension_detail_invested_amount_textview)
    ADSTextView investedAmountText;
    @BindView(R.id.pension_detail_invested_amount_card_view)
    CardView investedAmountView;
    /**
     * Tracks whether the leave-today rows are shown; clickLayoutLeaveHeader flips it along with
     * the visibility, while onFinish only resets the flag.
     */
    private boolean leaveExpanded = false;
    /**
     * Null until showContractDetail runs; the options menu, the withheld-terms sheet and both
     * result sheets read it, so they need a loaded detail.
     */
    private PensionContractDetailModel contractDetail;
    /**
     * Index of the leave section among the RecyclerView's children, passed to scrollToSection: 4
     * when the detail has a transmitted portfolio, otherwise 3.
     */
    private int leaveItemIndex = 3;
    /**
     * True when the contract category is 3; showContractDetail uses it to show only the company
     * row in the leave-today section.
     */
    private boolean isCompanyOnly = false;
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (layoutManager != null) {
                layoutManager.getChildCount();
                layoutManager.getItemCount();
                layoutManager.findFirstVisibleItemPosition();
            }
        }
    };

    /**
     * Packs the codes, the contract model and the notification flag into the arguments under the
     * same keys that onCreateView reads back; the contract model must be Serializable and non-null
     * because onCreateView calls getContractCategory on it.
     */
    public static PensionDetailsFragment newInstance(String packageCode, String contractCode, PensionContractModel pensionContractModel, boolean isFromNotification) {
        Bundle args = new Bundle();

        args.putString("packageCode", packageCode);
        args.putString("contractCode", contractCode);

        args.putSerializable("pensionContract", pensionContractModel);
        // Stored as a boxed Boolean through putSerializable; getBoolean in onCreateView still
        // reads it because the Bundle keeps the boxed value, and it falls back to false when the
        // key is absent.
        args.putSerializable("isFromNotification", isFromNotification);

        PensionDetailsFragment fragment = new PensionDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Builds the injection component from the application's SDK manager and this screen's
        // module, then injects the presenter field; getActivity must already be a
        // CyviniaApplication-hosted activity here.
        PensionDetailsComponentImpl.PensionDetailsComponentBuilder builder = PensionDetailsComponentImpl.builder();
        builder.appComponent(((CyviniaApplication) getActivity().getApplication()).getSdkManager());
        builder.pensionDetailModule(new PensionDetailModule());
        builder.build().inject(PensionDetailsFragment.this);
        // Attaching here gives the presenter its view before onCreateView runs.
        presenter.attachView(PensionDetailsFragment.this);
        if (getActivity() instanceof MainActivity) {
            mainActivity = (MainActivity) getActivity();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_pension_details, container, false);
        // Binding must happen before any bound view is used below, including inside setupToolbar.
        ButterKnife.bind(PensionDetailsFragment.this, view);
        // onDestroyView detaches the presenter; a pushed screen detaches and re-attaches this
        // fragment without a new onAttach, so the recreated view attaches it again here.
        presenter.attachView(PensionDetailsFragment.this);

        setupToolbar();
        FirebaseAnalytics.getInstance(getActivity());

        // These keys match the ones written in newInstance.
        String contractCode = getArguments().getString("contractCode");
        String packageCode = getArguments().getString("packageCode");
        boolean isFromNotification = getArguments().getBoolean("isFromNotification", false);
        PensionContractModel pensionContractModel = (PensionContractModel) getArguments().getSerializable("pensionContract");

        // All four presenter setters run before refreshContent, so the load it starts sees this
        // contract's codes and flags.
        presenter.setContractCode(contractCode);
        presenter.setPackageCode(packageCode);
        presenter.setPensionContract(pensionContractModel);
        presenter.setFromNotification(isFromNotification);
        // Reads the category from the passed model, so a missing pensionContract argument fails
        // here.
        presenter.setContractCategory(pensionContractModel.getContractCategory());

        refreshContent();

        // Both banners get text looked up by key through transformSecondary and rendered as HTML,
        // so markup in that text becomes styling.
        governmentContributionBannerText.setText(Html.fromHtml(CommonValidators.transformSecondary("dk_maks_banner")));
        witholdTermsBannerText.setText(Html.fromHtml(CommonValidators.transformSecondary("MBL5183")));
        // Plain concatenation with no separator: package code "A" and contract code "123" show as
        // "A123".
        mTextViewGroupPlanValue.setText(String.format("%s%s", packageCode, contractCode));

        textLeaveTodayMeDepositTitle.setText(CommonValidators.transformSecondary("MBL5203"));
        textLeaveTodayGovernmentTitle.setText(CommonValidators.transformSecondary("MBL5204"));
        textLeaveTodayCompanyTitle.setText(getString(R.string.title_company_deposit));

        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            }
        });

        mBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the logged-in flag in AppState before going back through the activity's
                // back handling.
                AppState.getInstance().setLoggedIn(false);
                getActivity().onBackPressed();
            }
        });

        mMenuIconHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showOptionsMenu();
            }
        });

        mButtonFundDistribution.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through navigateToProcess, so a progress indicator is shown and the
                // presenter checks the contract before anything opens.
                navigateToProcess(ProcessType.FUND_DISTRIBUTION.getValue());
            }
        });


        // The framework calls onHiddenChanged only when visibility later changes, so it is called
        // by hand to run the visible-state setup on first creation.
        onHiddenChanged(false);
        return view;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the screen becomes visible: tab bar update, optional reload, status bar
        // colour, analytics event, and hiding the FAQ container for the notification or push case.
        if (!hidden) {

            if (mainActivity != null) {
                mainActivity.updateTabBar();
            }
            // The refresh flag is read and then cleared, so a screen that set it causes one reload
            // on the next return here.
            if (AppState.getInstance().isRefreshNeeded()) {
                refreshContent();
            }

            AppState.getInstance().setRefreshNeeded(false);
            setStatusBarColor(getActivity(), R.color.cyvinia_dark_green);
            trackEvent("BES_Detay", "xsezi1", "3t9zks", null);

            // For a notification whose last code is 6, the FAQ container is hidden;
            // openContributionChangeFromNotification handles the same case by opening the
            // contribution change.
            if (presenter.isFromNotification()) {
                if (AppState.getInstance().getLastCode() == 6) {
                    frameContainer.setVisibility(View.INVISIBLE);
                }

            } else {
                setStatusBarColor(getActivity(), R.color.cyvinia_dark_green);
            }
            // The same push condition as in openContributionChangeFromNotification. onCreateView runs before onResume, so on
            // first display this check sees the push flag before onResume resets it.
            if (AppState.getInstance().isFromPush() && AppState.getInstance().getRedirectionPage().equals("6")) {
                frameContainer.setVisibility(View.INVISIBLE);
                if (mainActivity != null) {
                    mainActivity.updateTabBar();
                }
            }

        } else {
            // When hidden, the status bar returns to the primary dark colour.
            setStatusBarColor(getActivity(), R.color.colorPrimaryDark);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared on every resume, after onCreateView and onHiddenChanged have already read it, so
        // the push path applies only to the first display after a push.
        AppState.getInstance().setFromPush(false);
        // Coming back from the contribution change, saving detail or payment method screens
        // triggers a fresh load of the contract detail and leave-today values.
        if (presenter.isFromChangeContribution() || presenter.isFromPensionSaving() || presenter.isFromChangePaymentMethod()) {
            presenter.loadContractDetailAndLeaveToday();
        }
        // Called after the check above, so the check sees the flags as they were on return.
        presenter.setIsFromOtherScreens();
    }

    @OnClick(R.id.button_pension_saving_detail)
    public void onPensionSavingDetailClicked() {
        Intent pensionSavingDetailIntent = new Intent(getActivity(), PensionSavingDetailActivity.class);
        pensionSavingDetailIntent.putExtra("packageCode", presenter.getPackageCode());
        pensionSavingDetailIntent.putExtra("contractCode", presenter.getContractCode());
        // Reads the start date from the presenter's contract detail, so this button assumes the
        // detail has loaded.
        pensionSavingDetailIntent.putExtra("dateOfEffect", presenter.getContractDetail().getDateOfEffect());
        startActivity(pensionSavingDetailIntent);
    }

    @OnClick(R.id.layout_government_contibution_max)
    public void onGovernmentContributionBannerClicked() {
        trackEvent("Maksimum_Devlet_Katkısı", "5byuuq", "w2t3xe", null);
        Intent governmentContributionIntent = new Intent(getActivity(), GovernmentContributionActivity.class);
        startActivity(governmentContributionIntent);
    }

    @Override
    public void onPositiveButtonClick(View v) {
        // Confirming the withheld-terms bottom sheet hands off to the presenter; the outcome
        // arrives through showWithheldTermsSuccess or showWithheldTermsFailure.
        presenter.openWithheldTerms();
    }

    /**
     * Marks the leave section collapsed and reloads everything. It is the listener callback used
     * by the deposit and contribution fragments and by showWithheldTermsSuccess.
     */
    @Override
    public void onFinish() {
        leaveExpanded = false;
        refreshContent();
    }

    /**
     * Shows progress first; the presenter then checks the contract for the given process type
     * before the matching screen is opened.
     */
    private void navigateToProcess(int processType) {
        showProgress();
        presenter.checkPensionContracts(processType);
    }

    /**
     * Builds the contribution label from the term code and bolds the part after the slash: for
     * term 1 the text is "Katkı Payı / Aylık", the slash is at index 11, so the span covers index
     * 12 to the end, " Aylık". Any other code keeps "Katkı Payı"; with no slash, indexOf gives -1,
     * the span starts at 0 and the whole label is bold.
     */
    private void setContributionTerm(int contributionTerm) {
        String contributionTermText = "Katkı Payı";
        switch (contributionTerm) {
            case 1:
                contributionTermText = "Katkı Payı / Aylık";
                break;
            case 2:
                contributionTermText = "Katkı Payı / 3 Aylık";
                break;
            case 3:
                contributionTermText = "Katkı Payı / 6 Aylık";
                break;
            case 4:
                contributionTermText = "Katkı Payı / Senelik";
                break;

        }
        SpannableStringBuilder spannableContributionTerm = new SpannableStringBuilder();
        spannableContributionTerm.append(contributionTermText);
        spannableContributionTerm.setSpan(new StyleSpan(Typeface.BOLD), contributionTermText.indexOf("/") + 1, contributionTermText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        contributionText.setText(spannableContributionTerm);

    }

    /**
     * Configures the chart's look, then hands the data to fillChart.
     */
    private void showPieChart(ArrayList<ChartAmountPensionModel> chartAmounts) {

        mChartHolder.setVisibility(View.VISIBLE);
        pensionChart.setHighlightPerTapEnabled(true);
        pensionChart.setDrawSlicesUnderHole(false);
        // Hole radius and transparent circle radius are percentages of the chart radius; 0.01
        // leaves the transparent ring practically invisible.
        pensionChart.setHoleRadius(20f);
        pensionChart.setTransparentCircleRadius(0.01f);
        pensionChart.getDescription().setEnabled(false);
        pensionChart.setCenterText(null);
        pensionChart.setMinOffset(0.2f);
        pensionChart.setDrawCenterText(true);
        pensionChart.setCenterText(null);
        pensionChart.setDrawHoleEnabled(true);
        pensionChart.setRotationAngle(0);
        pensionChart.setRotationEnabled(false);
        pensionChart.setHighlightPerTapEnabled(true);
        pensionChart.setEntryLabelColor(Color.WHITE);
        pensionChart.getLegend().setEnabled(false);
        // With percent values on, slice values are shown as shares of the total; fillChart pairs
        // this with a PercentFormatter.
        pensionChart.setUsePercentValues(true);
        // The Y animation runs for 1400 ms with an ease-in-out curve each time new chart data
        // arrives.
        pensionChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);


        fillChart(chartAmounts);
    }

    /**
     * Builds a new layout manager and adapter on every call, replacing the list shown before.
     */
    private void setupRecyclerView(ArrayList<PensionChartItem> pensionChartItems) {
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        adapter = new j.a.a.a.c();
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addOnScrollListener(scrollListener);
        RecyclerView.ItemAnimator itemAnimator = mRecyclerView.getItemAnimator();
        // Turning off change animations keeps notifyDataSetChanged calls from refreshSections and
        // unlockSectionsAndRefresh from cross-fading every row.
        if (itemAnimator instanceof androidx.recyclerview.widget.SimpleItemAnimator)
            ((androidx.recyclerview.widget.SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);

        for (PensionChartItem pensionChartItem : pensionChartItems) {
            adapter.a(pensionChartItem);
        }
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Turns the presenter's amounts into pie slices in three passes: collect non-null values to
     * find the largest, enlarge slices that would be too thin, then build entries and colours for
     * the slices that remain.
     */
    private void fillChart(ArrayList<ChartAmountPensionModel> chartAmounts) {
        final ArrayList<PieEntry> yPieEntry = new ArrayList<>();
        final ArrayList<Integer> colors = new ArrayList<>();
        ArrayList<Double> amountsList = new ArrayList<Double>();
        for (int i = 0; i < chartAmounts.size(); i++) {
            if (chartAmounts.get(i).getAmount() != null) {
                amountsList.add(chartAmounts.get(i).getAmount().getValue());
            }
        }
        // Collections.max throws NoSuchElementException on an empty list, so at least one model
        // must carry a non-null amount.
        Double maxAmount = Collections.max(amountsList);

        // Enlarge slices that would be too small to see next to the largest one
        for (int i = 0; i < chartAmounts.size(); i++) {
            ChartAmountPensionModel chartAmount = chartAmounts.get(i);
            if (chartAmount.getAmount() != null) {
                if (chartAmount.getAmount().getValue() > 0) {
                    // The ratio compares the largest amount with this one. Example: largest 1000
                    // and this 40 give 25, above 20, so the value becomes 1000 / 10 = 100; an
                    // amount of 60 gives about 16.7 and stays as it is. The new value is written
                    // back into the amount object.
                    double sizeOfSuperParts = maxAmount / chartAmount.getAmount().getValue();
                    if (sizeOfSuperParts > 20.0d) {
                        chartAmounts.get(i).getAmount().setValue(maxAmount / 10.0d);
                    }
                }
            }
        }
        // Only slices that pass the checks below are added, keeping this list aligned with
        // yPieEntry by index.
        chartModels = new ArrayList<>();
        for (int i = 0; i < chartAmounts.size(); i++) {
            int order = chartAmounts.get(i).getOrder();
            float val = 0;

            if (chartAmounts.get(i).getAmount() != null) {
                val = (float) chartAmounts.get(i).getAmount().getValue();
                ChartAmountPensionModel model = chartAmounts.get(i);
                if (val != 0) {
                    int color = model.getColor();
                    // Skips non-positive values and models whose colour is -1 or -2; only the rest
                    // become slices.
                    if (val > 0 && color != -1 && color != -2) {
                        chartModels.add(model);
                        // The model's order goes into the entry's data field, so a tapped slice
                        // can report which model it belongs to.
                        yPieEntry.add(new PieEntry(val, order));
                        if (getContext() != null) {
                            // The model's colour is a resource id, resolved here to a colour
                            // value; it needs a context.
                            colors.add(ContextCompat.getColor(getContext(), model.getColor()));
                        }
                    }
                }
            }
        }

        PieDataSet dataSet = new PieDataSet(yPieEntry, "");
        dataSet.setDrawIcons(false);

        dataSet.setSliceSpace(3f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);

        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        // Value labels are drawn in a transparent colour, so percentages are computed but not
        // visible on the slices.
        data.setValueTextColor(Color.TRANSPARENT);
        pensionChart.setData(data);
        // Clears any highlight left from the previous data set.
        pensionChart.highlightValue(null);

        pensionChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Reads back the order stored when the entry was created and lets the presenter
                // pick the matching amount.
                int order = (int) e.getData();
                presenter.selectChartAmount(order);
            }

            @Override
            public void onNothingSelected() {

            }
        });

        pensionChart.invalidate();
    }

    /**
     * Starts the rating-screen check and then the contract detail and leave-today load;
     * onCreateView, onHiddenChanged and onFinish all use it.
     */
    public void refreshContent() {
        presenter.openRatingScreen();
        presenter.loadContractDetailAndLeaveToday();
    }


    @Override
    public void refreshSections() {
        // Collapses the app bar with animation and redraws the section list; needs showChart to
        // have created the adapter.
        mAppBarLayout.setExpanded(false, true);
        adapter.notifyDataSetChanged();
    }

    /**
     * Posted so it runs after the current layout pass. The outer runnable calls scrollToSection,
     * which posts its own runnable, then scrolls fully down; the smooth scroll to the section
     * therefore runs after fullScroll.
     */
    public void scrollToLeaveSection() {
        amountsNestedScrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollToSection(leaveItemIndex);
                amountsNestedScrollView.fullScroll(View.FOCUS_DOWN);
            }
        });
    }

    @Override
    public void showFundReturnInfo() {
        showTitleResourceAlert(CyviniaAlertView.AlertType.SUCCESS, R.string.information, CommonValidators.transformSecondary("info-bes_detail-fundReturnPortfolio_you"), null);
    }

    @Override
    public void showEmployerContributionInfo() {
        showResourceAlert(CyviniaAlertView.AlertType.SUCCESS, R.string.information, R.string.pension_detail_employer_contribution_message, null);
    }

    @Override
    public void showChangePaymentMethod() {
        openChangePaymentMethod();
    }

    /**
     * The presenter reaches fund distribution through this callback.
     */
    @Override
    public void showFundDistribution() {
        openFundDistribution();
    }

    @Override
    public void showGovernmentInfo() {
        openGovernmentInfo();
    }

    @Override
    public void unlockSectionsAndRefresh() {
        // Clears the presenter's lock flag only if it is set, then redraws the list either way so
        // rows reflect the unlocked state.
        if (presenter.areSectionsLocked()) {
            presenter.setSectionsLocked(false);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showTotalSavingInfo() {
        showResourceAlert(CyviniaAlertView.AlertType.SUCCESS, R.string.information, R.string.pension_detail_total_saving_message, null);
    }

    @Override
    public void showOncomingTerms() {
        trackEvent("Oncoming_Terms_Hamburger", "ajef54", "2fg1u4", null);
        // Pushes the oncoming-terms screen through the host with the loaded contract detail and
        // contract.
        host.onFragmentAttached(OncomingTermsFragment.Companion.newInstance(presenter.getContractDetail(), presenter.getPensionContract()));
    }

    /**
     * Opens the contribution change flow when the screen was reached from a notification or push
     * with code "6". The notification flag is cleared here, so that path fires only once. The
     * push flag is cleared in onResume instead.
     */
    @Override
    public void openContributionChangeFromNotification() {
        if (presenter.isFromNotification()) {
            if (AppState.getInstance().getLastCode() == 6) {
                changeContributionAmountTabbed();
            }
            presenter.setFromNotification(false);
        }

        if (AppState.getInstance().isFromPush() && AppState.getInstance().getRedirectionPage().equals("6")) {
            changeContributionAmountTabbed();
        }

    }

    @OnClick(R.id.btn_change_contribution_amount)
    public void changeContributionAmountTabbed() {
        trackEvent("BES_Detay_Katkı_Payı_Değiştir", "5byuuq", "w2t3xe", null);
        // Shows progress and lets the presenter check the contract for a contribution change;
        // openContributionChangeFromNotification also enters here.
        showProgress();
        presenter.checkPensionContracts(ProcessType.CHANGE_CONTRIBUTION.getValue());
    }

    @OnClick(R.id.btn_deposit_money_transfer)
    public void depositMoneyTransferTabbed() {
        showDepositMoneyTransfer();
    }

    @Override
    public void showDepositMoneyTransfer() {
        trackEvent("BES_Detay_Toplu_Ödeme_Yap", null, null, null);
        DepositMoneyTransferFragment fragment = DepositMoneyTransferFragment.newInstance(presenter.getContractDetail(), presenter.getPensionContract());
        // Registering this fragment as listener makes the deposit screen call onFinish here when
        // it finishes, which collapses the leave section and reloads.
        fragment.setListener(this);
        host.onFragmentAttached(fragment);
    }

    @Override
    public void showChangeContributionAmount() {
        ChangeContributionAmountFragment fragment = ChangeContributionAmountFragment.newInstance(presenter.getContractDetail(), presenter.getPensionContract());
        // Same listener hookup as the deposit screen, so finishing a contribution change reloads
        // this screen.
        fragment.setListener(this);
        host.onFragmentAttached(fragment);
    }

    @Override
    public void showNativeRatingPopup() {
        // Positive lets the presenter rate the app; negative lets it count a "not now" press.
        showRateAlert(CyviniaAlertView.AlertType.RATING, new CyviniaRateAlertView.RateAlertListener() {
            @Override
            public void onPositiveButtonClick(View view) {
                presenter.rateApp();
            }

            @Override
            public void onNegativeButtonClick(View view) {
                presenter.trackNotNowPressCount();
            }
        });
    }


    @Override
    public void onDestroyView() {
        // Stores false under KEY_IS_PAGE_OPENING each time the view is destroyed.
        PreferenceHelper.getInstance(getContext()).put("KEY_IS_PAGE_OPENING", Boolean.valueOf(false));
        // Detached before super so the presenter stops calling back into views that are being torn
        // down; onCreateView attaches it again for a new view.
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void showContentLayout() {
        mContentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showUnpaidTerms() {
        host.onFragmentAttached(UnpaidTermsFragment.FACTORY.newInstance(presenter.getPensionContract(), presenter.getContractDetail()));
    }

    @Override
    public void scrollToSection(int position) {
        // Collapses the app bar first, then waits for layout before reading child positions.
        mAppBarLayout.setExpanded(false);
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                // getChildAt counts only laid-out children, so a position with no child yet leaves
                // the scroll untouched.
                if (mRecyclerView != null && mRecyclerView.getChildAt(position) != null) {
                    // Target is the RecyclerView's top inside the scroll view plus the child's top
                    // inside the RecyclerView: with the list at y 600 and the child at y 240 the
                    // scroll goes to 840.
                    float posY = mRecyclerView.getY() + mRecyclerView.getChildAt(position).getY();
                    amountsNestedScrollView.smoothScrollTo(0, (int) posY);
                }
            }
        });
    }

    @Override
    public void showError(ErrorModel error) {
        // Confirming the error alert sends the host back, leaving this screen.
        showAlert(CyviniaAlertView.AlertType.ERROR, error.getErrorType().localized(), error.getMessage(), new CyviniaAlertView.SingleButtonListener() {
            @Override
            public void onConfirm(View view) {
                PensionDetailsFragment.this.host.handleBackPressed();
            }
        });
    }

    @Override
    public void navigateToPaymentMethod(View view) {
        // Payment method changes go through the presenter check, like the menu entry that uses the
        // same process type.
        navigateToProcess(ProcessType.CHANGE_PAYMENT.getValue());
    }

    @Override
    public void navigateToUnpaidTermsListener(View view) {
        openUnpaidTerms();
    }

    @OnClick(R.id.layout_withold_terms)
    void onWitholdTermsClicked() {
        trackEvent("Withold_Banner_Pension_D", "fgo4dh", "b2729r", null);
        // The sheet gets a fixed "600 TL" text, the loaded contractDetail and both codes; its
        // confirm button comes back through onPositiveButtonClick.
        BottomSheetDialogPension bottomSheetDialog = new BottomSheetDialogPension("600 TL", contractDetail, presenter.getPackageCode(), presenter.getContractCode(), this);
        bottomSheetDialog.setListener(this);
        bottomSheetDialog.show(getFragmentManager(), "");
    }

    @Override
    public void showLeavingInfo() {
        showTitleResourceAlert(CyviniaAlertView.AlertType.SUCCESS, R.string.information, CommonValidators.transformSecondary("MBL5041"), null);
    }

    @OnClick(R.id.btn_leaving)
    public void infoLeaving() {
        showLeavingInfo();
    }

    @OnClick(R.id.image_info_company)
    public void infoCompanyPopup() {
        showEmployerContributionInfo();
    }

    @OnClick(R.id.image_view_info_government)
    public void infoGovernmentPopup() {
        openGovernmentInfo();
    }

    @OnClick(R.id.layout_leave_header)
    public void clickLayoutLeaveHeader() {

        // Toggles the leave-today rows and the arrow icon; when opening, it also scrolls so the
        // section comes into view.
        if (!leaveExpanded) {
            linearLayoutLeaveTodayItems.setVisibility(View.VISIBLE);
            scrollToLeaveSection();
            arrowImageView.setImageResource(R.drawable.ic_up_arrow_black);
            leaveExpanded = true;
        } else {
            linearLayoutLeaveTodayItems.setVisibility(View.GONE);
            arrowImageView.setImageResource(R.drawable.ic_down_arrow_black);
            leaveExpanded = false;
        }
    }


    @Override
    public boolean isRatingAllowed() {
        // Rating is allowed only while the top fragment is this screen or one of the deposit or
        // contribution screens it pushes.
        return isCurrentFragment("DepositMoneyTransferFragment") || isCurrentFragment("ChangeContributionAmountFragment") || isCurrentFragment("PensionDetailsFragment");
    }

    private boolean isCurrentFragment(String pageName) {
        if (getActivity() != null) {
            // Looks at the last fragment in the activity's fragment manager and matches its tag by
            // substring, so tags only need to contain the class name.
            return getActivity().getSupportFragmentManager().getFragments().get(getActivity().getSupportFragmentManager().getFragments().size() - 1).getTag().contains(pageName);
        }
        return false;
    }

    @Override
    public void showGovernmentContributionInfo() {
        showTitleResourceAlert(CyviniaAlertView.AlertType.SUCCESS, R.string.information, CommonValidators.transformSecondary("info-bes_detail-ContributionPortfolio_Goverment"), null);
    }

    @Override
    public void showContractDetail(final PensionContractDetailModel contractDetailModel) {

        // Category 3 marks a company-only contract; the flag drives which leave-today rows are
        // shown at the end of this method.
        isCompanyOnly = contractDetailModel.getContractCategory() == 3;

        contractDetail = contractDetailModel;

        // With a withheld payment, the banner is shown, the survey flag is set, the content gets
        // an 80 dp bottom margin for the banner, and the deposit and contribution buttons are
        // disabled and greyed out. Without one, all of this is reversed.
        if (contractDetailModel.getWithholdPayment()) {
            witholdTermsLayout.setVisibility(View.VISIBLE);
            AppState.getInstance().setSurveyShown(true);
            ViewVisibilityKt.arrangeMargins(coordinatorLayout, 0, 0, 0, DimensionExtensionsKt.getDpToPx(80));

            moneyTransferButton.setEnabled(false);
            moneyTransferButton.setBackgroundResource(R.drawable.button_inactive_gray_bg);
            moneyTransferButton.setTextColor(ContextCompat.getColor(getContext(), R.color.inactive_button_text_color));

            changeContributionButton.setEnabled(false);
            changeContributionButton.setBackgroundResource(R.drawable.button_inactive_gray_bg);
            changeContributionButton.setTextColor(ContextCompat.getColor(getContext(), R.color.inactive_button_text_color));
        } else {
            witholdTermsLayout.setVisibility(View.GONE);
            AppState.getInstance().setSurveyShown(false);
            ViewVisibilityKt.arrangeMargins(coordinatorLayout, 0, 0, 0, 0);

            moneyTransferButton.setEnabled(true);
            moneyTransferButton.setBackgroundResource(R.drawable.button_bg);
            moneyTransferButton.setTextColor(ContextCompat.getColor(getContext(), R.color.white));

            changeContributionButton.setEnabled(true);
            changeContributionButton.setBackgroundResource(R.drawable.button_bg);
            changeContributionButton.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        }

        // The term label is rebuilt on each detail load.
        setContributionTerm(contractDetailModel.getContributionTerm());



        // Null text fields keep whatever the views showed before rather than being cleared.
        String contractPlanNameValue = contractDetailModel.getContractPlanName();
        if (contractPlanNameValue != null) {
            mContractPlanName.setText(contractPlanNameValue);
        }
        String dateOfEffect = contractDetailModel.getDateOfEffect();
        if (dateOfEffect != null) {
            mTextViewPensionStartValue.setText(dateOfEffect);
        }
        String retirementDate = contractDetailModel.getRetirementDate();
        if (retirementDate != null) {
            mTextViewRetirementDateValue.setText(retirementDate);
        }
        if (contractDetailModel.getTotalSavingsAmount() != null) {
            String totalSavingsAmount = AppUtils.formatAmount(contractDetailModel.getTotalSavingsAmount());
            mTextViewTotalSavingsValue.setText(totalSavingsAmount);
        }
        if (contractDetailModel.getContributionAmount() != null) {
            String contributionAmount = AppUtils.formatAmount(contractDetailModel.getContributionAmount());
            mTextViewContributionValue.setText(contributionAmount);
        }

        // Shown with a leading percent sign: a ratio of 60 appears as "%60".
        String progressPaymentRatio = Integer.toString(contractDetailModel.getProgressPaymentRatio());

        textPensionLeavingGovernmentRatio.setText("%" + progressPaymentRatio);

        // Order matters: index 0 is the total savings text and index 1 the contribution text, and
        // the character counts use the same order.
        ArrayList<TextView> textViews = new ArrayList<>();
        textViews.add(mTextViewTotalSavingsValue);
        textViews.add(mTextViewContributionValue);

        ArrayList<Integer> textViewsCharactersCount = new ArrayList<>();

        for (int i = 0; i < textViews.size(); i++) {
            int characterCount = textViews.get(i).getText().length();
            textViewsCharactersCount.add(characterCount);
        }

        // The presenter picks an index from the two character counts, and that text is copied into
        // maxSizedTextView; both values must be set above before counting.
        int longestIndex = presenter.findSelectedIndex(textViewsCharactersCount);
        maxSizedTextView.setText(textViews.get(longestIndex).getText());


        // The banner is shown only when the flag is present and true; a missing flag hides it.
        if (contractDetailModel != null
                && contractDetailModel.getShowGovernmentContributionBanner() != null) {
            governmentContributionBanner.setVisibility(contractDetailModel.getShowGovernmentContributionBanner() ? View.VISIBLE : View.GONE);
        } else {
            governmentContributionBanner.setVisibility(View.GONE);
        }

        // A transmitted portfolio adds one section before the leave section in the list, moving
        // its child index from 3 to 4.
        if (contractDetailModel.getTransmittedPortfolio() != null) {
            leaveItemIndex = 4;
        } else {
            leaveItemIndex = 3;
        }


        // The card appears only for a non-null, non-zero waiting amount, with the formatted amount
        // replacing the {totalWaitingAmount} placeholder in the looked-up text.
        if (contractDetailModel.getTotalWaitingAmount() != null
                && contractDetailModel.getTotalWaitingAmount().getValue() != 0) {
            String totalWaitingAmount = CommonValidators.transformSecondary("MBL5234");
            totalWaitingAmount = totalWaitingAmount.replace("{totalWaitingAmount}", AppUtils.formatAmount(contractDetailModel.getTotalWaitingAmount()));
            // On API 24 and above the text goes through HtmlCompat in compact mode; older versions
            // use the one-argument Html.fromHtml.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                investedAmountText.setText(HtmlCompat.fromHtml(totalWaitingAmount, HtmlCompat.FROM_HTML_MODE_COMPACT));
            } else {
                investedAmountText.setText(Html.fromHtml(totalWaitingAmount));
            }
            investedAmountView.setVisibility(View.VISIBLE);

            // Tapping the card opens an information alert with looked-up text and an
            // EmptyAlertListener.
            View.OnClickListener investedAmountCardClickListener = (v -> {
                CyviniaAlertView customAlertView = new CyviniaAlertView(getContext());
                customAlertView.setAlert(CyviniaAlertView.AlertType.INFO_EXCLAMATION, getString(R.string.information), CommonValidators.transformSecondary("MBL5235"), new EmptyAlertListener(this));
                customAlertView.show();
            });

            investedAmountView.setOnClickListener(investedAmountCardClickListener);
        }




        // Company-only contracts show just the company row; others show the personal and
        // government rows and hide the company row. showLeaveResult may still hide a row whose
        // value comes back null.
        if (isCompanyOnly) {
            layoutLeavePriceMe.setVisibility(View.GONE);
            layoutLeavePriceGovernment.setVisibility(View.GONE);
            layoutLeaveCompany.setVisibility(View.VISIBLE);
        } else {
            layoutLeavePriceMe.setVisibility(View.VISIBLE);
            layoutLeavePriceGovernment.setVisibility(View.VISIBLE);
            layoutLeaveCompany.setVisibility(View.GONE);
        }

    }

    @Override
    public void showWithheldTermsSuccess() {
        // The first flag is true for success and the text is empty; the date shown is the loaded
        // detail's next payment date, converted for display.
        BottomSheetResultDialog bottomSheetResultDialog = new BottomSheetResultDialog(true, false, "",
                StringExtensionsKt.convertDateToFormatted(contractDetail.getNextPaymentDate()));
        bottomSheetResultDialog.setBottomSheetResultClickListener(this);
        bottomSheetResultDialog.show(getFragmentManager(), "");
        // Calls onFinish after showing the sheet, so the leave section is marked collapsed and the
        // whole screen reloads.
        onFinish();
    }

    @Override
    public void showCustomRatingPopup() {
        showCustomRateDialog(
                CyviniaAlertView.AlertType.RATING,
                new CyviniaCustomRateDialog.RatingDialogListener() {
                    @Override
                    public void onPositiveButtonClick(View view) {

                    }

                    @Override
                    public void onLeftButtonClick(View view) {
                        // The left button clears the stored rating and submits with no comment and
                        // no rating, with the last flag set to true.
                        rating = null;
                        presenter.submitRating(null, null, true);
                    }

                    @Override
                    public void onCommentSubmit(View v, String comment, Integer rating) {
                        // Submitting stores the chosen rating and sends it with the comment;
                        // skipping sends the rating with a null comment.
                        PensionDetailsFragment.this.rating = rating;
                        presenter.submitRating(comment, rating, false);
                    }

                    @Override
                    public void onCommentSkip(View v, Integer rating) {
                        PensionDetailsFragment.this.rating = rating;
                        presenter.submitRating(null, rating, false);
                    }

                    @Override
                    public void onPlayStoreClick(View v, Integer rating) {
                        // The store button lets the presenter rate the app, as in the native
                        // rating popup.
                        presenter.rateApp();
                    }
                }
        );
    }

    /**
     * The same sheet as in showWithheldTermsSuccess, but with the first flag false and the given text. It needs
     * contractDetail for the next payment date.
     */
    @Override
    public void showWithheldTermsFailure(String text) {
        BottomSheetResultDialog bottomSheetResultDialog;
        bottomSheetResultDialog = new BottomSheetResultDialog(false, false, text,
                StringExtensionsKt.convertDateToFormatted(contractDetail.getNextPaymentDate()));

        bottomSheetResultDialog.setBottomSheetResultClickListener(this);
        bottomSheetResultDialog.show(getFragmentManager(), "");
    }

    @Override
    public void showLeaveLoading(boolean isLoading) {
        // While loading, the animation replaces the refresh button and the total, and every leave
        // row swaps its text for a running shimmer. When loading ends, texts come back and the
        // shimmers are hidden and stopped.
        if (isLoading) {
            loadingLeaveToday.setVisibility(View.VISIBLE);
            refreshLeaveToday.setVisibility(View.GONE);
            textViewMoneyLeaveToday.setVisibility(View.GONE);
            setShimmerVisibility(shimmerPriceMe, true);
            setShimmerVisibility(shimmerPriceGovernment, true);
            setShimmerVisibility(shimmerPriceRatio, true);
            setShimmerVisibility(shimmerStoppage, true);
            setShimmerVisibility(shimmerCompany, true);
            setTextVisibility(textPensionLeavingMePrice, false);
            setTextVisibility(textPensionLeavingGovermentPrice, false);
            setTextVisibility(textPensionLeavingGovernmentRatio, false);
            setTextVisibility(textLeaveTodayStoppage, false);
            setTextVisibility(textPensionLeavingCompanyPrice, false);
            // showShimmer and startShimmer are applied after the visibility change, so the shimmer
            // runs only on layouts already made visible.
            setShimmerState(shimmerPriceMe, true);
            setShimmerState(shimmerPriceGovernment, true);
            setShimmerState(shimmerPriceRatio, true);
            setShimmerState(shimmerStoppage, true);
            setShimmerState(shimmerCompany, true);
        } else {
            loadingLeaveToday.setVisibility(View.GONE);
            refreshLeaveToday.setVisibility(View.VISIBLE);
            textViewMoneyLeaveToday.setVisibility(View.VISIBLE);
            setTextVisibility(textPensionLeavingMePrice, true);
            setTextVisibility(textPensionLeavingGovermentPrice, true);
            setTextVisibility(textPensionLeavingGovernmentRatio, true);
            setTextVisibility(textLeaveTodayStoppage, true);
            setTextVisibility(textPensionLeavingCompanyPrice, true);
            setShimmerVisibility(shimmerPriceMe, false);
            setShimmerVisibility(shimmerPriceGovernment, false);
            setShimmerVisibility(shimmerPriceRatio, false);
            setShimmerVisibility(shimmerStoppage, false);
            setShimmerVisibility(shimmerCompany, false);
            setShimmerState(shimmerPriceMe, false);
            setShimmerState(shimmerPriceGovernment, false);
            setShimmerState(shimmerPriceRatio, false);
            setShimmerState(shimmerStoppage, false);
            setShimmerState(shimmerCompany, false);
        }
    }

    @Override
    public void showLeaveResult(PensionDetailLeaveResponseModel pensionDetailLeaveResponseModel) {
        // The portfolio itself must be non-null; each amount is shown through its toString.
        if (pensionDetailLeaveResponseModel.getPortfolio().getTotalSavings() != null) {
            textViewMoneyLeaveToday.setText(pensionDetailLeaveResponseModel.getPortfolio().getTotalSavings().toString());
        }

        if (pensionDetailLeaveResponseModel.getPortfolio().getYou() != null) {
            textPensionLeavingMePrice.setText(pensionDetailLeaveResponseModel.getPortfolio().getYou().toString());
        } else {
            // A null amount hides its whole row. Nothing here shows the row again; that happens
            // only when showContractDetail sets row visibility on the next load.
            layoutLeavePriceMe.setVisibility(View.GONE);
        }

        if (pensionDetailLeaveResponseModel.getPortfolio().getGovernment() != null) {
            textPensionLeavingGovermentPrice.setText(pensionDetailLeaveResponseModel.getPortfolio().getGovernment().toString());
        } else {
            layoutLeavePriceGovernment.setVisibility(View.GONE);
        }

        if (pensionDetailLeaveResponseModel.getPortfolio().getCompany() != null) {
            textPensionLeavingCompanyPrice.setText(pensionDetailLeaveResponseModel.getPortfolio().getCompany().toString());
        } else {
            layoutLeaveCompany.setVisibility(View.GONE);
        }

        // The stoppage row always gets the same looked-up text, whatever the response holds.
        textLeaveTodayStoppage.setText(CommonValidators.transformSecondary("info-bes_detail-leaveContractPortfolio"));

    }

    @Override
    public void showLeaveLoadResult(boolean loaded) {
        // On success the refresh button stays hidden, the texts return, the shimmers are hidden
        // and the rows take the unselected row colour.
        if (loaded) {
            refreshLeaveToday.setVisibility(View.GONE);
            loadingLeaveToday.setVisibility(View.GONE);
            textViewMoneyLeaveToday.setVisibility(View.VISIBLE);

            setTextVisibility(textPensionLeavingMePrice, true);
            setTextVisibility(textPensionLeavingGovermentPrice, true);
            setTextVisibility(textPensionLeavingGovernmentRatio, true);
            setTextVisibility(textLeaveTodayStoppage, true);
            setTextVisibility(textPensionLeavingCompanyPrice, true);
            setShimmerVisibility(shimmerPriceMe, false);
            setShimmerVisibility(shimmerPriceGovernment, false);
            setShimmerVisibility(shimmerPriceRatio, false);
            setShimmerVisibility(shimmerStoppage, false);
            setShimmerVisibility(shimmerCompany, false);

            layoutLeavePriceMe.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.pension_detail_unselected_row_color));
            layoutLeavePriceGovernment.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.pension_detail_unselected_row_color));
            layoutLeaveCompany.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.pension_detail_unselected_row_color));
            layoutLeaveRatio.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.pension_detail_unselected_row_color));
            layoutLeaveStoppage.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.pension_detail_unselected_row_color));
        } else {
            // On failure the refresh button appears so the user can retry through
            // clickRefreshButton; texts stay hidden, shimmers stay visible without a start call
            // here, and rows turn white.
            refreshLeaveToday.setVisibility(View.VISIBLE);
            loadingLeaveToday.setVisibility(View.GONE);
            textViewMoneyLeaveToday.setVisibility(View.GONE);
            setTextVisibility(textPensionLeavingMePrice, false);
            setTextVisibility(textPensionLeavingGovermentPrice, false);
            setTextVisibility(textPensionLeavingGovernmentRatio, false);
            setTextVisibility(textLeaveTodayStoppage, false);
            setTextVisibility(textPensionLeavingCompanyPrice, false);
            setShimmerVisibility(shimmerPriceMe, true);
            setShimmerVisibility(shimmerPriceGovernment, true);
            setShimmerVisibility(shimmerPriceRatio, true);
            setShimmerVisibility(shimmerStoppage, true);
            setShimmerVisibility(shimmerCompany, true);

            layoutLeavePriceMe.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white));
            layoutLeavePriceGovernment.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white));
            layoutLeaveCompany.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white));
            layoutLeaveRatio.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white));
            layoutLeaveStoppage.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white));
        }
    }

    /**
     * Shows and starts the shimmer, or hides and stops it; showShimmer receives the same flag as
     * the start or stop choice.
     */
    void setShimmerState(ShimmerFrameLayout shimmerFrameLayout, boolean isAnimationStarted) {
        if (isAnimationStarted) {
            shimmerFrameLayout.showShimmer(isAnimationStarted);
            shimmerFrameLayout.startShimmer();
        } else {
            shimmerFrameLayout.showShimmer(isAnimationStarted);
            shimmerFrameLayout.stopShimmer();
        }
    }

    void setShimmerVisibility(ShimmerFrameLayout shimmerFrameLayout, boolean isVisible) {
        if (isVisible) {
            shimmerFrameLayout.setVisibility(View.VISIBLE);
        } else {
            shimmerFrameLayout.setVisibility(View.GONE);
        }
    }

    void setTextVisibility(ADSTextView textView, boolean isVisible) {
        if (isVisible) {
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.refresh_leave_today)
    public void clickRefreshButton() {

        // Reloads only the leave-today values, not the contract detail.
        presenter.loadLeaveToday();
    }

    @Override
    public void showChart(final ArrayList<PensionChartItem> pensionChartItems, final ArrayList<ChartAmountPensionModel> chartAmounts) {
        // The list is built before the pie, so the adapter exists by the time a slice selection
        // leads to a redraw.
        setupRecyclerView(pensionChartItems);
        showPieChart(chartAmounts);

    }


    @Override
    public void showChartAmount(final ChartAmountPensionModel chartAmount) {

        // Uses equals to find the model among the drawn slices; the index is the slice to
        // highlight in data set 0.
        int index = chartModels.indexOf(chartAmount);

        pensionChart.highlightValue(index, 0);
    }

    private void openGovernmentInfo() {
        // The presenter's government contribution info is handed to the dialog, which is shown
        // only when an activity and its fragment manager are present.
        GovernmentContributionInfoModel info = presenter.getGovernmentContribution();
        GovernmentInfoDialogFragment dialog = GovernmentInfoDialogFragment.newInstance();
        dialog.setInfo(info);
        if(getActivity() != null && getActivity().getSupportFragmentManager() != null){
              dialog.show(getActivity().getSupportFragmentManager(), "");
        }
    }

    /**
     * Picks one of four menu lists: category 4 contracts get the list with retention info, others
     * the "no cancel" list, and a withheld payment adds the withheld-terms entry first, moving
     * every later action down by one.
     */
    private void showOptionsMenu() {
        final BottomSheetDialog dialog = BottomSheetDialog.newInstance();
        BottomSheetDialogAdapter adapter = null;
        if (getContext() != null && getContext().getResources() != null) {
            if (presenter.getPensionContract().getContractCategory() == 4) {
                // contractDetail is read here, so the menu needs the detail loaded before it is
                // opened.
                if (contractDetail.getWithholdPayment()) {
                    String[] options = getContext().getResources().getStringArray(R.array.pension_details_menu_options_withold_terms);
                    ArrayList<String> listMenuOptions = new ArrayList<>(Arrays.asList(options));
                    adapter = new BottomSheetDialogAdapter(listMenuOptions);

                    adapter.setItemClickListener(new BottomSheetDialogAdapter.ItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            dialog.dismiss();
                            // Position 0 falls to default and does nothing; handled entries start
                            // at 1. With a withheld payment, entry 1 opens the withheld-terms
                            // sheet and entry 7 opens the policy download.
                            switch (position) {
                                case 1:
                                    onWitholdTermsClicked();
                                    break;
                                case 2:
                                    openUnpaidTerms();
                                    break;
                                case 3:
                                    openCalculation();
                                    break;
                                case 4:
                                    openPensionSavingHistory();
                                    break;
                                case 5:
                                    navigateToProcess(ProcessType.CHANGE_PAYMENT.getValue());
                                    break;
                                case 6:
                                    openRetentionInfo();
                                    break;
                                case 7:
                                    openPolicyDownload();
                                    break;
                                default:
                                    break;
                            }
                        }
                    });
                } else {
                    String[] options = getContext().getResources().getStringArray(R.array.pension_details_menu_options);
                    ArrayList<String> listMenuOptions = new ArrayList<>(Arrays.asList(options));
                    adapter = new BottomSheetDialogAdapter(listMenuOptions);

                    adapter.setItemClickListener(new BottomSheetDialogAdapter.ItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            dialog.dismiss();
                            // Without a withheld payment the same actions sit one position
                            // earlier, ending with policy download at 6.
                            switch (position) {
                                case 1:
                                    openUnpaidTerms();
                                    break;
                                case 2:
                                    openCalculation();
                                    break;
                                case 3:
                                    openPensionSavingHistory();
                                    break;
                                case 4:
                                    navigateToProcess(ProcessType.CHANGE_PAYMENT.getValue());
                                    break;
                                case 5:
                                    openRetentionInfo();
                                    break;
                                case 6:
                                    openPolicyDownload();
                                    break;
                                default:
                                    break;
                            }
                        }
                    });
                }
            } else {
                if (contractDetail.getWithholdPayment()) {
                    String[] options = getContext().getResources().getStringArray(R.array.pension_details_menu_options_no_cancel_withold_terms);
                    ArrayList<String> listMenuOptions = new ArrayList<>(Arrays.asList(options));
                    adapter = new BottomSheetDialogAdapter(listMenuOptions);

                    adapter.setItemClickListener(new BottomSheetDialogAdapter.ItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            dialog.dismiss();
                            // Non-category-4 list with a withheld payment: like the category 4
                            // list but without retention info, so policy download moves up to 6.
                            switch (position) {
                                case 1:
                                    onWitholdTermsClicked();
                                    break;
                                case 2:
                                    openUnpaidTerms();
                                    break;
                                case 3:
                                    openCalculation();
                                    break;
                                case 4:
                                    openPensionSavingHistory();
                                    break;
                                case 5:
                                    navigateToProcess(ProcessType.CHANGE_PAYMENT.getValue());
                                    break;
                                case 6:
                                    openPolicyDownload();
                                    break;
                                default:
                                    break;
                            }
                        }
                    });
                } else {
                    String[] options = getContext().getResources().getStringArray(R.array.pension_details_menu_options_no_cancel);
                    ArrayList<String> listMenuOptions = new ArrayList<>(Arrays.asList(options));
                    adapter = new BottomSheetDialogAdapter(listMenuOptions);

                    adapter.setItemClickListener(new BottomSheetDialogAdapter.ItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            dialog.dismiss();
                            // Shortest list: unpaid terms, calculation, saving history, payment
                            // method, then policy download at 5.
                            switch (position) {
                                case 1:
                                    openUnpaidTerms();
                                    break;
                                case 2:
                                    openCalculation();
                                    break;
                                case 3:
                                    openPensionSavingHistory();
                                    break;
                                case 4:
                                    navigateToProcess(ProcessType.CHANGE_PAYMENT.getValue());
                                    break;
                                case 5:
                                    openPolicyDownload();
                                    break;
                                default:
                                    break;
                            }
                        }
                    });
                }

            }
            // A title string is added to the adapter after the options and before the adapter goes
            // to the dialog.
            adapter.addItem(getContext().getResources().getString(R.string.pension_detail_menu_title));
            dialog.setAdapter(adapter);
        }
        // The dialog is shown whenever an activity is present, even if the context check above
        // skipped building the adapter.
        if(getActivity() != null){
            dialog.show(getActivity().getSupportFragmentManager(), "");
        }
    }

    private void openCalculation() {
        // Calculation and unpaid terms both go through the presenter's contract check with their
        // own process types.
        presenter.checkPensionContracts(ProcessType.CALCULATE.getValue());
    }

    private void openUnpaidTerms() {
        presenter.checkPensionContracts(ProcessType.UNPAID_TERMS.getValue());
    }

    private void openChangePaymentMethod() {
        if (getActivity() != null && getActivity().getApplicationContext() != null) {
            // The intent is built from the application context but started through this fragment,
            // and carries the package and contract codes under the same keys as the other detail
            // screens.
            Intent changePaymentMethodIntent = new Intent(getActivity().getApplicationContext(), ChangePaymentMethodActivity.class);
            changePaymentMethodIntent.putExtra("packageCode", presenter.getPackageCode());
            changePaymentMethodIntent.putExtra("contractCode", presenter.getContractCode());
            startActivity(changePaymentMethodIntent);
        }
    }

    private void openPolicyDownload() {
        // The document request uses the contract code, package code and the contract's category;
        // the intent also marks the document type as a pension policy.
        ContractDocumentParameters params = new ContractDocumentParameters(presenter.getContractCode(), presenter.getPackageCode(), presenter.getPensionContract().getContractCategory());
        PolicyDownloadIntentModel policyDownloadIntentModel = new PolicyDownloadIntentModel(params, null);
        Intent intent = new Intent(getActivity(), PolicyDownloadActivity.class);
        intent.putExtra("contractType", PolicyType.PENSION_POLICY);
        intent.putExtra("policyDownloadIntent", policyDownloadIntentModel);
        startActivity(intent);
    }

    private void openFundDistribution() {
        if (getActivity() != null && getActivity().getApplicationContext() != null) {
            Intent fundDistributionIntent = new Intent(getActivity().getApplicationContext(), FundDistributionActivity.class);
            fundDistributionIntent.putExtra("packageCode", presenter.getPackageCode());
            fundDistributionIntent.putExtra("contractCode", presenter.getContractCode());
            // Opens fund distribution for the participant's own funds, passing the participant
            // status and the current notification flag.
            fundDistributionIntent.putExtra("fundDistributionScreenType", SurveyState.OWN);
            fundDistributionIntent.putExtra("participantStatus", presenter.getPensionContract().getParticipantStatus());
            fundDistributionIntent.putExtra("isFromNotification", presenter.isFromNotification());
            // SINGLE_TOP reuses a fund distribution activity already at the top of the stack
            // instead of stacking a second one.
            fundDistributionIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(fundDistributionIntent);
        }
    }

    private void openPensionSavingHistory() {
        if (getActivity() != null && getActivity().getApplicationContext() != null) {
            Intent pensionSavingHistoryIntent = new Intent(getActivity().getApplicationContext(), PensionSavingHistoryActivity.class);
            pensionSavingHistoryIntent.putExtra("packageCode", presenter.getPackageCode());
            pensionSavingHistoryIntent.putExtra("contractCode", presenter.getContractCode());
            // Needs the loaded contract detail for the start date, plus the category the presenter
            // was given in onCreateView.
            pensionSavingHistoryIntent.putExtra("dateOfEffect", presenter.getContractDetail().getDateOfEffect());
            pensionSavingHistoryIntent.putExtra("contractCategory", presenter.getContractCategory());
            startActivity(pensionSavingHistoryIntent);
        }
    }

    private void openRetentionInfo() {
        if (getActivity() != null && getActivity().getApplicationContext() != null) {
            Intent retentionInfoIntent = new Intent(getActivity().getApplicationContext(), RetentionInfoActivity.class);
            retentionInfoIntent.putExtra("packageCode", presenter.getPackageCode());
            retentionInfoIntent.putExtra("contractCode", presenter.getContractCode());
            // Started for a result with request code 22.
            startActivityForResult(retentionInfoIntent, 22);
        }
    }

    private void setupToolbar() {
        // Makes the bound toolbar the activity's action bar and hides its title, only when the
        // host is an AppCompatActivity.
        if (getActivity() != null && getActivity() instanceof AppCompatActivity) {
            ((AppCompatActivity) getActivity()).setSupportActionBar(mActionBar);
            ActionBar supportActionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setDisplayShowTitleEnabled(false);
            }
        }
    }

    @Override
    public void onRatingSubmitted() {

    }

    @Override
    public void refresPensionDetailPage(View view) {

    }
}
