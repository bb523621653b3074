/*
 * Runs a private pension calculator screen. The user sets an age on a slider, enters an initial
 * fund and a monthly contribution (reformatted as whole lira amounts while typing), picks a
 * birthdate from a date dialog and picks a retirement plan from a bottom sheet. After each input
 * change, updateCalculateButton asks the presenter whether all four inputs are valid and enables
 * or greys out the calculate button. Calculation, birthdate sanitising and the age are held by the
 * injected presenter. The activity implements the view callbacks that show validation errors and
 * the optimistic or pessimistic result list. The scenario chosen in the last result is kept and
 * reused when a new result is shown.
 */
package tr.com.cyvinia.mobileapp.scenes.getinformation.privatepensionsystem;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

import javax.inject.Inject;

import app.base.BaseActivity;
import app.enums.SupportAction;
import app.text.format.StringExtensionsKt;
import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.adapters.BottomSheetDialogAdapter;
import tr.com.cyvinia.mobileapp.adapters.CalculationResponseListener;
import tr.com.cyvinia.mobileapp.adapters.ContributionCalculationAdapter;
import tr.com.cyvinia.mobileapp.application.CyviniaApplication;
import tr.com.cyvinia.mobileapp.scenes.common.contactform.ContactFormActivity;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.lifeinsurance.lifeinsurancedetail.BottomSheetDialog;
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators;
import tr.com.cyvinia.mobileapp.utils.common.DateFormatter;
import tr.com.cyvinia.mobileapp.utils.services.network.model.CalculationResponseModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ChangeContributionResponseModel;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSEditText;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

/**
 * Screen that shows the private pension system calculation screen
 *
 */
public class PrivatePensionSystemActivity
        extends BaseActivity
        implements PrivatePensionSystemView, TextWatcher, CalculationResponseListener {

    /**
     * Injected by the Dagger component in onCreate, so it is null until injection has run; every
     * setup step that reads it must come after.
     */
    @Inject
    PrivatePensionSystemPresenter presenter;

    @BindView(R.id.toolbar_title)
    ADSTextView toolbarTitle;
    @BindView(R.id.button_private_pension_system_calculate_total_pension)
    ADSButton calculateButton;
    @BindView(R.id.image_view_bottom_footer)
    AppCompatTextView bottomFooter;

    @BindView(R.id.range_seek_bar_private_pension_system_age)
    RangeSeekBar ageSeekBar;
    @BindView(R.id.text_view_pension_system_first_description)
    ADSTextView firstDescription;
    @BindView(R.id.text_view_pension_system_second_description)
    ADSTextView secondDescription;
    @BindView(R.id.edit_text_private_pension_system_initial_funds)
    ADSEditText initialFundsEditText;
    @BindView(R.id.edit_text_private_pension_system_monthly_contribution)
    ADSEditText monthlyContributionEditText;
    @BindView(R.id.edit_text_private_pension_system_birthdate)
    ADSEditText birthDayEditText;
    @BindView(R.id.edit_text_private_pension_system_retirement_plan)
    ADSEditText retirementPlanEditText;
    @BindView(R.id.scroll_view_private_pension_system_inputs)
    NestedScrollView privatePensionScrollView;
    @BindView(R.id.layout_calculation_result)
    ConstraintLayout calculationResultLayout;
    @BindView(R.id.recycler_view_private_pension_calculation_result)
    RecyclerView mCalcularionResultRecyclerView;

    @BindView(R.id.text_view_optimistic_title)
    AppCompatTextView optimisticScenarioTextView;
    @BindView(R.id.text_view_pessimistic_title)
    AppCompatTextView pessimisticScenarioTextView;
    @BindView(R.id.text_input_layout_private_pension_system_birthdate)
    TextInputLayout birthdateTextInputLayout;
    @BindView(R.id.text_input_layout_private_pension_system_initial_funds)
    TextInputLayout initialFundsTextInputLayout;
    @BindView(R.id.text_input_layout_private_pension_system_retirement_plan)
    TextInputLayout retirementPlanTextInputLayout;
    @BindView(R.id.text_input_layout_private_pension_system_monthly_contribution)
    TextInputLayout monthlyContributionTextInputLayout;
    @BindView(R.id.tofocus)
    ADSEditText toFocus;

    /**
     * Last result passed to showCalculationResult; it is null until then, and both scenario
     * handlers read it without a check.
     */
    ChangeContributionResponseModel calculationResult;
    /**
     * Built once in onCreate and reused each time a scenario tab becomes the selected one, so the
     * underline marks the current tab.
     */
    SpannableStringBuilder underlinedGoodScenario;
    SpannableStringBuilder underlinedBadScenario;
    /**
     * Position of the picked row in the retirement plan bottom sheet; it stays 0 until the user
     * picks a row and is passed as-is to the presenter.
     */
    int retirementPlanIndex;
    /**
     * Remembers the last selected scenario tab, so showCalculationResult reopens the same tab
     * after a recalculation; it starts on the optimistic tab.
     */
    Boolean isOptimistic = true;

    /**
     * Hides the soft keyboard before the date dialog opens; nothing happens if no view has focus,
     * since there is then no window token to pass.
     */
    private void hideKeyboardFromFocusedView(){
        final InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Find the currently focused view, so we can grab the correct window token from it.
            View view = this.getCurrentFocus();
            if (view != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * Drops focus from every input, including the extra toFocus field, then scrolls so the result
     * area is in view after a calculation.
     */
    private void clearAllFocus(){
        this.initialFundsEditText.clearFocus();
        this.monthlyContributionEditText.clearFocus();
        this.birthDayEditText.clearFocus();
        this.retirementPlanEditText.clearFocus();
        this.toFocus.clearFocus();
        this.scrollToFocusedField();
    }

    /**
     * The dialog is created once and reused on every click of the birthdate field, so it reopens
     * on the last picked date, not on today.
     */
    private void setupBirthDatePicker() {
        // Setup date picker dialog and it's default start date.
        final Calendar calendar = Calendar.getInstance();
        final int currentYear = calendar.get(Calendar.YEAR);
        final int currentMonth = calendar.get(Calendar.MONTH);
        final int currentDay = calendar.get(Calendar.DAY_OF_MONTH);

        final DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // monthOfYear is zero based, so shift by 1.
                        String date = DateFormatter.formatDate(dayOfMonth, monthOfYear + 1, year);

                        // The formatted day, month and year text goes through the presenter before
                        // it is shown, and that stored text is what later validation and
                        // calculation read.
                        String sanitizedDate = presenter.sanitizeBirthdate(date);
                        PrivatePensionSystemActivity.this.birthDayEditText.setText(sanitizedDate);

                        updateCalculateButton();

                        PrivatePensionSystemActivity.this.birthdateTextInputLayout.setHintEnabled(true);
                    }
                }, currentYear, currentMonth, currentDay);
        // Caps the picker at the current moment, so a future birthdate can't be chosen from the
        // dialog.
        datePickerDialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());

        // The birthdate field is filled only through this dialog; clicking it opens the picker
        // instead of relying on typed text.
        this.birthDayEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PrivatePensionSystemActivity.this.hideKeyboardFromFocusedView();
                datePickerDialog.show();
            }
        });

        // Sets the button's starting enabled or disabled state from the fields as they are when
        // the screen is built.
        updateCalculateButton();
    }

    /**
     * Registers textwatchers
     */
    private void registerTextWatchers() {
        // The same listener serves both amount fields; onTextChanged works out which one changed.
        this.monthlyContributionEditText.addTextChangedListener(this);
        this.initialFundsEditText.addTextChangedListener(this);
    }

    /**
     * Sets up the age seekbar's initial value and indicator
     */
    private void setupAgeSeekBar() {
        // A decimal format of "0" shows the indicator as a whole number.
        this.ageSeekBar.setIndicatorTextDecimalFormat("0");
        // Seeds the presenter with the slider's minimum so an age exists even if the user never
        // moves the slider.
        this.presenter.setAge((int) this.ageSeekBar.getMinProgress());
        this.ageSeekBar.setIndicatorText(formatAgeIndicator(this.presenter.getAge()));
        this.ageSeekBar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float min, float max, boolean isFromUser) {
                // Only the left thumb value is used; the float is truncated toward zero by the
                // cast, so 34.9 becomes age 34.
                PrivatePensionSystemActivity.this.presenter.setAge((int) min);
                PrivatePensionSystemActivity.this.ageSeekBar.setIndicatorText(formatAgeIndicator(PrivatePensionSystemActivity.this.presenter.getAge()));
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
     * Hides the input hints for the fields.
     */
    private void hideInputHints() {
        // Hints start disabled and are turned back on per field once that field has a value, by
        // the date picker, the plan picker or onTextChanged.
        this.birthdateTextInputLayout.setHintEnabled(false);
        this.initialFundsTextInputLayout.setHintEnabled(false);
        this.monthlyContributionTextInputLayout.setHintEnabled(false);
        this.retirementPlanTextInputLayout.setHintEnabled(false);
    }

    private void setupTexts() {
        this.toolbarTitle.setText(R.string.private_pension_system_toolbar_title);

        // Both description texts come from CommonValidators.transformSecondary with fixed keys,
        // not from string resources.
        this.firstDescription.setText(CommonValidators.transformSecondary("MBL5142"));
        this.secondDescription.setText(CommonValidators.transformSecondary("MBL5143"));
    }

    /**
     * Reads the raw field texts, including the " TL" suffix and dot separators added while typing,
     * and lets the presenter decide validity; the button's enabled flag, background and text
     * colour are always switched together.
     */
    private void updateCalculateButton() {
        String initialFunds = this.initialFundsEditText.getText().toString();
        String monthlyContribution = this.monthlyContributionEditText.getText().toString();
        String birthDate = this.birthDayEditText.getText().toString();
        String retirementPlan = this.retirementPlanEditText.getText().toString();

        Context context = CyviniaApplication.getAppContext();
        if(this.presenter.isInputValid(initialFunds, monthlyContribution, birthDate, retirementPlan)) {
            this.calculateButton.setEnabled(true);
            this.calculateButton.setBackgroundResource(R.drawable.button_bg);
            this.calculateButton.setTextColor(ContextCompat.getColor(context, R.color.white));
        } else {
            this.calculateButton.setEnabled(false);
            this.calculateButton.setTextColor(ContextCompat.getColor(context, R.color.inactive_button_text_color));
            this.calculateButton.setBackgroundResource(R.drawable.button_inactive_gray_bg);
        }
    }

    /**
     * Returns the value for format the age slider indicator.
     *
     * @return A string to be displayed on the age slider indicator.
     */
    private String formatAgeIndicator(int age) {
        // Inserts the age as the format argument of the indicator string resource.
        return this.getString(R.string.change_contribution_slider_indicator_text, age);
    }

    @Override
    public void showBirthdateError(){
        this.showValidationError(getString(R.string.private_pension_system_validation_error_birthdate));
    }

    /**
     * Animates the scroll view over 2000 ms to the position of the toFocus view. getX and getY are
     * relative to that view's parent and are truncated to whole pixels.
     */
    public void scrollToFocusedField()
    {
        int x = (int)this.toFocus.getX();
        int y = (int)this.toFocus.getY();

        ObjectAnimator objectX = ObjectAnimator.ofInt(this.privatePensionScrollView, "scrollX", x);
        ObjectAnimator objectY = ObjectAnimator.ofInt(this.privatePensionScrollView, "scrollY", y);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(2000);
        animatorSet.playTogether(objectX, objectY);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {}

            @Override
            public void onAnimationEnd(Animator animator) {}

            @Override
            public void onAnimationCancel(Animator animator) {}

            @Override
            public void onAnimationRepeat(Animator animator) {}
        });
        animatorSet.start();
    }

    @Override
    public void showMonthlyContributionError(){
        this.showValidationError(getString(R.string.private_pension_system_validation_error_contribution_amount));
    }

    @Override
    public void showInitialFundsError(){
        this.showValidationError(getString(R.string.private_pension_system_validation_error_initial_amount));
    }

    @OnClick(R.id.button_private_pension_system_calculate_total_pension)
    public void calculateTotalPension() {
        // Sends the raw texts as shown, with thousand dots and " TL", plus the plan row index; the
        // outcome arrives through showCalculationResult or the error callbacks.
        this.presenter.calculatePension(
                this.initialFundsEditText.getText().toString(),
                this.monthlyContributionEditText.getText().toString(),
                this.birthDayEditText.getText().toString(),
                this.retirementPlanIndex
        );
    }

    @OnClick(R.id.tbi_iv_close)
    public void closeScreen() {
        finish();
    }

    @OnClick(R.id.button_private_pension_system_get_info)
    public void goToContactForm() {
        // Opens the contact form with fixed extras: product id 0, category 1, the apply-now source
        // type and the freemium flag set.
        Intent intent = new Intent(this, ContactFormActivity.class);
        intent.putExtra("contactFormProductId", 0);
        intent.putExtra("productCategoryExtra", 1);
        intent.putExtra("contactFormSourceType", SupportAction.APPLY_NOW);
        intent.putExtra("contactFormIsFreemium", true);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come first, because setupAgeSeekBar and setupBirthDatePicker below call
        // the presenter.
        DaggerPrivatePensionSystemComponent.Builder builder = DaggerPrivatePensionSystemComponent.builder();
        builder.setAppComponent(((CyviniaApplication) getApplication()).getSdkManager());
        builder.setModule(new PrivatePensionSystemModule());
        builder.build().inject(this);

        // The layout must be set before ButterKnife.bind, since binding looks up the annotated
        // view ids in it.
        setContentView(R.layout.activity_private_pension_system);
        ButterKnife.bind(this);
        // Attached here and detached in onDestroy, so view callbacks from the presenter only reach
        // a living activity.
        this.presenter.attachView(this);

        this.trackEvent("Özel_Bireysel_Emeklilik_Hesaplama", "EVENT_TOKEN", "EVENT_TOKEN", null);
        this.hideInputHints();
        this.setupTexts();
        // Both underlined labels are made once here; at start only the optimistic title is shown
        // underlined.
        this.underlinedGoodScenario = StringExtensionsKt.underline(getString(R.string.good_scenario));
        this.underlinedBadScenario = StringExtensionsKt.underline(getString(R.string.bad_scenario));
        this.optimisticScenarioTextView.setText(this.underlinedGoodScenario);
        this.setStatusBarColor(R.color.cyvinia_status_bar_green);
        this.setupAgeSeekBar();
        this.registerTextWatchers();
        this.setupBirthDatePicker();
    }

    @Override
    protected void onDestroy() {
        // Detaching before super.onDestroy stops the presenter from calling back into views that
        // are being torn down.
        this.presenter.detachView();
        super.onDestroy();
    }

    @OnClick(R.id.text_view_optimistic_title)
    public void onOptimisticScenarioClicked(){
        this.isOptimistic = true;
        // The selected tab gets the optimistic style and the underlined label, and the other tab
        // gets the plain label.
        this. calculationResultLayout.setVisibility(View.VISIBLE);
        this.pessimisticScenarioTextView.setTextAppearance(this, R.style.PessimisticTextTitle);
        this.optimisticScenarioTextView.setTextAppearance(this, R.style.OptimisticTextTitle);
        this.pessimisticScenarioTextView.setText(getString(R.string.bad_scenario));
        this.optimisticScenarioTextView.setText(this.underlinedGoodScenario);
        this.bottomFooter.setText(Html.fromHtml(CommonValidators.transformSecondary("MBL5139")));

        // A new adapter is built on every tab switch, so the list always shows only the chosen
        // scenario's rows with the arrow hidden.
        ContributionCalculationAdapter contributionAdapter = new ContributionCalculationAdapter(this);
        contributionAdapter.setCalculations(this.calculationResult.getOptimistic());
        contributionAdapter.setArrowHidden(true);
        mCalcularionResultRecyclerView.setAdapter(contributionAdapter);
        mCalcularionResultRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        contributionAdapter.setCalculationsListener(this);
        contributionAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.text_view_pessimistic_title)
    public void onPessimisticScenarioClicked(){
        // Mirror image of the optimistic handler: styles and underline swap, the footer key
        // changes, and the list is filled from the pessimistic rows of calculationResult.
        this.isOptimistic = false;
        this.calculationResultLayout.setVisibility(View.VISIBLE);
        this.pessimisticScenarioTextView.setTextAppearance(this, R.style.OptimisticTextTitle);
        this.optimisticScenarioTextView.setTextAppearance(this, R.style.PessimisticTextTitle);
        this.pessimisticScenarioTextView.setText(this.underlinedBadScenario);
        this.optimisticScenarioTextView.setText(getString(R.string.good_scenario));
        this.bottomFooter.setText(Html.fromHtml(CommonValidators.transformSecondary("MBL5266")));

        ContributionCalculationAdapter contributionAdapter = new ContributionCalculationAdapter(this);
        contributionAdapter.setCalculations(this.calculationResult.getPessimistic());
        contributionAdapter.setArrowHidden(true);
        mCalcularionResultRecyclerView.setAdapter(contributionAdapter);
        mCalcularionResultRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        contributionAdapter.setCalculationsListener(this);
        contributionAdapter.notifyDataSetChanged();
    }


    @OnClick({R.id.text_input_layout_private_pension_system_retirement_plan, R.id.edit_text_private_pension_system_retirement_plan, R.id.image_view_retirement_plan_arrow})
    public void onRetirementPlanClicked() {
        // Builds the option list fresh on each open from the string array, then adds the hint text
        // as one more row through addItem.
        final BottomSheetDialog bottomSheet = BottomSheetDialog.newInstance();
        String[] options = getResources().getStringArray(R.array.pension_system_retirement_plan_options);
        ArrayList<String> optionList = new ArrayList<>(Arrays.asList(options));
        final BottomSheetDialogAdapter adapter = new BottomSheetDialogAdapter(optionList);
        adapter.addItem(getResources().getString(R.string.private_pension_system_retirement_plan_hint));
        adapter.setItemClickListener(new BottomSheetDialogAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                bottomSheet.dismiss();
                String item = adapter.getItem(position);
                // Stores the adapter position as-is, and the list includes the row added from the
                // hint string.
                PrivatePensionSystemActivity.this.retirementPlanIndex = position;
                PrivatePensionSystemActivity.this.retirementPlanEditText.setText(item);
                PrivatePensionSystemActivity.this.retirementPlanTextInputLayout.setHintEnabled(true);
                PrivatePensionSystemActivity.this.updateCalculateButton();
            }
        });
        bottomSheet.setAdapter(adapter);
        bottomSheet.show(getSupportFragmentManager(), "");
        // Runs right after the sheet is shown, before any pick, so the button reflects the field
        // as it was; the item click handler refreshes it again after a pick.
        this.updateCalculateButton();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Both listeners are removed because setText below would call onTextChanged again and
        // loop; they are added back at the end.
        this.monthlyContributionEditText.removeTextChangedListener(this);
        this.initialFundsEditText.removeTextChangedListener(this);
        // Strips the "$", comma and dot separators, the " TL" suffix and any leftover T, L or
        // spaces, so "1.2345 TL" becomes "12345".
        String cleanString = s.toString().replaceAll("[$,.]", "").replaceAll(" TL", "").replace("T", "").replace("L", "").replace(" ", "");

        String formatted = "";

        // Only 1 to 7 digits are formatted, so the value is at most 9,999,999 and always fits an
        // int. Digits beyond the seventh are dropped. An empty result leaves formatted empty,
        // which clears the field.
        if (cleanString.length() > 7) {
            cleanString = cleanString.substring(0, 7);
        }
        if (cleanString.length() > 0) {
            int parsed = Integer.parseInt(cleanString);
            // German grouping uses a dot and " TL" is appended: 12345 becomes "12.345 TL", which
            // the clean step above turns back into digits on the next edit.
            formatted = NumberFormat.getIntegerInstance(Locale.GERMAN).format(parsed) + " TL";
        }

        EditText changedEditText = null;
        // Decides which field changed by comparing s with each field's current text. If neither
        // matches, changedEditText stays null and no field is rewritten.
        if (s.hashCode() == this.monthlyContributionEditText.getText().hashCode()) {
            changedEditText = this.monthlyContributionEditText;
            if(formatted.equals("")) {
                this.monthlyContributionTextInputLayout.setHintEnabled(false);
            } else {
                this.monthlyContributionTextInputLayout.setHintEnabled(true);
            }
        } else if (s.hashCode() == this.initialFundsEditText.getText().hashCode()) {
            changedEditText = this.initialFundsEditText;
            if(formatted.equals("")) {
                this.initialFundsTextInputLayout.setHintEnabled(false);
            } else {
                this.initialFundsTextInputLayout.setHintEnabled(true);
            }
        }

        if(changedEditText != null) {
            changedEditText.setText(formatted);
            // Puts the cursor just before the three-character " TL" suffix. For "12.345 TL",
            // length 9, the cursor goes to 6, right after the last digit. Text of three characters
            // or fewer puts the cursor at the end.
            int cursorPosition = formatted.length() > 3 ? formatted.length() - 3 : formatted.length();
            changedEditText.setSelection(cursorPosition);
        }

        // Added back to both fields in every case, including when no field matched, so the next
        // keystroke is formatted again.
        this.initialFundsEditText.addTextChangedListener(this);
        this.monthlyContributionEditText.addTextChangedListener(this);
        this.updateCalculateButton();
    }

    @Override
    public void showCalculationResult(ChangeContributionResponseModel result) {
        // Stored before the handlers run, because onOptimisticScenarioClicked and
        // onPessimisticScenarioClicked read their rows from this field.
        this.calculationResult = result;
        this.calculationResultLayout.setVisibility(View.VISIBLE);
        this.pessimisticScenarioTextView.setTextAppearance(this, R.style.PessimisticTextTitle);
        this.optimisticScenarioTextView.setTextAppearance(this, R.style.OptimisticTextTitle);
        this.pessimisticScenarioTextView.setText(getString(R.string.bad_scenario));
        this.optimisticScenarioTextView.setText(this.underlinedGoodScenario);
        this.bottomFooter.setText(Html.fromHtml(CommonValidators.transformSecondary("MBL5139")));
        // Reopens whichever tab was selected last; the styles, labels and footer set just above
        // are then set again by that handler.
        if(this.isOptimistic) {
            onOptimisticScenarioClicked();
        } else {
            onPessimisticScenarioClicked();
        }

        // Clears focus, which also scrolls the view toward the result area.
        this.clearAllFocus();
    }

    @Override
    public void onCalculationResponseReceived(CalculationResponseModel model) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
