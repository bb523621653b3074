/*
 * Runs a dream-retirement calculation screen. The user picks a contract from a dropdown the
 * presenter fills, sets a target age on a seek bar, and enters either a monthly salary goal with a
 * retirement plan or a total saving goal. The calculate button then hands a
 * CalculationResultDetail to the presenter, which answers through showChangeContributionResult
 * with optimistic and pessimistic lists; the user can switch between them and ask to change the
 * contribution, which goes through a confirmation alert and then a success alert. The selected
 * plan index, the chosen scenario and the last response are shared between the callbacks. The
 * presenter must be injected in onAttach before any view work, and a response must have arrived
 * before either scenario title is tapped, since both handlers read it.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.calculations.calculationdreamretirement;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.util.Log;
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
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.enums.OperationType;
import app.state.AppUtils;
import app.text.format.StringExtensionsKt;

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

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.adapters.BottomSheetDialogAdapter;
import tr.com.cyvinia.mobileapp.adapters.CalculationResponseListener;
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
import tr.com.cyvinia.mobileapp.utils.services.network.model.CalculationResponseModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ChangeContributionResponseModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSEditText;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

/**
 * Acts as the presenter's result view, as the text watcher for both goal fields, and as the
 * listener the result adapter notifies when a scenario already matches the goal.
 */
public class CalculationDreamRetirementFragment extends BaseFragment implements DreamRetirementCallbackView, TextWatcher, CalculationResponseListener {

    @BindView(R.id.button_calculation_dream_retirement_calculate)
    ADSButton calculateButton;
    @BindView(R.id.range_seek_bar_calculation_dream_retirement_age)
    RangeSeekBar ageSeekBar;
    @BindView(R.id.edit_text_calculation_dream_retirement_agreement)
    ADSEditText chooseAgreementEditText;
    @BindView(R.id.text_view_calculation_dream_retirement_current_saving)
    ADSTextView currentSavingTextView;
    @BindView(R.id.text_view_calculation_dream_retirement_retirement_date)
    ADSTextView retirementDateTextView;
    @BindView(R.id.text_view_calculation_dream_retirement_contribution_amount)
    ADSTextView contributionAmountTextView;
    @BindView(R.id.edit_text_calculation_dream_retirement_salary_goal)
    ADSEditText salaryGoalEditText;
    @BindView(R.id.edit_text_calculation_dream_retirement_total_saving_goal)
    ADSEditText savingGoalEditText;
    @BindView(R.id.text_input_layout_dream_retirement_retirement_plan)
    TextInputLayout dreamRetirementInputLayout;
    @BindView(R.id.edit_text_dream_retirement_plan)
    ADSEditText dreamRetirementEditText;
    @BindView(R.id.text_view_calculation_dream_retirement_agreement_options)
    AutoCompleteTextView agreementOptionsTextView;
    @BindView(R.id.toolbar_title)
    ADSTextView toolbarTitleTextView;
    @BindView(R.id.button_calculation_dream_retirement_change_contribution)
    ADSButton changeContributionButton;
    @BindView(R.id.tofocus)
    ADSEditText toFocus;
    @BindView(R.id.scroll_view_dream_retirement)
    NestedScrollView dreamRetirementScrollView;
    @BindView(R.id.image_view_bottom_footer)
    AppCompatTextView bottomFooter;
    @BindView(R.id.text_view_dream_retirement_description)
    ADSTextView dreamRetirementDescription;

    @BindView(R.id.recycler_view_dream_retirement_calculation_result)
    RecyclerView mCalcularionResultRecyclerView;

    @BindView(R.id.text_view_pessimistic_title)
    AppCompatTextView pessimisticScenarioTextView;
    @BindView(R.id.text_view_optimistic_title)
    AppCompatTextView optimisticScenarioTextView;
    @BindView(R.id.layout_calculation_result_dream_retirement)
    ConstraintLayout calculationResultLayout;

    /**
     * True when the first two contribution amounts of the shown scenario are equal. It then
     * disables the change-contribution button and turns on the adapter's congratulation row.
     */
    Boolean isScenarioEqual = false;
    /**
     * Starts true, so the first response is shown as the optimistic scenario. It is passed on with
     * both the change check and the final submit, so those act on whichever list is on screen.
     */
    Boolean isOptimisticScenario = true;

    /**
     * Underlined copies of the two scenario titles, built once in onCreateView. The underlined one
     * is shown on whichever title is currently selected.
     */
    SpannableStringBuilder goodScenarioText, badScenarioText;

    /**
     * Bottom-sheet position of the chosen retirement plan. calculateTapped forces it to 2 when no
     * salary goal is entered.
     */
    int selectedPlanIndex;
    /**
     * Injected by the Dagger component in onAttach; it is null until then.
     */
    DreamRetirementView presenter;
    /**
     * Last response from the presenter, read by both scenario handlers and by showMessage.
     */
    ChangeContributionResponseModel changeContributionResponse;

    MainActivity mainActivity;

    /**
     * Builds the request from the current inputs and starts the calculation. An empty goal field
     * is sent as "0 TL", so the request always carries both amounts.
     */
    @OnClick(R.id.button_calculation_dream_retirement_calculate)
    void calculateTapped() {
        final int selectedAge = presenter.getSelectedAge();
        AmountModel monthlySaving = AppUtils.parseAmount(savingGoalEditText.getText().toString().equals("") ? "0 TL" : savingGoalEditText.getText().toString());
        AmountModel income = AppUtils.parseAmount(!salaryGoalEditText.getText().toString().equals("") ? salaryGoalEditText.getText().toString() : "0 TL");

        int titleType;

        // An empty salary goal means the saving-goal path: title type 1 with plan index 2. A
        // filled salary goal keeps the plan picked in the bottom sheet and uses title type 2.
        if (salaryGoalEditText.getText().toString().equals("")) {
            titleType = 1;
            selectedPlanIndex = 2;
        } else {
            titleType = 2;
        }

        final CalculationResultDetail model = new CalculationResultDetail(
                presenter.getPensionContractDetail(),
                presenter.getPensionContract(),
                selectedAge,
                CalculationSourceScreen.DREAM_RETIREMENT,
                monthlySaving,
                income,
                titleType);

        presenter.calculateDreamRetirement(model, selectedPlanIndex);
        hideKeyboard(getActivity());
    }

    /**
     * Rebuilds the request from whatever is in the fields now, rather than reusing the last
     * calculation, and sends it together with the plan index and the scenario on screen.
     */
    @OnClick(R.id.button_calculation_dream_retirement_change_contribution)
    public void onChangeContributionButtonClicked() {
        final CalculationResultDetail model = buildCalculationRequest();
        presenter.checkContributionChange(model, selectedPlanIndex, isOptimisticScenario);
    }

    /**
     * Same field reading as calculateTapped, except that it leaves selectedPlanIndex unchanged.
     */
    private CalculationResultDetail buildCalculationRequest() {
        final int selectedAge = presenter.getSelectedAge();
        AmountModel monthlySaving = AppUtils.parseAmount(savingGoalEditText.getText().toString().equals("") ? "0 TL" : savingGoalEditText.getText().toString());
        AmountModel income = AppUtils.parseAmount(!salaryGoalEditText.getText().toString().equals("") ? salaryGoalEditText.getText().toString() : "0 TL");

        int titleType = salaryGoalEditText.getText().toString().equals("") ? 1 : 2;

        return new CalculationResultDetail(
                presenter.getPensionContractDetail(),
                presenter.getPensionContract(),
                selectedAge,
                CalculationSourceScreen.DREAM_RETIREMENT,
                monthlySaving,
                income,
                titleType);
    }

    public static CalculationDreamRetirementFragment newInstance() {
        return new CalculationDreamRetirementFragment();
    }

    /**
     * The component injects the presenter, which must happen before setResultView. The host is
     * cast to MainActivity, which onHiddenChanged later needs in order to hide its toolbar.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        DaggerCalculationDreamRetirementComponent
                .builder()
                .appComponent(((CyviniaApplication) getActivity().getApplication()).getSdkManager())
                .module(new DreamRetirementModule())
                .build()
                .inject(this);
        presenter.setResultView(this);

        mainActivity = (MainActivity) getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_calculation_dream_retirement, container, false);
        ButterKnife.bind(this, view);
        // onDestroyView lets the presenter go of this view; one recreated on back (no new onAttach)
        // hands itself to it again.
        presenter.setResultView(this);

        FirebaseAnalytics.getInstance(getActivity());

        toolbarTitleTextView.setText(R.string.calculation_dream_retirement_title);

        goodScenarioText = StringExtensionsKt.underline(getString(R.string.good_scenario));
        badScenarioText = StringExtensionsKt.underline(getString(R.string.bad_scenario));
        optimisticScenarioTextView.setText(goodScenarioText);
        dreamRetirementDescription.setText(CommonValidators.transformSecondary("MBL5145"));

        // The calculate button and the agreement field stay disabled until contracts arrive and
        // the inputs are valid; the dropdown stays invisible until the agreement field is tapped.
        calculateButton.setEnabled(false);
        chooseAgreementEditText.setEnabled(false);
        agreementOptionsTextView.setVisibility(View.INVISIBLE);

        setupAgeSeekBar();
        registerTextWatchers();
        presenter.loadCurrentCalculations();

        // Called by hand because onHiddenChanged only fires on show/hide changes. This way the
        // analytics event, the status bar color and the hidden toolbar also apply on first
        // display.
        onHiddenChanged(false);


        return view;
    }

    /**
     * Closes the agreement dropdown in case it is still open when the base fragment reports it is
     * ready.
     */
    @Override
    public void onReadyHook() {
        agreementOptionsTextView.dismissDropDown();
    }

    @Override
    public void onDestroyView() {
        // Detaches the view before the bound views go away, so the presenter does not call back
        // into a destroyed layout.
        presenter.detachResultView();
        super.onDestroyView();
    }

    /**
     * Runs each time the fragment becomes visible, including the manual call from onCreateView.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            trackEvent("Hesaplamalar_Hayalimdeki_Emeklilik", "47kn9o", "m04bag", null);
            setStatusBarColor(getActivity(), R.color.cyvinia_status_bar_green);
            mainActivity.hideToolbar();
        }
    }

    @Override
    public void showContributionContracts(ArrayList<ContributionContract> contracts) {
        // The agreement field is enabled here even for an empty list, but it only opens the
        // dropdown once the click listener near the end is set.
        chooseAgreementEditText.setCursorVisible(false);
        chooseAgreementEditText.setEnabled(true);

        // A null or empty list shows an error alert whose confirm goes back, unless the presenter
        // already reported the error itself. The early return leaves the field with no click
        // listener.
        if (contracts == null || contracts.size() <= 0) {

            if (!presenter.hasHandledError()) {
                String title = CommonValidators.transformSecondary("general_warning");
                String message = CommonValidators.transformSecondary("MBL5272");
                showAlert(CyviniaAlertView.AlertType.ERROR, title, message,
                        new CyviniaAlertView.SingleButtonListener() {
                            @Override
                            public void onConfirm(View v) {
                                getActivity().onBackPressed();
                            }
                        });
            }

            return;
        }
        // Each row reads package code + contract code + " - " + plan name. For example, package
        // "A", contract "123" and plan "X" give "A123 - X".
        ArrayList<String> agreementStrings = new ArrayList<>();
        for (int i = 0; i < contracts.size(); i++) {
            ContributionContract contract = contracts.get(i);
            String agreementString = contract.getPackageCode()
                    + contract.getContractCode() + " - "
                    + contract.getContractPlanName();
            agreementStrings.add(agreementString);
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_dropdown_item_1line, agreementStrings);
        agreementOptionsTextView.setAdapter(adapter);
        // Disabled so the user cannot type into it. It is opened only through the agreement
        // field's click listener below.
        agreementOptionsTextView.setEnabled(false);
        agreementOptionsTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                chooseAgreementEditText.setText(adapter.getItem(position));
                updateCalculateButtonState();

                // The position is valid here because agreementStrings was built in the same order
                // as contracts.
                ContributionContract contract = contracts.get(position);

                // Fills the read-only summary with the chosen contract's saving, retirement date
                // and monthly contribution, then passes the contract to the presenter for later
                // requests.
                String currentSavingText = AppUtils.formatAmount(contract.getCurrentSavingAmount());
                currentSavingTextView.setText(currentSavingText);

                String retirementText = contract.getRetirementDate();
                retirementDateTextView.setText(retirementText);

                String contributionText = AppUtils.formatAmount(contract.getMonthlyInputAmount());
                contributionAmountTextView.setText(contributionText);

                presenter.selectContract(contract);
            }
        });
        chooseAgreementEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard(getActivity());
                agreementOptionsTextView.setVisibility(View.VISIBLE);
                agreementOptionsTextView.showDropDown();
            }
        });
    }

    @OnClick(R.id.edit_text_dream_retirement_plan)
    public void onRetirementPlanClicked() {
        final BottomSheetDialog dialog = BottomSheetDialog.newInstance();

        final BottomSheetDialogAdapter adapter = new BottomSheetDialogAdapter(new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.pension_system_retirement_plan_options))));
        // Appends the hint text as one more row after the array's options, so it takes the last
        // position.
        adapter.addItem(getResources().getString(R.string.private_pension_system_retirement_plan_hint));
        adapter.setItemClickListener(new BottomSheetDialogAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                dialog.dismiss();
                String retirement = adapter.getItem(position);

                selectedPlanIndex = position;

                dreamRetirementEditText.setText(retirement);
                // Clears the saving goal because the two goals are exclusive: a plan goes with the
                // salary goal path.
                savingGoalEditText.setText("");
                dreamRetirementInputLayout.setHintEnabled(true);
                updateCalculateButtonState();
            }
        });
        dialog.setAdapter(adapter);

        dialog.show(getActivity().getSupportFragmentManager(), "");
        updateCalculateButtonState();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        salaryGoalEditText.removeTextChangedListener(this);
        savingGoalEditText.removeTextChangedListener(this);

        // Strips separators, the suffix and every T, L and space, leaving only digits. For example
        // "12.3456 TL" becomes "123456".
        String cleanString = s.toString().replaceAll("[$,.]", "")
                .replaceAll( " TL", "")
                .replace("T", "")
                .replace("L", "")
                .replace(" ", "");

        String numberWithSpaces = "";


        // Only 1 to 7 digits are formatted, which stays within int range. The German locale groups
        // with dots, so "123456" becomes "123.456 TL". Empty input or an eighth digit gives "",
        // which clears the field.
        if (cleanString.length() > 0 && cleanString.length() <= 7) {
            NumberFormat numberFormat = NumberFormat.getIntegerInstance(Locale.GERMAN);
            numberWithSpaces = numberFormat.format(Integer.valueOf(cleanString)) + " TL";
        }

        // The source field is found by comparing the changed text's hash code with each field's
        // text. The salary check comes first, so it wins if both match.
        if (s.hashCode() == salaryGoalEditText.getText().hashCode()){
            salaryGoalEditText.setText(numberWithSpaces);
            // A salary entry clears the saving goal. A non-empty saving entry clears the salary
            // goal and the plan, which keeps the two goal paths exclusive.
            savingGoalEditText.setText("");

            // For "123.456 TL" (length 10) the cursor goes to 7, right after the last digit; text
            // of 3 characters or less puts it at the end.
            salaryGoalEditText.setSelection(numberWithSpaces.length() > 3 ? numberWithSpaces.length() - 3 : numberWithSpaces.length()); // to keep cursor just before suffix character
        } else if (s.hashCode() == savingGoalEditText.getText().hashCode()){
            savingGoalEditText.setText(numberWithSpaces);
            if (!savingGoalEditText.getText().toString().equals("")){
                dreamRetirementEditText.setText("");
                salaryGoalEditText.setText("");
            }

            savingGoalEditText.setSelection(numberWithSpaces.length() > 3 ? numberWithSpaces.length() - 3 : numberWithSpaces.length()); // to keep cursor just before suffix character
        }

        updateCalculateButtonState();

        salaryGoalEditText.addTextChangedListener(this);
        savingGoalEditText.addTextChangedListener(this);
    }

    @Override
    public void showDescription(String description) {
        String message = getString(R.string.change_contribution_amount_success_message, description);

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(message);
        // Bolds the text from just after the word "tutarınız" (9 characters long, hence the +9) up
        // to the word "olarak". Both words must be in the formatted string for the span to be
        // valid.
        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), message.indexOf("tutarınız") + 9, message.indexOf("olarak"),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        String title = CommonValidators.transformSecondary("general_warning");
        String approveButton = getString(R.string.apply);
        String closeButton = CommonValidators.transformSecondary("general_close");

        showSpannableAlert(CyviniaAlertView.AlertType.PAYMENT, title, spannableStringBuilder,
                approveButton, closeButton, new CyviniaAlertView.DualButtonListener() {
                    @Override
                    public void onPositiveClick(View view) {
                        // Confirming submits the change as a PROCESS operation for the scenario
                        // currently on screen. Closing does nothing further.
                        presenter.submitContributionChange(OperationType.PROCESS, isOptimisticScenario);
                    }

                    @Override
                    public void onNegativeClick(View view) {

                    }
                });

    }

    @Override
    public void showGenericError(ErrorModel model) {
        String title = CommonValidators.transformSecondary("general_warning");
        showAlert(CyviniaAlertView.AlertType.ERROR, title, model.getMessage(),
                new CyviniaAlertView.SingleButtonListener() {
                    @Override
                    public void onConfirm(View v) {
                        // Confirming the error alert sends a back action through the host.
                        host.handleBackPressed();
                    }
                });
    }

    @Override
    public void showChangeContributionResult(ChangeContributionResponseModel response) {
        isScenarioEqual = response.getOptimistic().get(0).getContributionAmount().getValue() == response.getOptimistic().get(1).getContributionAmount().getValue();

        changeContributionResponse = response;
        calculationResultLayout.setVisibility(View.VISIBLE);

        updateChangeContributionButton(isScenarioEqual);
        changeContributionButton.setVisibility(View.VISIBLE);

        pessimisticScenarioTextView.setTextAppearance(getContext(), R.style.PessimisticTextTitle);
        optimisticScenarioTextView.setTextAppearance(getContext(),R.style.OptimisticTextTitle);
        pessimisticScenarioTextView.setText(getString(R.string.bad_scenario));
        optimisticScenarioTextView.setText(goodScenarioText);
        bottomFooter.setText(Html.fromHtml(CommonValidators.transformSecondary("MBL5139")));

        if (isOptimisticScenario) {
            onOptimisticScenarioClicked();
        } else {
            onPessimisticScenarioClicked();
        }

        // Clears focus from every input and then scrolls to the toFocus view, so the results come
        // into view.
        clearAllFocus();
    }

    @OnClick(R.id.text_view_optimistic_title)
    public void onOptimisticScenarioClicked() {

        calculationResultLayout.setVisibility(View.VISIBLE);
        pessimisticScenarioTextView.setTextAppearance(getContext(), R.style.PessimisticTextTitle);
        optimisticScenarioTextView.setTextAppearance(getContext(), R.style.OptimisticTextTitle);
        pessimisticScenarioTextView.setText(getString(R.string.bad_scenario));
        optimisticScenarioTextView.setText(goodScenarioText);
        bottomFooter.setText(Html.fromHtml(CommonValidators.transformSecondary("MBL5139")));

        // Recomputed for this list, because the two scenarios can differ in whether their first
        // two amounts are equal.
        isScenarioEqual = changeContributionResponse.getOptimistic().get(0).getContributionAmount().getValue() == changeContributionResponse.getOptimistic().get(1).getContributionAmount().getValue();
        isOptimisticScenario = true;

        updateChangeContributionButton(isScenarioEqual);

        if (changeContributionResponse.getOptimistic() != null && getContext() != null) {
            // A new adapter is built on every switch. The listener is attached only when the
            // amounts are equal, so only then can onCalculationResponseReceived fire from this
            // list.
            ContributionCalculationAdapter contributionCalculationAdapter = new ContributionCalculationAdapter(getContext());
            contributionCalculationAdapter.setCalculations(changeContributionResponse.getOptimistic());
            contributionCalculationAdapter.setArrowHidden(true);
            contributionCalculationAdapter.setDreamCongratsEnabled(isScenarioEqual);
            mCalcularionResultRecyclerView.setAdapter(contributionCalculationAdapter);
            mCalcularionResultRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            if (isScenarioEqual) {
                contributionCalculationAdapter.setCalculationsListener(this);
            }
            contributionCalculationAdapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.text_view_pessimistic_title)
    public void onPessimisticScenarioClicked() {

        calculationResultLayout.setVisibility(View.VISIBLE);
        pessimisticScenarioTextView.setTextAppearance(getContext(), R.style.OptimisticTextTitle);
        optimisticScenarioTextView.setTextAppearance(getContext(), R.style.PessimisticTextTitle);
        pessimisticScenarioTextView.setText(badScenarioText);
        optimisticScenarioTextView.setText(getString(R.string.good_scenario));
        bottomFooter.setText(Html.fromHtml(CommonValidators.transformSecondary("MBL5266")));

        isScenarioEqual = changeContributionResponse.getPessimistic().get(0).getContributionAmount().getValue() == changeContributionResponse.getPessimistic().get(1).getContributionAmount().getValue();
        isOptimisticScenario = false;

        updateChangeContributionButton(isScenarioEqual);

        if (changeContributionResponse.getPessimistic() != null && getContext() != null) {
            ContributionCalculationAdapter contributionCalculationAdapter = new ContributionCalculationAdapter(getContext());
            contributionCalculationAdapter.setCalculations(changeContributionResponse.getPessimistic());
            contributionCalculationAdapter.setArrowHidden(true);
            contributionCalculationAdapter.setDreamCongratsEnabled(isScenarioEqual);
            mCalcularionResultRecyclerView.setAdapter(contributionCalculationAdapter);
            mCalcularionResultRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            if (isScenarioEqual) {
                contributionCalculationAdapter.setCalculationsListener(this);
            }
            contributionCalculationAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showMessage(String nextApprovalDateString) {
        String message;

        String title = CommonValidators.transformSecondary("general_congrulations");

        // With no approval date a generic message is shown. Otherwise the message names the
        // current contribution, the date and the first amount of the confirmed scenario.
        if (nextApprovalDateString == null) {
            message = getString(R.string.calculation_update_contribution);
        } else {
            AmountModel oldContributionAmount = presenter.getPensionContractDetail().getContributionAmount();
            // Takes the first entry of the scenario that was submitted, so the amount in the
            // message matches the list the user confirmed.
            AmountModel newContributionAmount = (isOptimisticScenario ? changeContributionResponse.getOptimistic() : changeContributionResponse.getPessimistic()).get(0).getContributionAmount();
            message = getString(R.string.change_contribution_next_date_update, AppUtils.formatAmount(oldContributionAmount), nextApprovalDateString, AppUtils.formatAmount(newContributionAmount));
        }

        showAlert(CyviniaAlertView.AlertType.SUCCESS, title, message,
                new CyviniaAlertView.SingleButtonListener() {
                    @Override
                    public void onConfirm(View v) {
                        // Closing the success alert replaces this screen with a new instance,
                        // which clears every input and result.
                        replaceWithNewFragment();
                    }
                });
    }

    @Override
    public boolean handleBackPressed() {
        return true;
    }

    /**
     * Swaps a new instance into the R.id.contain_this container, so the container must exist in
     * the host layout.
     */
    private void replaceWithNewFragment(){
        CalculationDreamRetirementFragment calculationDreamRetirementFragment = new CalculationDreamRetirementFragment();
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.contain_this,calculationDreamRetirementFragment);
        transaction.commit();
    }

    private void clearAllFocus(){
        chooseAgreementEditText.clearFocus();
        dreamRetirementEditText.clearFocus();
        savingGoalEditText.clearFocus();
        salaryGoalEditText.clearFocus();
        toFocus.clearFocus();
        scrollToFocusView();
    }

    /**
     * Animates the scroll view over 2000 ms to the X and Y position of toFocus within its parent,
     * both axes at once.
     */
    private void scrollToFocusView(){
        int ObjectX = (int)toFocus.getX();
        int ObjectY = (int)toFocus.getY();
        Log.d("getTranslation: X", String.valueOf(ObjectX));
        Log.d("getTranslation: Y", String.valueOf(ObjectY));
        ObjectAnimator scrollViewMoveX = ObjectAnimator.ofInt(dreamRetirementScrollView, "scrollX", ObjectX);
        ObjectAnimator scrollViewMoveY = ObjectAnimator.ofInt(dreamRetirementScrollView, "scrollY", ObjectY);
        AnimatorSet scrollViewMovement = new AnimatorSet();
        scrollViewMovement.setDuration(2000);
        scrollViewMovement.playTogether(scrollViewMoveX, scrollViewMoveY);
        scrollViewMovement.addListener(new Animator.AnimatorListener() {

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
        scrollViewMovement.start();
    }

    /**
     * An equal first and second amount means there is nothing to change, so the button is disabled
     * and greyed. Otherwise it is enabled with the normal style.
     */
    private void updateChangeContributionButton(Boolean isScenarioEqual) {
        if (!isScenarioEqual) {
            changeContributionButton.setEnabled(true);
            changeContributionButton.setBackgroundResource(R.drawable.button_bg);
            changeContributionButton.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        } else {
            changeContributionButton.setEnabled(false);
            changeContributionButton.setTextColor(ContextCompat.getColor(getContext(), R.color.inactive_button_text_color));
            changeContributionButton.setBackgroundResource(R.drawable.button_inactive_gray_bg);
        }
    }

    /**
     * Enables calculate only when a contract is chosen and either both the salary goal and the
     * plan are filled, or the saving goal is filled. For example, contract + salary without a plan
     * stays disabled, while contract + saving goal alone enables it.
     */
    private void updateCalculateButtonState() {
        String chooseAgreementText = chooseAgreementEditText.getText().toString();
        String totalSavingGoalText = savingGoalEditText.getText().toString();
        String salaryGoalText = salaryGoalEditText.getText().toString();
        String dreamRetirementText = dreamRetirementEditText.getText().toString();

        Context context = getContext();
        if (!chooseAgreementText.equals("") && ((!salaryGoalText.equals("") && !dreamRetirementText.equals("")) || (!totalSavingGoalText.equals("")))) {
            calculateButton.setEnabled(true);
            calculateButton.setBackgroundResource(R.drawable.button_bg);
            calculateButton.setTextColor(ContextCompat.getColor(context, R.color.white));
        } else {
            calculateButton.setEnabled(false);
            calculateButton.setTextColor(ContextCompat.getColor(context, R.color.inactive_button_text_color));
            calculateButton.setBackgroundResource(R.drawable.button_inactive_gray_bg);
        }
    }

    /**
     * The age starts at the bar's minimum progress and follows the left thumb, truncated to an
     * int. The indicator shows the age with no decimals.
     */
    private void setupAgeSeekBar() {
        ageSeekBar.setIndicatorTextDecimalFormat("0");
        presenter.setSelectedAge((int) ageSeekBar.getMinProgress());
        ageSeekBar.setIndicatorText(getAgeIndicatorText(presenter.getSelectedAge()));
        ageSeekBar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // Stores the age in the presenter, which is where both calculateTapped and
                // buildCalculationRequest read it from.
                presenter.setSelectedAge((int) leftValue);
                ageSeekBar.setIndicatorText(getAgeIndicatorText(presenter.getSelectedAge()));
            }

            @Override
            public void a(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void b(RangeSeekBar view, boolean isLeft) {

            }
        });
    }


    private String getAgeIndicatorText(int age) {
        return getContext().getString(R.string.change_contribution_slider_indicator_text, age);
    }

    private void registerTextWatchers() {
        savingGoalEditText.addTextChangedListener(this);
        salaryGoalEditText.addTextChangedListener(this);
    }

    /**
     * Shows an INFO_EXCLAMATION alert with a confirm button and no callback, so confirming only
     * closes it.
     */
    public void showInfoAlert() {
        String title = CommonValidators.transformSecondary("MBL5158");
        final String alertConfirmButtonText = "Tamam";
        final CyviniaAlertView.AlertType alertType = CyviniaAlertView.AlertType.INFO_EXCLAMATION;
        showAlertWithCallback(alertType,title, alertConfirmButtonText,null);

    }

    /**
     * Static, taking the activity as a parameter. It hides the soft keyboard using the focused
     * view's window token, or a new view's token when nothing has focus.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void onCalculationResponseReceived(CalculationResponseModel response) {
        showInfoAlert();
    }
}
