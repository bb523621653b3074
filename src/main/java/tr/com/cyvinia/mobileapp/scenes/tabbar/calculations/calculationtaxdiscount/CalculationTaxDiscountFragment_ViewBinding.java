/*
 * Binds the tax discount screen's widgets to the fragment's fields and routes their clicks to
 * fragment methods. The constructor finds each view by resource id inside the given source view,
 * casts it into the matching fragment field and attaches click listeners. unbind later clears
 * those fields and listeners, so the constructor must run first and unbind only once. Clickable
 * views are also kept in this object's own fields because unbind needs them to remove the
 * listeners after the fragment's fields are cleared.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.calculations.calculationtaxdiscount;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSEditText;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class CalculationTaxDiscountFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private CalculationTaxDiscountFragment fragment;
    /**
     * Each View field here is kept only so that unbind can detach its click listener, so widgets
     * without a click handler have no such field.
     */
    private View paidEmployeeButtonView;
    private View selfEmployedButtonView;
    private View calculateButtonView;
    private View selfEmployedLayoutView;
    private View paidEmployeeLayoutView;
    private View backButtonView;

    public CalculationTaxDiscountFragment_ViewBinding(final CalculationTaxDiscountFragment fragment, View source) {
        this.fragment = fragment;

        View view;
        // findRequiredView throws if the id is absent from the layout, and castView throws if the
        // widget is not of the named class. The quoted text only names the binding in that error
        // message.
        view = Utils.findRequiredView(source, R.id.image_button_paid_employee, "field 'paidEmployeeImageButton' and method 'paidEmployeeImageButtonClicked'");
        fragment.paidEmployeeImageButton = Utils.castView(view, R.id.image_button_paid_employee, "field 'paidEmployeeImageButton'", ADSImageButton.class);
        paidEmployeeButtonView = view;
        // DebouncingOnClickListener drops a second click that arrives before the first has been
        // handled, so a quick double tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.paidEmployeeImageButtonClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.image_button_self_employed, "field 'selfEmployedImageButton' and method 'selfEmployedImageButtonClicked'");
        fragment.selfEmployedImageButton = Utils.castView(view, R.id.image_button_self_employed, "field 'selfEmployedImageButton'", ADSImageButton.class);
        selfEmployedButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.selfEmployedImageButtonClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.edit_text_calculation_tax_discount_gross_salary_amount, "field 'grossSalaryAmountEditText'");
        fragment.grossSalaryAmountEditText = Utils.castView(view, R.id.edit_text_calculation_tax_discount_gross_salary_amount, "field 'grossSalaryAmountEditText'", ADSEditText.class);

        view = Utils.findRequiredView(source, R.id.edit_text_calculation_tax_discount_premium_amount, "field 'premiumAmountEditText'");
        fragment.premiumAmountEditText = Utils.castView(view, R.id.edit_text_calculation_tax_discount_premium_amount, "field 'premiumAmountEditText'", ADSEditText.class);

        view = Utils.findRequiredView(source, R.id.button_calculation_tax_discount_calculate, "field 'calculateButton' and method 'calculateButtonClicked'");
        fragment.calculateButton = Utils.castView(view, R.id.button_calculation_tax_discount_calculate, "field 'calculateButton'", ADSButton.class);
        calculateButtonView = view;
        // The calculate button's handler starts the network request, so the debouncing here also
        // keeps a double tap from sending two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.calculateButtonClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitleTextView'");
        fragment.toolbarTitleTextView = Utils.castView(view, R.id.toolbar_title, "field 'toolbarTitleTextView'", ADSTextView.class);

        view = Utils.findRequiredView(source, R.id.text_input_layout_calculation_tax_discount_premium_amount, "field 'premiumAmountTextInputLayout'");
        fragment.premiumAmountTextInputLayout = Utils.castView(view, R.id.text_input_layout_calculation_tax_discount_premium_amount, "field 'premiumAmountTextInputLayout'", TextInputLayout.class);

        view = Utils.findRequiredView(source, R.id.text_input_layout_calculation_tax_discount_gross_salary_amount, "field 'grossSalaryAmountTextInputLayout'");
        fragment.grossSalaryAmountTextInputLayout = Utils.castView(view, R.id.text_input_layout_calculation_tax_discount_gross_salary_amount, "field 'grossSalaryAmountTextInputLayout'", TextInputLayout.class);

        // The whole self employed row is clickable too and calls the same handler as its image
        // button, so tapping the row or the icon has the same effect. No fragment field receives
        // this layout.
        view = Utils.findRequiredView(source, R.id.layout_calculation_tax_discount_self_employed, "method 'selfEmployedImageButtonClicked'");
        selfEmployedLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.selfEmployedImageButtonClicked();
            }
        });
        // The paid employee row is paired with paidEmployeeImageButtonClicked in the same way.
        view = Utils.findRequiredView(source, R.id.layout_calculation_tax_discount_employee, "method 'paidEmployeeImageButtonClicked'");
        paidEmployeeLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.paidEmployeeImageButtonClicked();
            }
        });
        // The back button has no fragment field; only its click is bound, to closeScreen.
        view = Utils.findRequiredView(source, R.id.white_back_button, "method 'closeScreen'");
        backButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.closeScreen();
            }
        });
    }

    @Override
    public void unbind() {
        CalculationTaxDiscountFragment fragment = this.fragment;
        // The fragment reference is cleared right after this check, so a repeated call fails here
        // instead of running the clearing again on null fields.
        if (fragment == null) { throw new IllegalStateException("Bindings already cleared."); }
        this.fragment = null;

        // Drops the fragment's references to the widgets so they do not outlive the view hierarchy
        // through the fragment.
        fragment.paidEmployeeImageButton = null;

        fragment.selfEmployedImageButton = null;
        fragment.grossSalaryAmountEditText = null;
        fragment.premiumAmountEditText = null;
        fragment.calculateButton = null;
        fragment.toolbarTitleTextView = null;
        fragment.premiumAmountTextInputLayout = null;
        fragment.grossSalaryAmountTextInputLayout = null;

        // Each listener is removed before its stored view is nulled; the reverse order would leave
        // no view to call setOnClickListener on.
        paidEmployeeButtonView.setOnClickListener(null);

        paidEmployeeButtonView = null;

        selfEmployedButtonView.setOnClickListener(null);

        selfEmployedButtonView = null;

        calculateButtonView.setOnClickListener(null);

        calculateButtonView = null;

        selfEmployedLayoutView.setOnClickListener(null);

        selfEmployedLayoutView = null;

        paidEmployeeLayoutView.setOnClickListener(null);

        paidEmployeeLayoutView = null;

        backButtonView.setOnClickListener(null);

        backButtonView = null;
    }
}
