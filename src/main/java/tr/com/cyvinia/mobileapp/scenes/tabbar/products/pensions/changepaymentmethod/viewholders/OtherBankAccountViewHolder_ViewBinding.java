/*
 * Assigns each view field of OtherBankAccountViewHolder from the row's view tree and can later
 * release those references. ButterKnife.bind in the holder's constructor creates this class with
 * the holder and its item view. The constructor looks up every bound id and stores the typed view
 * in the matching package-private field of the holder. unbind clears the same fields and the
 * stored target, and a second call on the same binding throws an IllegalStateException. Adding,
 * removing or renaming a BindView field in the holder needs the matching change here, or that
 * field is left unassigned or cleared wrongly.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changepaymentmethod.viewholders;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSEditText;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

/**
 * Implements Unbinder, so unbind can be called through that interface without knowing the holder
 * type.
 */
public class OtherBankAccountViewHolder_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until the first unbind; unbind uses null to tell that the
     * bindings were already cleared.
     */
    private OtherBankAccountViewHolder target;

    /**
     * Every lookup is required: if an id is missing from the view tree, or its view is not of the
     * requested class, ButterKnife's Utils throws, and the quoted field text names the field in
     * that error. The order of lookups does not matter, because each one writes a different field
     * and none of them reads another.
     */
    public OtherBankAccountViewHolder_ViewBinding(OtherBankAccountViewHolder otherBankAccountViewHolder, View view) {
        this.target = otherBankAccountViewHolder;
        otherBankAccountViewHolder.mAccountInfoHolder = Utils.findRequiredViewAsType(view, R.id.relative_layout_change_payment_method_other_account_info_holder, "field 'mAccountInfoHolder'", RelativeLayout.class);
        otherBankAccountViewHolder.mTextViewAccountInfoTitle = Utils.findRequiredViewAsType(view, R.id.text_view_change_payment_method_other_bank_account_info_title, "field 'mTextViewAccountInfoTitle'", ADSTextView.class);
        otherBankAccountViewHolder.mTextViewAccountInfoValue = Utils.findRequiredViewAsType(view, R.id.text_view_change_payment_method_account_other_bank_info_value, "field 'mTextViewAccountInfoValue'", ADSTextView.class);
        otherBankAccountViewHolder.mRelativeLayoutIbanNoHolder = Utils.findRequiredViewAsType(view, R.id.relative_layout_change_payment_method_other_bank_iban_holder, "field 'mRelativeLayoutIbanNoHolder'", RelativeLayout.class);
        otherBankAccountViewHolder.mEditTextIbanNo = Utils.findRequiredViewAsType(view, R.id.edit_text_change_payment_method_other_bank_iban_number, "field 'mEditTextIbanNo'", ADSEditText.class);
        otherBankAccountViewHolder.mPaymentDayHolder = Utils.findRequiredViewAsType(view, R.id.relative_layout_change_payment_method_payment_other_bank_day_holder, "field 'mPaymentDayHolder'", RelativeLayout.class);
        otherBankAccountViewHolder.mTextViewPaymentDayTitle = Utils.findRequiredViewAsType(view, R.id.text_view_change_payment_method_other_bank_payment_day_title, "field 'mTextViewPaymentDayTitle'", ADSTextView.class);
        otherBankAccountViewHolder.mTextViewPaymentDayValue = Utils.findRequiredViewAsType(view, R.id.text_view_change_payment_method_other_bank_payment_day_value, "field 'mTextViewPaymentDayValue'", ADSTextView.class);
        otherBankAccountViewHolder.mTextInputLayoutBankName = Utils.findRequiredViewAsType(view, R.id.text_input_layout_change_payment_method_other_bank_name, "field 'mTextInputLayoutBankName'", TextInputLayout.class);
        otherBankAccountViewHolder.mBranchNameHolder = Utils.findRequiredViewAsType(view, R.id.relative_layout_change_payment_method_other_bank_branch_name_holder, "field 'mBranchNameHolder'", RelativeLayout.class);
        otherBankAccountViewHolder.mTextViewBranchNameTitle = Utils.findRequiredViewAsType(view, R.id.text_view_change_payment_method_other_bank_branch_name_title, "field 'mTextViewBranchNameTitle'", ADSTextView.class);
        otherBankAccountViewHolder.mTextViewBranchNameValue = Utils.findRequiredViewAsType(view, R.id.text_view_change_payment_method_other_bank_branch_name_value, "field 'mTextViewBranchNameValue'", ADSTextView.class);
        otherBankAccountViewHolder.mTextInputLayoutAccountNumberHolder = Utils.findRequiredViewAsType(view, R.id.text_input_layout_other_bank_account_number_holder, "field 'mTextInputLayoutAccountNumberHolder'", TextInputLayout.class);
        otherBankAccountViewHolder.mEditTextAccountNumber = Utils.findRequiredViewAsType(view, R.id.edit_text_change_payment_method_other_bank_account_number, "field 'mEditTextAccountNumber'", ADSEditText.class);
        otherBankAccountViewHolder.mEditTextBankName = Utils.findRequiredViewAsType(view, R.id.edit_text_change_payment_method_other_bank_bank_name, "field 'mEditTextBankName'", ADSEditText.class);
        otherBankAccountViewHolder.mAccountPaymentHolder = Utils.findRequiredViewAsType(view, R.id.relative_layout_change_payment_method_other_bank_account_payment_day_holder, "field 'mAccountPaymentHolder'", RelativeLayout.class);
        otherBankAccountViewHolder.mTextViewAccountPaymentDayValue = Utils.findRequiredViewAsType(view, R.id.text_view_change_payment_method_other_bank_account_payment_day_value, "field 'mTextViewAccountPaymentDayValue'", ADSTextView.class);
        // Failing at construction means a layout missing any of these ids is caught when the
        // holder is created, before bindItem or the click setters touch the field.
        otherBankAccountViewHolder.mInfoImage = Utils.findRequiredViewAsType(view, R.id.image_view_change_payment_method_info, "field 'mInfoImage'", ADSImageView.class);
        otherBankAccountViewHolder.mTextViewPaymentTitle = Utils.findRequiredViewAsType(view, R.id.text_view_payment_method_title, "field 'mTextViewPaymentTitle'", ADSTextView.class);
        otherBankAccountViewHolder.mImageViewSelect = Utils.findRequiredViewAsType(view, R.id.image_view_change_payment_method_select_button, "field 'mImageViewSelect'", ADSImageView.class);
        otherBankAccountViewHolder.mChildView = Utils.findRequiredViewAsType(view, R.id.relative_layout_other_bank_account_child_holder, "field 'mChildView'", RelativeLayout.class);
        otherBankAccountViewHolder.mParentView = Utils.findRequiredViewAsType(view, R.id.other_bank_account_parent_item, "field 'mParentView'", RelativeLayout.class);
        // The divider is fetched without a type check because the holder field is a plain View, so
        // a view of any class with this id is accepted.
        otherBankAccountViewHolder.mDividerView = Utils.findRequiredView(view, R.id.view_change_payment_method_list_divider, "field 'mDividerView'");
    }

    /**
     * Drops each view reference held in the holder's fields; afterwards bindItem or the click
     * setters would dereference null fields, so this belongs after the holder is no longer bound
     * to data.
     */
    public void unbind() {
        // Copying target into a local lets the method null the field first and still reach the
        // holder to clear its views.
        OtherBankAccountViewHolder otherBankAccountViewHolder = this.target;
        if (otherBankAccountViewHolder != null) {
            // Nulling target before the fields are cleared marks this binding as used, so a repeat
            // call falls through to the exception below.
            this.target = null;
            otherBankAccountViewHolder.mAccountInfoHolder = null;
            otherBankAccountViewHolder.mTextViewAccountInfoTitle = null;
            otherBankAccountViewHolder.mTextViewAccountInfoValue = null;
            otherBankAccountViewHolder.mRelativeLayoutIbanNoHolder = null;
            otherBankAccountViewHolder.mEditTextIbanNo = null;
            otherBankAccountViewHolder.mPaymentDayHolder = null;
            otherBankAccountViewHolder.mTextViewPaymentDayTitle = null;
            otherBankAccountViewHolder.mTextViewPaymentDayValue = null;
            otherBankAccountViewHolder.mTextInputLayoutBankName = null;
            otherBankAccountViewHolder.mBranchNameHolder = null;
            otherBankAccountViewHolder.mTextViewBranchNameTitle = null;
            otherBankAccountViewHolder.mTextViewBranchNameValue = null;
            otherBankAccountViewHolder.mTextInputLayoutAccountNumberHolder = null;
            otherBankAccountViewHolder.mEditTextAccountNumber = null;
            otherBankAccountViewHolder.mEditTextBankName = null;
            otherBankAccountViewHolder.mAccountPaymentHolder = null;
            otherBankAccountViewHolder.mTextViewAccountPaymentDayValue = null;
            otherBankAccountViewHolder.mInfoImage = null;
            otherBankAccountViewHolder.mTextViewPaymentTitle = null;
            otherBankAccountViewHolder.mImageViewSelect = null;
            otherBankAccountViewHolder.mChildView = null;
            otherBankAccountViewHolder.mParentView = null;
            otherBankAccountViewHolder.mDividerView = null;
            return;
        }
        // A second unbind on the same binding finds target null and ends here instead of clearing
        // again.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
