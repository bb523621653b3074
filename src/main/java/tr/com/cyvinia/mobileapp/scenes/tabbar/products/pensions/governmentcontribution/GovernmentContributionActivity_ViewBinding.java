/*
 * Connects a government contribution activity to its inflated view tree. The constructor looks up
 * each view by id, stores it in the activity's fields, and attaches debounced click handlers that
 * call the activity's methods. Views that carry a listener are also kept in this binder's own
 * fields so unbind can detach them. unbind clears the activity's fields and listeners and can run
 * only once per binder; after it, the activity holds no view references from this binding.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.governmentcontribution;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dualcores.swagpoints.SwagPoints;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSEditText;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public final class GovernmentContributionActivity_ViewBinding implements Unbinder {
  private GovernmentContributionActivity target;

  /**
   * These five keep the clickable views so unbind can remove their listeners; the activity has no
   * field for the last two, so they are held only here.
   */
  private View closeButtonView;

  private View payNowButtonView;

  private View infoButtonView;

  private View fullBenefitInfoView;

  private View partialBenefitInfoView;

  /**
   * Required lookups throw when the id is missing from source, naming the quoted description,
   * while optional lookups leave the field null; a view of the wrong class throws in both cases.
   */
  public GovernmentContributionActivity_ViewBinding(final GovernmentContributionActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolBarTitleText = Utils.findOptionalViewAsType(source, R.id.toolbar_title, "field 'toolBarTitleText'", ADSTextView.class);
    // The close button is required because a click handler is bound to it; the same view is then
    // cast and stored in toolBarCloseButton.
    view = Utils.findRequiredView(source, R.id.white_close_button, "method 'onBackButtonClick'");
    target.toolBarCloseButton = Utils.castView(view, R.id.white_close_button, "field 'toolBarCloseButton'", AppCompatImageButton.class);
    closeButtonView = view;
    // The anonymous listener holds the constructor's target, not this.target, so it keeps the
    // activity reachable until unbind removes it; debouncing drops repeat clicks that arrive
    // before the listener re-enables itself on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackButtonClick();
      }
    });
    target.governmentContributionBanner = Utils.findOptionalViewAsType(source, R.id.image_view_government_contribution_banner, "field 'governmentContributionBanner'", ADSImageView.class);
    target.governmentContributionBannerTeext = Utils.findOptionalViewAsType(source, R.id.text_view_government_contribution_banner_text, "field 'governmentContributionBannerTeext'", ADSTextView.class);
    // These plain findViewById calls carry no description for failures and simply return null when
    // the layout lacks one of these three containers.
    target.layoutNonBenefit = source.findViewById(R.id.layout_government_contribution_non_benefit);
    target.layoutPartialBenefit = source.findViewById(R.id.layout_government_contribution_partial_benefit);
    target.layoutFullBenefit = source.findViewById(R.id.layout_government_contribution_full_benefit);
    target.nonBenefitAmountDescription = Utils.findOptionalViewAsType(source, R.id.text_view_government_contribution_target_amonut_description_non, "field 'nonBenefitAmountDescription'", ADSTextView.class);
    target.nonBenefitAmount = Utils.findOptionalViewAsType(source, R.id.text_view_government_contribution_target_amonut_non, "field 'nonBenefitAmount'", ADSTextView.class);
    target.nonBenefitBottomDescription = Utils.findOptionalViewAsType(source, R.id.text_view_government_contribution_bottom_description_non, "field 'nonBenefitBottomDescription'", ADSTextView.class);
    target.partialBenefitTopDescription = Utils.findOptionalViewAsType(source, R.id.text_view_government_contribution_bes_contract, "field 'partialBenefitTopDescription'", ADSTextView.class);
    target.partialBenefitFirstDescription = Utils.findOptionalViewAsType(source, R.id.text_view_government_contribution_amount_description_partial, "field 'partialBenefitFirstDescription'", ADSTextView.class);
    target.partialBenefitFirstAmount = Utils.findOptionalViewAsType(source, R.id.text_view_government_contribution_amount_partial, "field 'partialBenefitFirstAmount'", ADSTextView.class);
    target.partialBenefitSecondDescription = Utils.findOptionalViewAsType(source, R.id.text_view_government_contribution_earned_amound_description, "field 'partialBenefitSecondDescription'", ADSTextView.class);
    target.partialBenefitSecondAmount = Utils.findOptionalViewAsType(source, R.id.text_view_government_contribution_earned_amount, "field 'partialBenefitSecondAmount'", ADSTextView.class);
    target.partialBenefitThirdDescription = Utils.findOptionalViewAsType(source, R.id.text_view_government_contribution_target_amonut_description, "field 'partialBenefitThirdDescription'", ADSTextView.class);
    target.partialBenefitThirdAmount = Utils.findOptionalViewAsType(source, R.id.text_view_government_contribution_target_amonut, "field 'partialBenefitThirdAmount'", ADSTextView.class);
    target.partialBenefitBottomDescription = Utils.findOptionalViewAsType(source, R.id.text_view_government_contribution_chance_description, "field 'partialBenefitBottomDescription'", ADSTextView.class);
    target.fullBenefitFirstDescription = Utils.findOptionalViewAsType(source, R.id.text_view_full_benefit_first_description, "field 'fullBenefitFirstDescription'", ADSTextView.class);
    target.fullBenefitSecondDescription = Utils.findOptionalViewAsType(source, R.id.text_view_full_benefit_second_description, "field 'fullBenefitSecondDescription'", ADSTextView.class);
    target.fullBenefitAmount = Utils.findOptionalViewAsType(source, R.id.text_view_full_benefit_second_description_amount, "field 'fullBenefitAmount'", ADSTextView.class);
    target.fullBenefitBottomDescription = Utils.findOptionalViewAsType(source, R.id.text_view_full_benefit_bottom_description, "field 'fullBenefitBottomDescription'", ADSTextView.class);
    // Optional, so a layout without this input leaves amountInputField null and code reading it
    // has to allow for that.
    target.amountInputField = Utils.findOptionalViewAsType(source, R.id.edit_text_government_contribution_money_transfer, "field 'amountInputField'", ADSEditText.class);
    // The pay, info and two benefit info views follow the same pattern as the close button: a
    // required lookup followed by a listener.
    view = Utils.findRequiredView(source, R.id.button_pay_now, "method 'onPayButtonClicked'");
    target.payNowButton = Utils.castView(view, R.id.button_pay_now, "field 'payNowButton'", ADSButton.class);
    payNowButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPayButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_button_government_contribution, "method 'onInfoButtonClick'");
    target.infoButton = Utils.castView(view, R.id.image_button_government_contribution, "field 'infoButton'", ADSImageButton.class);
    infoButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInfoButtonClick();
      }
    });
    // The slider is typed by the SwagPoints class; the slider, its amount text and its frame are
    // all optional lookups.
    target.circularSlider = Utils.findOptionalViewAsType(source, R.id.seekbar_point, "field 'circularSlider'", SwagPoints.class);
    target.sliderAmountField = Utils.findOptionalViewAsType(source, R.id.demonstration_amount_field, "field 'sliderAmountField'", ADSTextView.class);
    target.layoutSlider = Utils.findOptionalViewAsType(source, R.id.layout_demonstration, "field 'layoutSlider'", FrameLayout.class);
    // This view is not stored on the activity, only in fullBenefitInfoView, so the activity cannot
    // reach it directly.
    view = Utils.findRequiredView(source, R.id.image_view_full_beneefit_info, "method 'onFullBenefitInfoButtonClicked'");
    fullBenefitInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFullBenefitInfoButtonClicked();
      }
    });
    // Like the view above, the partial benefit info view is held only here, and its click calls
    // onDkInfoClick.
    view = Utils.findRequiredView(source, R.id.image_view_partial_benefit_info, "method 'onDkInfoClick'");
    partialBenefitInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDkInfoClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Reading into a local and nulling this.target first makes a second unbind throw instead of
    // clearing twice.
    GovernmentContributionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field the constructor set on the activity is reset, so the activity does not keep
    // views after the binding ends.
    target.toolBarTitleText = null;
    target.toolBarCloseButton = null;
    target.governmentContributionBanner = null;
    target.governmentContributionBannerTeext = null;
    target.layoutNonBenefit = null;
    target.layoutPartialBenefit = null;
    target.layoutFullBenefit = null;
    target.nonBenefitAmountDescription = null;
    target.nonBenefitAmount = null;
    target.nonBenefitBottomDescription = null;
    target.partialBenefitTopDescription = null;
    target.partialBenefitFirstDescription = null;
    target.partialBenefitFirstAmount = null;
    target.partialBenefitSecondDescription = null;
    target.partialBenefitSecondAmount = null;
    target.partialBenefitThirdDescription = null;
    target.partialBenefitThirdAmount = null;
    target.partialBenefitBottomDescription = null;
    target.fullBenefitFirstDescription = null;
    target.fullBenefitSecondDescription = null;
    target.fullBenefitAmount = null;
    target.fullBenefitBottomDescription = null;
    target.amountInputField = null;
    target.payNowButton = null;
    target.infoButton = null;
    target.circularSlider = null;
    target.sliderAmountField = null;
    target.layoutSlider = null;

    // Removing each listener drops the anonymous handler and with it the activity reference it
    // captured. Each field is nulled only after its listener is removed. This relies on all five
    // fields being non-null, which the constructor's required lookups ensure.
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
    payNowButtonView.setOnClickListener(null);
    payNowButtonView = null;
    infoButtonView.setOnClickListener(null);
    infoButtonView = null;
    fullBenefitInfoView.setOnClickListener(null);
    fullBenefitInfoView = null;
    partialBenefitInfoView.setOnClickListener(null);
    partialBenefitInfoView = null;
  }
}
