/*
 * Shows a pension contract's fund distribution in one of three SurveyState modes (EDITING, OWN,
 * AFTER_RISK_SURVEY) and lets the user change it, take the risk survey or rate the app. onCreate
 * injects the presenter, binds the views, attaches itself as the presenter's view, passes the
 * intent extras to the presenter and sets visibility by mode. When the presenter calls
 * onFundsLoaded, the activity builds the risk profile, the risk bars and the two recycler adapters
 * from the presenter's header lists. A confirmed submit relaunches the screen in OWN mode, where
 * onCreate can show a rating prompt.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.funddistribution;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.adapters.FundDistributionAdapter;
import tr.com.cyvinia.mobileapp.application.CyviniaApplication;
import tr.com.cyvinia.mobileapp.dialog.CyviniaAlertView;
import tr.com.cyvinia.mobileapp.dialog.CyviniaCustomRateDialog;
import tr.com.cyvinia.mobileapp.dialog.CyviniaInfoAlertView;
import tr.com.cyvinia.mobileapp.dialog.CyviniaRateAlertView;
import tr.com.cyvinia.mobileapp.dialog.FundSuggestionsInfoDialogFragment;
import tr.com.cyvinia.mobileapp.scenes.common.applicationstatus.ApplicationStatusActivity;
import tr.com.cyvinia.mobileapp.scenes.common.fonprolanding.FonProLandingActivity;
import tr.com.cyvinia.mobileapp.scenes.main.MainActivity;
import tr.com.cyvinia.mobileapp.scenes.tabbar.home.notificationlist.notificationflow.NotificationFlowActivity;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.funddistribution.savingtypeselection.SavingTypeSelectionActivity;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurvey.RiskSurveyActivity;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurvey.model.RiskType;
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ApplicationModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.funddistribution.FundDistributionModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.funddistribution.FundHeaderModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.funddistribution.FundModel;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;
import tr.com.cyvinia.mobileapp.utils.views.tooltip.TooltipBuilder;

import app.base.BaseActivity;
import app.chat.listener.OnIndexChangeListener;
import app.enums.OperationType;
import app.enums.ParticipantType;
import app.enums.SavingsType;
import app.enums.SurveyState;
import app.text.format.DimensionExtensionsKt;
import app.state.AppState;
import app.filter.FundFilter;
import ui.animation.ViewHider;

/**
 * Serves as the presenter's callback target (FundDistributionPresenter) and as the adapters' index
 * listener. Every member that touches presenter relies on the injection at the start of onCreate.
 */
public class FundDistributionActivity extends BaseActivity implements FundDistributionPresenter, OnIndexChangeListener {

    @BindView(R.id.root_layout_fund_distribution)
    RelativeLayout mRootLayout;
    @BindView(R.id.coordinator_layout_fund_distribution)
    CoordinatorLayout fundDistributionCoordinatorLayout;
    @BindView(R.id.recycler_view_fund_distribution_funds)
    RecyclerView mRecyclerView;
    @BindView(R.id.recycler_view_fund_distribution_total_saving)
    RecyclerView mRecyclerViewFundTotalSaving;

    @BindView(R.id.toolbar_blue_back)
    Toolbar mToolbar;
    @BindView(R.id.white_close_button)
    AppCompatImageButton mBackButton;
    @BindView(R.id.toolbar_title)
    ADSTextView mToolbarTitle;
    @BindView(R.id.text_view_fund_distribution_repeat_risk_test)
    ADSTextView mTextViewRepeatTest;
    @BindView(R.id.text_view_fund_distribution_discover_fon_pro)
    ADSTextView mTextViewDiscoverFonPro;
    @BindView(R.id.button_fund_distribution_change_fund)
    ADSButton mButtonChangeFundDistribution;
    @BindView(R.id.button_fund_distribution_apply)
    ADSButton mButtonApply;
    @BindView(R.id.button_fund_distribution_cancel)
    ADSButton mButtonCancel;

    @BindView(R.id.text_view_fund_distribution_description)
    ADSTextView mFundDescriptionText;
    @BindView(R.id.text_view_fund_bar_title)
    ADSTextView mFundBarTitle;
    @BindView(R.id.constraint_layout_recycler_view)
    LinearLayoutCompat mLayoutRecycler;
    @BindView(R.id.text_view_fund_distribution_expand_list)
    ADSTextView mExpandListButton;
    @BindView(R.id.text_view_fund_distribution_collapse_list)
    ADSTextView mCollapseListButton;
    @BindView(R.id.linear_layout_fund_distribution_edit_buttons_holder)
    LinearLayout mEditButtonsHolder;
    @BindView(R.id.layout_to_go)
    FrameLayout mLayoutToGo;
    @BindView(R.id.relative_layout_fund_distribution_gradient_holder)
    RelativeLayout mGradientView;
    @BindView(R.id.nested_scroll_view_fund_distribution)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.relative_layout_fund_distribution_bottom_views_holder)
    LinearLayout mBottomButtonsHolder;
    @BindView(R.id.fund_bottom_view)
    LinearLayout mFundBottomView;
    /**
     * mRiskProfileView and mStartRiskTestView are alternatives: bindRiskProfile makes one visible
     * and the other GONE, depending on whether the server returned a risk type.
     */
    @BindView(R.id.risk_profile_view)
    View mRiskProfileView;
    @BindView(R.id.button_fund_distribution_balanced_profile)
    ADSButton mButtonBalancedProfile;
    @BindView(R.id.text_view_fund_distribution_risk_test)
    ADSTextView mRiskText;
    @BindView(R.id.button_start_test_fund_distribution_start_test)
    ADSButton mButtonStartRiskTest;
    @BindView(R.id.risk_progress_view)
    View mRiskProgressView;
    @BindView(R.id.text_view_fund_distribution_risk_type)
    ADSTextView mTextViewRiskType;
    /**
     * The five risk bar items are sized by layout weight in setRiskBarWeight. Each keeps a Boolean
     * view tag as its selected flag, reset to false by setupRiskBars and resetRiskBars.
     */
    @BindView(R.id.linear_layout_risk_profile_bar_first_item)
    LinearLayout mRiskBarFirstItem;
    @BindView(R.id.risk_profile_bar_last_item)
    LinearLayout mRiskBarLastItem;
    @BindView(R.id.linear_layout_risk_profile_bar_second_item)
    LinearLayout mRiskBarSecondItem;
    @BindView(R.id.risk_profile_bar_third_item)
    LinearLayout mRiskBarThirdItem;
    @BindView(R.id.risk_profile_bar_befas_item)
    LinearLayout mRiskBarBefasItem;
    @BindView(R.id.text_view_fund_distribution_total_percentage)
    ADSTextView mTextViewTotalPercentage;
    @BindView(R.id.start_test_view)
    View mStartRiskTestView;
    @BindView(R.id.relative_layout_fund_distribution_button_holder)
    RelativeLayout mRelativeLayoutButtonsHolder;
    @BindView(R.id.button_discover_fund_distribution_start_test)
    ADSButton mButtonDiscoverFromFirstTest;
    @BindView(R.id.first_text_fund_distribution_start_test)
    ADSTextView mTextViewFirstText;
    @BindView(R.id.second_text_fund_distribution_start_test)
    ADSTextView mTextViewSecondText;
    @BindView(R.id.image_view_fund_distribution_end_test)
    ADSImageView fundDistributionEndTestImage;
    @BindView(R.id.image_view_fund_distirbution_start_test)
    ADSImageView fundDistributionStartTestImage;

    /**
     * Injected by component.inject in onCreate. When an adapter is created it is also cast to
     * FundDistributionAdapter.FundActionListener, so the injected object must implement that
     * interface or the cast throws ClassCastException.
     */
    FundDistributionView presenter;

    /**
     * Holds the last star value from the custom rating dialog; it is set to null when the left
     * button is chosen.
     */
    Integer rating;

    /**
     * Adapters are recreated on each onFundsLoaded. fundAdapter holds the appendix headers,
     * totalSavingAdapter serves EDITING and AFTER_RISK_SURVEY, and ownTotalSavingAdapter serves
     * OWN.
     */
    private FundDistributionAdapter fundAdapter;
    private FundDistributionAdapter totalSavingAdapter, ownTotalSavingAdapter;
    /**
     * Forwarded as the isFromNotification extra when SavingTypeSelectionActivity is opened.
     */
    private boolean isFromNotification;
    /**
     * Created near the end of onCreate. dispatchTouchEvent calls hideAll on it for every touch.
     */
    ViewHider inactivityTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // presenter is first used after this injection. Views are bound before attachView so
        // the presenter's callbacks find bound fields.
        FundDistributionComponent component = FundDistributionComponentImpl.builder()
                .setAppComponent(((CyviniaApplication) getApplication()).getSdkManager())
                .setModule(new FundDistributionModule())
                .build();

        component.inject(this);

        // The layout must be inflated before ButterKnife.bind, otherwise the bound ids would not
        // be found.
        setContentView(R.layout.activity_fund_distribution);
        ButterKnife.bind(this);
        presenter.attachView(this);

        // The returned instance is not kept; the call only obtains the shared analytics instance.
        FirebaseAnalytics.getInstance(this);

        // Wires the back button before any data arrives, so navigation works while loading.
        setupToolbar();
        // Loading starts before the intent extras below are handed to the presenter.
        presenter.loadPensionContracts();

        Intent intent = getIntent();

        String packageCode = null;
        String contractCode = null;
        SurveyState mode = null;
        SavingsType fundSavingType = null;
        ParticipantType participantStatus = null;

        // Each extra is forwarded only when present; a null intent leaves all five null and none
        // of the presenter setters run. The same keys are written from getPackageCode and
        // getContractCode when other screens are started.
        if (intent != null){
            packageCode = intent.getStringExtra("packageCode");
            contractCode = intent.getStringExtra("contractCode");
            // A missing key yields null. A value of another type stored under the key makes the
            // cast throw ClassCastException.
            fundSavingType = (SavingsType) intent.getSerializableExtra("fundSavingType");
            mode = (SurveyState) intent.getSerializableExtra("fundDistributionScreenType");
            participantStatus = (ParticipantType) intent.getSerializableExtra("participantStatus");
        }

        if (packageCode != null)
            presenter.setPackageCode(packageCode);

        if (contractCode != null)
            presenter.setContractCode(contractCode);

        if (fundSavingType != null)
            presenter.setFundSavingType(fundSavingType);

        if (participantStatus != null)
            presenter.setParticipantStatus(participantStatus);

        // With no mode extra, setMode is skipped and no visibility is changed, so the layout
        // defaults stay. updateEditButtons later reads whatever mode the presenter already holds.
        if (mode != null) {
            presenter.setMode(mode);

            // EDITING uses the back arrow and hides the descriptive views. OWN and
            // AFTER_RISK_SURVEY use the close icon; OWN shows the list holder and
            // AFTER_RISK_SURVEY hides it. EDITING leaves mLayoutRecycler as it was.
            switch (mode) {
                case EDITING:
                    mToolbarTitle.setText(getResources().getString(R.string.fund_distribution_edit_title));
                    mBackButton.setImageResource(R.drawable.back_arrow);
                    mLayoutToGo.setVisibility(View.GONE);
                    mExpandListButton.setVisibility(View.GONE);
                    mFundBarTitle.setVisibility(View.GONE);
                    mFundDescriptionText.setVisibility(View.GONE);
                    break;

                case OWN:
                    mToolbarTitle.setText(getResources().getString(R.string.pension_detail_fund_distribution_title));
                    mBackButton.setImageResource(R.drawable.ic_close);
                    mLayoutRecycler.setVisibility(View.VISIBLE);
                    mLayoutToGo.setVisibility(View.VISIBLE);
                    mFundBarTitle.setVisibility(View.VISIBLE);
                    mFundDescriptionText.setVisibility(View.VISIBLE);
                    break;
                case AFTER_RISK_SURVEY:
                    mToolbarTitle.setText(getResources().getString(R.string.pension_detail_fund_distribution_title));
                    mBackButton.setImageResource(R.drawable.ic_close);
                    mLayoutRecycler.setVisibility(View.GONE);
                    mLayoutToGo.setVisibility(View.GONE);
                    mExpandListButton.setVisibility(View.GONE);
                    mFundBarTitle.setVisibility(View.GONE);
                    mFundDescriptionText.setVisibility(View.GONE);
                    break;
            }
        }

        // MATCH_PARENT lets the fund list use the full height inside the scroll view. Expand and
        // collapse are swapped, so only one of the two is visible at a time.
        mExpandListButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                ViewGroup.LayoutParams params = mRecyclerView.getLayoutParams();
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                mRecyclerView.setLayoutParams(params);
                mExpandListButton.setVisibility(View.GONE);
                mCollapseListButton.setVisibility(View.VISIBLE);
            }
        });

        mCollapseListButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                ViewGroup.LayoutParams params = mRecyclerView.getLayoutParams();
                // The capped height comes from the integer resource fund_distribution_list_height,
                // passed through DimensionExtensionsKt.getDpToPx.
                int listHeight = DimensionExtensionsKt.getDpToPx(getResources().getInteger(R.integer.fund_distribution_list_height));
                // With zero or one last appendix fund the list wraps its content; with two or more
                // it is capped at listHeight.
                params.height = presenter.getLastAppendixFunds().size() <= 1 ? ViewGroup.LayoutParams.WRAP_CONTENT : listHeight;
                mRecyclerView.setLayoutParams(params);
                mExpandListButton.setVisibility(View.VISIBLE);
                mCollapseListButton.setVisibility(View.GONE);
            }
        });

        mButtonChangeFundDistribution.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A remaining right of exactly zero stops navigation with an error alert; any
                // other value goes on to the saving type screen.
                if (presenter.getRemainingFundChangeRight() == 0) {
                    String warningTitle = CommonValidators.transformSecondary("general_warning");
                    String message = CommonValidators.transformSecondary("warning-fund_distribution-remaining_right");
                    showAlert(CyviniaAlertView.AlertType.ERROR, warningTitle,message,null);
                    return;
                }

                // presenter.getFundDistribution() is dereferenced below, so this click assumes the
                // distribution has already been loaded.
                Intent intent = new Intent(FundDistributionActivity.this, SavingTypeSelectionActivity.class);
                intent.putExtra("fundChangeRight", presenter.getFundChangeRight());
                intent.putExtra("remainingFundChangeRight", presenter.getRemainingFundChangeRight());
                intent.putExtra("packageCode", presenter.getPackageCode());
                intent.putExtra("contractCode", presenter.getContractCode());
                intent.putExtra("participantStatus", presenter.getParticipantStatus());
                intent.putExtra("contractAnniversaryDate", presenter.getFundDistribution().getContractAnniversaryDate());
                intent.putExtra("isFromNotification", isFromNotification);
                startActivity(intent);

            }
        });

        // Only starts the presenter's check; the actual submit happens from the positive button of
        // confirmDistribution.
        mButtonApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.checkDistribution();
            }
        });

        mButtonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the editing screen without submitting anything.
                finish();
            }
        });

        mFundBottomView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // onFundsLoaded shows mFundBottomView only when getApplication() is non-null, so a
                // click normally passes a loaded application.
                ApplicationModel application = presenter.getApplication();

                Intent intent = new Intent(getApplicationContext(), ApplicationStatusActivity.class);
                intent.putExtra("applicationStatusKey", application);
                intent.putExtra("applicationCancelStatusKey", presenter.isApplicationCancellable());
                intent.putExtra("packageCode", presenter.getPackageCode());
                intent.putExtra("contractCode", presenter.getContractCode());
                startActivity(intent);

            }
        });

        // updateEditButtons must run after the mode extra has been given to the presenter, because
        // it reads presenter.getMode().
        presenter.refreshList();
        updateEditButtons();

        inactivityTimer = new ViewHider();

        // showRatingPrompt runs only when the fund-change-cancelled flag is off, the intent reports
        // a finished change, and the screen is AFTER_RISK_SURVEY or OWN. relaunchWithOwnFunds sets
        // both the extra and OWN, so its relaunch always meets the last two conditions.
        if (!AppState.getInstance().getFundChangeCancelled()) {
            if (intent != null && intent.getBooleanExtra("fundDistributionChangeDone",false))
                if (presenter.getMode() == SurveyState.AFTER_RISK_SURVEY || presenter.getMode() == SurveyState.OWN)
                    presenter.showRatingPrompt();
        }

    }

    @Override
    protected void onDestroy() {
        // Clears the logged-in flag; onBackPressed and the error alert's confirm button clear it
        // too. detachView runs before super so the presenter no longer holds this activity when it
        // is destroyed.
        AppState.getInstance().setLoggedIn(false);
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The fund-change-cancelled flag triggers one refresh and is then cleared, so later
        // resumes skip the refresh until the flag is set again.
        if (AppState.getInstance().getFundChangeCancelled()){
            presenter.refreshList();
            AppState.getInstance().setFundChangeCancelled(false);
        }
        // Sends the screen event on every resume, whether or not the list was refreshed.
        trackEvent("Fon_Dağılımım", "dny7wu", "mb905j", null);
    }

    /**
     * EDITING shows the apply and cancel holder in place of the change button. Any other mode,
     * including a null mode, shows the change button.
     */
    private void updateEditButtons(){
        if (presenter.getMode() == SurveyState.EDITING) {
            mEditButtonsHolder.setVisibility(View.VISIBLE);
            mButtonChangeFundDistribution.setVisibility(View.GONE);
        } else {
            mEditButtonsHolder.setVisibility(View.GONE);
            mButtonChangeFundDistribution.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rebuilds the bar weights, the total label and the bar click handlers. It is called from
     * refreshRiskProfile each time the funds load.
     */
    private void setupRiskBars() {
        List<FundModel> allFunds = new ArrayList<>();
        SurveyState mode = presenter.getMode();

        // OWN reads the own headers; EDITING and AFTER_RISK_SURVEY read the editing headers. The
        // chosen list must be non-null, because the loop dereferences it.
        for (FundHeaderModel header : mode == SurveyState.OWN ?
                presenter.getOwnHeaders() :
                presenter.getEditingHeaders()) {

            // Headers flagged as risk profile or risk progress add no funds to the bars.
            if (header.isRiskProfile() || header.isRiskProgress()) continue;

            if (mode == SurveyState.AFTER_RISK_SURVEY) { // Only build risk distribution for Funds with suggestions after applying profile
                if (header.isSuggested() && header.getFundModelList() != null)
                    allFunds.addAll(header.getFundModelList());
            } else {
                if (header.getFundModelList() != null)
                    allFunds.addAll(header.getFundModelList());
            }

        }

        // Summation of total percentages for different risk categories
        float deliberate = sumRiskPercentage(mode, allFunds, RiskType.DELIBARATE);
        float balanced = sumRiskPercentage(mode, allFunds, RiskType.BALANCED);
        float pushing = sumRiskPercentage(mode, allFunds, RiskType.PUSHING);
        float aggressive = sumRiskPercentage(mode, allFunds, RiskType.AGGRESIVE);
        float befas = sumRiskPercentage(mode, allFunds, RiskType.BEFAS);

        // Building helper lists for building tooltips on Risk Profile Bars
        ArrayList<String> tooltipTextsDeliberate = buildTooltipTexts(mode, allFunds, RiskType.DELIBARATE);
        ArrayList<String> tooltipTextsBalanced = buildTooltipTexts(mode, allFunds, RiskType.BALANCED);
        ArrayList<String> tooltipTextsPushing = buildTooltipTexts(mode, allFunds, RiskType.PUSHING);
        ArrayList<String> tooltipTextsAggressive = buildTooltipTexts(mode, allFunds, RiskType.AGGRESIVE);
        ArrayList<String> tooltipTextsBefas = buildTooltipTexts(mode, allFunds, RiskType.BEFAS);

        // Example: shares of 33.4, 33.3 and 33.3 give 100.0, which rounds to 100 and is shown in
        // peacock_blue. A total of 99.4 rounds to 99 and is shown in cyvinia_black_80.
        float totalPercentage = deliberate + balanced + pushing + aggressive + befas;
        int totalPercentageInt = Math.round(totalPercentage);
        if (totalPercentageInt == 100) {
            mTextViewTotalPercentage.setTextColor(ContextCompat.getColor(this, R.color.peacock_blue));
        } else {
            mTextViewTotalPercentage.setTextColor(ContextCompat.getColor(this, R.color.cyvinia_black_80));
        }
        // The label shows the rounded total after a percent sign, for example "%100".
        mTextViewTotalPercentage.setText("%" + String.valueOf(totalPercentageInt));

        // Proportion of different risk categories to total percentage
        float riskBarFirstPercetange = toRiskBarShare(totalPercentage, deliberate);
        float riskBarSecondPercetange = toRiskBarShare(totalPercentage, balanced);
        float riskBarThirdPercetange = toRiskBarShare(totalPercentage, pushing);
        float riskBarLastPercetange = toRiskBarShare(totalPercentage, aggressive);
        float riskBarBefasPercetange = toRiskBarShare(totalPercentage, befas);

        // A bar whose share rounds to 0 is hidden. For example, 0.4 hides the bar, while 0.5
        // rounds to 1 and shows it with weight 0.5.
        setRiskBarWeight(mRiskBarFirstItem, riskBarFirstPercetange);
        setRiskBarWeight(mRiskBarSecondItem, riskBarSecondPercetange);
        setRiskBarWeight(mRiskBarThirdItem, riskBarThirdPercetange);
        setRiskBarWeight(mRiskBarLastItem, riskBarLastPercetange);
        setRiskBarWeight(mRiskBarBefasItem, riskBarBefasPercetange);

        // Setting tags for Risk Profile Bars
        mRiskBarFirstItem.setTag(false);
        mRiskBarSecondItem.setTag(false);
        mRiskBarThirdItem.setTag(false);
        mRiskBarLastItem.setTag(false);
        mRiskBarBefasItem.setTag(false);

        // The first tap selects this bar, clears the other four tags, shows the risk label and
        // opens a tooltip. A second tap only hides the label. The tooltip lists are captured here,
        // so they reflect the funds at the last setupRiskBars call.
        mRiskBarFirstItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mRiskBarFirstItem.getTag().equals(false)) {
                    mRiskBarFirstItem.setTag(true);
                    mTextViewRiskType.setText(getResources().getString(R.string.fund_distribution_low_risk_text));
                    mTextViewRiskType.setVisibility(View.VISIBLE);
                    mRiskBarSecondItem.setTag(false);
                    mRiskBarThirdItem.setTag(false);
                    mRiskBarLastItem.setTag(false);
                    mRiskBarBefasItem.setTag(false);
                    showRiskTooltip(mRiskBarFirstItem, 1, tooltipTextsDeliberate);
                } else {
                    mRiskBarFirstItem.setTag(false);
                    mTextViewRiskType.setVisibility(View.GONE);
                }

            }
        });
        // Same toggle as the first bar, with the middle-risk label and the balanced funds'
        // tooltip.
        mRiskBarSecondItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mRiskBarSecondItem.getTag().equals(false)) {
                    mRiskBarSecondItem.setTag(true);
                    mTextViewRiskType.setText(getResources().getString(R.string.fund_distribution_middle_risk_text));
                    mTextViewRiskType.setVisibility(View.VISIBLE);
                    mRiskBarFirstItem.setTag(false);
                    mRiskBarThirdItem.setTag(false);
                    mRiskBarLastItem.setTag(false);
                    mRiskBarBefasItem.setTag(false);
                    showRiskTooltip(mRiskBarSecondItem, 0, tooltipTextsBalanced);
                } else {
                    mRiskBarSecondItem.setTag(false);
                    mTextViewRiskType.setVisibility(View.GONE);
                }
            }
        });
        // Same toggle, with the high-risk label and the pushing funds' tooltip.
        mRiskBarThirdItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mRiskBarThirdItem.getTag().equals(false)) {
                    mRiskBarThirdItem.setTag(true);
                    mTextViewRiskType.setText(getResources().getString(R.string.fund_distribution_high_risk_text));
                    mTextViewRiskType.setVisibility(View.VISIBLE);
                    mRiskBarSecondItem.setTag(false);
                    mRiskBarFirstItem.setTag(false);
                    mRiskBarLastItem.setTag(false);
                    mRiskBarBefasItem.setTag(false);
                    showRiskTooltip(mRiskBarThirdItem, 0, tooltipTextsPushing);
                } else {
                    mRiskBarThirdItem.setTag(false);
                    mTextViewRiskType.setVisibility(View.GONE);
                }
            }
        });
        // Same toggle, with the very-high-risk label and the aggressive funds' tooltip.
        mRiskBarLastItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mRiskBarLastItem.getTag().equals(false)) {
                    mRiskBarLastItem.setTag(true);
                    mTextViewRiskType.setText(getResources().getString(R.string.fund_distribution_very_high_risk_text));
                    mTextViewRiskType.setVisibility(View.VISIBLE);
                    mRiskBarSecondItem.setTag(false);
                    mRiskBarThirdItem.setTag(false);
                    mRiskBarFirstItem.setTag(false);
                    mRiskBarBefasItem.setTag(false);
                    showRiskTooltip(mRiskBarLastItem, 2, tooltipTextsAggressive);
                } else {
                    mRiskBarLastItem.setTag(false);
                    mTextViewRiskType.setVisibility(View.GONE);
                }
            }
        });
        // Same toggle, with the BEFAS label and the BEFAS funds' tooltip.
        mRiskBarBefasItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mRiskBarBefasItem.getTag().equals(false)) {
                    mRiskBarBefasItem.setTag(true);
                    mTextViewRiskType.setText(getResources().getString(R.string.fund_distribution_befas_risk_text));
                    mTextViewRiskType.setVisibility(View.VISIBLE);
                    mRiskBarSecondItem.setTag(false);
                    mRiskBarThirdItem.setTag(false);
                    mRiskBarFirstItem.setTag(false);
                    mRiskBarLastItem.setTag(false);
                    showRiskTooltip(mRiskBarBefasItem, 2, tooltipTextsBefas);
                } else {
                    mRiskBarBefasItem.setTag(false);
                    mTextViewRiskType.setVisibility(View.GONE);
                }

            }
        });
    }

    /**
     * With null or empty appendix headers, no adapter is set and both the holder and the list are
     * hidden. onFundsLoaded makes mRecyclerView visible again right after this, so in that case
     * only mLayoutRecycler stays GONE.
     */
    private void setupFundRecycler() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setNestedScrollingEnabled(true);
        if (presenter.getAppendixHeaders() != null && presenter.getAppendixHeaders().size() != 0) {
            fundAdapter = new FundDistributionAdapter(this, presenter.getAppendixHeaders(), presenter, true);
            // Fund actions go to the presenter and index changes come back to onIndexChanged for
            // scrolling.
            fundAdapter.setListener((FundDistributionAdapter.FundActionListener) presenter);
            fundAdapter.setIndexChangeListener(this);
            mRecyclerView.setAdapter(fundAdapter);
        } else {
            mLayoutRecycler.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Picks the header list by mode. If the list is null or empty, or the mode matches none of the
     * three branches, no adapter is set and the previous one stays. Nested scrolling is disabled
     * so this list scrolls with the outer NestedScrollView.
     */
    private void setupTotalSavingRecycler() {
        mRecyclerViewFundTotalSaving.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerViewFundTotalSaving.setNestedScrollingEnabled(false);
        if (presenter.getMode() == SurveyState.EDITING && presenter.getEditingHeaders() != null && presenter.getEditingHeaders().size() != 0) {
            totalSavingAdapter = new FundDistributionAdapter(this, presenter.getEditingHeaders(), presenter, false);
            totalSavingAdapter.setListener((FundDistributionAdapter.FundActionListener) presenter);
            totalSavingAdapter.setIndexChangeListener(this);
            mRecyclerViewFundTotalSaving.setAdapter(totalSavingAdapter);
        } else if (presenter.getMode() == SurveyState.OWN && presenter.getOwnHeaders() != null && presenter.getOwnHeaders().size() != 0) {
            ownTotalSavingAdapter = new FundDistributionAdapter(this, presenter.getOwnHeaders(), presenter, false);
            ownTotalSavingAdapter.setListener((FundDistributionAdapter.FundActionListener) presenter);
            ownTotalSavingAdapter.setIndexChangeListener(this);
            mRecyclerViewFundTotalSaving.setAdapter(ownTotalSavingAdapter);
        } else if (presenter.getMode() == SurveyState.AFTER_RISK_SURVEY && presenter.getEditingHeaders() != null && presenter.getEditingHeaders().size() != 0) {
            totalSavingAdapter = new FundDistributionAdapter(this, presenter.getEditingHeaders(), presenter, false);
            totalSavingAdapter.setListener((FundDistributionAdapter.FundActionListener) presenter);
            totalSavingAdapter.setIndexChangeListener(this);
            mRecyclerViewFundTotalSaving.setAdapter(totalSavingAdapter);
        }
    }

    /**
     * Hides the default action bar and installs mToolbar with an empty title, so only
     * mToolbarTitle shows text. The back button goes through onBackPressed, so it follows the same
     * navigation as the system back key.
     */
    private void setupToolbar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        mBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        setSupportActionBar(mToolbar);
        setTitle("");
    }

    /**
     * Null last appendix funds leave everything unchanged. More than one fund shows the expand
     * button; zero or one wraps the list height and hides the button.
     */
    private void updateExpandButton() {
        if (presenter.getLastAppendixFunds() != null) {
            if (presenter.getLastAppendixFunds().size() > 1)
                mExpandListButton.setVisibility(View.VISIBLE);
            else {
                ViewGroup.LayoutParams params = mRecyclerView.getLayoutParams();
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                mRecyclerView.setLayoutParams(params);
                mExpandListButton.setVisibility(View.GONE);
            }
        }
    }

    // Underlines the repeat-test and discover-FonPro action texts
    private void underlineActionTexts() {
        SpannableString repeatTestText = new SpannableString(getString(R.string.fund_distribution_repeat_risk_test));
        SpannableString discoverFonProText = new SpannableString(getString(R.string.fund_distribution_risk_test_discover_fon_pro));

        // Each span covers the whole string, so the entire text is underlined.
        repeatTestText.setSpan(new UnderlineSpan(), 0, repeatTestText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        discoverFonProText.setSpan(new UnderlineSpan(), 0, discoverFonProText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mTextViewRepeatTest.setText(repeatTestText);
        mTextViewDiscoverFonPro.setText(discoverFonProText);
    }

    /**
     * Sends the same contract, package, rights and participant extras as openRiskSurvey, plus a
     * flag naming this screen as the source. The screen is started without waiting for a result.
     */
    private void goToFonProLanding() {

        Intent intent = new Intent(this, FonProLandingActivity.class);
        intent.putExtra("fonProLandingFromFundDistribution", true);
        intent.putExtra("contractCode", presenter.getContractCode());
        intent.putExtra("packageCode", presenter.getPackageCode());
        intent.putExtra("remainingFundChangeRight", presenter.getRemainingFundChangeRight());
        intent.putExtra("fundChangeRight", presenter.getFundChangeRight());
        intent.putExtra("participantStatus", presenter.getParticipantStatus());
        startActivity(intent);
    }

    @Override
    public void onError(ErrorModel error) {
        // error.getErrorType() must be non-null. Confirming the alert clears the logged-in flag
        // and closes the screen.
        showAlert(CyviniaAlertView.AlertType.ERROR, error.getErrorType().localized(), error.getMessage(), new CyviniaAlertView.AlertButtonListener() {
            @Override
            public void onConfirm(View view) {
                AppState.getInstance().setLoggedIn(false);
                finish();
            }
        });
    }

    @Override
    public void resetRiskBars() {
        mTextViewRiskType.setVisibility(View.GONE);
        mRiskBarFirstItem.setTag(false);
        mRiskBarSecondItem.setTag(false);
        mRiskBarThirdItem.setTag(false);
        mRiskBarLastItem.setTag(false);
        mRiskBarBefasItem.setTag(false);
    }

    @Override
    public void onApplicationChecked() { presenter.loadTotalSavings(); }

    @Override
    public void onRatingSubmitted() { }

    /**
     * Restarts this screen in OWN mode with fundDistributionChangeDone set, which onCreate reads
     * before it calls showRatingPrompt. CLEAR_TOP followed by finish leaves only the new instance.
     * No saving type extra is passed, so setFundSavingType is skipped on the new instance.
     */
    public void relaunchWithOwnFunds() {
        Intent intent = new Intent(getApplicationContext(), FundDistributionActivity.class);
        intent.putExtra("packageCode", presenter.getPackageCode());
        intent.putExtra("contractCode", presenter.getContractCode());
        intent.putExtra("fundDistributionScreenType", SurveyState.OWN);
        intent.putExtra("participantStatus", presenter.getParticipantStatus());
        intent.putExtra("fundDistributionChangeDone", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void onDistributionSubmitted() {
        // The congratulation alert's confirm button restarts the screen in OWN mode through
        // relaunchWithOwnFunds.
        showMessageResourceAlert(CyviniaAlertView.AlertType.SUCCESS, CommonValidators.transformSecondary("general_congrulations"), R.string.fund_distribution_submit_distribution_success_message, new CyviniaAlertView.AlertButtonListener() {
            @Override
            public void onConfirm(View view) {

                relaunchWithOwnFunds();
            }
        });
    }

    @Override
    public void refreshRiskProfile() {
        bindRiskProfile(presenter.getFundDistribution());
        setupRiskBars();
    }

    @Override
    public void showCustomRatingPrompt() {
        // Left button submits with no comment and no rating, with the flag set to true. Skip and
        // submit pass the chosen rating, and only submit adds a comment. The store button asks the
        // presenter to rate the app.
        showCustomRateDialog(CyviniaAlertView.AlertType.RATING, new CyviniaCustomRateDialog.RatingDialogListener() {
            @Override
            public void onLeftButtonClick(View view) {
                rating = null;
                presenter.submitRating(null, null, true);
            }

            @Override
            public void onCommentSkip(View view, Integer rating) {
                FundDistributionActivity.this.rating = rating;
                presenter.submitRating(null, rating, false);
            }

            @Override
            public void onCommentSubmit(View view, String comment, Integer rating) {
                FundDistributionActivity.this.rating = rating;
                presenter.submitRating(comment, rating, false);
            }

            @Override
            public void onPlayStoreClick(View view, Integer rating) {
                presenter.rateApp();
            }

            @Override
            public void onPositiveButtonClick(View view) {

            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        inactivityTimer.hideAll();
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Bound to button_back, which is a separate view from the toolbar's white close button. Modes
     * other than OWN show an info alert with the excluded-funds text; OWN shows a plain alert with
     * the MBL5063 text.
     */
    @OnClick(R.id.button_back)
    public void infoPopUpButtonClicked() {
        String infoTitle = getResources().getString(R.string.information);

        if (presenter.getMode() != SurveyState.OWN) {
            String fundDistExcludedFundsInfoMessage = CommonValidators.transformSecondary("info-fund-distribution-excluded-funds");
            CyviniaAlertView excludedFundsAlert = new CyviniaInfoAlertView(this);
            excludedFundsAlert.setAlert(CyviniaAlertView.AlertType.INFO, infoTitle, fundDistExcludedFundsInfoMessage, null);
            excludedFundsAlert.show();
        } else {
            String fundDistOwnSystemInfoMessage = CommonValidators.transformSecondary("MBL5063");
            CyviniaAlertView ownSystemAlert = new CyviniaAlertView(this);
            ownSystemAlert.setAlert(CyviniaAlertView.AlertType.INFO, infoTitle, fundDistOwnSystemInfoMessage, null);
            ownSystemAlert.show();
        }
    }

    @Override
    public void onInfoRequested(String title, String infoContent) {
        FundSuggestionsInfoDialogFragment dialog = FundSuggestionsInfoDialogFragment.newInstance();
        dialog.setTitle(title);
        dialog.setInfoContent(infoContent);
        dialog.show(getSupportFragmentManager(), "FundSuggestionsInfoFragment");
    }

    @Override
    public void openRiskSurvey() {
        // Passes the same contract, package, rights and participant extras as the other screens
        // and starts the survey with request code 2003.
        Intent intent = new Intent(getApplicationContext(), RiskSurveyActivity.class);
        intent.putExtra("contractCode", presenter.getContractCode());
        intent.putExtra("packageCode", presenter.getPackageCode());
        intent.putExtra("remainingFundChangeRight", presenter.getRemainingFundChangeRight());
        intent.putExtra("fundChangeRight", presenter.getFundChangeRight());
        intent.putExtra("participantStatus", presenter.getParticipantStatus());
        startActivityForResult(intent, 2003);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onIndexChanged(int index) {
        final int position = index;
        mNestedScrollView.post(new Runnable() {
            @Override
            public void run() {
                if (mRecyclerView != null && mRecyclerView.getChildAt(position) != null) {
                    float nestedScrollY = mRecyclerView.getY() + mRecyclerView.getChildAt(position).getY();
                    mNestedScrollView.smoothScrollTo(0, (int) nestedScrollY);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // EDITING just closes. Other modes clear the stack up to NotificationFlowActivity when
        // terms are accepted, otherwise up to MainActivity, and finish. In every branch
        // super.onBackPressed runs afterwards.
        AppState.getInstance().setLoggedIn(false);

        if (presenter.getMode() == SurveyState.EDITING){
            FundDistributionActivity.this.finish();
        } else {

            if(AppState.getInstance().getTermsAccepted()){
                Intent intent = new Intent(this, NotificationFlowActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            } else {
                Intent intent = new Intent(this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }

        }

        super.onBackPressed();
        
    }

    @Override
    public void onFundDistributionShown() {
    }

    @Override
    public void showNativeRatingPrompt() {

        // Not now reports the choice through the presenter; the positive button asks the presenter
        // to rate the app.
        showRateAlert(CyviniaAlertView.AlertType.RATING, new CyviniaRateAlertView.RateAlertListener() {
            @Override
            public void onNegativeButtonClick(View view) {
                presenter.trackRatingNotNow();
            }

            @Override
            public void onPositiveButtonClick(View view) {
                presenter.rateApp();
            }
        });

    }

    @Override
    public void confirmDistribution() {
        // Only the positive button submits, with OperationType.PROCESS; the negative button does
        // nothing beyond what the alert view does itself.
        showCustomAlert(CyviniaAlertView.AlertType.PAYMENT, R.string.fund_distribution_approve_popup_title,
                R.string.fund_distribution_approve_popup_message, R.string.apply, R.string.cancel,
                new CyviniaAlertView.TwoButtonListener() {
            @Override
            public void onPositiveClick(View view) {
                presenter.submitDistribution(OperationType.PROCESS);
            }

            @Override
            public void onNegativeClick(View view) {

            }
        });
    }

    @Override
    public void onFundsLoaded() {
        refreshRiskProfile();
        setupFundRecycler();
        setupTotalSavingRecycler();
        mRecyclerView.setVisibility(View.VISIBLE);
        mGradientView.setVisibility(View.VISIBLE);
        mNestedScrollView.setVisibility(View.VISIBLE);
        mBottomButtonsHolder.setVisibility(View.VISIBLE);
        mRiskProgressView.setVisibility(View.VISIBLE);
        updateExpandButton();
        Spannable fundApplyTextSpan = presenter.getFundDistribution().getFundApplyTextSpan();
        // A null apply text hides the description view instead of showing empty text.
        if (fundApplyTextSpan != null) {
            mFundDescriptionText.setText(fundApplyTextSpan);
        } else {
            mFundDescriptionText.setVisibility(View.GONE);
        }
        mFundBottomView.setVisibility(presenter.getApplication() == null ? View.GONE : View.VISIBLE);
    }


    /**
     * Image keys are resolved through transformPrimary on every bind. RiskType.fromInteger maps
     * the server value, and NO_TYPE selects the start-test view. The four click handlers are
     * attached in both branches.
     */
    private void bindRiskProfile(FundDistributionModel value) {

        fundDistributionEndTestImage.loadImage(CommonValidators.transformPrimary("image-risk-distribution-fonpro"));
        fundDistributionStartTestImage.loadImage(CommonValidators.transformPrimary("image-fund-distribution-fonpro"));

        RiskType serverRiskType = RiskType.fromInteger(value.getRiskType());

        // Participant already has a risk profile
        if (serverRiskType != RiskType.NO_TYPE) {
            // Change button color and text based on risk type of the participant
            mRiskProfileView.setVisibility(View.VISIBLE);
            mStartRiskTestView.setVisibility(View.GONE);

            mButtonBalancedProfile.setVisibility(View.VISIBLE);
            // The profile button takes its background color and text from the server's risk type.
            mButtonBalancedProfile.setBackgroundColor(ContextCompat.getColor(this, serverRiskType.getRiskColor()));
            mButtonBalancedProfile.setText(serverRiskType.getRiskTypeDescription());

            mRiskText.setText(CommonValidators.transformSecondary("info-fund_distribution-risk_button_after"));
            underlineActionTexts();

        } else {
            mTextViewFirstText.setText(CommonValidators.transformSecondary("info-fund_distribution-risk_button_before_1"));
            mTextViewSecondText.setText(CommonValidators.transformSecondary("info-fund_distribution-risk_button_before_2"));

            mStartRiskTestView.setVisibility(View.VISIBLE);
            mRiskProfileView.setVisibility(View.GONE);
        }

        // Both the start button and the repeat text start the risk survey through the presenter.
        mButtonStartRiskTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.startRiskSurvey();
            }
        });

        mTextViewRepeatTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.startRiskSurvey();
            }
        });

        // Both discover entries open FonProLandingActivity through goToFonProLanding.
        mTextViewDiscoverFonPro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToFonProLanding();
            }
        });

        mButtonDiscoverFromFirstTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToFonProLanding();
            }
        });
    }

    /**
     * tooltipTexts comes from buildTooltipTexts and always has exactly two entries: index 0 holds
     * the names and index 1 holds the percentages.
     */
    private void showRiskTooltip(LinearLayout riskProfileItem, int orientation, ArrayList<String> tooltipTexts) {

        TooltipBuilder tooltipBuilder = new TooltipBuilder(this);
        tooltipBuilder.setAnchor(riskProfileItem)
                .setNames(tooltipTexts.get(0))
                .setPercentages(tooltipTexts.get(1))
                .setOffset(48)
                .setShadowed(true)
                .setAnimated(true)
                .setOutsideDismissible(true)
                .setArrowEnabled(false)
                .setLayout(R.layout.custom_tooltip_view,
                        R.id.text_view_short_name,
                        R.id.text_view_fund_percentage)
                .setRounded(true)
                .build()
                .show();

    }

    /**
     * Filters funds by risk category and lists the ones with a share. EDITING drops funds whose
     * percentage rounds to 0 (0.4 is dropped) and shows the rounded value. Other modes keep any
     * nonzero value and show it unrounded, for example "12.5". Both strings grow in the same fund
     * order.
     */
    private ArrayList<String> buildTooltipTexts(SurveyState mode, List<FundModel> allFunds, RiskType riskType) {
        ArrayList<String> texts = new ArrayList<>();
        String names = "";
        String percentages = "";

        List<FundModel> filtered = (FundFilter
                .create()
                .whereRiskCategory()
                .equalsTo(riskType))
                .filter(allFunds);

        for (FundModel model : filtered) {
            if (mode == SurveyState.EDITING) {
                if (Math.round(model.getFundPercentage()) != 0) {
                    // Create a tooltip of the funds that have total percentage value for all funds under different riskTypes
                    names = String.format("%s%s", names, model.getFundShortName() + "\n");
                    percentages = String.format("%s%s", percentages, getResources().getString(R.string.fund_distribution_tooltip_percentage_text, Math.round(model.getFundPercentage())));
                }
            } else {
                if (model.getFundPercentage() != 0) {
                    // Create a tooltip of the funds that have total percentage value for all funds under different riskTypes
                    names = String.format("%s%s", names, model.getFundShortName() + "\n");
                    percentages = String.format("%s%s", percentages, getResources().getString(R.string.fund_distribution_total_tooltip_percentage_text, String.valueOf(model.getFundPercentage())));
                }
            }
        }

        texts.add(names);
        texts.add(percentages);
        return texts;
    }

    private float sumRiskPercentage(SurveyState mode, List<FundModel> allFunds, RiskType riskType) {

        // An empty filtered list returns 0.
        float total = 0;
        List<FundModel> filtered = (FundFilter
                .create()
                .whereRiskCategory()
                .equalsTo(riskType))
                .filter(allFunds);

        // OWN sums getFundOwnPercentage; EDITING and AFTER_RISK_SURVEY sum getFundPercentage.
        if (mode == SurveyState.OWN) {
            // For own risk system
            for (FundModel model : filtered) {
                total += model.getFundOwnPercentage();
            }
        } else {
            for (FundModel model : filtered) {
                total += model.getFundPercentage();
            }
        }

        return total;
    }

    /**
     * Each visible bar gets new LayoutParams with WRAP_CONTENT width, MATCH_PARENT height and the
     * share as its weight. A share that rounds to 0 sets the bar to GONE.
     */
    private void setRiskBarWeight(LinearLayout riskBar, float percentage) {
        if (Math.round(percentage) > 0) {
            riskBar.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, (percentage));
            riskBar.setLayoutParams(layoutParams);
            riskBar.requestLayout();
        } else riskBar.setVisibility(View.GONE);

    }

    /**
     * A total of 0 returns the risk value unchanged, so no division by zero happens. For example,
     * a total of 80 with risk 40 returns 40.
     */
    private float toRiskBarShare(float total, float risk) {
        if (total > 100) { // Scale shares down when the total exceeds 100
            return (risk / total) * 100;
        } else return risk;
    }

}
