/*
 * Binds the views of a CalculationContributionAmountFragment's layout to the fragment's fields,
 * using ButterKnife, and wires five of them to its click handlers. The constructor looks up each
 * required ID in the given root view, casts it to the field's type and stores it on the target.
 * The clickable views also keep their raw View here, so unbind can detach their listeners later.
 * unbind must run once: afterwards the fragment's view fields are null and no click reaches it,
 * and a second call throws.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.calculations.calculationcontributionamount;

import android.view.View;
import android.widget.AutoCompleteTextView;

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

public class CalculationContributionAmountFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; unbind sets it to null and uses that null to detect a
   * repeated call.
   */
  private CalculationContributionAmountFragment target;

  /**
   * This field and the four below hold the views that got click listeners, so unbind can clear
   * each listener without looking the views up again.
   */
  private android.view.View viewRetirementPlan;

  private android.view.View viewCalculate;

  private android.view.View viewPessimisticTitle;

  private android.view.View viewOptimisticTitle;

  private android.view.View viewApply;

  /**
   * source must be the root of the inflated layout. A missing ID, or a view of another type, makes
   * the lookup throw an IllegalStateException that names the quoted field, so the layout and these
   * lookups have to stay in step.
   */
  public CalculationContributionAmountFragment_ViewBinding(final CalculationContributionAmountFragment target,
      View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up once untyped for the listener, then cast for
    // the field.
    View view;
    target.chooseAgreementEditText = Utils.findRequiredViewAsType(source, R.id.edit_text_calculation_contribution_amount_agreement, "field 'chooseAgreementEditText'", ADSEditText.class);
    target.agreementOptionsTextView = Utils.findRequiredViewAsType(source, R.id.text_view_calculation_contribution_amount_agreement_options, "field 'agreementOptionsTextView'", AutoCompleteTextView.class);
    target.contributionAmountEditText = Utils.findRequiredViewAsType(source, R.id.edit_text_calculation_contribution_amount_contribution_amount, "field 'contributionAmountEditText'", ADSEditText.class);
    view = Utils.findRequiredView(source, R.id.edit_text_calculations_retirement_plan, "field 'retirementPlanEditText' and method 'onRetirementPlanClick'");
    target.retirementPlanEditText = Utils.castView(view, R.id.edit_text_calculations_retirement_plan, "field 'retirementPlanEditText'", ADSEditText.class);
    viewRetirementPlan = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap calls
    // onRetirementPlanClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The listener captures the final target parameter, not this.target, so it still points at
        // the fragment after unbind nulls the field; unbind therefore removes the listener itself.
        target.onRetirementPlanClick();
      }
    });
    target.depositMoneyEditText = Utils.findRequiredViewAsType(source, R.id.edit_text_calculation_contribution_amount_deposit_money, "field 'depositMoneyEditText'", ADSEditText.class);
    target.retirementDateTextView = Utils.findRequiredViewAsType(source, R.id.text_view_calculation_contribution_amount_retirement_date, "field 'retirementDateTextView'", ADSTextView.class);
    target.contributionAmountTextView = Utils.findRequiredViewAsType(source, R.id.text_view_calculation_contribution_amount_contribution_amount, "field 'contributionAmountTextView'", ADSTextView.class);
    target.currentSavingTextView = Utils.findRequiredViewAsType(source, R.id.text_view_calculation_contribution_current_saving, "field 'currentSavingTextView'", ADSTextView.class);
    view = Utils.findRequiredView(source, R.id.button_calculation_contribution_amount_calculate, "field 'calculateButton' and method 'calculateButtonClicked'");
    target.calculateButton = Utils.castView(view, R.id.button_calculation_contribution_amount_calculate, "field 'calculateButton'", ADSButton.class);
    viewCalculate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.calculateButtonClicked();
      }
    });
    target.ageSeekBar = Utils.findRequiredViewAsType(source, R.id.range_seek_bar_calculation_contribution_amount_age, "field 'ageSeekBar'", RangeSeekBar.class);
    target.toolbarTitleTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitleTextView'", ADSTextView.class);
    target.contributionDescription = Utils.findRequiredViewAsType(source, R.id.text_view_calculation_contribution_description, "field 'contributionDescription'", ADSTextView.class);
    target.contributionSecondDescription = Utils.findRequiredViewAsType(source, R.id.text_view_calculation_contribution_second_description, "field 'contributionSecondDescription'", ADSTextView.class);
    target.retirementPlanTextInputLayout = Utils.findRequiredViewAsType(source, R.id.text_input_layout_calculations_retirement_plan, "field 'retirementPlanTextInputLayout'", TextInputLayout.class);
    target.toFocus = Utils.findRequiredViewAsType(source, R.id.tofocus, "field 'toFocus'", ADSEditText.class);
    target.mCalcularionResultRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_contribution_calculation_result, "field 'mCalcularionResultRecyclerView'", RecyclerView.class);
    // The optimistic and pessimistic scenario titles are clickable text views, each wired to its
    // own handler on the fragment.
    view = Utils.findRequiredView(source, R.id.text_view_optimistic_title, "field 'optimisticScenarioTextView' and method 'onOptimisticScenarioClicked'");
    target.optimisticScenarioTextView = Utils.castView(view, R.id.text_view_optimistic_title, "field 'optimisticScenarioTextView'", AppCompatTextView.class);
    viewOptimisticTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOptimisticScenarioClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_view_pessimistic_title, "field 'pessimisticScenarioTextView' and method 'onPessimisticScenarioClicked'");
    target.pessimisticScenarioTextView = Utils.castView(view, R.id.text_view_pessimistic_title, "field 'pessimisticScenarioTextView'", AppCompatTextView.class);
    viewPessimisticTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPessimisticScenarioClicked();
      }
    });
    target.bottomFooter = Utils.findRequiredViewAsType(source, R.id.image_view_bottom_footer, "field 'bottomFooter'", AppCompatTextView.class);
    target.dreamRetirementScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view_calculations_contribution, "field 'dreamRetirementScrollView'", NestedScrollView.class);
    target.calculationResultLayout = Utils.findRequiredViewAsType(source, R.id.layout_calculation_result_dream_retirement, "field 'calculationResultLayout'", ConstraintLayout.class);
    // The apply control is cast to ADSTextView, not ADSButton, so castView succeeds only while the
    // layout element has that type.
    view = Utils.findRequiredView(source, R.id.button_calculation_contribution_amount_apply, "field 'applyButton' and method 'onApplyButtonClicked'");
    target.applyButton = Utils.castView(view, R.id.button_calculation_contribution_amount_apply, "field 'applyButton'", ADSTextView.class);
    viewApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onApplyButtonClicked();
      }
    });
    // These last three lookups get no listener; they are only read by the fragment and cleared in
    // unbind.
    target.changeContributionWarning = Utils.findRequiredViewAsType(source, R.id.text_view_change_contribution_warning, "field 'changeContributionWarning'", AppCompatTextView.class);
    target.textInputContribution = Utils.findRequiredViewAsType(source, R.id.input_contribution, "field 'textInputContribution'", TextInputLayout.class);
    target.textInputNewAmount = Utils.findRequiredViewAsType(source, R.id.text_input_new_amount, "field 'textInputNewAmount'", TextInputLayout.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the method check and clear this.target before anything else, so a second
    // unbind hits the null check and throws instead of touching the fragment again.
    CalculationContributionAmountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling drops the fragment's references to the old view hierarchy; this list must cover
    // every field the constructor sets.
    target.chooseAgreementEditText = null;
    target.agreementOptionsTextView = null;
    target.contributionAmountEditText = null;
    target.retirementPlanEditText = null;
    target.depositMoneyEditText = null;
    target.retirementDateTextView = null;
    target.contributionAmountTextView = null;
    target.currentSavingTextView = null;
    target.calculateButton = null;
    target.ageSeekBar = null;
    target.toolbarTitleTextView = null;
    target.contributionDescription = null;
    target.contributionSecondDescription = null;
    target.retirementPlanTextInputLayout = null;
    target.toFocus = null;
    target.mCalcularionResultRecyclerView = null;
    target.optimisticScenarioTextView = null;
    target.pessimisticScenarioTextView = null;
    target.bottomFooter = null;
    target.dreamRetirementScrollView = null;
    target.calculationResultLayout = null;
    target.applyButton = null;
    target.changeContributionWarning = null;
    target.textInputContribution = null;
    target.textInputNewAmount = null;

    // Listeners are removed last, using the views kept by the binding, and then those references
    // are dropped too.
    viewRetirementPlan.setOnClickListener(null);
    viewRetirementPlan = null;
    viewCalculate.setOnClickListener(null);
    viewCalculate = null;
    viewOptimisticTitle.setOnClickListener(null);
    viewOptimisticTitle = null;
    viewPessimisticTitle.setOnClickListener(null);
    viewPessimisticTitle = null;
    viewApply.setOnClickListener(null);
    viewApply = null;
  }
}
