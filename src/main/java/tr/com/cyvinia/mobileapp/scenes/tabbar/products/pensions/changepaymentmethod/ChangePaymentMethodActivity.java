/*
 * Drives a screen that either changes a contract's stored payment method or pays an amount with a
 * different method. The fromChoosePayment intent extra picks the mode. onCreate injects the
 * presenter, binds views, passes the intent's codes, amount and flags to the presenter and asks it
 * to load the payment type. The presenter answers through the PaymentTypeView callbacks:
 * showPaymentTypeDetails keeps the model the popups read, showExistingMethods builds the adapter
 * that later callbacks write selections into, and showUpdatedPaymentType fills the current-method
 * panel. In choose mode the button sends a CHECK deposit and the confirmation popup sends a
 * PROCESS deposit; otherwise the button submits a method update.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changepaymentmethod;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.Serializable;
import java.util.List;
import java.util.regex.Pattern;

import javax.inject.Inject;

import app.base.BaseActivity;
import app.state.AppState;
import app.state.AppUtils;
import app.enums.BankAccountType;
import app.enums.OperationType;
import app.enums.PaymentMethod;
import app.text.format.StringExtensionsKt;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.application.CyviniaApplication;
import tr.com.cyvinia.mobileapp.dialog.CyviniaAlertView;
import tr.com.cyvinia.mobileapp.dialog.CyviniaSliderPopUp;
import tr.com.cyvinia.mobileapp.scenes.main.MainActivity;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changepaymentmethod.akbankbranches.AkbankBranchesActivity;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changepaymentmethod.viewholders.AkbankAccountViewHolder;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changepaymentmethod.viewholders.CreditCardViewHolder;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changepaymentmethod.viewholders.OtherBankAccountViewHolder;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changepaymentperiod.ChangePaymentPeriodActivity;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pension.PaymentMethodItem;
import tr.com.cyvinia.mobileapp.utils.services.network.model.AmountModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.paymentmethod.AkbankBranchModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.paymentmethod.PaymentTypeModel;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;
import tr.com.cyvinia.mobileapp.adapters.PaymentMethodAdapter;
import tr.com.cyvinia.mobileapp.dialog.MonthYearPickerDialogFragment;
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators;

/**
 * Acts as the presenter's view and also as the keyboard action listener that setupAdapter hands to
 * the adapter, so Done on any row's field reaches onEditorAction here.
 */
public class ChangePaymentMethodActivity extends BaseActivity implements PaymentTypeView, TextView.OnEditorActionListener {

    @BindView(R.id.toolbar_blue_close)
    Toolbar mToolbar;

    @BindView(R.id.toolbar_title)
    ADSTextView mToolbarTitle;

    @BindView(R.id.recycler_view_change_payment_method_payment_list)
    RecyclerView mRecyclerView;

    @BindView(R.id.relative_layout_change_payment_method_main_content_holder)
    RelativeLayout mainContent;

    @BindView(R.id.button_change_payment_method_update_payment_type)
    ADSButton mButtonUpdatePaymentType;

    @BindView(R.id.text_view_payment_type_message_title)
    ADSTextView paymentTypeTitleTextView;

    @BindView(R.id.layout_change_payment_existing_method)
    LinearLayout mExistingMethodHolder;

    @BindView(R.id.relative_layout_top_title_holder)
    RelativeLayout mTopTitleHolderLayout;

    @BindView(R.id.relative_layout_existing_method_holder)
    RelativeLayout mExistingMethodTitleHolder;

    @BindView(R.id.layout_change_payment_bank_type_bank_account)
    View mBankAccountLayout;

    @BindView(R.id.layout_change_payment_bank_type_iban)
    View mIbanLayout;

    @BindView(R.id.layout_change_payment_bank_type_credit_card)
    View mCreditCardLayout;

    @BindView(R.id.layout_change_payment_type_cash)
    View mCashLayout;

    @BindView(R.id.masked_text_bank_name)
    TextInputEditText mBankName;

    @BindView(R.id.masked_text_branch_name)
    TextInputEditText mBankBranchName;

    @BindView(R.id.masked_text_account_number)
    MaskedEditText mBankAccountNumber;

    @BindView(R.id.masked_text_iban)
    MaskedEditText mIbanText;

    @BindView(R.id.text_view_iban_payment_day)
    TextInputEditText mIbanPaymentDay;

    @BindView(R.id.text_view_payment_period_iban)
    TextInputEditText mIbanPaymentPeriod;

    @BindView(R.id.text_view_payment_day)
    TextInputEditText mBankPaymentDay;

    @BindView(R.id.text_view_payment_period)
    TextInputEditText mBankPaymentPeriod;

    @BindView(R.id.text_credit_card_no)
    MaskedEditText mCreditCardNo;

    @BindView(R.id.text_credit_card_expired_date)
    TextInputEditText mCreditCardExpiredDate;

    @BindView(R.id.text_credit_card_payment_day)
    TextInputEditText mCreditCardPaymentDay;

    @BindView(R.id.text_credit_card_payment_period)
    TextInputEditText mCreditCardPaymentPeriod;

    @BindView(R.id.white_close_button)
    ADSImageView mBackButton;

    @BindView(R.id.text_view_change_paymnt_period)
    AppCompatTextView mPaymentPeriodTextView;

    /**
     * Injected in onCreate. setupAdapter also casts this same object to three view-holder listener
     * interfaces, so the injected class must implement all of them or those casts throw
     * ClassCastException.
     */
    @Inject
    PaymentMethodView presenter;

    /**
     * Created only in setupAdapter, which showExistingMethods calls. The period picker, the
     * payment-day list and the branch result all write their selections into it.
     */
    private PaymentMethodAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Read once from the intent. It switches the button action, toolbar and title texts, the
     * button label, and whether the existing-method holder and the period link show.
     */
    private boolean fromChoosePayment = false;
    private String contributionPeriod;
    /**
     * Raw amount string from the intent, parsed with AppUtils.parseAmount wherever a number is
     * needed. In choose mode a null or empty value makes the update button do nothing.
     */
    private String amount;
    /**
     * Set by showPaymentTypeDetails and read by both payment popups for their blockage-day
     * branches. showUpdatedPaymentType takes a parameter of the same name and never writes this
     * field.
     */
    private PaymentTypeModel paymentTypeModel;
    /**
     * Taken from the intent; chooses the amount-change message over the default one in
     * showEmptyState and showPaymentSuccess.
     */
    Boolean amountChanged = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here: injection must finish before the presenter is touched, views must be
        // bound before they are styled, and the presenter needs its view and codes before
        // loadPaymentType starts callbacks.
        super.onCreate(savedInstanceState);

        DaggerChangePaymentMethodComponent.builder()
                .setAppComponent(((CyviniaApplication) getApplication()).getSdkManager())
                .paymentMethodModule(new PaymentMethodModule())
                .build()
                .inject(this);

        setContentView(R.layout.activity_change_payment_method);
        ButterKnife.bind(this);

        presenter.attachView(this);
        FirebaseAnalytics.getInstance(this);

        // Shows the period link's label underlined; tapping it runs openChangePaymentPeriod.
        SpannableStringBuilder spannableString = StringExtensionsKt.underline(getResources().getString(R.string.change_payment_period_title));
        mPaymentPeriodTextView.setText(spannableString);
        // The button stays disabled until the presenter calls enableUpdateButton.
        mButtonUpdatePaymentType.setEnabled(false);

        mButtonUpdatePaymentType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choose mode only checks the amount here with OperationType.CHECK. The actual
                // charge uses OperationType.PROCESS and is sent from the confirmation popup.
                if (fromChoosePayment) {
                    if (amount != null && amount.length() != 0) {
                        trackEvent("Farklı_Ödeme_Yöntemiyle_Öde_Devam", null, null, null);
                        AmountModel amountModel = AppUtils.parseAmount(amount);
                        presenter.depositMoney(amountModel, OperationType.CHECK);
                    }
                } else {
                    // Method-change mode leaves the whole update to the presenter, which already
                    // holds the selections made in the form.
                    presenter.submitPaymentTypeUpdate();
                }
            }
        });

        // openChangePaymentPeriod sends the codes on under these same two keys.
        Intent intent = getIntent();
        // Missing extras give null codes and amount, and both flags fall back to false, which
        // selects method-change mode.
        if (intent != null) {
            String packageCode = intent.getStringExtra("packageCode");
            String contractCode = intent.getStringExtra("contractCode");
            amount = intent.getStringExtra("amount");
            fromChoosePayment = intent.getBooleanExtra("fromChoosePayment", false);
            amountChanged = intent.getBooleanExtra("governmentContributionIsAmountChanged", false);
            presenter.setContractCode(contractCode);
            presenter.setPackageCode(packageCode);
            presenter.setFromChoosePayment(fromChoosePayment);
            // The amount-changed flag is passed to the presenter too, as its
            // congratulations-message switch.
            presenter.setShowCongratsMessage(amountChanged);
            presenter.setPaymentMethodText(amount);
        }
        // The current-method panel applies only to method-change mode, so it is hidden when paying
        // with a different method.
        mExistingMethodHolder.setVisibility(fromChoosePayment ? View.GONE : View.VISIBLE);
        // Starts the load only after every setter above has run, so the request carries the
        // contract and package codes.
        presenter.loadPaymentType();
        setupToolbar();
        setupTitle();
        // The same button reads as proceed in choose mode and as update otherwise, matching the
        // two branches of its click handler.
        mButtonUpdatePaymentType.setText(getString(fromChoosePayment ? R.string.proceed_button_text : R.string.change_payment_method_update_payment_button));
    }

    /**
     * REORDER_TO_FRONT brings an existing main screen instance forward instead of stacking a new
     * one. This activity is not finished here.
     */
    private void navigateToMain() {
        Intent intent = new Intent(ChangePaymentMethodActivity.this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
    }

    /**
     * Logs the approval-popup event with a fixed screen_source parameter; showPaymentConfirmation
     * calls it before showing its popup.
     */
    private void trackApprovalPopup() {
        Bundle bundle = new Bundle();
        String screenSource = "Farklı_Ödeme_Yöntemiyle_Öde";
        bundle.putString("screen_source", screenSource);
        trackEvent("Ödeme_Yöntemi_Onay_Popup", null, null, bundle);
    }

    /**
     * The title text goes into the custom mTitle view, while the action bar's own title is hidden
     * and set blank.
     */
    private void setupToolbar() {
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }

        // The toolbar close button ends the screen the same way as the system back key.
        mBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWithResult();
            }
        });
        String title = getResources().getString(fromChoosePayment ? R.string.change_payment_method_different_account_title : R.string.change_payment_method_toolbar_title);
        mToolbarTitle.setText(title);
        setSupportActionBar(mToolbar);
        setTitle("");
    }

    private void setupTitle() {
        String title = getResources().getString(fromChoosePayment ? R.string.different_payment_method_title : R.string.change_payment_method_title);
        paymentTypeTitleTextView.setText(title);
    }

    /**
     * Passes on the presenter's codes so the period screen works on the same contract. It is
     * started without a result, so nothing here reacts when it closes.
     */
    @OnClick(R.id.text_view_change_paymnt_period)
    void openChangePaymentPeriod() {
        Intent intent = new Intent(ChangePaymentMethodActivity.this, ChangePaymentPeriodActivity.class);
        intent.putExtra("contractCode", presenter.getContractCode());
        intent.putExtra("packageCode", presenter.getPackageCode());
        startActivity(intent);
    }

    /**
     * The slider's range comes from integer resources; the call passes the maximum before the
     * minimum. Only the positive button sends the chosen day to the presenter.
     */
    private void showPaymentDayPicker() {
        CyviniaSliderPopUp cyviniaSliderPopUp = new CyviniaSliderPopUp(this);
        int minValue = getResources().getInteger(R.integer.payment_day_min);
        int maxValue = getResources().getInteger(R.integer.payment_day_max);
        cyviniaSliderPopUp.setupSliderAndButtons(maxValue, minValue, new CyviniaSliderPopUp.SliderPopUpListener() {
            @Override
            public void onPositiveButtonClick(View view, int selectedValue) {
                presenter.submitPaymentDay(selectedValue);
            }

            @Override
            public void onNegativeButtonClick(View view) {

            }
        });
        cyviniaSliderPopUp.show();
    }

    /**
     * mt_amount is added only when an amount exists, so the event has just payment_type and
     * screen_source in method-change mode without an amount.
     */
    private void trackPaymentSuccess(String paymentType) {
        Bundle bundle = new Bundle();
        if (this.amount != null && this.amount.length() != 0) {
            bundle.putDouble("mt_amount", AppUtils.parseAmount(this.amount).getValue());
        }
        bundle.putString("payment_type", paymentType);
        bundle.putString("screen_source", "Farklı_Ödeme_Yöntemiyle_Öde");
        trackEvent("Ödeme_Yöntemi_Tebrikler_Popup", null, null, bundle);
    }

    /**
     * Disables the button and also restyles its background and text colour as inactive.
     * enableUpdateButton reverses both.
     */
    @Override
    public void disableUpdateButton() {
        mButtonUpdatePaymentType.setEnabled(false);
        mButtonUpdatePaymentType.setBackgroundResource(R.drawable.update_payment_type_button_background);
        mButtonUpdatePaymentType.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.inactive_button_text_color));
    }

    /**
     * The close button, the back key and the error popup all end here, so on these paths the
     * caller always receives RESULT_OK.
     */
    public void finishWithResult() {
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Shows an info alert whose subtitle is looked up by key through
     * CommonValidators.transformSecondary.
     */
    @Override
    public void showPaymentMethods() {
        String subtitle = CommonValidators.transformSecondary("info-update_payment_type-other_bank");
        showTitleResourceAlert(CyviniaAlertView.AlertType.SUCCESS, R.string.info, subtitle, null);
    }

    /**
     * Stores the picked month and year as plain decimal strings, e.g. year 2027 and month 3 become
     * "3" and "2027" with no zero padding. It updates the adapter's display first, then the
     * presenter's data.
     */
    @Override
    public void showPeriodPicker() {
        MonthYearPickerDialogFragment datePickerFragment = new MonthYearPickerDialogFragment();
        datePickerFragment.setOnDateSetListener(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                adapter.setExpireMonth(String.valueOf(monthOfYear));
                adapter.setExpireYear(String.valueOf(year));
                adapter.notifyDataSetChanged();
                String months = String.valueOf(monthOfYear);
                String years = String.valueOf(year);
                presenter.setCardExpiry(months, years);
            }
        });
        // Hides the keyboard so it does not cover the picker dialog.
        hideKeyboard();
        datePickerFragment.show(getSupportFragmentManager(), "");
    }

    /**
     * Congratulations popup whose body depends on amountChanged; confirming returns to the main
     * screen.
     */
    @Override
    public void showEmptyState() {
        String message = getString(R.string.change_payment_method_popup_first_message);
        String amountChangeMessage = getString(R.string.change_payment_method_popup_first_message_amount_change);

        String popupTitle = CommonValidators.transformSecondary("general_congrulations");
        CyviniaAlertView.SingleButtonListener listener = new CyviniaAlertView.SingleButtonListener() {
            @Override
            public void onConfirm(View view) {
                navigateToMain();
            }
        };
        showAlert(CyviniaAlertView.AlertType.SUCCESS, popupTitle, amountChanged ? amountChangeMessage : message, listener);
    }

    /**
     * Builds the confirmation text from the MBL5045 template with {amount} replaced. When blockage
     * days are known, a credit card or other-bank selection swaps in its own template with the day
     * count and amount filled in. Any other method keeps the generic text.
     */
    @Override
    public void showPaymentConfirmation() {
        trackApprovalPopup();
        // This local hides the field of the same name but holds the same value, so the title, text
        // and parsed model all come from one string.
        String amount = ChangePaymentMethodActivity.this.amount;
        // Parsed before the popup opens, so the PROCESS deposit uses exactly the amount shown in
        // the title.
        AmountModel amountModel = AppUtils.parseAmount(amount);
        String message = CommonValidators.transformSecondary("MBL5045");
        message = message.replace("{amount}", StringExtensionsKt.convertStringToAmount(amount));

        String creditCardMessage = CommonValidators.transformSecondary("MBL5215");
        String otherBankAccountMessage = CommonValidators.transformSecondary("MBL5216");

        // The two specific templates need day counts, so they are used only when the model reports
        // blockage days are present.
        if (!paymentTypeModel.isCardBlockageDaysNull()) {

            if (presenter.getSelectedPaymentMethod() == PaymentMethod.CREDIT_CARD) {
                creditCardMessage = creditCardMessage.replace("{cardMaxBlockageDay}", String.valueOf(paymentTypeModel.getCardMaxBlockageDay()));
                creditCardMessage = creditCardMessage.replace("{amount}", StringExtensionsKt.convertStringToAmount(amount));
                message = creditCardMessage;
            } else if (presenter.getSelectedPaymentMethod() == PaymentMethod.OTHER_BANK_ACCOUNT) {
                otherBankAccountMessage = otherBankAccountMessage.replace("{maxBlockageDay}", String.valueOf(paymentTypeModel.getMaxBlockageDay()));
                otherBankAccountMessage = otherBankAccountMessage.replace("{amount}", StringExtensionsKt.convertStringToAmount(amount));
                message = otherBankAccountMessage;
            }
        }
        // The popup title is the formatted amount itself, shown with the TL alert type.
        String popupTitle = StringExtensionsKt.convertStringToAmount(amount);

        showAlertWithTwoButtons(CyviniaAlertView.AlertType.TL, popupTitle, message, getString(R.string.apply), getString(R.string.cancel), new CyviniaAlertView.DualButtonListener() {
            @Override
            public void onPositiveClick(View view) {
                // Only Apply sends the charge; Cancel closes the popup and leaves everything as it
                // was.
                presenter.depositMoney(amountModel, OperationType.PROCESS);
            }

            @Override
            public void onNegativeClick(View view) {

            }
        });
    }

    /**
     * Picks the congratulations text and sends the analytics event for the selected method.
     * Confirming then opens the payment-day slider, and the other button goes to the main screen.
     */
    @Override
    public void showPaymentSuccess() {
        String message = CommonValidators.transformSecondary("MBL5046");

        if (message != null && !message.isEmpty() && message.contains(".")) {
            String firstSentence = message.split(Pattern.quote("."))[0];
        }
        // Default text used when no branch below replaces it, e.g. for OTHER_BANK_ACCOUNT, which
        // also sends no success event.
        String successMessage = CommonValidators.transformSecondary("MBL5046");
        String amountChangeMessage = getString(R.string.change_payment_method_popup_first_message_amount_change);
        // With blockage days known, both listed methods switch to the MBL5221 text. With them
        // null, a credit card uses MBL5212 for both messages, so the amount-change text is
        // replaced as well.
        if (!paymentTypeModel.isCardBlockageDaysNull()) {
            if (presenter.getSelectedPaymentMethod() == PaymentMethod.AKBANK_ACCOUNT) {
                trackPaymentSuccess("akbank_hesap");
                successMessage = CommonValidators.transformSecondary("MBL5221");
            } else if (presenter.getSelectedPaymentMethod() == PaymentMethod.CREDIT_CARD) {
                trackPaymentSuccess("kredi_karti");
                successMessage = CommonValidators.transformSecondary("MBL5221");
            }
        } else if (paymentTypeModel.isCardBlockageDaysNull()) {
            if (presenter.getSelectedPaymentMethod() == PaymentMethod.CREDIT_CARD) {
                trackPaymentSuccess("kredi_karti");
                successMessage = CommonValidators.transformSecondary("MBL5212");
                amountChangeMessage = CommonValidators.transformSecondary("MBL5212");
            } else if (presenter.getSelectedPaymentMethod() == PaymentMethod.AKBANK_ACCOUNT) {
                trackPaymentSuccess("akbank_hesap");
                successMessage = CommonValidators.transformSecondary("MBL5221");
            }
        }

        // Title comes from a text key, unlike the body's amount-change text, which comes from a
        // string resource.
        String popupTitle = CommonValidators.transformSecondary("general_congrulations");
        // Positive leads on to choosing a payment day through the slider; negative leaves for the
        // main screen.
        CyviniaAlertView.DualButtonListener listener = new CyviniaAlertView.DualButtonListener() {
            @Override
            public void onPositiveClick(View view) {
                showPaymentDayPicker();
            }

            @Override
            public void onNegativeClick(View view) {
                navigateToMain();
            }
        };

        // When the amount changed, amountChangeMessage is shown. It differs from the string
        // resource only for a credit card with null blockage days.
        showAlertWithActions(CyviniaAlertView.AlertType.SUCCESS, popupTitle, amountChanged ? amountChangeMessage : successMessage, listener);
    }

    /**
     * Enables the button and gives it the active background and white text.
     */
    @Override
    public void enableUpdateButton() {
        mButtonUpdatePaymentType.setEnabled(true);
        mButtonUpdatePaymentType.setBackgroundResource(R.drawable.update_payment_type_button_active_background);
        mButtonUpdatePaymentType.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.white));
    }

    /**
     * Makes the main content holder visible; nothing in this class hides it.
     */
    @Override
    public void showMainContent() {
        mainContent.setVisibility(View.VISIBLE);
    }

    /**
     * Request code 1441 pairs this with the branch list started in showBranchList, and the extra
     * key matches the one the branch screen returns. The branch is written to both the presenter
     * and the adapter, and the adapter gets it twice: once as a name, once as a model at position
     * 1.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1441 && resultCode == RESULT_OK) {
            AkbankBranchModel akbankBranchModel = (AkbankBranchModel) data.getSerializableExtra("akbankBranchKey");
            if (akbankBranchModel != null) {
                adapter.enableBranchNameHolder();
                presenter.showBranch(akbankBranchModel);
                adapter.setBranchName(akbankBranchModel.getBranchName());
                adapter.setBranchName(1, akbankBranchModel);
            }
        } else {
            // Any other result, including a cancelled branch choice, still re-enables the branch
            // name holder before the default handling runs.
            adapter.enableBranchNameHolder();
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * The system back key also reports RESULT_OK instead of a plain cancel.
     */
    @Override

    public void onBackPressed() {
        finishWithResult();
    }

    /**
     * Leaves for the main screen without finishing this activity.
     */
    @Override
    public void showSuccess() {
        navigateToMain();
    }

    /**
     * Shows the payment-day options as a list dialog. The list position is zero-based, so it is
     * stored as position + 1; the first item becomes "1".
     */
    @Override
    public void showCreditCardForm() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.change_payment_method_payment_day_title));

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        arrayAdapter.addAll(getResources().getStringArray(R.array.change_payment_method_payment_day_items));

        builder.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int position) {
                // The chosen day is written to the adapter for display and to the presenter for
                // submission, both as the same string.
                adapter.setCreditCardPaymentDay(String.valueOf(position + 1));
                presenter.setCardPaymentDay(String.valueOf(position + 1));
            }
        });

        AlertDialog dialog = builder.create();

        // The keyboard is hidden first so it does not share the screen with the list.
        hideKeyboard();
        dialog.show();

        // The listener stays attached for the dialog's lifetime, so resizeDialog runs on every
        // layout pass and keeps the dialog within full width and three quarters of the screen
        // height.
        if (dialog.getWindow() != null) {
            dialog.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    resizeDialog(dialog, 1, 0.75);
                }
            });
        }
    }

    /**
     * Shows the server message under a warning title; confirming goes through onBackPressed, so
     * the screen closes with RESULT_OK.
     */
    @Override
    public void showRequestError(ErrorModel error) {
        String title = CommonValidators.transformSecondary("general_warning");
        CyviniaAlertView.SingleButtonListener listener = new CyviniaAlertView.SingleButtonListener() {
            @Override
            public void onConfirm(View view) {
                onBackPressed();
            }
        };
        showAlert(CyviniaAlertView.AlertType.ERROR, title, error.getMessage(), listener);
    }

    /**
     * Each call makes a new layout manager and adapter and replaces the old ones, so selections
     * held in the previous adapter are lost. The row listeners all point at the presenter.
     */
    private void setupAdapter(List<PaymentMethodItem> paymentMethodItems, boolean isExistingMethodEmpty) {
        mTopTitleHolderLayout.setVisibility(View.VISIBLE);
        layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new PaymentMethodAdapter(paymentMethodItems, fromChoosePayment, isExistingMethodEmpty, layoutManager, this);
        adapter.setAkbankListener((AkbankAccountViewHolder.AccountChangeListener) presenter);
        adapter.setEditorActionListener(this);
        adapter.setCreditCardListener((CreditCardViewHolder.CreditCardActions) presenter);
        adapter.setOtherBankListener((OtherBankAccountViewHolder.OnItemActionListener) presenter);
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Stores the model for the popups later on; it changes nothing on screen.
     */
    @Override
    public void showPaymentTypeDetails(PaymentTypeModel model) {
        paymentTypeModel = model;
    }

    /**
     * The period link hides in choose mode, like the existing-method holder in onCreate.
     */
    @Override
    public void showExistingMethods(List<PaymentMethodItem> paymentMethodItems, boolean isExistingMethodEmpty) {
        mPaymentPeriodTextView.setVisibility(fromChoosePayment ? View.GONE : View.VISIBLE);
        setupAdapter(paymentMethodItems, isExistingMethodEmpty);
        // The update button starts disabled and styled as inactive. It becomes usable only when
        // enableUpdateButton runs.
        disableUpdateButton();
    }

    /**
     * The list goes into the intent as one Serializable extra, so it must be a Serializable List
     * class such as ArrayList or the cast throws. The result comes back in onActivityResult under
     * request code 1441.
     */
    @Override
    public void showBranchList(List<AkbankBranchModel> list) {
        Intent intent = new Intent(this, AkbankBranchesActivity.class);
        Serializable serializableList = (Serializable) list;
        intent.putExtra("akbankBranchesListKey", serializableList);
        startActivityForResult(intent, 1441);
    }

    /**
     * There are three cases: a model that shows the current method fills the panel for its type, a
     * model that hides it shows the cash layout, and a null model hides the whole holder. The
     * progress indicator is dismissed in every case.
     */
    @Override
    public void showUpdatedPaymentType(PaymentTypeModel paymentTypeModel) {

        if (paymentTypeModel != null && paymentTypeModel.getShowCurrentPaymentMethod()) {
            // Maps contribution term codes 1 to 4 to period labels; any other code falls back to
            // the same label as code 1.
            switch (paymentTypeModel.getContributionTerm()) {
                case 1:
                    contributionPeriod = "Aylık";
                    break;
                case 2:
                    contributionPeriod = "3 Aylık";
                    break;
                case 3:
                    contributionPeriod = "6 Aylık";
                    break;
                case 4:
                    contributionPeriod = "Senelik";
                    break;
                default:
                    contributionPeriod = "Aylık";
                    break;
            }

            // Each layout is only made visible here and never hidden again, so a later call with
            // another type can leave two panels showing.
            if (paymentTypeModel.getPaymentType() == PaymentMethod.CREDIT_CARD) {

                mCreditCardLayout.setVisibility(View.VISIBLE);
                mExistingMethodTitleHolder.setVisibility(View.VISIBLE);
                // Joins month and year with a slash as given, e.g. 7 and 2026 become "7/2026".
                mCreditCardExpiredDate.setText(String.format("%s/%s", paymentTypeModel.getCreditCard().getExpireMonth(), paymentTypeModel.getCreditCard().getExpireYear()));
                // Only the last four characters are shown, and only when the number is longer than
                // four, e.g. a 16-character number ending in 1234 shows "1234". Otherwise the
                // field keeps its previous text.
                if (paymentTypeModel.getCreditCard().getCardNumber() != null && paymentTypeModel.getCreditCard().getCardNumber().length() > 4) {
                    String lastDigitsOfCardNumber = paymentTypeModel.getCreditCard().getCardNumber().substring(paymentTypeModel.getCreditCard().getCardNumber().length() - 4);
                    mCreditCardNo.setText(lastDigitsOfCardNumber);
                }
                mCreditCardPaymentDay.setText(String.format("%s", paymentTypeModel.getCreditCard().getPaymentDay()));
                mCreditCardPaymentPeriod.setText(contributionPeriod);
            } else if (paymentTypeModel.getPaymentType() == PaymentMethod.AKBANK_ACCOUNT || paymentTypeModel.getPaymentType() == PaymentMethod.OTHER_BANK_ACCOUNT) {
                // Both bank-account types end up here; the bank-info type decides between the IBAN
                // panel and the account-number panel.
                if (paymentTypeModel.getBankAccount().getBankInfoType() == BankAccountType.IBAN) {
                    mIbanLayout.setVisibility(View.VISIBLE);
                    mExistingMethodTitleHolder.setVisibility(View.VISIBLE);
                    // Shows the first two and last two characters, e.g. "AB0000CD" becomes "ABCD".
                    // The payment day and period are filled only inside this length check.
                    if (paymentTypeModel.getBankAccount().getIbanNumber() != null && paymentTypeModel.getBankAccount().getIbanNumber().length() > 2) {
                        String first2DigitsOfIban = paymentTypeModel.getBankAccount().getIbanNumber().substring(0, 2);
                        String last2DigitsOfIban = paymentTypeModel.getBankAccount().getIbanNumber().substring(paymentTypeModel.getBankAccount().getIbanNumber().length() - 2);
                        mIbanText.setText(first2DigitsOfIban + last2DigitsOfIban);
                        mIbanPaymentDay.setText(String.format("%s", paymentTypeModel.getBankAccount().getIbanPaymentDay()));
                        mIbanPaymentPeriod.setText(contributionPeriod);
                    }

                } else {
                    mBankAccountLayout.setVisibility(View.VISIBLE);
                    mExistingMethodTitleHolder.setVisibility(View.VISIBLE);
                    // The other-bank type always shows the fixed resource name, whatever bank name
                    // the model holds.
                    mBankName.setText(paymentTypeModel.getPaymentType() == PaymentMethod.OTHER_BANK_ACCOUNT ? getString(R.string.other_bank_name) : paymentTypeModel.getBankAccount().getBank().getName());
                    mBankBranchName.setText(getString(R.string.choose_payment_method_branch_name, paymentTypeModel.getBankAccount().getBank().getBranchCode(), paymentTypeModel.getBankAccount().getBank().getBranchName()));
                    // Keeps only the final character of the account number, e.g. "123456" shows
                    // "6".
                    String lastDigitsOfAccountNumber = paymentTypeModel.getBankAccount().getBank().getAccountNumber().substring(paymentTypeModel.getBankAccount().getBank().getAccountNumber().length() - 1);
                    mBankAccountNumber.setText(lastDigitsOfAccountNumber);
                    mBankPaymentDay.setText(String.format("%s", paymentTypeModel.getBankAccount().getBank().getPaymentDay()));
                    mBankPaymentPeriod.setText(contributionPeriod);
                }
            }
        } else if (paymentTypeModel != null && !paymentTypeModel.getShowCurrentPaymentMethod()) {
            mExistingMethodTitleHolder.setVisibility(View.VISIBLE);
            mCashLayout.setVisibility(View.VISIBLE);
        } else {
            mExistingMethodHolder.setVisibility(View.GONE);
        }
        dismissProgress();
    }

    /**
     * Done hides the keyboard and drops focus from the field. It returns false so the platform's
     * default Done handling still runs.
     */
    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            hideKeyboard();
            textView.clearFocus();
        }
        return false;
    }

    /**
     * Detaches before super so the presenter stops calling back into a view that is being
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }


    /**
     * Every pause, including opening the branch or period screens, clears the app-wide logged-in
     * flag.
     */
    @Override
    protected void onPause() {
        super.onPause();
        AppState.getInstance().setLoggedIn(false);
    }

    /**
     * Reloads the payment type only when the welcome flag was set since the last resume, then
     * clears it so the next resume does not reload again. It also logs the screen event with two
     * fixed string codes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (AppState.getInstance().getWelcomeShown()) {
            presenter.loadPaymentType();
        }
        AppState.getInstance().setWelcomeShown(false);
        String detailScreenBannerTapFunction = "bgwdbu";
        String detailScreenBannerTapSuccess = "o1ec84";
        String screenName = "Farklı_Ödeme_Yöntemiyle_Öde";

        trackEvent(screenName, detailScreenBannerTapFunction, detailScreenBannerTapSuccess, null);
    }

    /**
     * A long press on delete is consumed by returning true, so only normal presses reach the
     * fields.
     */
    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            //this is for backspace
            return true;
        }
        return super.onKeyLongPress(keyCode, event);
    }

    /**
     * Only shrinks a dialog: each side is capped at its fraction of the display and never
     * enlarged. For example, with 0.75 on a 2400-pixel-tall display, the cap is 1800, so a
     * 2000-pixel dialog is set to 1800 and a 1500-pixel one is left unchanged.
     */
    private void resizeDialog(AlertDialog dialog, double widthPercent, double heightPercent) {
        Window window = dialog.getWindow();
        // Called on every layout pass: a change of the window's attributes lays it out again, so
        // they change only when they differ (else the passes never end).
        if (window.getAttributes().gravity != Gravity.CENTER)
            window.setGravity(Gravity.CENTER);
        int currentWidth = window.getDecorView().getWidth();
        int currentHeight = window.getDecorView().getHeight();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int maxWidth = (int) (displayMetrics.widthPixels * widthPercent);
        int maxHeight = (int) (displayMetrics.heightPixels * heightPercent);
        if (currentWidth > maxWidth)
            layoutParams.width = maxWidth;
        if (currentHeight > maxHeight)
            layoutParams.height = maxHeight;
        if (currentWidth > maxWidth || currentHeight > maxHeight)
            window.setAttributes(layoutParams);
    }

}
