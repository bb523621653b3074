/*
 * Connects a ChangeContributionAmountFragment to views inside its inflated layout and sends taps
 * on six of them to fragment methods, then removes those links again in unbind. The constructor
 * looks up each id under source, casts the view to the field's type and assigns the fragment
 * field. Clickable views are also kept in private fields here so that unbind can remove their
 * listeners. unbind may run at most once, and only after the constructor has completed.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changecontributionamount;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaygoo.widget.RangeSeekBar;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSEditText;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class ChangeContributionAmountFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; unbind sets it to null, which is how a second unbind call is detected.
     */
    private ChangeContributionAmountFragment target;

    /**
     * Views that carry click listeners, held only so unbind can detach them; the close button has
     * no fragment field, so this is its only reference.
     */
    private View contributionDescriptionView;
    private View closeButtonView;
    private View applyButtonView;
    private View calculateButtonView;
    private View optimisticScenarioView;
    private View pessimisticScenarioView;

    /**
     * Binds fields and listeners eagerly. If any required id is missing from source, or a view has
     * the wrong type, Utils throws with the quoted description in the message, so the layout must
     * contain all 21 ids.
     */
    public ChangeContributionAmountFragment_ViewBinding(final ChangeContributionAmountFragment target, View source) {
        this.target = target;

        View view;
        // The description text is both a field and a click target, so it is found once with
        // findRequiredView and then cast, instead of using findRequiredViewAsType.
        view = Utils.findRequiredView(source, R.id.txt_contribution_description, "field 'contributionDescriptionTextView' and method 'onInfoClicked'");
        target.contributionDescriptionTextView = Utils.castView(view, R.id.txt_contribution_description, "field 'contributionDescriptionTextView'", ADSTextView.class);
        contributionDescriptionView = view;
        // DebouncingOnClickListener collapses rapid repeated taps into one call, so a double tap
        // on these controls runs the fragment method once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onInfoClicked();
            }
        });
        // Plain fields with no listener use findRequiredViewAsType, which does the lookup and the
        // cast in one step.
        target.amountEditText = Utils.findRequiredViewAsType(source, R.id.edit_text_amount, "field 'amountEditText'", ADSEditText.class);
        // The apply and calculate buttons call submitContributionAmount and calculateAmount on the
        // fragment with no arguments, so those methods must exist with no parameters.
        view = Utils.findRequiredView(source, R.id.btn_apply, "field 'applyButton' and method 'submitContributionAmount'");
        target.applyButton = Utils.castView(view, R.id.btn_apply, "field 'applyButton'", ADSButton.class);
        applyButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.submitContributionAmount();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_calculate, "field 'calculateButton' and method 'calculateAmount'");
        target.calculateButton = Utils.castView(view, R.id.btn_calculate, "field 'calculateButton'", ADSButton.class);
        calculateButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.calculateAmount();
            }
        });
        target.toolbarTitleTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitleTextView'", ADSTextView.class);
        target.optimisticScenarioRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_contribution_amount_calculation_result, "field 'optimisticScenarioRecyclerView'", RecyclerView.class);
        // The optimistic and pessimistic titles are tappable headers that forward to the
        // fragment's scenario handlers.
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
        target.calculationResultLayout = Utils.findRequiredViewAsType(source, R.id.layout_calculation_result, "field 'calculationResultLayout'", ConstraintLayout.class);
        target.ageSeekBar = Utils.findRequiredViewAsType(source, R.id.range_seek_bar_change_contribution, "field 'ageSeekBar'", RangeSeekBar.class);
        target.seekbarLayout = Utils.findRequiredViewAsType(source, R.id.seekbar_layout, "field 'seekbarLayout'", LinearLayout.class);
        target.changeContributionDescription = Utils.findRequiredViewAsType(source, R.id.text_view_change_contribution_description, "field 'changeContributionDescription'", AppCompatTextView.class);
        target.changeContributionWarning = Utils.findRequiredViewAsType(source, R.id.text_view_change_contribution_warning, "field 'changeContributionWarning'", AppCompatTextView.class);
        target.calculationResultDescriptionText = Utils.findRequiredViewAsType(source, R.id.calculation_result_decription, "field 'calculationResultDescriptionText'", AppCompatTextView.class);
        target.changeContributionBannerText = Utils.findRequiredViewAsType(source, R.id.banner_text, "field 'changeContributionBannerText'", AppCompatTextView.class);
        target.changeContributionBanner = Utils.findRequiredViewAsType(source, R.id.banner_change_contribution, "field 'changeContributionBanner'", ADSImageView.class);
        target.changeContributionBannerLayout = Utils.findRequiredViewAsType(source, R.id.banner_layour_change_contribution, "field 'changeContributionBannerLayout'", ConstraintLayout.class);
        target.changeContributionScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view_change, "field 'changeContributionScrollView'", NestedScrollView.class);
        target.bottomFooter = Utils.findRequiredViewAsType(source, R.id.image_view_bottom_footer, "field 'bottomFooter'", AppCompatTextView.class);
        target.toFocus = Utils.findRequiredViewAsType(source, R.id.tofocus, "field 'toFocus'", ADSEditText.class);
        // The close button binds only a listener and no field, so the fragment cannot reach this
        // view through the binding.
        view = Utils.findRequiredView(source, R.id.white_close_button, "method 'closeScreen'");
        closeButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.closeScreen();
            }
        });
    }

    /**
     * Must be called at most once per binding; a second call throws before touching any view.
     */
    @Override
    public void unbind() {
        // Copies target into a local before clearing the field, so the rest of the method still
        // has it while a repeated unbind sees null and throws IllegalStateException.
        ChangeContributionAmountFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound fragment field so the fragment no longer holds views once its view
        // hierarchy is gone; reading them afterwards gives null.
        target.contributionDescriptionTextView = null;
        target.amountEditText = null;
        target.applyButton = null;
        target.calculateButton = null;
        target.toolbarTitleTextView = null;
        target.optimisticScenarioRecyclerView = null;
        target.optimisticScenarioTextView = null;
        target.pessimisticScenarioTextView = null;
        target.calculationResultLayout = null;
        target.ageSeekBar = null;
        target.seekbarLayout = null;
        target.changeContributionDescription = null;
        target.changeContributionWarning = null;
        target.calculationResultDescriptionText = null;
        target.changeContributionBannerText = null;
        target.changeContributionBanner = null;
        target.changeContributionBannerLayout = null;
        target.changeContributionScrollView = null;
        target.bottomFooter = null;
        target.toFocus = null;

        // Removes each stored listener before dropping the view reference, so the views no longer
        // call back into the fragment that the anonymous listeners captured.
        contributionDescriptionView.setOnClickListener(null);
        contributionDescriptionView = null;
        applyButtonView.setOnClickListener(null);
        applyButtonView = null;
        calculateButtonView.setOnClickListener(null);
        calculateButtonView = null;
        optimisticScenarioView.setOnClickListener(null);
        optimisticScenarioView = null;
        pessimisticScenarioView.setOnClickListener(null);
        pessimisticScenarioView = null;
        closeButtonView.setOnClickListener(null);
        closeButtonView = null;
    }
}
