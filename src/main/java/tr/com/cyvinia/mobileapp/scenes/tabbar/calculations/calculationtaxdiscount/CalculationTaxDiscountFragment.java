/*
 * Screen where the user enters a gross salary and a premium amount, picks paid-employee or
 * self-employed, and asks the presenter for a tax-discount calculation. Both input fields share
 * one TextWatcher. It strips separators and the TL suffix, reformats the digits with dot thousand
 * separators plus TL, and enables the calculate button only when both fields are filled and an
 * occupation is chosen. The presenter holds the occupation flags and the codes from the fragment
 * arguments. It calls back to switch the radio icons and hints or to open the result fragment. The
 * presenter is injected and attached in onAttach, attached again in onCreateView, and detached in
 * onDestroyView.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.calculations.calculationtaxdiscount;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.base.BaseFragment;
import app.enums.MainTab;
import app.state.AppUtils;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.application.CyviniaApplication;
import tr.com.cyvinia.mobileapp.scenes.main.MainActivity;
import tr.com.cyvinia.mobileapp.scenes.tabbar.calculations.taxdiscountresult.TaxDiscountResultFragment;
import tr.com.cyvinia.mobileapp.scenes.tabbar.calculations.taxdiscountresult.model.TaxDiscountResultCell;
import tr.com.cyvinia.mobileapp.utils.services.network.model.AmountModel;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSEditText;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class CalculationTaxDiscountFragment extends BaseFragment implements TaxDiscountResultView, TextWatcher {

    /**
     * Assigned by the component in onAttach. Every method here assumes it is already set.
     */
    CalculationTaxDiscountView presenter;

    /**
     * Set only when the hosting context is a MainActivity. It stays null otherwise, so its uses
     * are guarded.
     */
    MainActivity mainActivity;

    @BindView(R.id.button_calculation_tax_discount_calculate)
    ADSButton calculateButton;

    @BindView(R.id.edit_text_calculation_tax_discount_gross_salary_amount)
    ADSEditText grossSalaryAmountEditText;

    @BindView(R.id.edit_text_calculation_tax_discount_premium_amount)
    ADSEditText premiumAmountEditText;

    @BindView(R.id.image_button_paid_employee)
    ADSImageButton paidEmployeeImageButton;

    @BindView(R.id.image_button_self_employed)
    ADSImageButton selfEmployedImageButton;

    @BindView(R.id.toolbar_title)
    ADSTextView toolbarTitleTextView;

    @BindView(R.id.text_input_layout_calculation_tax_discount_gross_salary_amount)
    TextInputLayout grossSalaryAmountTextInputLayout;

    @BindView(R.id.text_input_layout_calculation_tax_discount_premium_amount)
    TextInputLayout premiumAmountTextInputLayout;

    private void readArguments() {

        // Clears both occupation flags, so nothing counts as selected until a click handler runs.
        presenter.setPaidEmployee(false);
        presenter.setSelfEmployed(false);

        // The arguments bundle must exist, as newInstance provides. The keys read here must match
        // the ones written there.
        Bundle arguments = getArguments();
        MainTab tabBarSource = (MainTab) arguments.getSerializable("tabBarSource");
        String packageCode = arguments.getString("packageCode");
        String renewalCode = arguments.getString("renewalCode");
        String policyCode = arguments.getString("policyCode");


        // showResults reads these back from the presenter.
        presenter.setPackageCode(packageCode);
        presenter.setPolicyCode(policyCode);
        presenter.setRenewalCode(renewalCode);
        presenter.setTabBarSource(tabBarSource);

    }

    private void setupInputListeners() {
        grossSalaryAmountEditText.addTextChangedListener(this);
        premiumAmountEditText.addTextChangedListener(this);
        // The button starts disabled. Only updateCalculateButtonState turns it on.
        calculateButton.setEnabled(false);
    }

    private void updateCalculateButtonState() {
        String premiumText = premiumAmountEditText.getText().toString();
        String salaryText = grossSalaryAmountEditText.getText().toString();
        boolean salesInput = !premiumText.equals("") && !salaryText.equals("");
        // Both field texts must be non-empty and the presenter must report a chosen occupation.
        // Anything else sets the disabled colours and background.
        if (salesInput && presenter.isOccupationSelected()) {
            calculateButton.setEnabled(true);
            calculateButton.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            calculateButton.setBackgroundResource(R.drawable.button_bg);
        } else {
            calculateButton.setEnabled(false);
            calculateButton.setBackgroundResource(R.drawable.button_inactive_gray_bg);
            calculateButton.setTextColor(ContextCompat.getColor(getContext(), R.color.inactive_button_text_color));
        }

    }

    /**
     * Stores the three codes and the tab source under the keys that readArguments and onCreateView
     * read back.
     */
    public static CalculationTaxDiscountFragment newInstance(String packageCode, String policyCode, String renewalCode, MainTab tabBarSource) {
        Bundle arguments = new Bundle();
        arguments.putString("packageCode", packageCode);
        arguments.putString("policyCode", policyCode);
        arguments.putString("renewalCode", renewalCode);
        arguments.putSerializable("tabBarSource", tabBarSource);
        CalculationTaxDiscountFragment calculationTaxDiscountFragment = new CalculationTaxDiscountFragment();
        calculationTaxDiscountFragment.setArguments(arguments);
        return calculationTaxDiscountFragment;
    }


    private void setRadioUnselected(ADSImageButton radioButton) {
        radioButton.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_radio_unselected));
    }

    public void hideKeyboard() {
        View view = getActivity().getCurrentFocus();
        // Does nothing when no view in the activity holds focus.
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    //region SelectOccupation
    @Override
    public void showPaidEmployeeSelected() {
        // Only marks this button. Clearing the other radio is left to unselectSelfEmployed.
        setRadioSelected(paidEmployeeImageButton);
        String premiumHint = getResources().getString(R.string.calculation_tax_discount_monthly_life_insurance_bonus_hint);
        String grossSalaryHint = getResources().getString(R.string.calculation_tax_discount_gross_salary_paid_employee_hint);
        premiumAmountTextInputLayout.setHint(premiumHint);
        grossSalaryAmountTextInputLayout.setHint(grossSalaryHint);
    }

    @Override
    public void showSelfEmployedSelected() {
        setRadioSelected(selfEmployedImageButton);
        String premiumHint = getResources().getString(R.string.calculation_tax_discount_monthly_life_insurance_yearly_bonus_hint);
        String grossSalaryHint = getResources().getString(R.string.calculation_tax_discount_gross_salary_self_employed_hint);
        premiumAmountTextInputLayout.setHint(premiumHint);
        grossSalaryAmountTextInputLayout.setHint(grossSalaryHint);
    }

    @Override
    public void unselectSelfEmployed() {
        setRadioUnselected(selfEmployedImageButton);
    }

    @Override
    public void unselectPaidEmployee() {
        setRadioUnselected(paidEmployeeImageButton);
    }

    //endregion SelectOccupation


    //region Navigation

    @Override
    public void showResults(ArrayList<TaxDiscountResultCell> results) {
        // Passes along the codes, tab source and occupation stored in the presenter, together with
        // the computed rows.
        TaxDiscountResultFragment resultFragment = TaxDiscountResultFragment.newInstance(presenter.getPackageCode(), presenter.getPolicyCode(), presenter.getRenewalCode(), presenter.getTabBarSource(), results, presenter.getOccupation());
        host.onFragmentAttached(resultFragment);
    }
//endregion Navigation

    //region BaseFragment
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Builds a new component on each attach, with the application's SDK manager as app
        // component. The activity's application must therefore be a CyviniaApplication.
        DaggerCalculationTaxDiscountComponent.CalculationTaxDiscountComponentBuilder builder = DaggerCalculationTaxDiscountComponent.builder();
        builder.setAppComponent(((CyviniaApplication) getActivity().getApplication()).getSdkManager());
        builder.setModule(new CalculationTaxDiscountModule());
        builder.build().injectMembers(this);
        // Attaches here as well as in onCreateView, so the presenter has a view from attach time.
        presenter.attachView(this);
        if (context instanceof MainActivity) {
            mainActivity = (MainActivity) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_calculation_tax_discount, container, false);
        ButterKnife.bind(this, view);
        // onDestroyView detaches the view; one recreated on back (no new onAttach) attaches again.
        presenter.attachView(this);
        FirebaseAnalytics.getInstance(getActivity());
        setupInputListeners();
        // The codes and tab source are read here; for the PRODUCTS tab, the block below reads and
        // sets them again from the same bundle.
        readArguments();
        Bundle arguments = getArguments();
        MainTab tabBarSource = (MainTab) arguments.getSerializable("tabBarSource");
        if (tabBarSource == MainTab.PRODUCTS) {
            String packageCode = arguments.getString("packageCode");
            String renewalCode = arguments.getString("renewalCode");
            String policyCode = arguments.getString("policyCode");

            presenter.setPolicyCode(policyCode);
            presenter.setTabBarSource(tabBarSource);
            presenter.setRenewalCode(renewalCode);
            presenter.setPackageCode(packageCode);
        }

        toolbarTitleTextView.setText(R.string.calculation_tax_discount_toolbar_title);
        // Selects paid employee as the default each time the view is created. This also sets the
        // matching hints and re-evaluates the button.
        paidEmployeeImageButtonClicked();
        setStatusBarColor(getActivity(), R.color.cyvinia_dark_orange);

        // Runs the visible-screen tracking and toolbar handling on first creation, which
        // onHiddenChanged alone would not receive.
        onHiddenChanged(false);

        return view;
    }

    @Override
    public void onDestroyView() {
        // Detaches before the base teardown, so presenter callbacks no longer reach the views
        // bound by ButterKnife.
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            // Logs the screen event and restyles the bars each time the fragment becomes visible.
            trackEvent("Hesaplamalar_Vergi_İndirimi", "x0e7sv", "6o1f91", null);
            if (mainActivity != null) {
                mainActivity.hideToolbar();
            }
            setStatusBarColor(getActivity(), R.color.cyvinia_dark_orange);
        }
    }
    //endregion BaseFragment

    //region TextWatcher
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String originalString = s.toString();
        String cashString = "";

        // Drops dollar signs, commas and dots, so "1.234 TL" becomes "1234 TL" before the suffix
        // check.
        String longval = originalString.replaceAll("[$,.]", "");

        // The first branch covers text that still holds the full TL, or holds no T, no L and no
        // space. Otherwise part of the suffix was deleted. For example, backspace on "1234 TL"
        // leaves "1234 T", which goes to the else branch.
        if (longval.contains("TL") || (!longval.contains("T")
                && !longval.contains("L") && (!(longval.contains(" "))))) {
            longval = longval.replaceAll(" TL", "");
            longval = longval.replace("TL", "");
        } else {
            longval = longval.replace("T", "");
            longval = longval.replace("L", "");
            longval = longval.replace(" ", "");
            // In the else branch, T, L and spaces are removed, then the last digit is dropped, so
            // deleting into the suffix also deletes a digit: "1234 T" becomes "123". A
            // 12-character string loses two characters instead.
            if (longval.length() == 12) {
                longval = longval.substring(0, longval.length() - 2);
            } else if (longval.length() > 0) {
                longval = longval.substring(0, longval.length() - 1);
            }
        }

        // Both listeners are removed while setText runs, so rewriting a field does not trigger
        // this method again. They are added back at the end.
        grossSalaryAmountEditText.removeTextChangedListener(this);
        premiumAmountEditText.removeTextChangedListener(this);

        // Only one to seven characters are formatted. An empty or longer string leaves cashString
        // empty, so the field is cleared below.
        if (longval.length() > 0 && longval.length() <= 7) {
            try {
                // The German integer format groups thousands with dots: "12345" becomes "12.345",
                // then "12.345 TL".
                NumberFormat formatter = NumberFormat.getIntegerInstance(Locale.GERMAN);
                // Formatting - add thousand separators
                cashString = formatter.format(Integer.valueOf(longval));
                cashString = cashString.trim();
                cashString = cashString + " TL";
            } catch (NumberFormatException e) {
                // Characters that are not digits make Integer.valueOf fail. The stripped text is
                // then written back without the TL suffix.
                cashString = longval;
                Log.e("Num", "NumberFormat: " + cashString);

            }
        }


        // Finds which field changed by comparing the changed text's hash with each field's current
        // text. The gross-salary field is checked first.
        if ((s.hashCode() == grossSalaryAmountEditText.getText().hashCode())) {
            grossSalaryAmountEditText.setText(cashString);
            // Puts the cursor before the three-character " TL" suffix. For "12.345 TL", length 9,
            // the cursor lands at 6, right after the digits.
            grossSalaryAmountEditText.setSelection(cashString.length() > 3 ? cashString.length() - 3 : cashString.length());
        } else if ((s.hashCode() == premiumAmountEditText.getText().hashCode())) {
            premiumAmountEditText.setText(cashString);
            premiumAmountEditText.setSelection(cashString.length() > 3 ? cashString.length() - 3 : cashString.length());
        }
        premiumAmountEditText.getText().toString();
        grossSalaryAmountEditText.getText().toString();

        // Re-evaluated after every edit, with the texts just written back.
        updateCalculateButtonState();

        grossSalaryAmountEditText.addTextChangedListener(this);
        premiumAmountEditText.addTextChangedListener(this);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    //endregion TextWatcher


    //region OnClick

    @OnClick(R.id.button_calculation_tax_discount_calculate)
    public void calculateButtonClicked() {
        hideKeyboard();
        String grossSalaryAmount = grossSalaryAmountEditText.getText().toString();
        String premiumAmount = premiumAmountEditText.getText().toString();
        // The fields hold formatted text such as "12.345 TL", which AppUtils.parseAmount turns
        // into amount models for the presenter.
        AmountModel salaryAmount = AppUtils.parseAmount(grossSalaryAmount);
        AmountModel premiumAmountData = AppUtils.parseAmount(premiumAmount);
        presenter.calculate(salaryAmount, premiumAmountData);
    }

    @OnClick(R.id.white_back_button)
    public void closeScreen() {
        hideKeyboard();
        getActivity().onBackPressed();
    }

    @OnClick({R.id.image_button_paid_employee, R.id.layout_calculation_tax_discount_employee})
    public void paidEmployeeImageButtonClicked() {
        // The presenter updates its flags and calls back to switch the radio icons and hints. The
        // button state is then re-checked against the new occupation.
        presenter.selectPaidEmployee();
        updateCalculateButtonState();
        hideKeyboard();
    }

    @OnClick({R.id.image_button_self_employed, R.id.layout_calculation_tax_discount_self_employed})
    public void selfEmployedImageButtonClicked() {
        // Mirrors the paid-employee handler for the self-employed choice.
        presenter.selectSelfEmployed();
        updateCalculateButtonState();
        hideKeyboard();
    }

    //endregion OnClick


    private void setRadioSelected(ADSImageButton radioButton) {
        radioButton.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_radio_selected));
    }
}
