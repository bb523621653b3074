/*
 * Shows the credit card option as one row of a payment method list and reports user actions
 * through CreditCardActions. After construction, the owner calls setListener, then bind with the
 * item and two blockage flags, and optionally bindParentClick and setExpireDate. bind sets the
 * radio icon and child panel from the item's expanded state. While autoSelectEnabled is still
 * true, it also fills the masked card number, expiry and payment day from the stored
 * PaymentTypeModel, or asks the listener to refresh. Clicking the parent, expiry or payment day
 * area clears that flag for the rest of the holder's life.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changepaymentmethod.viewholders;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.enums.PaymentMethod;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pension.PaymentMethodItem;
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators;
import tr.com.cyvinia.mobileapp.utils.services.network.model.paymentmethod.PaymentTypeModel;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class CreditCardViewHolder extends RecyclerView.ViewHolder {

    /**
     * These views are filled by ButterKnife.bind in the constructor, and each id must exist in the
     * row layout or binding throws.
     */
    @BindView(R.id.relative_layout_change_payment_method_credit_card_child_holder)
    RelativeLayout mChildViewHolder;

    @BindView(R.id.text_view_change_payment_method_credit_card_expire_date_value)
    ADSTextView mCreditCardExpireDateValue;

    @BindView(R.id.relative_layout_credit_card_payment_day_holder)
    RelativeLayout mCreditCardPaymentDayHolder;

    @BindView(R.id.edit_text_change_payment_method_credit_card_number)
    MaskedEditText mEditTextCreditCardNumber;

    @BindView(R.id.relative_layout_expire_date_holder)
    RelativeLayout mExpireDateHolder;

    @BindView(R.id.image_view_change_payment_method_info)
    ADSImageView mInfoImage;

    @BindView(R.id.credit_card_parent_item)
    RelativeLayout mParentView;

    @BindView(R.id.text_view_change_payment_method_credit_card_payment_day_value)
    ADSTextView mTextViewCreditCardPaymentDayValue;

    @BindView(R.id.text_view_payment_method_title)
    ADSTextView mTextViewPaymentTitle;

    @BindView(R.id.image_view_change_payment_method_select_button)
    ADSImageView mImageViewSelect;

    @BindView(R.id.view_change_payment_method_list_divider)
    View mDividerView;

    @BindView(R.id.card_view_blockage_day_warning)
    CardView cardViewCreditCardBlockageDay;

    @BindView(R.id.text_view_blockage_day_warning)
    AppCompatTextView textViewCreditCardBlockageDay;

    /**
     * Taken from the row view and used to load the radio button drawables.
     */
    private Context context;
    /**
     * The same view that is passed to super, kept for the row click handler that bind installs.
     */
    private View itemView;
    /**
     * Callbacks implemented by the list owner. Every one is invoked without a null check, so
     * setListener must run before bind and before any click or text change reaches this holder.
     */
    public interface CreditCardActions {
        void refreshView();
        void onPaymentTypeClicked(PaymentMethod paymentMethod);
        void onCardNumberChanged(CharSequence creditCardNumber);
        void onExpireDateClick();
        void onPaymentDayClick();
    }

    private CreditCardActions listener;
    /**
     * Starts true. The parent, expiry and payment day clicks clear it, and nothing in this class
     * sets it back. While it is true, bind refills the fields from the stored model or calls
     * refreshView.
     */
    private boolean autoSelectEnabled = true;

    public CreditCardViewHolder(View itemView) {
        super(itemView);
        // Binding runs first so that every annotated field is set before anything else can use it.
        ButterKnife.bind(this, itemView);
        this.itemView = itemView;
        context = itemView.getContext();
    }

    public void setListener(CreditCardActions listener) {
        this.listener = listener;
    }

    /**
     * The listener hears the chosen method first, then auto-fill is switched off, then the
     * caller's own listener runs with the clicked view.
     */
    public void bindParentClick(View.OnClickListener onClickListener, PaymentMethod paymentMethod) {
        mParentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPaymentTypeClicked(paymentMethod);
                autoSelectEnabled = false;
                onClickListener.onClick(v);
            }
        });
    }

    /**
     * A one-character month gets a leading zero, and only the characters at indexes 2 and 3 of the
     * year are kept. For example, month "7" becomes "07", followed by "/" and the last two
     * characters of a four-character year. A year shorter than four characters throws
     * StringIndexOutOfBoundsException, and a null argument throws NullPointerException.
     */
    public void setExpireDate(String expireMonth, String expireYear) {
        String month = expireMonth;
        if(month.length()==1) {
            month = "0" + month;
        }
        String shortYear = expireYear.substring(2,4);
        mCreditCardExpireDateValue.setVisibility(View.VISIBLE);
        mCreditCardExpireDateValue.setText(month + "/" + shortYear);
    }

    public void bind(PaymentMethodItem paymentMethodItem, boolean isBlocked,  boolean isBlockedWarningShown) {
        mTextViewPaymentTitle.setText(paymentMethodItem.getName());
        mInfoImage.setVisibility(View.GONE);

        // A row click toggles selection only in the views. The Boolean tag on mImageViewSelect
        // holds the state and is swapped together with the icon and the child panel's visibility.
        // Neither the listener nor the item's expanded flag is touched. The tag must already be
        // set before the first click, and both branches of the expanded check below set it.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mImageViewSelect.getTag().equals(true)) {
                    mImageViewSelect.setTag(false);
                    mImageViewSelect.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_radio_unselected));
                    mChildViewHolder.setVisibility(View.GONE);
                } else {
                    mImageViewSelect.setTag(true);
                    mImageViewSelect.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_radio_selected));
                    mChildViewHolder.setVisibility(View.VISIBLE);
                }
            }
        });

        if (paymentMethodItem.isExpanded()) {
            mDividerView.setVisibility(View.GONE);
            mImageViewSelect.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_radio_selected));
            mImageViewSelect.setTag(true);
            mDividerView.setVisibility(View.VISIBLE);

            // When the card is blocked, the payment day holder is hidden, so its click handler
            // cannot be reached.
            mCreditCardPaymentDayHolder.setVisibility(isBlocked ? View.GONE : View.VISIBLE);

            PaymentTypeModel paymentTypeModel = paymentMethodItem.getPaymentTypeModel();

            // The warning card appears only when the card is blocked and the warning has not
            // already been shown. Its text comes from CommonValidators.transformSecondary with a
            // fixed key.
            if (!isBlockedWarningShown && isBlocked) {
                cardViewCreditCardBlockageDay.setVisibility(View.VISIBLE);
                textViewCreditCardBlockageDay.setText(CommonValidators.transformSecondary("MBL5217"));
            } else {
                cardViewCreditCardBlockageDay.setVisibility(View.GONE);
            }
            // Stored card data is used only when the model holds a card and its payment type is
            // the same constant as this row's method. If the model has no card, the else branch
            // asks for refreshView while auto-fill is on.
            if (paymentTypeModel.getCreditCard() != null) {
                if (paymentMethodItem.getPaymentTypeModel().getPaymentType() == paymentMethodItem.getPaymentMethod()) {
                    String creditCardNumber = paymentMethodItem.getPaymentTypeModel().getCreditCard().getCardNumber();

                    if(autoSelectEnabled) {
                        if(creditCardNumber != null) {
                            if(creditCardNumber.length() > 12) {
                                // mask the first twelve digits in groups of four, keep the rest visible
                                String lastStr = creditCardNumber.substring(12, creditCardNumber.length());
                                StringBuilder starsBuilder = new StringBuilder();
                                for(int i=0; i<12; i++) {
                                    starsBuilder.append("*");
                                    // Spaces go in at builder lengths 4, 9 and 14 because each
                                    // space already inserted shifts the count by one. Twelve stars
                                    // therefore become "**** **** **** " (15 characters), and a
                                    // 16-character number ends up as that prefix followed by its
                                    // last four characters.
                                    if(starsBuilder.length()==4 || starsBuilder.length()==9 || starsBuilder.length()==14)
                                        starsBuilder.append(" ");
                                }
                                mEditTextCreditCardNumber.setText(starsBuilder.toString() + lastStr);
                            } else {
                                // A number of 12 characters or fewer is fully starred with no
                                // spaces, so 8 characters give 8 stars and an empty string gives
                                // empty text.
                                StringBuilder starsBuilder = new StringBuilder();
                                for(int i=0; i<creditCardNumber.length(); i++) {
                                    starsBuilder.append("*");
                                }
                                mEditTextCreditCardNumber.setText(starsBuilder.toString());
                            }
                            mEditTextCreditCardNumber.setVisibility(View.VISIBLE);
                        } else {
                            // A null card number hides the input entirely.
                            mEditTextCreditCardNumber.setVisibility(View.GONE);
                        }

                        String expireMonth = paymentMethodItem.getPaymentTypeModel().getCreditCard().getExpireMonth();
                        String expireYear = paymentMethodItem.getPaymentTypeModel().getCreditCard().getExpireYear();
                        if(expireMonth != null && expireYear != null) {
                            // The stored month and year are shown as they are, without the padding
                            // or shortening that setExpireDate applies. If either is null, the
                            // view keeps whatever text and visibility it already had.
                            mCreditCardExpireDateValue.setText(expireMonth + "/" + expireYear);
                            mCreditCardExpireDateValue.setVisibility(View.VISIBLE);
                        }

                        String creditCardPaymentDay = paymentMethodItem.getPaymentTypeModel().getCreditCard().getPaymentDay();
                        // A null payment day hides the value view.
                        if (creditCardPaymentDay != null) {
                            mTextViewCreditCardPaymentDayValue.setText(creditCardPaymentDay);
                            mTextViewCreditCardPaymentDayValue.setVisibility(View.VISIBLE);
                        } else {
                            mTextViewCreditCardPaymentDayValue.setVisibility(View.GONE);
                        }
                    } else {
                        if(autoSelectEnabled) {
                            listener.refreshView();
                        }
                    }
                }
            } else {
                if(autoSelectEnabled) {
                    listener.refreshView();
                }
            }
            // The child panel is shown for every expanded row, whether the fields were filled or a
            // refresh was requested.
            mChildViewHolder.setVisibility(View.VISIBLE);
        } else {
            mDividerView.setVisibility(View.VISIBLE);
            mChildViewHolder.setVisibility(View.GONE);
            mImageViewSelect.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_radio_unselected));
            mImageViewSelect.setTag(false);
        }

        // Each change is forwarded to onCardNumberChanged with the field's full current text.
        mEditTextCreditCardNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                listener.onCardNumberChanged(s);
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        mEditTextCreditCardNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });

        mExpireDateHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the flag means later bind calls skip refilling the fields from the
                // model, so values set afterwards, for example by setExpireDate, are not
                // overwritten.
                autoSelectEnabled = false;
                listener.onExpireDateClick();
            }
        });

        mCreditCardPaymentDayHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This follows the same rule as the expiry click: auto-fill is turned off before
                // the listener opens the payment day choice.
                autoSelectEnabled = false;
                listener.onPaymentDayClick();
            }
        });
    }
}
