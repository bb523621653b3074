/*
 * Binds each view field of AkbankAccountViewHolder to its view inside one row layout, and later
 * releases those references. The constructor looks up every required id under the given source
 * view and writes each result straight into the holder's fields, so the layout must contain all of
 * those ids. unbind reverses this by setting the same fields back to null. It can succeed only
 * once per instance, because the first call drops the target and any later call finds it missing.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changepaymentmethod.viewholders;

import android.view.View;
import android.widget.RelativeLayout;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSEditText;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class AkbankAccountViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. It becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  private AkbankAccountViewHolder target;

  /**
   * source is the row's root view, and every id is searched under it. Utils.findRequiredViewAsType
   * throws IllegalStateException if an id is absent or the view found is not of the requested
   * class, and the quoted field description names the culprit in that message. A layout missing
   * any of these ids therefore fails here, not later with a NullPointerException.
   */
  public AkbankAccountViewHolder_ViewBinding(AkbankAccountViewHolder target, View source) {
    this.target = target;

    // Lookups run in this order. The first failure aborts the constructor with the earlier fields
    // already set and the later ones still unset, so the holder is only partly bound.
    target.mAccountInfoHolder = Utils.findRequiredViewAsType(source, R.id.relative_layout_change_payment_method_account_info_holder, "field 'mAccountInfoHolder'", RelativeLayout.class);
    target.mTextViewAccountInfoTitle = Utils.findRequiredViewAsType(source, R.id.text_view_change_payment_method_account_info_title, "field 'mTextViewAccountInfoTitle'", ADSTextView.class);
    target.mTextViewAccountInfoValue = Utils.findRequiredViewAsType(source, R.id.text_view_change_payment_method_account_info_value, "field 'mTextViewAccountInfoValue'", ADSTextView.class);
    target.mRelativeLayoutIbanNoHolder = Utils.findRequiredViewAsType(source, R.id.relative_layout_change_payment_method_iban_holder, "field 'mRelativeLayoutIbanNoHolder'", RelativeLayout.class);
    // The IBAN input is checked as a MaskedEditText, while the account number and bank name inputs
    // further down are checked as ADSEditText. If the widget type changes in the layout, it must
    // change here too, or the class check throws.
    target.mEditTextIbanNo = Utils.findRequiredViewAsType(source, R.id.edit_text_change_payment_method_iban_number, "field 'mEditTextIbanNo'", MaskedEditText.class);
    target.mPaymentDayHolder = Utils.findRequiredViewAsType(source, R.id.relative_layout_change_payment_method_payment_day_holder, "field 'mPaymentDayHolder'", RelativeLayout.class);
    target.mTextViewPaymentDayTitle = Utils.findRequiredViewAsType(source, R.id.text_view_change_payment_method_payment_day_title, "field 'mTextViewPaymentDayTitle'", ADSTextView.class);
    target.mTextViewPaymentDayValue = Utils.findRequiredViewAsType(source, R.id.text_view_change_payment_method_payment_day_value, "field 'mTextViewPaymentDayValue'", ADSTextView.class);
    target.mTextInputLayoutBankName = Utils.findRequiredViewAsType(source, R.id.text_input_layout_change_payment_method_bank_name, "field 'mTextInputLayoutBankName'", TextInputLayout.class);
    target.mBranchNameHolder = Utils.findRequiredViewAsType(source, R.id.relative_layout_change_payment_method_branch_name_holder, "field 'mBranchNameHolder'", RelativeLayout.class);
    target.mTextViewBranchNameTitle = Utils.findRequiredViewAsType(source, R.id.text_view_change_payment_method_branch_name_title, "field 'mTextViewBranchNameTitle'", ADSTextView.class);
    target.mTextViewBranchNameValue = Utils.findRequiredViewAsType(source, R.id.text_view_change_payment_method_branch_name_value, "field 'mTextViewBranchNameValue'", ADSTextView.class);
    target.mTextInputLayoutAccountNumberHolder = Utils.findRequiredViewAsType(source, R.id.text_input_layout_account_number_holder, "field 'mTextInputLayoutAccountNumberHolder'", TextInputLayout.class);
    target.mEditTextAccountNumber = Utils.findRequiredViewAsType(source, R.id.edit_text_change_payment_method_account_number, "field 'mEditTextAccountNumber'", ADSEditText.class);
    target.mEditTextBankName = Utils.findRequiredViewAsType(source, R.id.edit_text_change_payment_method_bank_name, "field 'mEditTextBankName'", ADSEditText.class);
    target.mAccountPaymentHolder = Utils.findRequiredViewAsType(source, R.id.relative_layout_change_payment_method_account_payment_day_holder, "field 'mAccountPaymentHolder'", RelativeLayout.class);
    target.mTextViewAccountPaymentDayValue = Utils.findRequiredViewAsType(source, R.id.text_view_change_payment_method_account_payment_day_value, "field 'mTextViewAccountPaymentDayValue'", ADSTextView.class);
    target.mInfoImage = Utils.findRequiredViewAsType(source, R.id.image_view_change_payment_method_info, "field 'mInfoImage'", ADSImageView.class);
    target.mTextViewPaymentTitle = Utils.findRequiredViewAsType(source, R.id.text_view_payment_method_title, "field 'mTextViewPaymentTitle'", ADSTextView.class);
    target.mImageViewSelect = Utils.findRequiredViewAsType(source, R.id.image_view_change_payment_method_select_button, "field 'mImageViewSelect'", ADSImageView.class);
    target.mChildView = Utils.findRequiredViewAsType(source, R.id.relative_layout_akbank_account_child_holder, "field 'mChildView'", RelativeLayout.class);
    target.mParentView = Utils.findRequiredViewAsType(source, R.id.akbank_account_parent_item, "field 'mParentView'", RelativeLayout.class);
    // The divider uses findRequiredView with no type check, because the field is a plain View. Any
    // view class at that id satisfies it.
    target.mDividerView = Utils.findRequiredView(source, R.id.view_change_payment_method_list_divider, "field 'mDividerView'");
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field is cleared before any view is released, so a
    // second call sees null and throws.
    AkbankAccountViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every field to null lets the views be reclaimed while the holder object lives on.
    // Holder code that touches these fields after unbind gets a NullPointerException. This list
    // must mirror the constructor: a field bound there but not cleared here keeps its view
    // referenced.
    target.mAccountInfoHolder = null;
    target.mTextViewAccountInfoTitle = null;
    target.mTextViewAccountInfoValue = null;
    target.mRelativeLayoutIbanNoHolder = null;
    target.mEditTextIbanNo = null;
    target.mPaymentDayHolder = null;
    target.mTextViewPaymentDayTitle = null;
    target.mTextViewPaymentDayValue = null;
    target.mTextInputLayoutBankName = null;
    target.mBranchNameHolder = null;
    target.mTextViewBranchNameTitle = null;
    target.mTextViewBranchNameValue = null;
    target.mTextInputLayoutAccountNumberHolder = null;
    target.mEditTextAccountNumber = null;
    target.mEditTextBankName = null;
    target.mAccountPaymentHolder = null;
    target.mTextViewAccountPaymentDayValue = null;
    target.mInfoImage = null;
    target.mTextViewPaymentTitle = null;
    target.mImageViewSelect = null;
    target.mChildView = null;
    target.mParentView = null;
    target.mDividerView = null;
  }
}
