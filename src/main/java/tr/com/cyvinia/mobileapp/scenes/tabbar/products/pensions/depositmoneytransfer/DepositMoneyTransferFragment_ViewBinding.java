/*
 * Binds the deposit money transfer layout to a DepositMoneyTransferFragment with ButterKnife
 * helpers: the constructor looks up each required view by id, stores it in the fragment's fields,
 * and attaches debounced click listeners that call fragment methods. The seven clickable views are
 * also kept in this object's own fields so unbind can remove their listeners later. unbind clears
 * every fragment field the constructor set and may run only once per binding.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.depositmoneytransfer;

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

public class DepositMoneyTransferFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  private DepositMoneyTransferFragment target;

  /**
   * Clickable views are kept only so unbind can detach their listeners; the close button has no
   * fragment field and is held solely here.
   */
  private View transferButtonView;

  private View calculateButtonView;

  private View closeButtonView;

  private View unpaidTermsButtonView;

  private View bannerLayoutView;

  private View optimisticTitleView;

  private View pessimisticTitleView;

  public DepositMoneyTransferFragment_ViewBinding(final DepositMoneyTransferFragment target,
      View source) {
    this.target = target;

    // Reused for each clickable view: it is found untyped first so the same reference can be cast
    // into the field and then given a listener.
    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has another type;
    // the quoted text names the field in that error.
    target.transferDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.text_view_deposit_money_transfer_description, "field 'transferDescriptionTextView'", ADSTextView.class);
    target.amountEditText = Utils.findRequiredViewAsType(source, R.id.edit_text_deposit_money_transfer_amount, "field 'amountEditText'", ADSEditText.class);
    view = Utils.findRequiredView(source, R.id.button_deposit_money_transfer_transfer, "field 'transferButton' and method 'checkPensionContracts'");
    target.transferButton = Utils.castView(view, R.id.button_deposit_money_transfer_transfer, "field 'transferButton'", ADSButton.class);
    transferButtonView = view;
    // DebouncingOnClickListener ignores a second click that lands before the first finishes
    // dispatching, so a quick double tap calls checkPensionContracts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkPensionContracts();
      }
    });
    // The strings passed to findRequiredView only label error messages; each listener calls
    // exactly one fragment method.
    view = Utils.findRequiredView(source, R.id.button_deposit_money_transfer_calculate, "field 'calculateButton' and method 'calculateAmount'");
    target.calculateButton = Utils.castView(view, R.id.button_deposit_money_transfer_calculate, "field 'calculateButton'", ADSButton.class);
    calculateButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.calculateAmount();
      }
    });
    // Non-clickable views are found and cast in one step, since no listener needs the raw
    // reference.
    target.toolbarTitleTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitleTextView'", ADSTextView.class);
    target.bannerTitle = Utils.findRequiredViewAsType(source, R.id.text_view_government_contribution_max_title, "field 'bannerTitle'", ADSTextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.image_view_government_contribution_max_banner, "field 'banner'", ADSImageView.class);
    // The whole banner layout, not the image inside it, receives the click and calls
    // onLayoutClicked.
    view = Utils.findRequiredView(source, R.id.layout_government_contribution_max_banner, "field 'governmentContributionBannerLayout' and method 'onLayoutClicked'");
    target.governmentContributionBannerLayout = Utils.castView(view, R.id.layout_government_contribution_max_banner, "field 'governmentContributionBannerLayout'", ConstraintLayout.class);
    bannerLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLayoutClicked();
      }
    });
    target.depositMoneyScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view_deposit_money_transfer, "field 'depositMoneyScrollView'", NestedScrollView.class);
    target.toFocus = Utils.findRequiredViewAsType(source, R.id.tofocus, "field 'toFocus'", ADSEditText.class);
    target.mCalcularionResultRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_contribution_calculation_result, "field 'mCalcularionResultRecyclerView'", RecyclerView.class);
    // The optimistic and pessimistic titles are plain text views made clickable, each calling its
    // own fragment handler.
    view = Utils.findRequiredView(source, R.id.text_view_optimistic_title, "field 'optimisticScenarioTextView' and method 'onOptimisticScenarioClicked'");
    target.optimisticScenarioTextView = Utils.castView(view, R.id.text_view_optimistic_title, "field 'optimisticScenarioTextView'", AppCompatTextView.class);
    optimisticTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOptimisticScenarioClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_view_pessimistic_title, "field 'pessimisticScenarioTextView' and method 'onPessimisticScenarioClicked'");
    target.pessimisticScenarioTextView = Utils.castView(view, R.id.text_view_pessimistic_title, "field 'pessimisticScenarioTextView'", AppCompatTextView.class);
    pessimisticTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPessimisticScenarioClicked();
      }
    });
    target.bottomFooter = Utils.findRequiredViewAsType(source, R.id.image_view_bottom_footer, "field 'bottomFooter'", AppCompatTextView.class);
    target.calculationResultLayout = Utils.findRequiredViewAsType(source, R.id.layout_calculation_result_dream_retirement, "field 'calculationResultLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.unpaidTermsButton, "field 'unpaidTermsButton' and method 'proceedToUnpaidTermsScreen'");
    target.unpaidTermsButton = Utils.castView(view, R.id.unpaidTermsButton, "field 'unpaidTermsButton'", ADSButton.class);
    unpaidTermsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.proceedToUnpaidTermsScreen();
      }
    });
    // ageSeekBar comes from an external library, so the layout must declare a RangeSeekBar or a
    // subclass at this id.
    target.ageSeekBar = Utils.findRequiredViewAsType(source, R.id.range_seek_bar_change_contribution, "field 'ageSeekBar'", RangeSeekBar.class);
    target.seekbarLayout = Utils.findRequiredViewAsType(source, R.id.seekbar_layout, "field 'seekbarLayout'", LinearLayout.class);
    // Only a listener is bound here; the description names a method and no field because the
    // fragment keeps no reference to the close button.
    view = Utils.findRequiredView(source, R.id.white_close_button, "method 'closeScreen'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeScreen();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be nulled first, marking the binding as cleared before
    // the views are released.
    DepositMoneyTransferFragment target = this.target;
    // A second unbind throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the fragment outlive its view hierarchy without holding the
    // old views.
    target.transferDescriptionTextView = null;
    target.amountEditText = null;
    target.transferButton = null;
    target.calculateButton = null;
    target.toolbarTitleTextView = null;
    target.bannerTitle = null;
    target.banner = null;
    target.governmentContributionBannerLayout = null;
    target.depositMoneyScrollView = null;
    target.toFocus = null;
    target.mCalcularionResultRecyclerView = null;
    target.optimisticScenarioTextView = null;
    target.pessimisticScenarioTextView = null;
    target.bottomFooter = null;
    target.calculationResultLayout = null;
    target.unpaidTermsButton = null;
    target.ageSeekBar = null;
    target.seekbarLayout = null;

    // Removing listeners cuts the link from each view back to the fragment, since the anonymous
    // listeners capture target.
    transferButtonView.setOnClickListener(null);
    transferButtonView = null;
    calculateButtonView.setOnClickListener(null);
    calculateButtonView = null;
    bannerLayoutView.setOnClickListener(null);
    bannerLayoutView = null;
    optimisticTitleView.setOnClickListener(null);
    optimisticTitleView = null;
    pessimisticTitleView.setOnClickListener(null);
    pessimisticTitleView = null;
    unpaidTermsButtonView.setOnClickListener(null);
    unpaidTermsButtonView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
