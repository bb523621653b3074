/*
 * Binds one row of a RecyclerView payment-method list for the other-bank-account option and
 * forwards its taps to a listener. The constructor fills the view fields through ButterKnife, the
 * adapter then calls setListener and setParentClickListener, and bindItem fills the row from a
 * PaymentMethodItem. bindItem first applies the expanded or collapsed look. It then shows IBAN
 * details, bank details or no details, depending on the item's bank account, that account's info
 * type and whether the item's payment method matches the model's current payment type. Holders are
 * recycled, so each branch sets the visibility of the detail views it handles instead of trusting
 * what an earlier bind left behind.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changepaymentmethod.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;

import app.enums.BankAccountType;
import app.enums.PaymentMethod;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pension.PaymentMethodItem;
import tr.com.cyvinia.mobileapp.utils.services.network.model.paymentmethod.PaymentTypeModel;
import tr.com.cyvinia.mobileapp.utils.views.ADSEditText;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class OtherBankAccountViewHolder extends RecyclerView.ViewHolder {

    /**
     * Taken from the item view in the constructor and used to load the radio drawables and the
     * account-info label strings.
     */
    private Context context;

    /**
     * Set only through setListener and used without a null check by both click handlers, so it
     * must be set before the row can be tapped.
     */
    private OnItemActionListener listener;
    /**
     * The view fields below are package-private and are assigned when ButterKnife.bind runs in the
     * constructor; they stay null until then, and each id must exist in the inflated layout.
     */
    @BindView(R.id.relative_layout_change_payment_method_other_account_info_holder)
    RelativeLayout mAccountInfoHolder;
    @BindView(R.id.relative_layout_change_payment_method_other_bank_account_payment_day_holder)
    RelativeLayout mAccountPaymentHolder;
    @BindView(R.id.relative_layout_change_payment_method_other_bank_branch_name_holder)
    RelativeLayout mBranchNameHolder;
    @BindView(R.id.relative_layout_other_bank_account_child_holder)
    RelativeLayout mChildView;
    @BindView(R.id.view_change_payment_method_list_divider)
    View mDividerView;
    @BindView(R.id.edit_text_change_payment_method_other_bank_account_number)
    ADSEditText mEditTextAccountNumber;
    @BindView(R.id.edit_text_change_payment_method_other_bank_bank_name)
    ADSEditText mEditTextBankName;
    @BindView(R.id.edit_text_change_payment_method_other_bank_iban_number)
    ADSEditText mEditTextIbanNo;
    @BindView(R.id.image_view_change_payment_method_select_button)
    ADSImageView mImageViewSelect;
    @BindView(R.id.image_view_change_payment_method_info)
    ADSImageView mInfoImage;
    @BindView(R.id.other_bank_account_parent_item)
    RelativeLayout mParentView;
    @BindView(R.id.relative_layout_change_payment_method_payment_other_bank_day_holder)
    RelativeLayout mPaymentDayHolder;
    @BindView(R.id.relative_layout_change_payment_method_other_bank_iban_holder)
    RelativeLayout mRelativeLayoutIbanNoHolder;
    @BindView(R.id.text_input_layout_other_bank_account_number_holder)
    TextInputLayout mTextInputLayoutAccountNumberHolder;
    @BindView(R.id.text_input_layout_change_payment_method_other_bank_name)
    TextInputLayout mTextInputLayoutBankName;
    @BindView(R.id.text_view_change_payment_method_other_bank_account_info_title)
    ADSTextView mTextViewAccountInfoTitle;
    @BindView(R.id.text_view_change_payment_method_account_other_bank_info_value)
    ADSTextView mTextViewAccountInfoValue;
    @BindView(R.id.text_view_change_payment_method_other_bank_account_payment_day_value)
    ADSTextView mTextViewAccountPaymentDayValue;
    @BindView(R.id.text_view_change_payment_method_other_bank_branch_name_title)
    ADSTextView mTextViewBranchNameTitle;
    @BindView(R.id.text_view_change_payment_method_other_bank_branch_name_value)
    ADSTextView mTextViewBranchNameValue;
    @BindView(R.id.text_view_change_payment_method_other_bank_payment_day_title)
    ADSTextView mTextViewPaymentDayTitle;
    @BindView(R.id.text_view_change_payment_method_other_bank_payment_day_value)
    ADSTextView mTextViewPaymentDayValue;
    @BindView(R.id.text_view_payment_method_title)
    ADSTextView mTextViewPaymentTitle;

    public interface OnItemActionListener {
        void onInfoClicked();

        void onPaymentTypeClicked(PaymentMethod paymentMethod);
    }

    /**
     * Binding comes first so the fields exist before bindItem or the click setters use them.
     */
    public OtherBankAccountViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
        this.context = view.getContext();
    }

    /**
     * A tap on the row runs the caller's listener first and then reports the payment method
     * captured here to the item listener; calling this again replaces the earlier handler.
     */
    public void setParentClickListener(final View.OnClickListener clickListener, final PaymentMethod paymentMethod) {
        this.mParentView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                clickListener.onClick(view);
                OtherBankAccountViewHolder.this.listener.onPaymentTypeClicked(paymentMethod);
            }
        });
    }

    public void setListener(OnItemActionListener onItemActionListener) {
        this.listener = onItemActionListener;
    }

    /**
     * Rebuilds the whole row for one item: the expanded state drives the child container and the
     * radio button, and the bank account on the item's PaymentTypeModel decides which detail
     * fields appear.
     */
    public void bindItem(PaymentMethodItem paymentMethodItem, boolean flag) {
        PaymentTypeModel model = paymentMethodItem.getPaymentTypeModel();
        this.mTextViewPaymentTitle.setText(paymentMethodItem.getName());
        // The handler reads the listener field at click time, so a later setListener call takes
        // effect without a rebind.
        this.mInfoImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                OtherBankAccountViewHolder.this.listener.onInfoClicked();
            }
        });
        // Expanded rows show the child container with a selected radio and hide the divider;
        // collapsed rows do the opposite, so in this code only collapsed rows draw a divider.
        if (paymentMethodItem.isExpanded()) {
            this.mChildView.setVisibility(0);
            this.mImageViewSelect.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_radio_selected));
            // The Boolean tag records the radio state on the image view itself: true when
            // expanded, false otherwise.
            this.mImageViewSelect.setTag(true);
            this.mDividerView.setVisibility(8);
        } else {
            this.mDividerView.setVisibility(0);
            this.mChildView.setVisibility(8);
            this.mImageViewSelect.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_radio_unselected));
            this.mImageViewSelect.setTag(false);
        }
        // When the model has no bank account, control skips to the final block, which hides every
        // detail view.
        if (model.getBankAccount() != null) {
            BankAccountType bankInfoType = model.getBankAccount().getBankInfoType();
            // Account details are only shown for the item matching the current payment type
            if (paymentMethodItem.getPaymentMethod() != model.getPaymentType()) {
                // The detail views are hidden before returning, so nothing from an earlier bind
                // stays visible on this holder.
                this.mRelativeLayoutIbanNoHolder.setVisibility(8);
                this.mPaymentDayHolder.setVisibility(8);
                this.mTextInputLayoutBankName.setVisibility(8);
                this.mBranchNameHolder.setVisibility(8);
                this.mTextInputLayoutAccountNumberHolder.setVisibility(8);
                this.mAccountPaymentHolder.setVisibility(8);
                this.mTextViewAccountInfoValue.setVisibility(8);
                return;
            }
            // IBAN accounts show the read-only IBAN field and its payment day and hide the
            // bank-name, branch and account-number fields; for example, an IBAN account with a
            // null IBAN number and a payment day of 15 shows an empty IBAN field with 15 as the
            // day.
            if (bankInfoType == BankAccountType.IBAN) {
                this.mRelativeLayoutIbanNoHolder.setVisibility(0);
                this.mRelativeLayoutIbanNoHolder.setEnabled(false);
                // Both the holder and the field are disabled, so the IBAN is displayed but cannot
                // be edited.
                this.mEditTextIbanNo.setEnabled(false);
                String ibanNumber = model.getBankAccount().getIbanNumber();
                if (ibanNumber != null) {
                    this.mEditTextIbanNo.setText(ibanNumber);
                } else {
                    // Writing an empty string clears any text left from an item this holder showed
                    // earlier.
                    this.mEditTextIbanNo.setText("");
                }
                this.mPaymentDayHolder.setVisibility(0);
                String ibanPaymentDay = model.getBankAccount().getIbanPaymentDay();
                // A missing payment day hides only the value text; the day holder itself stays
                // visible.
                if (ibanPaymentDay != null) {
                    this.mTextViewPaymentDayValue.setVisibility(0);
                    this.mTextViewPaymentDayValue.setText(ibanPaymentDay);
                } else {
                    this.mTextViewPaymentDayValue.setVisibility(8);
                }
                this.mTextInputLayoutBankName.setVisibility(8);
                this.mBranchNameHolder.setVisibility(8);
                this.mTextInputLayoutAccountNumberHolder.setVisibility(8);
                this.mAccountPaymentHolder.setVisibility(8);
                // The account-info value names the kind of account shown, here the IBAN label.
                this.mTextViewAccountInfoValue.setVisibility(0);
                this.mTextViewAccountInfoValue.setText(this.context.getResources().getString(R.string.change_payment_method_account_info_iban_number));
                return;
            }
            // Any info type other than IBAN, a null one included, takes this bank-details path; it
            // calls getBank() without a null check, so the account needs a bank object here.
            this.mRelativeLayoutIbanNoHolder.setVisibility(8);
            this.mPaymentDayHolder.setVisibility(8);
            this.mTextInputLayoutBankName.setVisibility(0);
            this.mEditTextBankName.setEnabled(false);
            String name = model.getBankAccount().getBank().getName();
            // Unlike the account number, a null bank name hides the edit text, while its input
            // layout stays visible.
            if (name != null) {
                this.mEditTextBankName.setVisibility(0);
                this.mEditTextBankName.setText(name);
            } else {
                this.mEditTextBankName.setVisibility(8);
            }
            this.mTextInputLayoutAccountNumberHolder.setVisibility(0);
            this.mEditTextAccountNumber.setEnabled(false);
            String accountNumber = model.getBankAccount().getBank().getAccountNumber();
            if (accountNumber != null) {
                this.mEditTextAccountNumber.setText(accountNumber);
            } else {
                this.mEditTextAccountNumber.setText("");
            }
            this.mAccountPaymentHolder.setVisibility(0);
            String paymentDay = model.getBankAccount().getBank().getPaymentDay();
            if (paymentDay != null) {
                this.mTextViewAccountPaymentDayValue.setVisibility(0);
                this.mTextViewAccountPaymentDayValue.setText(paymentDay);
            } else {
                this.mTextViewAccountPaymentDayValue.setVisibility(8);
            }
            // The branch holder is shown even when the branch name is null; in that case only its
            // value text is hidden.
            this.mBranchNameHolder.setVisibility(0);
            this.mTextInputLayoutBankName.setVisibility(0);
            if (model.getBankAccount().getBank().getBranchName() != null) {
                this.mTextViewBranchNameValue.setVisibility(0);
                this.mTextViewBranchNameValue.setText(model.getBankAccount().getBank().getBranchName());
            } else {
                this.mTextViewBranchNameValue.setVisibility(8);
            }
            this.mTextViewAccountInfoValue.setVisibility(0);
            this.mTextViewAccountInfoValue.setText(this.context.getResources().getString(R.string.change_payment_method_account_info_account_number));
            return;
        }
        // Reached only when the model has no bank account: the value texts and every detail holder
        // are hidden, while the expand state set above still controls the child container.
        this.mTextViewAccountInfoValue.setVisibility(8);
        this.mTextViewPaymentDayValue.setVisibility(8);
        this.mTextViewBranchNameValue.setVisibility(8);
        this.mTextViewAccountPaymentDayValue.setVisibility(8);
        this.mRelativeLayoutIbanNoHolder.setVisibility(8);
        this.mPaymentDayHolder.setVisibility(8);
        this.mAccountPaymentHolder.setVisibility(8);
        this.mTextInputLayoutBankName.setVisibility(8);
        this.mBranchNameHolder.setVisibility(8);
        this.mTextInputLayoutAccountNumberHolder.setVisibility(8);
    }
}
