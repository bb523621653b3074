/*
 * ButterKnife view binding for ChoosePaymentMethodActivity. The constructor looks up each view in
 * the given root, assigns it to the activity's package-private field, and wires the three
 * clickable views to the activity's click handlers through debouncing listeners. unbind reverses
 * all of this and may be called only once. It must be constructed after the activity's layout is
 * set, because every lookup is required and fails when an id is missing.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.choosepaymentmethod;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class ChoosePaymentMethodActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks a binding that is already unbound.
     */
    private ChoosePaymentMethodActivity target;

    /**
     * Kept only so unbind can remove their click listeners.
     */
    private View existingMethodView;
    private View differentMethodView;
    private View choosePaymentView;

    /**
     * Each findRequired call throws when the id is missing from source, using the description
     * string to name the field in the message. findRequiredViewAsType also checks that the view is
     * of the given class.
     */
    public ChoosePaymentMethodActivity_ViewBinding(final ChoosePaymentMethodActivity target, View source) {
        this.target = target;

        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", ADSTextView.class);
        target.mBackButton = Utils.findRequiredViewAsType(source, R.id.white_back_button, "field 'mBackButton'", AppCompatImageButton.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_blue_back, "field 'mToolbar'", Toolbar.class);

        target.mIbanText = Utils.findRequiredViewAsType(source, R.id.masked_text_iban, "field 'mIbanText'", MaskedEditText.class);
        target.mBankName = Utils.findRequiredViewAsType(source, R.id.masked_text_bank_name, "field 'mBankName'", TextInputEditText.class);
        target.mBankBranchName = Utils.findRequiredViewAsType(source, R.id.masked_text_branch_name, "field 'mBankBranchName'", TextInputEditText.class);
        target.mBankAccountNumber = Utils.findRequiredViewAsType(source, R.id.masked_text_account_number, "field 'mBankAccountNumber'", MaskedEditText.class);
        target.mCreditCardExpiredDate = Utils.findRequiredViewAsType(source, R.id.text_credit_card_expired_date, "field 'mCreditCardExpiredDate'", TextInputEditText.class);
        target.mCreditCardNo = Utils.findRequiredViewAsType(source, R.id.text_credit_card_no, "field 'mCreditCardNo'", MaskedEditText.class);

        target.mIbanLayout = Utils.findRequiredView(source, R.id.layout_bank_type_iban, "field 'mIbanLayout'");
        target.mBankAccountLayout = Utils.findRequiredView(source, R.id.layout_bank_type_bank_account, "field 'mBankAccountLayout'");
        target.mCreditCardLayout = Utils.findRequiredView(source, R.id.layout_bank_type_credit_card, "field 'mCreditCardLayout'");

        // A view with both a field and a click method is looked up once, cast for the field,
        // remembered for unbind and given a listener. Its description names both uses, so a
        // missing id reports both.
        View viewOfExistingMethod = Utils.findRequiredView(source, R.id.image_button_choose_existing_method, "field 'mExistingMethodButton' and method 'onExistingMethodClick'");
        target.mExistingMethodButton = Utils.castView(viewOfExistingMethod, R.id.image_button_choose_existing_method, "field 'mExistingMethodButton'", ADSImageButton.class);
        existingMethodView = viewOfExistingMethod;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap reaches
        // the handler once.
        viewOfExistingMethod.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onExistingMethodClick();
            }
        });
        View viewOfDifferentMethod = Utils.findRequiredView(source, R.id.image_button_choose_different_method, "field 'mDifferentMethodButton' and method 'onDifferentMethodClick'");
        target.mDifferentMethodButton = Utils.castView(viewOfDifferentMethod, R.id.image_button_choose_different_method, "field 'mDifferentMethodButton'", ADSImageButton.class);
        differentMethodView = viewOfDifferentMethod;
        viewOfDifferentMethod.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDifferentMethodClick();
            }
        });

        // Clicks here end in onChoosePaymentButtonClick, which either submits a check or opens the
        // change screen.
        View viewOfChoosePaymentButton = Utils.findRequiredView(source, R.id.button_choose_payment_method, "field 'mChoosePaymentMeethodButton' and method 'onChoosePaymentButtonClick'");
        target.mChoosePaymentMeethodButton = Utils.castView(viewOfChoosePaymentButton, R.id.button_choose_payment_method, "field 'mChoosePaymentMeethodButton'", ADSButton.class);
        choosePaymentView = viewOfChoosePaymentButton;
        viewOfChoosePaymentButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChoosePaymentButtonClick();
            }
        });
        // These views have no click handler, so they are only looked up and type-checked.
        target.mPaymentMethodHolder = Utils.findRequiredViewAsType(source, R.id.layout_existing_payment_method, "field 'mPaymentMethodHolder'", LinearLayout.class);
        target.mExistingMethodTitle = Utils.findRequiredViewAsType(source, R.id.text_view_existing_method, "field 'mExistingMethodTitle'", ADSTextView.class);
        target.mChoosePaymentDescription = Utils.findRequiredViewAsType(source, R.id.text_view_choose_payment_method_description, "field 'mChoosePaymentDescription'", ADSTextView.class);
        target.choosePaymentMethodContainerCl = Utils.findRequiredViewAsType(source, R.id.choosePaymentMethodContainerCl, "field 'choosePaymentMethodContainerCl'", ConstraintLayout.class);
        target.blockageDayWarningText = Utils.findRequiredViewAsType(source, R.id.text_view_blockage_day_warning, "field 'blockageDayWarningText'", AppCompatTextView.class);
        target.blockageDayWarningCardView = Utils.findRequiredViewAsType(source, R.id.card_view_blockage_day_warning, "field 'blockageDayWarningCardView'", CardView.class);
    }

    @Override
    public void unbind() {
        ChoosePaymentMethodActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.mToolbarTitle = null;
        target.mBackButton = null;
        target.mToolbar = null;
        target.mIbanText = null;

        target.mBankName = null;
        target.mBankBranchName = null;
        target.mBankAccountNumber = null;

        target.mCreditCardExpiredDate = null;
        target.mCreditCardNo = null;
        target.mIbanLayout = null;
        target.mBankAccountLayout = null;
        target.mCreditCardLayout = null;
        target.mExistingMethodButton = null;
        target.mDifferentMethodButton = null;
        target.mChoosePaymentMeethodButton = null;
        target.mPaymentMethodHolder = null;
        target.mExistingMethodTitle = null;
        target.mChoosePaymentDescription = null;
        target.choosePaymentMethodContainerCl = null;
        target.blockageDayWarningText = null;
        target.blockageDayWarningCardView = null;
        // Removing the listeners drops the anonymous listeners, which hold the activity through
        // the captured target.
        existingMethodView.setOnClickListener(null);
        existingMethodView = null;
        differentMethodView.setOnClickListener(null);
        differentMethodView = null;

        choosePaymentView.setOnClickListener(null);
        choosePaymentView = null;
    }
}
