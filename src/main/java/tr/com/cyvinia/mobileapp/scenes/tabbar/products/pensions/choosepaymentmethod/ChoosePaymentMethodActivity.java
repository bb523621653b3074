/*
 * Screen where the user keeps the current payment method or picks a different one, with a
 * presenter doing the loading and submitting. onCreate injects the presenter, binds the views and
 * shows progress. It then reads the package code, contract code and amount from the intent and
 * asks the presenter to load payment types. The presenter answers through showPaymentTypes, which
 * fills the card, IBAN or account section (or switches to the different-method choice) and
 * dismisses progress. The confirm button either submits a CHECK for the existing method or opens
 * ChangePaymentMethodActivity. A successful check leads to a confirmation alert whose apply button
 * submits a PROCESS, and showProcessSuccess then offers a way back to MainActivity.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.choosepaymentmethod;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;

import app.base.BaseActivity;
import app.enums.BankAccountType;
import app.enums.OperationType;
import app.enums.PaymentMethod;
import app.text.format.StringExtensionsKt;
import app.state.AppUtils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.application.CyviniaApplication;
import tr.com.cyvinia.mobileapp.dialog.CyviniaAlertView;
import tr.com.cyvinia.mobileapp.scenes.main.MainActivity;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changepaymentmethod.ChangePaymentMethodActivity;
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators;
import tr.com.cyvinia.mobileapp.utils.services.network.model.AmountModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.paymentmethod.PaymentTypeModel;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class ChoosePaymentMethodActivity extends BaseActivity implements ChoosePaymentMethodView2 {

    /**
     * The view fields below are assigned by ChoosePaymentMethodActivity_ViewBinding when
     * ButterKnife.bind runs in onCreate. They are package-private so that class can set them, and
     * unbind sets them back to null.
     */
    @BindView(R.id.toolbar_title)
    ADSTextView mToolbarTitle;
    @BindView(R.id.white_back_button)
    AppCompatImageButton mBackButton;
    @BindView(R.id.toolbar_blue_back)
    Toolbar mToolbar;

    /**
     * Display-only fields for the existing method; showPaymentTypes writes only shortened
     * fragments into them, such as the last four card characters or the first and last two IBAN
     * characters.
     */
    @BindView(R.id.masked_text_iban)
    MaskedEditText mIbanText;
    @BindView(R.id.masked_text_bank_name)
    TextInputEditText mBankName;
    @BindView(R.id.masked_text_branch_name)
    TextInputEditText mBankBranchName;
    @BindView(R.id.masked_text_account_number)
    MaskedEditText mBankAccountNumber;
    @BindView(R.id.text_credit_card_expired_date)
    TextInputEditText mCreditCardExpiredDate;
    @BindView(R.id.text_credit_card_no)
    MaskedEditText mCreditCardNo;

    /**
     * showPaymentTypes sets at most one of these three sections to VISIBLE, chosen by payment type
     * and then by bank info type.
     */
    @BindView(R.id.layout_bank_type_iban)
    View mIbanLayout;
    @BindView(R.id.layout_bank_type_bank_account)
    View mBankAccountLayout;
    @BindView(R.id.layout_bank_type_credit_card)
    View mCreditCardLayout;

    /**
     * Radio-style pair: each button's tag holds Boolean true when it is selected, and
     * onChoosePaymentButtonClick reads the existing-method tag to choose its path.
     */
    @BindView(R.id.image_button_choose_existing_method)
    ADSImageButton mExistingMethodButton;
    @BindView(R.id.image_button_choose_different_method)
    ADSImageButton mDifferentMethodButton;
    @BindView(R.id.button_choose_payment_method)
    ADSButton mChoosePaymentMeethodButton;
    @BindView(R.id.layout_existing_payment_method)
    LinearLayout mPaymentMethodHolder;
    @BindView(R.id.text_view_existing_method)
    ADSTextView mExistingMethodTitle;
    @BindView(R.id.text_view_choose_payment_method_description)
    ADSTextView mChoosePaymentDescription;
    @BindView(R.id.choosePaymentMethodContainerCl)
    ConstraintLayout choosePaymentMethodContainerCl;
    @BindView(R.id.text_view_blockage_day_warning)
    AppCompatTextView blockageDayWarningText;
    @BindView(R.id.card_view_blockage_day_warning)
    CardView blockageDayWarningCardView;

    /**
     * Filled by component.inject in onCreate before bindView is called on it; package-private so
     * ChoosePaymentMethodInjector.setPresenter can assign it directly.
     */
    ChoosePaymentMethodPresenter presenter;

    /**
     * Payment type of the last model received in showPaymentTypes, or null when that model was
     * null; showCheckSuccess and showProcessSuccess branch on it.
     */
    private PaymentMethod paymentType;

    /**
     * Intent extras read in readIntentExtras and forwarded unchanged to
     * ChangePaymentMethodActivity. The amount stays an unparsed string until AppUtils.parseAmount
     * is called on it.
     */
    String packageCode;
    String contractCode;
    String amount;
    /**
     * Stays false when the intent lacks the extra. When true, showProcessSuccess shows the
     * amount-change message instead of the method-specific one.
     */
    Boolean governmentContributionIsAmountChanged = false;
    /**
     * Read by showCheckSuccess and showProcessSuccess, which call methods on it unguarded, so
     * showPaymentTypes must have received a non-null model before either runs.
     */
    private PaymentTypeModel paymentTypeModel;

    /**
     * Analytics event for the confirmation alert; showCheckSuccess calls it before building the
     * alert.
     */
    private void trackPaymentMethodPopup() {
        Bundle analyticsBundle = new Bundle();
        analyticsBundle.putString("screen_source", "Ödeme_Yöntemi");
        trackEvent("Ödeme_Yöntemi_Onay_Popup", null, null, analyticsBundle);
    }

    /**
     * The action bar's own title is hidden so the title comes only from the custom toolbar text
     * view. The toolbar back button finishes with RESULT_OK, the same as the system back key.
     */
    private void setupToolbar() {
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
        mBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWithResult();
            }
        });
        mToolbarTitle.setText(getResources().getString(R.string.change_payment_method_actionBar_title));
        setToolbar(mToolbar);
        setTitle("");
    }

    /**
     * onCreate calls this before presenter.loadPaymentTypes, so the presenter already holds the
     * contract code, package code and amount when loading starts. With a null intent, nothing is
     * set and the fields stay null.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            packageCode = intent.getStringExtra("packageCode");
            contractCode = intent.getStringExtra("contractCode");
            amount = intent.getStringExtra("amount");
            governmentContributionIsAmountChanged = intent.getBooleanExtra("governmentContributionIsAmountChanged", false);
            presenter.setContractCode(contractCode);
            presenter.setPackageCode(packageCode);
            presenter.setSelectedPaymentMethod(amount);
        }
    }

    /**
     * true records the existing-method label and false the other; the Boolean is unboxed, so null
     * would throw.
     */
    private void trackPaymentMethodChoice(Boolean existingMethod) {
        Bundle analyticsBundle = new Bundle();
        analyticsBundle.putString("payment_method", (existingMethod) ? "mevcut" : "farkli");
        trackEvent("Ödeme_Yöntemi_Aktar", null, null, analyticsBundle);
    }

    /**
     * The amount is added only when it is non-empty, parsed to a double by AppUtils.parseAmount.
     * The payment_type label comes from the switch in showProcessSuccess.
     */
    private void trackSuccessPopup(String paymentMethod) {
        Bundle analyticsBundle = new Bundle();
        if (amount != null && amount.length() != 0) {
            analyticsBundle.putDouble("mt_amount", AppUtils.parseAmount(amount).getValue());
        }
        analyticsBundle.putString("payment_type", paymentMethod);
        analyticsBundle.putString("screen_source", "Ödeme_Yöntemi");
        trackEvent("Ödeme_Yöntemi_Tebrikler_Popup", null, null, analyticsBundle);
    }

    /**
     * Shared by the toolbar back button and the system back key, so the caller gets RESULT_OK
     * whichever way the user leaves.
     */
    public void finishWithResult() {
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Presenter callback carrying the current payment method. When the model asks to show it, the
     * type decides: CREDIT_CARD fills the card section, and the two account types fill the IBAN or
     * account section. Any other type, a null model, a model hiding the current method, or missing
     * or invalid details all end in showErrorMessage, which falls back to the different-method
     * choice. dismissProgress runs on every path, ending the progress shown in onCreate.
     */
    @Override
    public void showPaymentTypes(PaymentTypeModel paymentTypeModel) {
        paymentType = paymentTypeModel != null ? paymentTypeModel.getPaymentType() : null;
        this.paymentTypeModel = paymentTypeModel;
        if (paymentTypeModel != null && paymentTypeModel.getShowCurrentPaymentMethod()) {
            if (paymentTypeModel.getPaymentType() == PaymentMethod.CREDIT_CARD) {
                if (paymentTypeModel.getCreditCard() != null) {
                    // The warning card is shown only when the model has blockage days; its text
                    // comes from a keyed lookup through CommonValidators.transformSecondary.
                    if (!paymentTypeModel.isBlockageDaysNull()) {
                        blockageDayWarningCardView.setVisibility(View.VISIBLE);
                        blockageDayWarningText.setText(CommonValidators.transformSecondary("MBL5217"));
                    } else {
                        blockageDayWarningCardView.setVisibility(View.GONE);
                    }
                    mCreditCardLayout.setVisibility(View.VISIBLE);
                    // Month and year are joined as returned, without padding; for example "07" and
                    // "2027" give "07/2027".
                    mCreditCardExpiredDate.setText(String.format("%s/%s", paymentTypeModel.getCreditCard().getExpireMonth(),
                            paymentTypeModel.getCreditCard().getExpireYear()));
                    // Only numbers longer than four characters are shortened to their last four,
                    // e.g. "1234567890123456" shows "3456". A null or shorter number leaves the
                    // field as it was.
                    if (paymentTypeModel.getCreditCard().getCardNumber() != null && paymentTypeModel.getCreditCard().getCardNumber().length() > 4) {
                        String creditCardNumber = paymentTypeModel.getCreditCard().getCardNumber();
                        mCreditCardNo.setText(creditCardNumber.substring(creditCardNumber.length() - 4));
                    }
                } else {
                    blockageDayWarningCardView.setVisibility(View.GONE);
                    showErrorMessage();
                }
            } else if (paymentTypeModel.getPaymentType() == PaymentMethod.AKBANK_ACCOUNT || paymentTypeModel.getPaymentType() == PaymentMethod.OTHER_BANK_ACCOUNT) {
                // AKBANK_ACCOUNT always hides the warning. OTHER_BANK_ACCOUNT shows it when
                // blockage days exist, though the IBAN branch below hides it again.
                if (paymentTypeModel.getPaymentType() == PaymentMethod.AKBANK_ACCOUNT) {
                    blockageDayWarningCardView.setVisibility(View.GONE);
                } else {
                    if (!paymentTypeModel.isBlockageDaysNull()) {
                        blockageDayWarningCardView.setVisibility(View.VISIBLE);
                        blockageDayWarningText.setText(CommonValidators.transformSecondary("MBL5218"));
                    } else {
                        blockageDayWarningCardView.setVisibility(View.GONE);
                    }
                }
                // getBankAccount() is used without a null check, so both account types must arrive
                // with bank account data. IBAN accounts always hide the warning, overriding the
                // decision made just above.
                if (paymentTypeModel.getBankAccount().getBankInfoType() == BankAccountType.IBAN) {
                    blockageDayWarningCardView.setVisibility(View.GONE);
                    if (paymentTypeModel.isIbanValid()) {
                        mIbanLayout.setVisibility(View.VISIBLE);
                        // An IBAN longer than two characters shows only its first two and last two
                        // characters joined, e.g. "TR0012345678" becomes "TR78".
                        if (paymentTypeModel.getBankAccount().getIbanNumber().length() > 2) {
                            String ibanNumber = paymentTypeModel.getBankAccount().getIbanNumber();
                            String ibanMask = ibanNumber.substring(0, 2) + ibanNumber.substring(ibanNumber.length() - 2);
                            mIbanText.setText(ibanMask);
                        }
                    } else {
                        showErrorMessage();
                    }
                } else {
                    if (paymentTypeModel.isBankAccountValid()) {
                        mBankAccountLayout.setVisibility(View.VISIBLE);
                        // For OTHER_BANK_ACCOUNT a fixed string resource replaces the bank name
                        // from the model.
                        mBankName.setText(paymentTypeModel.getPaymentType() == PaymentMethod.OTHER_BANK_ACCOUNT ?
                                getString(R.string.other_bank_name) : paymentTypeModel.getBankAccount().getBank().getName());
                        mBankBranchName.setText(getString(R.string.choose_payment_method_branch_name, paymentTypeModel.getBankAccount().getBank().getBranchCode(),
                                paymentTypeModel.getBankAccount().getBank().getBranchName()));
                        // Only the last character is shown, e.g. "123456" shows "6". This expects
                        // a non-empty number, because substring(length - 1) throws on an empty
                        // one.
                        String accountNumber = paymentTypeModel.getBankAccount().getBank().getAccountNumber();
                        String accountNumberModified = accountNumber.substring(accountNumber.length() - 1);
                        mBankAccountNumber.setText(accountNumberModified);
                        // Sets the other-bank warning again after the account fields are filled;
                        // the outcome matches the decision made before the IBAN check.
                        if (paymentTypeModel.getPaymentType() == PaymentMethod.OTHER_BANK_ACCOUNT) {
                            if (!paymentTypeModel.isBlockageDaysNull()) {
                                blockageDayWarningCardView.setVisibility(View.VISIBLE);
                                blockageDayWarningText.setText(CommonValidators.transformSecondary("MBL5218"));
                            } else {
                                blockageDayWarningCardView.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        showErrorMessage();
                        blockageDayWarningCardView.setVisibility(View.GONE);
                    }
                }
            } else {
                showErrorMessage();
            }
        } else {
            // Only a non-null model that hides the current method changes the description text; a
            // null model goes straight to showErrorMessage.
            if (paymentTypeModel != null && !paymentTypeModel.getShowCurrentPaymentMethod()) {
                mChoosePaymentDescription.setText(getResources().getString(R.string.choose_payment_description));
            }
            showErrorMessage();
        }
        dismissProgress();
    }

    @Override
    public void showErrorMessage() {
        mPaymentMethodHolder.setVisibility(View.GONE);
        mExistingMethodButton.setVisibility(View.INVISIBLE);
        mExistingMethodTitle.setVisibility(View.GONE);
        blockageDayWarningCardView.setVisibility(View.GONE);
        onDifferentMethodClick();
    }

    @Override
    public void showCheckSuccess() {
        trackPaymentMethodPopup();
        String amount = this.amount;
        // Parsed before the alert opens so the apply listener can reuse it; the local amount
        // shadows the field with the same value.
        AmountModel amountModel = AppUtils.parseAmount(amount);
        String maxBlockageDay = String.valueOf(paymentTypeModel.getMaxBlockageDay());
        String.valueOf(paymentTypeModel.getMinBlockageDay());

        String sameMethodMessage = getString(R.string.calculation_transfer_deposit_same_payment, StringExtensionsKt.convertStringToAmount(amount));

        String otherMethodMessage = CommonValidators.transformSecondary("MBL5214");
        String bankAccountMessage = CommonValidators.transformSecondary("MBL5216");

        // replace changes every occurrence, so a template containing {maxBlockageDay} twice with a
        // max of 5 gets "5" in both places.
        String message = otherMethodMessage.replace("{maxBlockageDay}", maxBlockageDay)
                .replace("{amount}", StringExtensionsKt.convertStringToAmount(amount));


        String bankAccountMessageFinal = bankAccountMessage.replace("{maxBlockageDay}", maxBlockageDay)
                .replace("{amount}", StringExtensionsKt.convertStringToAmount(amount));


        // A credit card with blockage days keeps the blockage-day message
        if (paymentTypeModel.isBlockageDaysNull()) {
            message = sameMethodMessage;
        } else {
            // With blockage days, OTHER_BANK_ACCOUNT gets the bank-account text and types other
            // than CREDIT_CARD fall back to the same-method text; without blockage days every type
            // gets the same-method text.
            if (paymentType == PaymentMethod.OTHER_BANK_ACCOUNT) {
                message = bankAccountMessageFinal;
            } else if (paymentType != PaymentMethod.CREDIT_CARD) {
                message = sameMethodMessage;
            }
        }

        showAlertWithTwoButtons(CyviniaAlertView.AlertType.TL,
                StringExtensionsKt.convertStringToAmount(amount),
                message,
                getString(R.string.apply),
                getString(R.string.cancel),
                new CyviniaAlertView.DualButtonListener() {
                    @Override
                    public void onPositiveClick(View v) {
                        presenter.submitPayment(amountModel, OperationType.PROCESS);
                    }

                    @Override
                    public void onNegativeClick(View v) {

                    }
                });
    }

    @Override
    public void showProcessSuccess() {
        String title = CommonValidators.transformSecondary("general_congrulations");
        String message = CommonValidators.transformSecondary("MBL5211");
        String otherBankAccountMessage = CommonValidators.transformSecondary("MBL5213");
        String akbankAccountMessage = CommonValidators.transformSecondary("MBL5219");
        String amountChangeMessage = getString(R.string.change_payment_method_popup_first_message_amount_change);

        if (paymentTypeModel.isBlockageDaysNull()) {
            // paymentType must be non-null here, since a switch on a null enum throws
            // NullPointerException.
            switch (paymentType) {
                case CREDIT_CARD:
                    amountChangeMessage = CommonValidators.transformSecondary("MBL5211");
                    trackSuccessPopup("kredi_karti");
                    break;
                case OTHER_BANK_ACCOUNT:
                    message = otherBankAccountMessage;
                    trackSuccessPopup("diger_banka_hesabi");
                    break;
                default:
                    message = akbankAccountMessage;
                    trackSuccessPopup("akbank_hesap");
                    break;

            }
        } else {
            message = akbankAccountMessage;
            trackSuccessPopup("akbank_hesap");
        }


        // Confirming opens MainActivity with FLAG_ACTIVITY_BROUGHT_TO_FRONT; this activity does
        // not call finish here.
        showAlert(CyviniaAlertView.AlertType.SUCCESS, title, governmentContributionIsAmountChanged.booleanValue() ? amountChangeMessage : message, new CyviniaAlertView.SingleButtonListener() {
            @Override
            public void onConfirm(View v) {
                Intent intent = new Intent(ChoosePaymentMethodActivity.this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                startActivity(intent);
            }
        });
    }

    @Override
    public void hideLoading() {
        choosePaymentMethodContainerCl.setVisibility(View.VISIBLE);
        mChoosePaymentMeethodButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        finishWithResult();
    }

    @OnClick(R.id.button_choose_payment_method)
    public void onChoosePaymentButtonClick() {
        // The tag holds the Boolean set in onCreate or in the click handlers; equals(true)
        // compares it with the autoboxed Boolean.TRUE.
        if (mExistingMethodButton.getTag().equals(true)) {
            if (amount != null && amount.length() != 0) {
                trackPaymentMethodChoice(true);
                AmountModel amountModel = AppUtils.parseAmount(amount);
                presenter.submitPayment(amountModel, OperationType.CHECK);
            }
        } else {
            trackPaymentMethodChoice(false);
            Intent intent = new Intent(getApplicationContext(), ChangePaymentMethodActivity.class);
            intent.putExtra("packageCode", packageCode);
            intent.putExtra("contractCode", contractCode);
            intent.putExtra("amount", amount);
            intent.putExtra("fromChoosePayment", true);
            intent.putExtra("governmentContributionIsAmountChanged",governmentContributionIsAmountChanged);
            startActivityForResult(intent, 1334);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerChoosePaymentMethodComponent.Builder builder = DaggerChoosePaymentMethodComponent.builder();
        builder.setDependencies(((CyviniaApplication) getApplication()).getSdkManager());
        builder.setModule(new ChoosePaymentMethodModule());
        ChoosePaymentMethodComponent component = builder.build();
        component.inject(this);
        setContentView(R.layout.activity_choose_payment_method);
        ButterKnife.bind(this);
        presenter.bindView(this);
        // Dismissed at the end of showPaymentTypes.
        showProgress();
        setupToolbar();
        readIntentExtras();
        presenter.loadPaymentTypes();

        mExistingMethodButton.setBackgroundDrawable(ContextCompat.getDrawable(ChoosePaymentMethodActivity.this, R.drawable.ic_radio_button_green));
        mExistingMethodButton.setTag(true);

        mDifferentMethodButton.setBackgroundDrawable(ContextCompat.getDrawable(ChoosePaymentMethodActivity.this, R.drawable.ic_radio_button_white));
        mDifferentMethodButton.setTag(false);

        trackEvent("Ödeme_Yöntemi", null, null, null);
    }

    @Override
    protected void onDestroy() {
        presenter.releaseView();
        super.onDestroy();
    }

    @OnClick(R.id.image_button_choose_different_method)
    public void onDifferentMethodClick() {
        mDifferentMethodButton.setBackgroundDrawable(ContextCompat.getDrawable(ChoosePaymentMethodActivity.this, R.drawable.ic_radio_button_green));
        mDifferentMethodButton.setTag(true);

        mExistingMethodButton.setBackgroundDrawable(ContextCompat.getDrawable(ChoosePaymentMethodActivity.this, R.drawable.ic_radio_button_white));
        mExistingMethodButton.setTag(false);
    }

    @OnClick(R.id.image_button_choose_existing_method)
    public void onExistingMethodClick() {
        mExistingMethodButton.setBackgroundDrawable(ContextCompat.getDrawable(ChoosePaymentMethodActivity.this, R.drawable.ic_radio_button_green));
        mExistingMethodButton.setTag(true);

        mDifferentMethodButton.setBackgroundDrawable(ContextCompat.getDrawable(ChoosePaymentMethodActivity.this, R.drawable.ic_radio_button_white));
        mDifferentMethodButton.setTag(false);
    }
}
