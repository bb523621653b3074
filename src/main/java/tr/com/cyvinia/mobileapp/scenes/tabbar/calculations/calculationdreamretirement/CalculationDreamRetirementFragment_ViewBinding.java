/*
 * Connects a CalculationDreamRetirementFragment to its inflated layout: the constructor looks up
 * each view by resource id, casts it into the matching fragment field, and gives five of them
 * click listeners that forward to fragment methods. Those five views are also kept here so that
 * unbind can detach their listeners after it has nulled every fragment field it set. A binding can
 * be unbound only once; a second unbind throws.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.calculations.calculationdreamretirement;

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

public class CalculationDreamRetirementFragment_ViewBinding implements Unbinder {

  /**
   * Fragment receiving the views; unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private CalculationDreamRetirementFragment target;

  /**
   * This and the four view fields below hold the clickable views only so that unbind can remove
   * their listeners, since the fragment's own references are cleared first.
   */
  private View calculateButtonView;

  private View changeContributionButtonView;

  private View retirementPlanView;

  private View optimisticScenarioView;

  private View pessimisticScenarioView;

  /**
   * source must be the root holding every id used here: a missing id makes the lookup throw an
   * IllegalStateException whose message includes the quoted description, and a view of another
   * class fails the cast, so layout and field types must change together.
   */
  public CalculationDreamRetirementFragment_ViewBinding(
      final CalculationDreamRetirementFragment target, View source) {
    this.target = target;

    // Reused for each clickable view to hold the plain View while it is cast into the fragment
    // field, stored for unbind and given its listener.
    View view;
    target.chooseAgreementEditText = Utils.findRequiredViewAsType(source, R.id.edit_text_calculation_dream_retirement_agreement, "field 'chooseAgreementEditText'", ADSEditText.class);
    target.agreementOptionsTextView = Utils.findRequiredViewAsType(source, R.id.text_view_calculation_dream_retirement_agreement_options, "field 'agreementOptionsTextView'", AutoCompleteTextView.class);
    target.salaryGoalEditText = Utils.findRequiredViewAsType(source, R.id.edit_text_calculation_dream_retirement_salary_goal, "field 'salaryGoalEditText'", ADSEditText.class);
    target.savingGoalEditText = Utils.findRequiredViewAsType(source, R.id.edit_text_calculation_dream_retirement_total_saving_goal, "field 'savingGoalEditText'", ADSEditText.class);
    target.retirementDateTextView = Utils.findRequiredViewAsType(source, R.id.text_view_calculation_dream_retirement_retirement_date, "field 'retirementDateTextView'", ADSTextView.class);
    target.contributionAmountTextView = Utils.findRequiredViewAsType(source, R.id.text_view_calculation_dream_retirement_contribution_amount, "field 'contributionAmountTextView'", ADSTextView.class);
    target.currentSavingTextView = Utils.findRequiredViewAsType(source, R.id.text_view_calculation_dream_retirement_current_saving, "field 'currentSavingTextView'", ADSTextView.class);
    // Clickable views are found as plain Views first so that the same reference can be cast into
    // the typed field and also receive the listener; the description names both field and method
    // for the error message.
    view = Utils.findRequiredView(source, R.id.button_calculation_dream_retirement_calculate, "field 'calculateButton' and method 'calculateTapped'");
    target.calculateButton = Utils.castView(view, R.id.button_calculation_dream_retirement_calculate, "field 'calculateButton'", ADSButton.class);
    calculateButtonView = view;
    // DebouncingOnClickListener ignores further clicks on debounced views until the re-enable step
    // posted by the first click has run on the main thread, so a quick double tap calls
    // calculateTapped once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.calculateTapped();
      }
    });
    // Same pattern as the calculate button: a tap runs onChangeContributionButtonClicked.
    view = Utils.findRequiredView(source, R.id.button_calculation_dream_retirement_change_contribution, "field 'changeContributionButton' and method 'onChangeContributionButtonClicked'");
    target.changeContributionButton = Utils.castView(view, R.id.button_calculation_dream_retirement_change_contribution, "field 'changeContributionButton'", ADSButton.class);
    changeContributionButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeContributionButtonClicked();
      }
    });
    target.ageSeekBar = Utils.findRequiredViewAsType(source, R.id.range_seek_bar_calculation_dream_retirement_age, "field 'ageSeekBar'", RangeSeekBar.class);
    target.toolbarTitleTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitleTextView'", ADSTextView.class);
    target.dreamRetirementInputLayout = Utils.findRequiredViewAsType(source, R.id.text_input_layout_dream_retirement_retirement_plan, "field 'dreamRetirementInputLayout'", TextInputLayout.class);
    // The retirement plan edit text is also a click target, so a tap on the field calls
    // onRetirementPlanClicked on the fragment.
    view = Utils.findRequiredView(source, R.id.edit_text_dream_retirement_plan, "field 'dreamRetirementEditText' and method 'onRetirementPlanClicked'");
    target.dreamRetirementEditText = Utils.castView(view, R.id.edit_text_dream_retirement_plan, "field 'dreamRetirementEditText'", ADSEditText.class);
    retirementPlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRetirementPlanClicked();
      }
    });
    target.calculationResultLayout = Utils.findRequiredViewAsType(source, R.id.layout_calculation_result_dream_retirement, "field 'calculationResultLayout'", ConstraintLayout.class);
    target.toFocus = Utils.findRequiredViewAsType(source, R.id.tofocus, "field 'toFocus'", ADSEditText.class);
    target.mCalcularionResultRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_dream_retirement_calculation_result, "field 'mCalcularionResultRecyclerView'", RecyclerView.class);
    // Both scenario titles are text views made clickable here, each forwarding to its own handler;
    // unbind detaches them like the buttons.
    view = Utils.findRequiredView(source, R.id.text_view_optimistic_title, "field 'optimisticScenarioTextView' and method 'onOptimisticScenarioClicked'");
    target.optimisticScenarioTextView = Utils.castView(view, R.id.text_view_optimistic_title, "field 'optimisticScenarioTextView'", AppCompatTextView.class);
    optimisticScenarioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOptimisticScenarioClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_view_pessimistic_title, "field 'pessimisticScenarioTextView' and method 'onPessimisticScenarioClicked'");
    target.pessimisticScenarioTextView = Utils.castView(view, R.id.text_view_pessimistic_title, "field 'pessimisticScenarioTextView'", AppCompatTextView.class);
    pessimisticScenarioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPessimisticScenarioClicked();
      }
    });
    target.bottomFooter = Utils.findRequiredViewAsType(source, R.id.image_view_bottom_footer, "field 'bottomFooter'", AppCompatTextView.class);
    target.dreamRetirementScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view_dream_retirement, "field 'dreamRetirementScrollView'", NestedScrollView.class);
    target.dreamRetirementDescription = Utils.findRequiredViewAsType(source, R.id.text_view_dream_retirement_description, "field 'dreamRetirementDescription'", ADSTextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and cleared at once; if it is already null, an earlier call
    // has unbound, and the method throws before touching any field.
    CalculationDreamRetirementFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references leaves the fragment holding none of the views bound in the
    // constructor.
    target.chooseAgreementEditText = null;
    target.agreementOptionsTextView = null;
    target.salaryGoalEditText = null;
    target.savingGoalEditText = null;
    target.retirementDateTextView = null;
    target.contributionAmountTextView = null;
    target.currentSavingTextView = null;
    target.calculateButton = null;
    target.changeContributionButton = null;
    target.ageSeekBar = null;
    target.toolbarTitleTextView = null;
    target.dreamRetirementInputLayout = null;
    target.dreamRetirementEditText = null;
    target.calculationResultLayout = null;
    target.toFocus = null;
    target.mCalcularionResultRecyclerView = null;
    target.optimisticScenarioTextView = null;
    target.pessimisticScenarioTextView = null;
    target.bottomFooter = null;
    target.dreamRetirementScrollView = null;
    target.dreamRetirementDescription = null;

    // Listeners are removed through the stored views because the fragment fields are already null;
    // this also releases the anonymous listeners, each of which keeps a reference to the fragment.
    calculateButtonView.setOnClickListener(null);
    calculateButtonView = null;
    changeContributionButtonView.setOnClickListener(null);
    changeContributionButtonView = null;
    retirementPlanView.setOnClickListener(null);
    retirementPlanView = null;
    optimisticScenarioView.setOnClickListener(null);
    optimisticScenarioView = null;
    pessimisticScenarioView.setOnClickListener(null);
    pessimisticScenarioView = null;
  }
}
