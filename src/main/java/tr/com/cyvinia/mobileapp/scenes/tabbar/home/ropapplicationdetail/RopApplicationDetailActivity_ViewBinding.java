/*
 * Connects RopApplicationDetailActivity to its layout using ButterKnife helpers. The constructor
 * looks up each view by id, writes it into a field of the target activity, and attaches debounced
 * click listeners that forward taps to three activity methods. unbind undoes all of this and may
 * be called only once. The object keeps the target and the three clickable views as its only
 * state, so that unbind can reach them later.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.home.ropapplicationdetail;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public final class RopApplicationDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind sets it to null so that a second call can be
   * detected.
   */
  private RopApplicationDetailActivity target;

  /**
   * Kept only so that unbind can remove the listener; the same view object also sits in the
   * activity's toolBarButton field.
   */
  private View whiteBackButtonView;

  /**
   * Kept for unbind; the change button has no matching field in the activity, only a click
   * handler.
   */
  private View changeButtonView;

  /**
   * Kept for unbind, like the change button; the confirm button is reached only through its
   * listener.
   */
  private View confirmButtonView;

  public RopApplicationDetailActivity_ViewBinding(final RopApplicationDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Optional lookup: if the layout has no toolbar_title view, the field is left null instead of
    // failing, so the activity must cope with a null title.
    target.toolBarTitleText = Utils.findOptionalViewAsType(source, R.id.toolbar_title, "field 'toolBarTitleText'", ADSTextView.class);
    // Required lookup: a layout without white_back_button makes the constructor throw, with
    // clickOnWhiteBack named in the message.
    view = Utils.findRequiredView(source, R.id.white_back_button, "method 'clickOnWhiteBack'");
    // The view found for the click binding is reused for the field; castView throws at bind time
    // if it is not an AppCompatImageButton.
    target.toolBarButton = Utils.castView(view, R.id.white_back_button, "field 'toolBarButton'", AppCompatImageButton.class);
    whiteBackButtonView = view;
    // DebouncingOnClickListener drops further taps until a re-enable step posted to the main
    // thread has run, so a rapid double tap calls clickOnWhiteBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOnWhiteBack();
      }
    });
    // All text fields from here on use optional lookups, so an id missing from the layout leaves
    // its field null without an error; the rows after this one come in title and value pairs.
    target.salesConsultantNameTextView = Utils.findOptionalViewAsType(source, R.id.ropApplicationDetailSalesConsultantNameTextView, "field 'salesConsultantNameTextView'", ADSTextView.class);
    target.productNameTitleTextView = Utils.findOptionalViewAsType(source, R.id.ropApplicationDetailInfoProductNameTitleTextView, "field 'productNameTitleTextView'", ADSTextView.class);
    target.productNameValueTextView = Utils.findOptionalViewAsType(source, R.id.ropApplicationDetailInfoProductNameValueTextView, "field 'productNameValueTextView'", ADSTextView.class);
    target.customerNameTitleTextView = Utils.findOptionalViewAsType(source, R.id.ropApplicationDetailInfoCustomerNameTitleTextView, "field 'customerNameTitleTextView'", ADSTextView.class);
    target.customerNameValueTextView = Utils.findOptionalViewAsType(source, R.id.ropApplicationDetailInfoCustomerNameValueTextView, "field 'customerNameValueTextView'", ADSTextView.class);
    // Payment preference group: proposal start date, currency, proposal duration and bonus payment
    // duration, each bound as a title and value pair.
    target.proposalStartDateTitleTextView = Utils.findOptionalViewAsType(source, R.id.ropApplicationDetailPreferredProductPaymentProposalDateTitleTextView, "field 'proposalStartDateTitleTextView'", ADSTextView.class);
    target.proposalStartDateValueTextView = Utils.findOptionalViewAsType(source, R.id.ropApplicationDetailPreferredProductPaymentProposalDateValueTextView, "field 'proposalStartDateValueTextView'", ADSTextView.class);
    target.currencyTitleTextView = Utils.findOptionalViewAsType(source, R.id.ropApplicationDetailPreferredProductPaymentCurrencyTitleTextView, "field 'currencyTitleTextView'", ADSTextView.class);
    target.currencyValueTextView = Utils.findOptionalViewAsType(source, R.id.ropApplicationDetailPreferredProductPaymentCurrencyValueTextView, "field 'currencyValueTextView'", ADSTextView.class);
    target.proposalDurationTitleTextView = Utils.findOptionalViewAsType(source, R.id.ropApplicationDetailPreferredProductPaymentProposalDurationTitleTextView, "field 'proposalDurationTitleTextView'", ADSTextView.class);
    target.proposalDurationValueTextView = Utils.findOptionalViewAsType(source, R.id.ropApplicationDetailPreferredProductPaymentProposalDurationValueTextView, "field 'proposalDurationValueTextView'", ADSTextView.class);
    target.bonusPaymentDurationTitleTextView = Utils.findOptionalViewAsType(source, R.id.ropApplicationDetailPreferredProductPaymentBonusPaymentDurationTitleTextView, "field 'bonusPaymentDurationTitleTextView'", ADSTextView.class);
    target.bonusPaymentDurationValueTextView = Utils.findOptionalViewAsType(source, R.id.ropApplicationDetailPreferredProductPaymentBonusPaymentDurationValueTextView, "field 'bonusPaymentDurationValueTextView'", ADSTextView.class);
    // Optional lookups still throw if a view with the id exists but is not an ADSTextView; only a
    // missing view is tolerated.
    target.paymentPeriodTitleTextView = Utils.findOptionalViewAsType(source, R.id.ropApplicationDetailPaymentPeriodTitleTextView, "field 'paymentPeriodTitleTextView'", ADSTextView.class);
    target.paymentPeriodValueTextView = Utils.findOptionalViewAsType(source, R.id.ropApplicationDetailPaymentPeriodValueTextView, "field 'paymentPeriodValueTextView'", ADSTextView.class);
    target.seasonalBonusTitleTextView = Utils.findOptionalViewAsType(source, R.id.ropApplicationDetailSeasonalBonusTitleTextView, "field 'seasonalBonusTitleTextView'", ADSTextView.class);
    target.seasonalBonusValueTextView = Utils.findOptionalViewAsType(source, R.id.ropApplicationDetailSeasonalBonusValueTextView, "field 'seasonalBonusValueTextView'", ADSTextView.class);
    target.paymentTypeTitleTextView = Utils.findOptionalViewAsType(source, R.id.ropApplicationDetailPaymentTypeTitleTextView, "field 'paymentTypeTitleTextView'", ADSTextView.class);
    target.paymentTypeValueTextView = Utils.findOptionalViewAsType(source, R.id.ropApplicationDetailPaymentTypeValueTextView, "field 'paymentTypeValueTextView'", ADSTextView.class);
    // Collateral amounts for decease, living and accidental cover, each bound as a title and value
    // pair.
    target.deceaseCollateralWorthTitleTextView = Utils.findOptionalViewAsType(source, R.id.ropApplicationDetailCollateralInfoDeceaseCollateralWorthTitleTextView, "field 'deceaseCollateralWorthTitleTextView'", ADSTextView.class);
    target.deceaseCollateralWorthValueTextView = Utils.findOptionalViewAsType(source, R.id.ropApplicationDetailCollateralInfoDeceaseCollateralWorthValueTextView, "field 'deceaseCollateralWorthValueTextView'", ADSTextView.class);
    target.livingCollateralTitleTextView = Utils.findOptionalViewAsType(source, R.id.ropApplicationLivingCollateralTitleTextView, "field 'livingCollateralTitleTextView'", ADSTextView.class);
    target.livingCollateralValueTextView = Utils.findOptionalViewAsType(source, R.id.ropApplicationDetailLivingCollateralValueTextView, "field 'livingCollateralValueTextView'", ADSTextView.class);
    target.accidentalCollateralWorthTitleTextView = Utils.findOptionalViewAsType(source, R.id.ropApplicationDetailAccidentalCollateralWorthTitleTextView, "field 'accidentalCollateralWorthTitleTextView'", ADSTextView.class);
    target.accidentalCollateralWorthValueTextView = Utils.findOptionalViewAsType(source, R.id.ropApplicationDetailAccidentalCollateralWorthValueTextView, "field 'accidentalCollateralWorthValueTextView'", ADSTextView.class);
    // Bank and credit card number pairs, bound the same way as the rows above.
    target.bankTitleTextView = Utils.findOptionalViewAsType(source, R.id.ropApplicationDetailBankTitleTextView, "field 'bankTitleTextView'", ADSTextView.class);
    target.bankValueTextView = Utils.findOptionalViewAsType(source, R.id.ropApplicationDetailBankValueTextView, "field 'bankValueTextView'", ADSTextView.class);
    target.creditCardNoTitleTextView = Utils.findOptionalViewAsType(source, R.id.ropApplicationDetailCreditCardNoTitleTextView, "field 'creditCardNoTitleTextView'", ADSTextView.class);
    target.creditCardNoValueTextView = Utils.findOptionalViewAsType(source, R.id.ropApplicationDetailCreditCardNoValueTextView, "field 'creditCardNoValueTextView'", ADSTextView.class);
    // Proposal number and date pairs close the list; unbind nulls every field assigned in this
    // constructor, so a new field here needs a matching line there.
    target.proposalNoTitleTextView = Utils.findOptionalViewAsType(source, R.id.ropApplicationDetailInfoProposalNoTitleTextView, "field 'proposalNoTitleTextView'", ADSTextView.class);
    target.proposalNoValueTextView = Utils.findOptionalViewAsType(source, R.id.ropApplicationDetailInfoProposalNoValueTextView, "field 'proposalNoValueTextView'", ADSTextView.class);
    target.proposalDateTitleTextView = Utils.findOptionalViewAsType(source, R.id.ropApplicationDetailInfoProposalDateTitleTextView, "field 'proposalDateTitleTextView'", ADSTextView.class);
    target.proposalDateValueTextView = Utils.findOptionalViewAsType(source, R.id.ropApplicationDetailInfoProposalDateValueTextView, "field 'proposalDateValueTextView'", ADSTextView.class);
    // Change and confirm buttons are required and get only click handlers, so the activity holds
    // no field for either.
    view = Utils.findRequiredView(source, R.id.ropApplicationDetailToChangeButton, "method 'showChangePopUp'");
    changeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showChangePopUp();
      }
    });
    view = Utils.findRequiredView(source, R.id.ropApplicationDetailConfirmButton, "method 'proceedToNextScreen'");
    confirmButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.proceedToNextScreen();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so that the field can be cleared first while the activity's fields below
    // are still reached through the local.
    RopApplicationDetailActivity target = this.target;
    // A second unbind throws here instead of running the clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released while the activity object itself lives on.
    target.toolBarTitleText = null;
    target.toolBarButton = null;
    target.salesConsultantNameTextView = null;
    target.productNameTitleTextView = null;
    target.productNameValueTextView = null;
    target.customerNameTitleTextView = null;
    target.customerNameValueTextView = null;
    target.proposalStartDateTitleTextView = null;
    target.proposalStartDateValueTextView = null;
    target.currencyTitleTextView = null;
    target.currencyValueTextView = null;
    target.proposalDurationTitleTextView = null;
    target.proposalDurationValueTextView = null;
    target.bonusPaymentDurationTitleTextView = null;
    target.bonusPaymentDurationValueTextView = null;
    target.paymentPeriodTitleTextView = null;
    target.paymentPeriodValueTextView = null;
    target.seasonalBonusTitleTextView = null;
    target.seasonalBonusValueTextView = null;
    target.paymentTypeTitleTextView = null;
    target.paymentTypeValueTextView = null;
    target.deceaseCollateralWorthTitleTextView = null;
    target.deceaseCollateralWorthValueTextView = null;
    target.livingCollateralTitleTextView = null;
    target.livingCollateralValueTextView = null;
    target.accidentalCollateralWorthTitleTextView = null;
    target.accidentalCollateralWorthValueTextView = null;
    target.bankTitleTextView = null;
    target.bankValueTextView = null;
    target.creditCardNoTitleTextView = null;
    target.creditCardNoValueTextView = null;
    target.proposalNoTitleTextView = null;
    target.proposalNoValueTextView = null;
    target.proposalDateTitleTextView = null;
    target.proposalDateValueTextView = null;

    // The listeners must be removed because each anonymous listener captures the target activity,
    // so the views would otherwise keep it reachable; these views cannot be null here, since the
    // constructor throws when a required view is missing.
    whiteBackButtonView.setOnClickListener(null);
    whiteBackButtonView = null;
    changeButtonView.setOnClickListener(null);
    changeButtonView = null;
    confirmButtonView.setOnClickListener(null);
    confirmButtonView = null;
  }
}
