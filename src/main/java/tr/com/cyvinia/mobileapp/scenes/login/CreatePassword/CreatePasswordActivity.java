/*
 * Runs the screen where a user enters an identity number and a mobile number to start creating a
 * password, and hands every decision to an injected presenter. ButterKnife bindings deliver the
 * clicks. The send button asks the presenter to validate both fields and, when they pass, submits
 * them with a device UUID. The presenter answers through the CreatePasswordView callbacks, which
 * show or hide the agreement section, swap the radio image, show errors or open the confirmation
 * code screen with the entered values. The presenter field is set only by the Dagger injection at
 * the top of onCreate, so nothing may use it before that runs.
 */
package tr.com.cyvinia.mobileapp.scenes.login.CreatePassword;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;

import app.base.BaseActivity;
import app.enums.LoginScreen;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.application.CyviniaApplication;
import tr.com.cyvinia.mobileapp.dialog.CyviniaAlertView;
import tr.com.cyvinia.mobileapp.scenes.login.ConfirmationCode.ConfirmationCodeActivity;
import tr.com.cyvinia.mobileapp.scenes.login.FirstLogin.focus.HintFocusListener;
import tr.com.cyvinia.mobileapp.scenes.login.TermsAndConditions.AgreementActivity;
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators;
import tr.com.cyvinia.mobileapp.utils.helpers.DeviceHelper;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSEditText;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class CreatePasswordActivity extends BaseActivity implements CreatePasswordView {

    @BindView(R.id.send_code_button)
    ADSButton sendCodeButton;

    @BindView(R.id.mobile_number_field)
    ADSEditText mobileNumberEditText;

    @BindView(R.id.edit_text_create_password_id_number)
    ADSEditText identityNumberEditText;

    @BindView(R.id.create_password_description)
    ADSTextView descriptionTextView;

    @BindView(R.id.toolbar_title)
    ADSTextView toolbarTitleTextView;

    @BindView(R.id.button_create_password_agreement_radio)
    ADSImageButton agreementRadioButton;

    @BindView(R.id.layout_create_password_agreement)
    LinearLayout agreementLayout;

    @BindView(R.id.text_view_create_password_info_second_line)
    ADSTextView agreementTextSecondLineTextView;

    @BindView(R.id.text_view_create_password_info_first_line)
    ADSTextView agreementTextFirstLineTextView;

    @BindView(R.id.text_input_layout_create_password_id_number)
    TextInputLayout mTextInputLayoutIdNumber;

    @BindView(R.id.text_input_layout_create_password_phone)
    TextInputLayout mTextInputLayoutPhone;

    /**
     * Filled by injection in onCreate or by CreatePasswordActivityInjector. It is null before
     * that, and every click handler dereferences it.
     */
    CreatePasswordPresenter presenter;

    /**
     * Reads both fields at click time. The request goes out only when validateInput returns true;
     * on false this method does nothing more.
     */
    @OnClick(R.id.send_code_button)
    public void sendCode() {
        boolean validationResult = presenter.validateInput(
                identityNumberEditText.getText().toString(),
                mobileNumberEditText.getText().toString()
        );
        if (validationResult) {
            submitPasswordRequest();
        }
    }

    @OnClick(R.id.button_create_password_agreement_radio)
    public void agreementRadioButtonClicked() {
        // The radio image is never changed here. It changes only when checkAgreementBox or
        // uncheckAgreementBox is called.
        presenter.onAgreementToggled();
    }

    /**
     * Both agreement text lines lead here. The agreement screen opens on top of this one, which
     * stays on the back stack because nothing calls finish.
     */
    private void openAgreementScreen() {
        Intent agreement = new Intent(this, AgreementActivity.class);
        startActivity(agreement);
    }

    @OnClick(R.id.text_view_create_password_info_second_line)
    public void agreementTextSecondLineClicked() {
        openAgreementScreen();
    }

    @OnClick(R.id.text_view_create_password_info_first_line)
    public void agreementTextFirstLineClicked() {
        openAgreementScreen();
    }

    /**
     * Styles the start of the second agreement line as an underlined link in the cyvinia_black_60
     * colour. Taps are handled by the click listener bound to the whole text view, not by the
     * span.
     */
    private void setupAgreementText() {
        SpannableString spannableString = new SpannableString(getString(R.string.first_login_radio_text_second_line));
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(androidx.core.content.ContextCompat.getColor(CreatePasswordActivity.this, R.color.cyvinia_black_60));
                ds.setUnderlineText(true);
            }

            @Override
            public void onClick(View widget) {
            }
        };
        // The span covers characters 0 to 20, so the string resource must be at least 20
        // characters long or setSpan throws IndexOutOfBoundsException.
        spannableString.setSpan(clickableSpan, 0, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreementTextSecondLineTextView.setText(spannableString);
    }

    @OnClick(R.id.white_back_button)
    public void backButtonAction() {
        // Closes this screen and returns to whatever started it, without setting a result.
        finish();
    }

    @Override
    public void showAgreement() {
        agreementLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideAgreement() {
        agreementLayout.setVisibility(View.GONE);
    }

    @Override
    public void checkAgreementBox() {
        agreementRadioButton.setBackgroundDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.ic_radio_selected));
    }

    @Override
    public void uncheckAgreementBox() {
        agreementRadioButton.setBackgroundDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.ic_radio_unselected));
    }


    @Override
    public void showConfirmationCode(LoginScreen sourceView) {
        Intent confirmationIntent = new Intent(CreatePasswordActivity.this, ConfirmationCodeActivity.class);
        confirmationIntent.putExtra("identityNumber", identityNumberEditText.getText().toString());
        confirmationIntent.putExtra("mobileNoKey", mobileNumberEditText.getText().toString());
        confirmationIntent.putExtra("sourceView", sourceView);
        startActivity(confirmationIntent);
    }

    /**
     * Uses the stored device UUID and calls generateUUID only when getUUID returns null. It runs
     * after a successful validation and again from onRequestPermissionsResult.
     */
    public void submitPasswordRequest() {
        String uuid = DeviceHelper.getUUID(this);
        if (uuid == null) {
            uuid = DeviceHelper.generateUUID(this);
        }
        presenter.createPassword(
                identityNumberEditText.getText().toString(),
                mobileNumberEditText.getText().toString(),
                uuid
        );

    }

    @Override
    public void showError(String msg) {
        // The alert title is whatever transformSecondary returns for the general_warning key, and
        // msg becomes the body of an ERROR alert.
        String alertTitle = CommonValidators.transformSecondary("general_warning");
        showAlert(CyviniaAlertView.AlertType.ERROR,alertTitle, msg, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come first because it fills the presenter field that every later step
        // dereferences.
        DaggerCreatePasswordComponent.builder()
                .setAppComponent(
                        ((CyviniaApplication) getApplication()).getSdkManager()
                )
                .setModule(new CreatePasswordModule())
                .build()
                .inject(this);
        setContentView(R.layout.activity_create_password);
        // Binding must follow setContentView because it looks views up in the inflated layout. The
        // watchers and listeners below depend on the fields it fills.
        ButterKnife.bind(this);

        // Attaching first means the presenter already holds this view when the source, the
        // contract flag and initialize are passed on below.
        presenter.attachView(this);
        trackEvent("Yeni_Şifre_Oluştur","sezr50","34ckl5", null);

        Intent intent = getIntent();
        // When the extras are missing, getSerializableExtra returns null and getBooleanExtra
        // returns false. An intent without them therefore gives a null source and an unread
        // contract.
        if (intent != null) {
            LoginScreen sourceView = (LoginScreen) intent.getSerializableExtra("sourceView");
            presenter.setSourceView(sourceView);
            presenter.setContractTextRead(intent.getBooleanExtra("contractTextRead", false));
        } else {
            // Without an intent, only the source is set to null and the contract flag is left as
            // the presenter holds it.
            presenter.setSourceView(null);
        }
        presenter.initialize();

        String ipAddress = DeviceHelper.getIpAddress(true);
        // Only the stored UUID is passed here. Unlike in submitPasswordRequest there is no
        // generated fallback, so the presenter may receive null.
        String uuid = DeviceHelper.getUUID(this);
        presenter.setIpAddress(ipAddress);
        presenter.setDeviceUuid(uuid);

        String descriptionText = CommonValidators.transformSecondary("create_password-info_text");
        descriptionTextView.setText(descriptionText);
        toolbarTitleTextView.setText(R.string.create_password_title);

        identityNumberEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires whenever the length becomes exactly 11, whether by typing or deleting. For
                // example, typing the 11th digit or deleting the 12th moves focus to the mobile
                // field.
                if (s.length() == 11)
                    mobileNumberEditText.requestFocus();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mobileNumberEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // At exactly 4 characters the keyboard is hidden from whichever view has focus.
                // getCurrentFocus and the service lookup can both return null, and either null
                // simply skips hiding the keyboard.
                if (s.length() == 4) {
                    View view = getCurrentFocus();
                    if (view != null) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm != null)
                            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Each field gets its own HintFocusListener tied to the TextInputLayout that wraps it.
        mobileNumberEditText.setOnFocusChangeListener(new HintFocusListener(mTextInputLayoutPhone, mobileNumberEditText));
        identityNumberEditText.setOnFocusChangeListener(new HintFocusListener(mTextInputLayoutIdNumber, identityNumberEditText));

        //Clear the transformation method
        mobileNumberEditText.setTransformationMethod(null);
        identityNumberEditText.setTransformationMethod(null);

        // Runs last, after binding has set agreementTextSecondLineTextView.
        setupAgreementText();
    }

    @Override
    protected void onDestroy() {
        // Detaching before super.onDestroy means the presenter stops holding this activity as it
        // is torn down.
        presenter.detachView();
        super.onDestroy();
    }

    /**
     * Submits the request again as soon as any permission result arrives, whatever grantResults
     * holds; requestCode is not checked.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[],
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        submitPasswordRequest();
    }

    @Override
    protected void onResume() {
        // Only calls through to the superclass.
        super.onResume();
    }
}
