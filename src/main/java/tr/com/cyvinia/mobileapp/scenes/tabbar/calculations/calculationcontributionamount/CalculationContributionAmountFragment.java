/*
 * Drives a contribution-amount calculation screen. The user picks one of their pension contracts
 * or a final "without pension" option from a dropdown, enters an initial deposit and a monthly
 * contribution (both reformatted as whole-lira amounts while typing), sets an age on a seek bar
 * and picks a retirement plan from a bottom sheet. The injected presenter holds the selected age
 * and contract, runs the calculations and network steps, and calls back into this fragment through
 * ContributionResultView. The fields withoutPensionSelected, warningShown, minimumContribution and
 * lastContributionDigits are shared by the text watcher, the contract dropdown and
 * updateButtonStates, which together decide when Calculate and Apply are enabled. onAttach must
 * inject the presenter before onCreateView binds views and asks the presenter to load the current
 * calculations.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.calculations.calculationcontributionamount;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.core.widget.TextViewCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import javax.inject.Inject;

import app.base.BaseFragment;
import app.enums.OperationType;
import app.state.AppState;
import app.state.AppUtils;
import app.text.format.AmountFormatter;
import app.text.format.StringExtensionsKt;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.adapters.BottomSheetDialogAdapter;
import tr.com.cyvinia.mobileapp.adapters.ContributionCalculationAdapter;
import tr.com.cyvinia.mobileapp.application.CyviniaApplication;
import tr.com.cyvinia.mobileapp.dialog.CyviniaAlertView;
import tr.com.cyvinia.mobileapp.scenes.common.calculationresult.model.CalculationResultDetail;
import tr.com.cyvinia.mobileapp.scenes.common.calculationresult.model.CalculationSourceScreen;
import tr.com.cyvinia.mobileapp.scenes.main.MainActivity;
import tr.com.cyvinia.mobileapp.scenes.tabbar.calculations.calculationcontributionamount.contract.ContributionContract;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.lifeinsurance.lifeinsurancedetail.BottomSheetDialog;
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators;
import tr.com.cyvinia.mobileapp.utils.services.network.model.AmountModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ChangeContributionResponseModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSEditText;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

/**
 * Acts as the presenter's result view and as the single TextWatcher for both amount fields, so one
 * onTextChanged handles the deposit and the monthly contribution inputs.
 */
public class CalculationContributionAmountFragment extends BaseFragment implements ContributionResultView, TextWatcher{

    /**
     * Filled by the Dagger component built in onAttach; it holds the selected age and contract,
     * which the calculate and apply handlers read back instead of keeping their own copies.
     */
    @Inject
    ContributionAmountView presenter;
    @BindView(R.id.toolbar_title) ADSTextView toolbarTitleTextView;
    @BindView(R.id.button_calculation_contribution_amount_calculate) ADSButton calculateButton;
    @BindView(R.id.button_calculation_contribution_amount_apply) ADSTextView applyButton;
    @BindView(R.id.range_seek_bar_calculation_contribution_amount_age) RangeSeekBar ageSeekBar;
    @BindView(R.id.edit_text_calculations_retirement_plan) ADSEditText retirementPlanEditText;
    /**
     * Assigned in onAttach by casting the attach context, so the fragment must be hosted by a
     * MainActivity; onHiddenChanged uses it to hide the toolbar.
     */
    MainActivity mainActivity;
    @BindView(R.id.text_view_calculation_contribution_amount_contribution_amount)
    ADSTextView contributionAmountTextView;
    @BindView(R.id.text_view_calculation_contribution_amount_retirement_date)
    ADSTextView retirementDateTextView;
    @BindView(R.id.scroll_view_calculations_contribution) NestedScrollView dreamRetirementScrollView;
    @BindView(R.id.layout_calculation_result_dream_retirement) ConstraintLayout calculationResultLayout;
    @BindView(R.id.text_view_calculation_contribution_description) ADSTextView contributionDescription;
    @BindView(R.id.text_view_calculation_contribution_second_description) ADSTextView contributionSecondDescription;
    /**
     * Its x and y within the parent are the target that animateScrollToFocus scrolls the result
     * section to.
     */
    @BindView(R.id.tofocus) ADSEditText toFocus;
    @BindView(R.id.text_view_calculation_contribution_current_saving) ADSTextView currentSavingTextView;
    @BindView(R.id.edit_text_calculation_contribution_amount_deposit_money) ADSEditText depositMoneyEditText;
    @BindView(R.id.edit_text_calculation_contribution_amount_contribution_amount) ADSEditText contributionAmountEditText;
    @BindView(R.id.text_view_calculation_contribution_amount_agreement_options)
    AutoCompleteTextView agreementOptionsTextView;
    @BindView(R.id.edit_text_calculation_contribution_amount_agreement) ADSEditText chooseAgreementEditText;
    @BindView(R.id.text_view_optimistic_title) AppCompatTextView optimisticScenarioTextView;
    @BindView(R.id.text_view_pessimistic_title) AppCompatTextView pessimisticScenarioTextView;
    @BindView(R.id.image_view_bottom_footer) AppCompatTextView bottomFooter;
    @BindView(R.id.text_view_change_contribution_warning) AppCompatTextView changeContributionWarning;
    @BindView(R.id.input_contribution) TextInputLayout textInputContribution;
    @BindView(R.id.text_input_new_amount) TextInputLayout textInputNewAmount;

    @BindView(R.id.text_input_layout_calculations_retirement_plan) TextInputLayout retirementPlanTextInputLayout;
    /**
     * Reused for both scenarios; each scenario click installs a fresh adapter holding that
     * scenario's rows.
     */
    @BindView(R.id.recycler_view_contribution_calculation_result)RecyclerView mCalcularionResultRecyclerView;

    /**
     * Position tapped in the retirement plan bottom sheet, passed unchanged to both calculate
     * calls; it stays 0 until the user picks an option.
     */
    int retirementPlanIndex;
    /**
     * Null until showContributionResult stores a calculation result; the optimistic and
     * pessimistic click handlers read their row lists from it.
     */
    ChangeContributionResponseModel contributionResult;
    /**
     * Minimum-contribution warning text with the chosen contract's minimum filled in; set when a
     * contract is picked from the dropdown.
     */
    String  warningMessage = "";
    SpannableStringBuilder optimisticScenarioText;
    SpannableStringBuilder pessimisticScenarioText;
    /**
     * Chosen contract's minimum monthly contribution, rounded to an int. It stays 0 until a
     * contract is picked, so no typed amount can trigger the warning before that.
     */
    int minimumContribution;
    Boolean withoutPensionConfirmed;
    /**
     * True when the "without pension" entry is chosen or no contracts were returned. It switches
     * the labels, turns the minimum warning off and makes Apply send a contact form instead of a
     * deposit check.
     */
    Boolean withoutPensionSelected = false;
    /**
     * Digits of the monthly contribution without separators or suffix, for example "15000" for
     * "15.000 TL". It is empty when the field is empty or the input ran past seven digits.
     */
    String lastContributionDigits = "";
    /**
     * True while the typed monthly amount is below the contract minimum; in contract mode this
     * keeps both buttons disabled.
     */
    Boolean warningShown = false;
    /**
     * Which scenario tab was last shown, so a new result from showContributionResult reopens the
     * same tab.
     */
    Boolean optimisticSelected = true;
    /**
     * Autosize bounds for the Apply button: without-pension labels use 12 to 16 and default labels
     * use 16 to 18.
     */
    int minTextSize = 12;
    int defaultTextSize = 16;
    int maxTextSize = 18;

    private void scrollToResultSection() {
        animateScrollToFocus();
    }

    public static CalculationContributionAmountFragment newInstance() {
        return new CalculationContributionAmountFragment();
    }

    /**
     * Swaps in a brand-new instance in the same container, which drops every selection, typed
     * amount and result on this screen; used after the success and load-error alerts are
     * confirmed.
     */
    private void reloadFragment() {
        CalculationContributionAmountFragment newFragment = new CalculationContributionAmountFragment();
        FragmentTransaction fragmentManager = this.getFragmentManager().beginTransaction();
        fragmentManager.replace(R.id.container_calculation_contribution, newFragment);
        fragmentManager.commit();
    }

    /**
     * Animates scrollX and scrollY together over 2000 ms to the toFocus view's position. getX and
     * getY are relative to the view's parent, so the scroll target matches that view only when it
     * sits directly inside the scrolled content.
     */
    private void animateScrollToFocus(){
        int x = (int) toFocus.getX();
        int y = (int) toFocus.getY();

        ObjectAnimator animationX = ObjectAnimator.ofInt(dreamRetirementScrollView,"scrollX", x);
        ObjectAnimator animationY = ObjectAnimator.ofInt(dreamRetirementScrollView,"scrollY", y);

        final AnimatorSet mAnimatorSet = new AnimatorSet();
        mAnimatorSet.setDuration(2000);
        mAnimatorSet.playTogether(animationX, animationY);

        mAnimatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        // Stop the automatic scroll as soon as the user scrolls up
        dreamRetirementScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            // setOnScrollChangeListener replaces any listener installed by an earlier call, so
            // only the most recent animator can be cancelled from here.
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // A smaller scrollY than before means the content moved toward the top, which is
                // taken as the user scrolling up; downward scrolling lets the animation continue.
                if(scrollY < oldScrollY){
                    mAnimatorSet.cancel();
                }
            }
        });
        // Started only after the cancel listener is in place, so an upward scroll during the very
        // first frames already stops it.
        mAnimatorSet.start();
    }

    /**
     * Registers this fragment on both fields; onTextChanged temporarily removes and then re-adds
     * both registrations around its own setText calls.
     */
    private void addTextWatchers(){
        depositMoneyEditText.addTextChangedListener(this);
        contributionAmountEditText.addTextChangedListener(this);
    }

    /**
     * Seeds the presenter's age from the seek bar's left-thumb minimum before any user input, so a
     * calculation run without touching the bar still has an age.
     */
    private void setupAgeSeekBar() {
        ageSeekBar.setIndicatorTextDecimalFormat("0");
        // Setup Initial Age Value
        presenter.setSelectedAge((int)ageSeekBar.getMinProgress());
        ageSeekBar.setIndicatorText(formatAgeIndicator(presenter.getSelectedAge()));

        ageSeekBar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float min, float max, boolean isFromUser) {
                // The left thumb value is truncated, not rounded: for example, a value of 45.7 is
                // stored as age 45 and shown in the indicator as 45.
                presenter.setSelectedAge((int) min);
                ageSeekBar.setIndicatorText(formatAgeIndicator(presenter.getSelectedAge()));
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
            }
        });
    }

    /**
     * Without a pension, Apply is always enabled because it only sends a contact form, and
     * Calculate needs the agreement, deposit, monthly amount and retirement plan fields all
     * non-empty. With a contract, both buttons need those four fields filled and no minimum
     * warning. For example, a filled form with 300 typed against a minimum of 500 disables both
     * buttons.
     */
    private void updateButtonStates(){
        String chooseContributionAgreement = this.chooseAgreementEditText.getText().toString();
        String depositMoney = this.depositMoneyEditText.getText().toString();
        String contributionAmount = this.contributionAmountEditText.getText().toString();
        String pensionPlan = this.retirementPlanEditText.getText().toString();
        Context context = getContext();
        if(withoutPensionSelected){
            applyButton.setEnabled(true);
            applyButton.setBackgroundResource(R.drawable.button_bg);
            applyButton.setTextColor(ContextCompat.getColor(context, R.color.white));
            if(!chooseContributionAgreement.equals("") && !depositMoney.equals("") && !contributionAmount.equals("") && !pensionPlan.equals("")){
                calculateButton.setEnabled(true);
                calculateButton.setBackgroundResource(R.drawable.button_bg);
                calculateButton.setTextColor(ContextCompat.getColor(context, R.color.white));
            } else {
                calculateButton.setEnabled(false);
                calculateButton.setTextColor(ContextCompat.getColor(context, R.color.inactive_button_text_color));
                calculateButton.setBackgroundResource(R.drawable.button_inactive_gray_bg);
            }
        }else if(!chooseContributionAgreement.equals("") && !depositMoney.equals("") && !contributionAmount.equals("") && !pensionPlan.equals("") && !warningShown){
            calculateButton.setEnabled(true);
            calculateButton.setBackgroundResource(R.drawable.button_bg);
            calculateButton.setTextColor(ContextCompat.getColor(context, R.color.white));
            applyButton.setEnabled(true);
            applyButton.setBackgroundResource(R.drawable.button_bg);
            applyButton.setTextColor(ContextCompat.getColor(context, R.color.white));
        } else {
            calculateButton.setEnabled(false);
            calculateButton.setTextColor(ContextCompat.getColor(context, R.color.inactive_button_text_color));
            calculateButton.setBackgroundResource(R.drawable.button_inactive_gray_bg);
            applyButton.setEnabled(false);
            applyButton.setTextColor(ContextCompat.getColor(context, R.color.inactive_button_text_color));
            applyButton.setBackgroundResource(R.drawable.button_inactive_gray_bg);
        }
    }

    /**
     * Fills the age into the slider indicator string resource; getContext must be non-null, which
     * holds while the seek bar listener fires on an attached view.
     */
    private String formatAgeIndicator(int age) {
        return this.getContext().getString(R.string.change_contribution_slider_indicator_text, age);
    }

    /**
     * Restores the contract-mode hints and Apply text. It switches autosizing off and then applies
     * uniform autosizing between 16 and 18, with step 1 and unit 1, the dp unit constant.
     */
    void setDefaultLabels(){
        textInputContribution.setHint(getString(R.string.calculation_contribution_amount_deposit_amount_hint));
        textInputNewAmount.setHint(getString(R.string.calculation_contribution_amount_contribution_amount_hint));
        applyButton.setText(getString(R.string.change_contribution_amount_apply));
        TextViewCompat.setAutoSizeTextTypeWithDefaults(applyButton, 0);
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(applyButton, defaultTextSize, maxTextSize, 1, 1);
    }

    /**
     * Replaces the three contract summary values with the same without-pension placeholder text,
     * because there is no contract to show. It also renames Apply to the contract button text and
     * lets it shrink down to 12.
     */
    void setWithoutPensionLabels(){
        currentSavingTextView.setText(getString(R.string.calculation_contribution_without_pension_amounts));
        retirementDateTextView.setText(getString(R.string.calculation_contribution_without_pension_amounts));
        contributionAmountTextView.setText(getString(R.string.calculation_contribution_without_pension_amounts));
        applyButton.setText(getString(R.string.calculation_contribution_contract_button));
        textInputContribution.setHint(getString(R.string.calculation_contribution_initial_fund_amount));
        textInputNewAmount.setHint(getString(R.string.calculation_contribution_monthly_amount));
        TextViewCompat.setAutoSizeTextTypeWithDefaults(applyButton, 1);
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(applyButton, minTextSize, defaultTextSize, 1, 1);
    }

    /**
     * Shows the server message as an error; confirming reloads the whole fragment, so the user
     * starts over with fresh state.
     */
    public void showLoadError(ErrorModel errorModel){
        String title = CommonValidators.transformSecondary("general_error");
        String description = errorModel.getMessage();
        showAlert(CyviniaAlertView.AlertType.ERROR, title, description, new CyviniaAlertView.SingleButtonListener() {
            @Override
            public void onConfirm(View view) {
                reloadFragment();
            }
        });
    }

    /**
     * After a deposit is processed, moves on to checking the contribution amount for the age
     * currently held by the presenter.
     */
    @Override
    public void onDepositProcessed() {
        presenter.checkContributionAmount(presenter.getSelectedAge());
    }

    /**
     * The amount is parsed from the formatted field text, for example "1.500 TL", while the
     * {amount} placeholder is filled with that same displayed text. Only the positive button sends
     * the PROCESS request; closing the dialog does nothing.
     */
    @Override
    public void confirmContributionChange() {
        String contributionAmount = this.contributionAmountEditText.getText().toString();
        AmountModel amount = AppUtils.parseAmount(contributionAmount);
        String title = CommonValidators.transformSecondary("general_warning");
        String primaryButtonTitle = getString(R.string.apply);
        String secondaryButtonTitle = CommonValidators.transformSecondary("general_close");
        String description = CommonValidators.transformSecondary("MBL5271").replace("{amount}", contributionAmount);

        showAlertWithTwoButtons(CyviniaAlertView.AlertType.PAYMENT, title, description, primaryButtonTitle, secondaryButtonTitle, new CyviniaAlertView.DualButtonListener() {
            @Override
            public void onPositiveClick(View view) {
                presenter.submitContributionAmount(OperationType.PROCESS, amount);
            }

            @Override
            public void onNegativeClick(View view) {

            }
        });
    }

    /**
     * Builds the calculation input from the presenter's age and both parsed amounts. Without a
     * pension it sends a date string from AppState with each "-" turned into "/" (for example
     * "a-b-c" becomes "a/b/c"). With a contract it sends the presenter's contract, its detail and
     * its current contribution amount.
     */
    @OnClick(R.id.button_calculation_contribution_amount_calculate)
    public void calculateButtonClicked() {
        if (getActivity() != null) {
            hideKeyboard(getActivity());
        }
        int selectedAge = presenter.getSelectedAge();
        AmountModel initialContributionAmount = AppUtils.parseAmount(depositMoneyEditText.getText().toString());
        AmountModel newMonthlyContributionAmount = AppUtils.parseAmount(contributionAmountEditText.getText().toString());
        if(withoutPensionSelected) {
            String dateString = AppState.getInstance().getMessage();
            // The AppState message may be null; it is then passed on as null, unchanged.
            if(dateString != null){
                dateString = dateString.replaceAll("-","/");
            }
            String finalDateString = dateString;
            CalculationResultDetail calculationResultDetail = new CalculationResultDetail(newMonthlyContributionAmount, initialContributionAmount, selectedAge);
            presenter.calculateWithoutContract(calculationResultDetail, finalDateString, 1, retirementPlanIndex);
        } else {
            // Relies on the presenter already holding a contract detail, which selectContract in
            // the dropdown handler supplies.
            CalculationResultDetail calculationResultDetail = new CalculationResultDetail(presenter.getContractDetail(), presenter.getContract(), newMonthlyContributionAmount, selectedAge, CalculationSourceScreen.CALCULATION_CONTRIBUTION_AMOUNT,
                    initialContributionAmount, presenter.getContractDetail().getContributionAmount());
            presenter.calculateWithContract(calculationResultDetail, retirementPlanIndex);
        }
    }

    /**
     * Shows the same payment confirmation text as confirmContributionChange. Pressing the positive
     * button then shows the load error, whose confirmation reloads the fragment.
     */
    @Override
    public void showUpdateError(ErrorModel errorModel) {
        String errorCode = CommonValidators.transformSecondary("MBL5156");
        String contributionAmount = this.contributionAmountEditText.getText().toString();
        AmountModel amount = AppUtils.parseAmount(contributionAmount);
        String description = CommonValidators.transformSecondary("MBL5271").replace("{amount}", contributionAmount);
        String title = CommonValidators.transformSecondary("general_warning");
        String primaryButtonTitle = getString(R.string.apply);
        String secondaryButtonTitle = CommonValidators.transformSecondary("general_close");
        showAlertWithTwoButtons(CyviniaAlertView.AlertType.PAYMENT, title, description, primaryButtonTitle, secondaryButtonTitle, new CyviniaAlertView.DualButtonListener() {
            @Override
            public void onPositiveClick(View view) {
                showLoadError(errorModel);
            }

            @Override
            public void onNegativeClick(View view) {

            }
        });
    }

    /**
     * First step of the deposit flow: sends the deposit field's parsed amount as a CHECK
     * operation; nothing is moved until confirmDeposit's positive button sends PROCESS.
     */
    @Override
    public void checkDeposit() {
        String contributionAmount = this.depositMoneyEditText.getText().toString();
        AmountModel amount = AppUtils.parseAmount(contributionAmount);
        presenter.transferDeposit(amount, OperationType.CHECK);
    }

    /**
     * The alert title is the displayed deposit text itself, and the description repeats it through
     * a format string. The hard-coded button labels do not go through the translation lookup used
     * by the other dialogs.
     */
    @Override
    public void confirmDeposit() {
        String contributionAmount = this.depositMoneyEditText.getText().toString();
        AmountModel amount = AppUtils.parseAmount(contributionAmount);
        String description = this.getString(R.string.calculation_transfer_deposit_same_payment, contributionAmount);
        showAlertWithTwoButtons(CyviniaAlertView.AlertType.TL, contributionAmount, description, "Onayla", "İptal", new CyviniaAlertView.DualButtonListener() {
            @Override
            public void onPositiveClick(View view) {
                presenter.transferDeposit(amount, OperationType.PROCESS);
            }

            @Override
            public void onNegativeClick(View view) {
            }
        });
    }

    /**
     * Sends the monthly amount as a CHECK operation; the PROCESS request is sent only from
     * confirmContributionChange's positive button.
     */
    @Override
    public void submitContributionCheck() {
        String contributionAmount = this.contributionAmountEditText.getText().toString();
        AmountModel amount = AppUtils.parseAmount(contributionAmount);
        presenter.submitContributionAmount(OperationType.CHECK, amount);
    }

    /**
     * Closes the contract dropdown if it is still open when the presenter signals readiness.
     */
    @Override
    public void onReadyHook() {
        this.agreementOptionsTextView.dismissDropDown();
    }

    /**
     * Without a pension, Apply only submits a contact form. Otherwise it starts the contract
     * deposit check, and the presenter answers through the deposit and contribution callbacks
     * above.
     */
    @OnClick(R.id.button_calculation_contribution_amount_apply)
    public void onApplyButtonClicked(){
        if (withoutPensionSelected){
            presenter.submitContactForm(1, 1, null);
        } else {
            presenter.checkContractForDeposit();
        }
    }

    /**
     * Injection happens here rather than in onCreateView, so the presenter exists before any view
     * is bound. getActivity is set once super.onAttach returns, which the application cast needs.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        DaggerCalculationContributionAmountComponent.Builder builder = DaggerCalculationContributionAmountComponent.builder();
        builder.appComponent(((CyviniaApplication)getActivity().getApplication()).getSdkManager());
        builder.module(new ContributionAmountModule());
        builder.build().inject(this);
        presenter.setResultView(this);
        mainActivity = (MainActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * ButterKnife must bind before any field is touched. The result view is set again because
     * onDestroyView detaches it, and a view recreated without a new onAttach would otherwise get
     * no callbacks.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_calculation_contribution_amount, container, false);
        ButterKnife.bind(this, rootView);
        // onDestroyView detaches the view; one recreated on back (no new onAttach) attaches again.
        presenter.setResultView(this);

        FirebaseAnalytics.getInstance(getActivity());

        this.setDefaultLabels();
        // Both buttons start disabled because no field has been filled yet; updateButtonStates
        // takes over from the first edit or selection.
        calculateButton.setEnabled(false);
        applyButton.setEnabled(false);

        toolbarTitleTextView.setText(R.string.calculation_contribution_amount_toolbar_title);
        contributionDescription.setText(CommonValidators.transformSecondary("MBL5146"));
        contributionSecondDescription.setText(CommonValidators.transformSecondary("MBL5147"));
        optimisticScenarioText = StringExtensionsKt.underline(getString(R.string.good_scenario));
        pessimisticScenarioText = StringExtensionsKt.underline(getString(R.string.bad_scenario));
        optimisticScenarioTextView.setText(optimisticScenarioText);

        // The agreement field stays disabled until showResultItems enables it. The dropdown anchor
        // stays invisible until the agreement field is clicked.
        chooseAgreementEditText.setEnabled(false);
        agreementOptionsTextView.setVisibility(View.INVISIBLE);

        setupAgeSeekBar();
        addTextWatchers();
        // Requests the contract list; its answer arrives through showResultItems, which fills the
        // dropdown or falls back to without-pension mode.
        presenter.loadCurrentCalculations();

        // Called by hand because onHiddenChanged fires only on later show and hide changes, so the
        // analytics event, status bar color and toolbar hiding would otherwise be skipped on first
        // display.
        this.onHiddenChanged(false);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Detaches before super.onDestroyView so that presenter callbacks arriving after this
        // point do not reach views that are being torn down.
        presenter.detachResultView();
        super.onDestroyView();
    }

    /**
     * Runs each time the fragment becomes visible again: it logs the analytics event, sets the
     * green status bar and hides the main toolbar.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden){
            trackEvent("Hesaplamalar_Katkı_Payı_Tutarım", "4j9wek", "4j9wek", null);
            this.setStatusBarColor(this.getActivity(),R.color.cyvinia_status_bar_green);
            mainActivity.hideToolbar();
        }
    }

    /**
     * Marks the optimistic tab as active, swaps the title styles, shows its footer text and builds
     * a new adapter from the stored result's optimistic rows. It expects contributionResult to be
     * set already.
     */
    @OnClick(R.id.text_view_optimistic_title)
    public void onOptimisticScenarioClicked() {
        optimisticSelected = true;
        calculationResultLayout.setVisibility(View.VISIBLE);
        pessimisticScenarioTextView.setTextAppearance(getContext(), R.style.PessimisticTextTitle);
        optimisticScenarioTextView.setTextAppearance(getContext(), R.style.OptimisticTextTitle);
        pessimisticScenarioTextView.setText(getString(R.string.bad_scenario));
        optimisticScenarioTextView.setText(optimisticScenarioText);
        this.bottomFooter.setText(Html.fromHtml(CommonValidators.transformSecondary("MBL5139")));
        if (contributionResult.getOptimistic() != null) {

            if (this.getContext() != null) {
                ContributionCalculationAdapter mCalculationAdapter = new ContributionCalculationAdapter(this.getContext());
                mCalculationAdapter.setCalculations(contributionResult.getOptimistic());
                mCalculationAdapter.setArrowHidden(true);
                mCalcularionResultRecyclerView.setAdapter(mCalculationAdapter);
                // The layout manager is reassigned on every switch along with the new adapter.
                mCalcularionResultRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                mCalculationAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Mirror of the optimistic handler: the two styles are swapped, the underlined text moves to
     * the pessimistic title, and the rows come from the result's pessimistic list.
     */
    @OnClick(R.id.text_view_pessimistic_title)
    public void onPessimisticScenarioClicked() {
        optimisticSelected = false;
        calculationResultLayout.setVisibility(View.VISIBLE);
        pessimisticScenarioTextView.setTextAppearance(getContext(), R.style.OptimisticTextTitle);
        optimisticScenarioTextView.setTextAppearance(getContext(), R.style.PessimisticTextTitle);
        pessimisticScenarioTextView.setText(pessimisticScenarioText);
        optimisticScenarioTextView.setText(getString(R.string.good_scenario));
        this.bottomFooter.setText(Html.fromHtml(CommonValidators.transformSecondary("MBL5266")));
        if (contributionResult.getPessimistic() != null) {

            if (this.getContext() != null) {
                ContributionCalculationAdapter mCalculationAdapter = new ContributionCalculationAdapter(this.getContext());
                mCalculationAdapter.setCalculations(contributionResult.getPessimistic());
                mCalculationAdapter.setArrowHidden(true);
                mCalcularionResultRecyclerView.setAdapter(mCalculationAdapter);
                mCalcularionResultRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                mCalculationAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Both watchers are removed first because the setText calls below would otherwise re-enter
     * this method. The input is reduced to digits by stripping "$", ",", ".", spaces and any "T"
     * or "L" left from a partly deleted suffix. For example, "1.5000 TL" becomes "15000" and is
     * written back as "15.000 TL".
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        contributionAmountEditText.removeTextChangedListener(this);
        depositMoneyEditText.removeTextChangedListener(this);

        String userInput = s.toString().replaceAll("[$,.]", "");
        userInput = userInput.replaceAll(" TL", "");
        userInput = userInput.replace("T","");
        userInput = userInput.replace("L","");
        userInput = userInput.replace(" ","");

        String cleanString = "";

        // Only one to seven digits are formatted, which keeps the value within int range; eight or
        // more digits, or an empty input, give an empty string and clear the field.
        if(userInput.length() > 0 && userInput.length() <= 7) {
            cleanString = NumberFormat.getIntegerInstance(Locale.GERMAN).
                    format( Integer.valueOf(userInput)) + " TL";
        }

        // Identifies which field fired by comparing the hash code of the changed text with each
        // field's current text.
        if(s.hashCode() == contributionAmountEditText.getText().hashCode()){
            // Digits are kept only when the field was formatted, so a cleared or over-long input
            // resets the warning check to "nothing typed".
            lastContributionDigits = cleanString.equals("") ? "" : userInput;

            updateMinimumWarning();

            contributionAmountEditText.setText(cleanString);
            // Keep the cursor in front of the " TL" suffix
            int length = cleanString.length() > 3 ? cleanString.length() - 3 : cleanString.length();
            // For "15.000 TL" (length 9), the cursor goes to 6, right after the last digit; an
            // empty string leaves it at 0.
            contributionAmountEditText.setSelection(length);
        } else if (s.hashCode() == depositMoneyEditText.getText().hashCode()){
            depositMoneyEditText.setText(cleanString);
            // Same cursor rule as the contribution field, so the next typed digit lands before "
            // TL".
            int length = cleanString.length() > 3 ? cleanString.length() - 3 : cleanString.length();
            depositMoneyEditText.setSelection(length);
        }
        // Re-evaluated after every edit, because emptying either amount must disable the buttons.
        updateButtonStates();

        // Re-added only after setText and setSelection, so those programmatic changes never
        // trigger the watcher.
        contributionAmountEditText.addTextChangedListener(this);
        depositMoneyEditText.addTextChangedListener(this);
    }

    /**
     * Shows the minimum-contribution warning while the typed digits are below the selected
     * contract's minimum, and hides it otherwise.
     */
    private void updateMinimumWarning() {
        // For example, with a minimum of 500, typing 300 shows the warning and sets warningShown,
        // which disables both buttons in contract mode. Typing 500 or more, clearing the field, or
        // being in without-pension mode hides it.
        if(!(lastContributionDigits.equals("")) && Integer.parseInt(lastContributionDigits) < minimumContribution && !withoutPensionSelected){
            warningShown = true;
            changeContributionWarning.setVisibility(View.VISIBLE);
        } else {
            warningShown = false;
            changeContributionWarning.setVisibility(View.GONE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Lists the retirement plan options from resources with the hint string added to the adapter.
     * The tapped adapter position becomes retirementPlanIndex and the option text fills the field
     * that updateButtonStates checks.
     */
    @OnClick(R.id.edit_text_calculations_retirement_plan)
    public void onRetirementPlanClick(){
        final BottomSheetDialog bottomSheet = BottomSheetDialog.newInstance();

        String[] initialList = this.getResources().getStringArray(R.array.pension_system_retirement_plan_options);

        ArrayList<String> pensionPlanList = new ArrayList<>(Arrays.asList(initialList));

        BottomSheetDialogAdapter adapter = new BottomSheetDialogAdapter(pensionPlanList);
        String hint = this.getResources().getString(R.string.private_pension_system_retirement_plan_hint);
        adapter.addItem(hint);

        adapter.setItemClickListener(new BottomSheetDialogAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int index) {
                bottomSheet.dismiss();
                String option = adapter.getItem(index);
                retirementPlanIndex = index;
                retirementPlanEditText.setText(option);
                retirementPlanTextInputLayout.setHintEnabled(true);
                updateButtonStates();
            }
        });

        bottomSheet.setAdapter(adapter);
        bottomSheet.show(getActivity().getSupportFragmentManager(), "");
        // Runs as soon as the sheet opens, before any choice; the item click handler runs it again
        // once a plan is chosen.
        updateButtonStates();
    }

    /**
     * The success alert only closes on confirm and keeps the current form as it is.
     */
    @Override
    public void showContactFormSent() {
        String title = CommonValidators.transformSecondary("general_success");
        String description = CommonValidators.transformSecondary("MBL0029");
        showAlert(CyviniaAlertView.AlertType.SUCCESS, title, description, new CyviniaAlertView.SingleButtonListener() {
            @Override
            public void onConfirm(View view) {
            }
        });
    }

    /**
     * Each contract becomes a label of package code plus contract code, then " - " and the plan
     * name. The labels are built in the order of the results, so dropdown positions before the
     * last one match indices into results.
     */
    @Override
    public void showResultItems(ArrayList<ContributionContract> results) {
        this.chooseAgreementEditText.setCursorVisible(false);
        this.chooseAgreementEditText.setEnabled(true);

        if (results != null && results.size() > 0) {
            final ArrayList<String> planNames = new ArrayList<>();
            for (int i = 0; i < results.size(); i++) {
                ContributionContract plan = results.get(i);
                planNames.add(plan.getPackageCode() + plan.getContractCode() + " - " + plan.getContractPlanName());
            }
            // The last option stands for calculating without an existing pension contract
            planNames.add(getString(R.string.calculation_contribution_without_pension));


            final ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(),
                    android.R.layout.simple_dropdown_item_1line, planNames);
            this.agreementOptionsTextView.setAdapter(adapter);
            // The dropdown view is disabled so it cannot be typed into; the list is opened from
            // the agreement field's click handler instead.
            this.agreementOptionsTextView.setEnabled(false);

            agreementOptionsTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    chooseAgreementEditText.setText(adapter.getItem(position));
                    // Choosing the last entry switches to without-pension mode and hides any
                    // minimum warning. Any other position loads that contract's summary, hands the
                    // contract to the presenter and updates the minimum.
                    if (position == planNames.size() - 1) {
                        withoutPensionConfirmed = true;
                        withoutPensionSelected = true;
                        changeContributionWarning.setVisibility(View.GONE);
                        setWithoutPensionLabels();
                    } else {
                        withoutPensionSelected = false;
                        setDefaultLabels();
                        ContributionContract selectedContract = results.get(position);
                        String currentSaving = AppUtils.formatAmount(selectedContract.getCurrentSavingAmount());
                        currentSavingTextView.setText(currentSaving);
                        String retirementDate = selectedContract.getRetirementDate();
                        retirementDateTextView.setText(retirementDate);
                        String contributionAmount = AppUtils.formatAmount(selectedContract.getMonthlyInputAmount());
                        contributionAmountTextView.setText(contributionAmount);
                        presenter.selectContract(selectedContract);
                        String warningMessagePlaceholder  = CommonValidators.transformSecondary("MBL5140");

                        if(results != null && results.size() >= 1 && results.get(0) != null){
                            // The chosen contract's minimum is rounded through
                            // AmountFormatter.roundValue for the integer comparison. The warning
                            // text shows the same minimum formatted without the TL suffix.
                            minimumContribution = AmountFormatter.roundValue(results.get(position).getMinContributionAmount().getValue());
                            warningMessage = warningMessagePlaceholder.replace("{amount}", AppUtils.formatAmountNoTl(results.get(position).getMinContributionAmount()));
                        }

                        changeContributionWarning.setText(warningMessage);
                        // Rechecks the digits already typed against the new minimum, so switching
                        // contracts can show or hide the warning without a new edit.
                        updateMinimumWarning();
                    }

                    updateButtonStates();
                }
            });

            // Hides the keyboard before opening the list so the dropdown is not covered by it.
            chooseAgreementEditText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideKeyboard(getActivity());
                    agreementOptionsTextView.setVisibility(View.VISIBLE);
                    agreementOptionsTextView.showDropDown();
                }
            });
        } else {
            // An empty or null list falls back to without-pension mode, unless the presenter
            // reports that it has already handled an error for this load.
            if (!presenter.hasHandledError()) {
                withoutPensionSelected = true;
                chooseAgreementEditText.setText(getString(R.string.calculation_contribution_without_pension));
                setWithoutPensionLabels();
                updateButtonStates();
            }
        }
    }

    /**
     * Confirming the alert leaves the screen through the host's back handling instead of reloading
     * it.
     */
    @Override
    public void showResultError(ErrorModel errorModel) {
        String title = CommonValidators.transformSecondary("general_warning");
        String description = errorModel.getMessage();
        showAlert(CyviniaAlertView.AlertType.ERROR, title, description, new CyviniaAlertView.SingleButtonListener() {
            @Override
            public void onConfirm(View view) {
                host.handleBackPressed();
            }
        });
    }

    /**
     * Stores the result before calling a scenario handler, because both handlers read their rows
     * from contributionResult. The last selected tab is reapplied, so a pessimistic view stays
     * pessimistic after recalculation, and then the view scrolls to the results.
     */
    @Override
    public void showContributionResult(ChangeContributionResponseModel setChangeContributionResultModel) {
        this.contributionResult = setChangeContributionResultModel;
        calculationResultLayout.setVisibility(View.VISIBLE);
        pessimisticScenarioTextView.setTextAppearance(getContext(), R.style.PessimisticTextTitle);
        optimisticScenarioTextView.setTextAppearance(getContext(), R.style.OptimisticTextTitle);
        pessimisticScenarioTextView.setText(getString(R.string.bad_scenario));
        optimisticScenarioTextView.setText(optimisticScenarioText);
        this.bottomFooter.setText(Html.fromHtml(CommonValidators.transformSecondary("MBL5139")));
        if(optimisticSelected){
            this.onOptimisticScenarioClicked();
        } else {
            this.onPessimisticScenarioClicked();
        }
        this.scrollToResultSection();
    }

    /**
     * When nothing has focus, a new unattached view stands in so the call still has a view to ask
     * for a window token.
     */
    private void hideKeyboard(Activity activity) {
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

        View currentFocusedView = activity.getCurrentFocus();
        if(currentFocusedView == null) {
            currentFocusedView = new View(activity);
        }

        inputManager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), 0);
    }

    /**
     * A null date gives the generic update text. Otherwise the message shows the contract's
     * current amount, the next payment date and the newly typed amount as displayed. Confirming
     * reloads the fragment.
     */
    @Override
    public void showMessage(String nextPaymentDate) {
        String title = CommonValidators.transformSecondary("general_congrulations");
        String description;
        if (nextPaymentDate == null) {
            description = getString(R.string.calculation_update_contribution);
        } else {
            description = getString(R.string.change_contribution_next_date_update,
                    AppUtils.formatAmount(presenter.getContractDetail().getContributionAmount()),
                    nextPaymentDate,
                    contributionAmountEditText.getText().toString());
        }

        showAlert(CyviniaAlertView.AlertType.SUCCESS, title, description, new CyviniaAlertView.SingleButtonListener() {
            @Override
            public void onConfirm(View view) {
                reloadFragment();
            }
        });
    }

    /**
     * Unlike the other error alerts, it passes no listener, so confirming only closes the alert
     * and keeps the screen as it is.
     */
    @Override
    public void showResultFetchError(ErrorModel errorModel) {
        String title = CommonValidators.transformSecondary("general_warning");
        String description = errorModel.getMessage();
        showAlert(CyviniaAlertView.AlertType.ERROR, title, description, null);
    }

    /**
     * Returns true on every call and does nothing else.
     */
    @Override
    public boolean handleBackPressed() {
        return true;
    }
}
