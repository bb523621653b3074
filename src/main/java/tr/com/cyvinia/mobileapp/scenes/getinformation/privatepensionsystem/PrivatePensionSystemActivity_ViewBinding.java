/*
 * Connects the pension screen's layout to the activity. The constructor looks up each view by id,
 * stores it in the activity's fields and attaches debounced click listeners that forward to
 * activity methods; unbind reverses both steps. Every lookup is required, so a layout lacking any
 * of these ids fails at bind time with an exception naming the field or method, instead of leaving
 * a null field. Views that carry a listener are also kept in this object's own fields, because
 * unbind still needs them after the activity's fields are cleared.
 */
package tr.com.cyvinia.mobileapp.scenes.getinformation.privatepensionsystem;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.jaygoo.widget.RangeSeekBar;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSEditText;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class PrivatePensionSystemActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; unbind sets it to null, and that null is how a second unbind call is
     * detected.
     */
    private PrivatePensionSystemActivity target;

    /**
     * Kept only so unbind can remove this view's click listener; the same holds for the other view
     * fields below.
     */
    private View viewRetirementPlanEditText;

    private View viewCalculateButton;

    private View viewRetirementPlanTextInputLayout;

    private View viewOptimisticScenario;

    private View viewPessimisticScenario;

    private View viewWhiteBackButton;

    private View viewContactButton;

    private View viewRetirementPlanLayout;

    public PrivatePensionSystemActivity_ViewBinding(final PrivatePensionSystemActivity target,
                                                    View source) {
        this.target = target;

        // Reused for each view that needs a listener, whether or not it is also copied into an
        // activity field.
        View view;
        // findRequiredViewAsType throws if the id is absent or the view is not of the given class;
        // the quoted text only feeds that exception's message.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title,
                "field 'toolbarTitle'", ADSTextView.class);
        target.initialFundsEditText = Utils.findRequiredViewAsType(source, R.id.edit_text_private_pension_system_initial_funds,
                "field 'initialFundsEditText'", ADSEditText.class);
        target.monthlyContributionEditText = Utils.findRequiredViewAsType(source, R.id.edit_text_private_pension_system_monthly_contribution,
                "field 'monthlyContributionEditText'", ADSEditText.class);
        target.birthDayEditText = Utils.findRequiredViewAsType(source, R.id.edit_text_private_pension_system_birthdate,
                "field 'birthDayEditText'", ADSEditText.class);
        // Looked up as a plain View first so one reference can be cast into the field and also
        // given a listener.
        view = Utils.findRequiredView(source, R.id.edit_text_private_pension_system_retirement_plan,
                "field 'retirementPlanEditText' and method 'onRetirementPlanClicked'");
        target.retirementPlanEditText = Utils.castView(view, R.id.edit_text_private_pension_system_retirement_plan,
                "field 'retirementPlanEditText'", ADSEditText.class);
        viewRetirementPlanEditText = view;
        // The debouncing listener drops any further click, on this or any other debounced view,
        // until the main thread runs the re-enable task it posts, so a fast double tap calls the
        // activity method once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRetirementPlanClicked();
            }
        });
        target.ageSeekBar = Utils.findRequiredViewAsType(source, R.id.range_seek_bar_private_pension_system_age,
                "field 'ageSeekBar'", RangeSeekBar.class);
        // The calculate button is handled like the retirement plan field: bound to a field and
        // wired to calculateTotalPension.
        view = Utils.findRequiredView(source, R.id.button_private_pension_system_calculate_total_pension,
                "field 'calculateButton' and method 'calculateTotalPension'");
        target.calculateButton = Utils.castView(view, R.id.button_private_pension_system_calculate_total_pension,
                "field 'calculateButton'", ADSButton.class);
        viewCalculateButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.calculateTotalPension();
            }
        });
        target.birthdateTextInputLayout = Utils.findRequiredViewAsType(source,
                R.id.text_input_layout_private_pension_system_birthdate, "field 'birthdateTextInputLayout'",
                TextInputLayout.class);
        // The input layout around the retirement plan field gets the same handler as the edit text
        // inside it, so a tap on either calls onRetirementPlanClicked.
        view = Utils.findRequiredView(source, R.id.text_input_layout_private_pension_system_retirement_plan,
                "field 'retirementPlanTextInputLayout' and method 'onRetirementPlanClicked'");
        target.retirementPlanTextInputLayout = Utils.castView(view,
                R.id.text_input_layout_private_pension_system_retirement_plan, "field 'retirementPlanTextInputLayout'",
                TextInputLayout.class);
        viewRetirementPlanTextInputLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRetirementPlanClicked();
            }
        });
        target.initialFundsTextInputLayout = Utils.findRequiredViewAsType(source,
                R.id.text_input_layout_private_pension_system_initial_funds, "field 'initialFundsTextInputLayout'",
                TextInputLayout.class);
        target.monthlyContributionTextInputLayout = Utils.findRequiredViewAsType(source,
                R.id.text_input_layout_private_pension_system_monthly_contribution, "field 'monthlyContributionTextInputLayout'",
                TextInputLayout.class);
        target.firstDescription = Utils.findRequiredViewAsType(source,
                R.id.text_view_pension_system_first_description, "field 'firstDescription'", ADSTextView.class);
        target.secondDescription = Utils.findRequiredViewAsType(source,
                R.id.text_view_pension_system_second_description, "field 'secondDescription'", ADSTextView.class);
        target.mCalcularionResultRecyclerView = Utils.findRequiredViewAsType(source,
                R.id.recycler_view_private_pension_calculation_result, "field 'mCalcularionResultRecyclerView'",
                RecyclerView.class);
        // The optimistic and pessimistic titles are the only text views here that react to taps,
        // each calling its own scenario method.
        view = Utils.findRequiredView(source, R.id.text_view_optimistic_title,
                "field 'optimisticScenarioTextView' and method 'onOptimisticScenarioClicked'");
        target.optimisticScenarioTextView = Utils.castView(view, R.id.text_view_optimistic_title,
                "field 'optimisticScenarioTextView'", AppCompatTextView.class);
        viewOptimisticScenario = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onOptimisticScenarioClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.text_view_pessimistic_title,
                "field 'pessimisticScenarioTextView' and method 'onPessimisticScenarioClicked'");
        target.pessimisticScenarioTextView = Utils.castView(view, R.id.text_view_pessimistic_title,
                "field 'pessimisticScenarioTextView'", AppCompatTextView.class);
        viewPessimisticScenario = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPessimisticScenarioClicked();
            }
        });
        target.bottomFooter = Utils.findRequiredViewAsType(source, R.id.image_view_bottom_footer,
                "field 'bottomFooter'", AppCompatTextView.class);
        target.calculationResultLayout = Utils.findRequiredViewAsType(source, R.id.layout_calculation_result,
                "field 'calculationResultLayout'", ConstraintLayout.class);
        target.toFocus = Utils.findRequiredViewAsType(source, R.id.tofocus, "field 'toFocus'",
                ADSEditText.class);
        target.privatePensionScrollView = Utils.findRequiredViewAsType(source,
                R.id.scroll_view_private_pension_system_inputs, "field 'privatePensionScrollView'",
                NestedScrollView.class);
        // Bound only for its listener, so no activity field is set and unbind clears only the
        // listener.
        view = Utils.findRequiredView(source, R.id.white_back_button, "method 'closeScreen'");
        viewWhiteBackButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.closeScreen();
            }
        });
        view = Utils.findRequiredView(source, R.id.button_private_pension_system_contact,
                "method 'goToContactForm'");
        viewContactButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goToContactForm();
            }
        });
        // A third view tied to onRetirementPlanClicked; a tap on any one of the three calls it.
        view = Utils.findRequiredView(source, R.id.layout_retirement_plan,
                "method 'onRetirementPlanClicked'");
        viewRetirementPlanLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRetirementPlanClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // The field is read into a local and cleared before the views are released.
        PrivatePensionSystemActivity target = this.target;
        // A second unbind call throws here instead of clearing the activity again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields lets the views be collected even while the activity object is
        // still referenced.
        target.toolbarTitle = null;
        target.initialFundsEditText = null;
        target.monthlyContributionEditText = null;
        target.birthDayEditText = null;
        target.retirementPlanEditText = null;
        target.ageSeekBar = null;
        target.calculateButton = null;
        target.birthdateTextInputLayout = null;
        target.retirementPlanTextInputLayout = null;
        target.initialFundsTextInputLayout = null;
        target.monthlyContributionTextInputLayout = null;
        target.firstDescription = null;
        target.secondDescription = null;
        target.mCalcularionResultRecyclerView = null;
        target.optimisticScenarioTextView = null;
        target.pessimisticScenarioTextView = null;
        target.bottomFooter = null;
        target.calculationResultLayout = null;
        target.toFocus = null;
        target.privatePensionScrollView = null;

        // Removing each listener drops the anonymous class, which holds the activity, from its
        // view.
        viewRetirementPlanEditText.setOnClickListener(null);
        viewRetirementPlanEditText = null;
        viewCalculateButton.setOnClickListener(null);
        viewCalculateButton = null;
        viewRetirementPlanTextInputLayout.setOnClickListener(null);
        viewRetirementPlanTextInputLayout = null;
        viewOptimisticScenario.setOnClickListener(null);
        viewOptimisticScenario = null;
        viewPessimisticScenario.setOnClickListener(null);
        viewPessimisticScenario = null;
        viewWhiteBackButton.setOnClickListener(null);
        viewWhiteBackButton = null;
        viewContactButton.setOnClickListener(null);
        viewContactButton = null;
        viewRetirementPlanLayout.setOnClickListener(null);
        viewRetirementPlanLayout = null;
    }
}
