/*
 * Drives the first-login screen. It collects an identity number, a password and an agreement
 * toggle, asks the injected presenter to validate and log in, and lists financial market items
 * that the presenter supplies. onCreate injects the presenter, binds the views, attaches the
 * activity, and only then asks for data; onDestroy detaches it again. The presenter calls back
 * through openConfirmationCode, showFinancialNews, showLoading, hideLoading and
 * showValidationError. The agreement state lives only in the radio button's tag, "selected" or
 * "unselected", and is read at login time. Each onResume clears the push token and stored session
 * values and marks the user logged out.
 */
package tr.com.cyvinia.mobileapp.scenes.login.FirstLogin;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.enums.LoginScreen;
import app.state.AppState;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.adapters.FreemiumFinancialMarketAdapter;
import tr.com.cyvinia.mobileapp.application.CyviniaApplication;
import tr.com.cyvinia.mobileapp.dialog.CyviniaAlertView;
import tr.com.cyvinia.mobileapp.scenes.common.getsupport.GetSupportActivity;
import tr.com.cyvinia.mobileapp.scenes.getinformation.getinformation.GetInformationActivity;
import tr.com.cyvinia.mobileapp.scenes.login.ApplicationStatusByTckn.ApplicationStatusByTcknActivity;
import tr.com.cyvinia.mobileapp.scenes.login.ConfirmationCode.ConfirmationCodeActivity;
import tr.com.cyvinia.mobileapp.scenes.login.CreatePassword.CreatePasswordActivity;
import tr.com.cyvinia.mobileapp.scenes.login.FirstLogin.focus.HintFocusListener;
import tr.com.cyvinia.mobileapp.scenes.login.TermsAndConditions.AgreementActivity;
import tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.financialnews.model.FinancialMarketItem;
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators;
import tr.com.cyvinia.mobileapp.utils.helpers.ChatHeadService;
import tr.com.cyvinia.mobileapp.utils.helpers.DeviceHelper;
import tr.com.cyvinia.mobileapp.utils.helpers.PreferenceHelper;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSEditText;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class FirstLoginActivity extends BaseActivity implements FinancialNewsView {

    @BindView(R.id.text_input_layout_first_login_id_number)
    TextInputLayout mTextInputLayoutIdNumber;
    @BindView(R.id.edit_text_first_login_id_number)
    ADSEditText editTextIdentityNumber;
    @BindView(R.id.text_input_layout_first_login_password)
    TextInputLayout mTextInputLayoutPassword;
    @BindView(R.id.edit_text_first_login_password)
    ADSEditText editTextPassword;
    @BindView(R.id.first_login_button)
    ADSButton loginButton;
    @BindView(R.id.agreement_radio_button)
    AppCompatImageButton agreementRadioButton;
    @BindView(R.id.radio_text_second_line)
    ADSTextView agreementTextView;
    @BindView(R.id.create_new_password_holder)
    LinearLayout createNewPasswordHolder;
    @BindView(R.id.agreement_text_holder)
    LinearLayout mAgreementTextHolder;
    @BindView(R.id.progress_bar_financial_market)
    ProgressBar mFinancialProgressBar;
    @BindView(R.id.recycler_view_financial_market)
    RecyclerView financialMarketRecyclerView;
    @BindView(R.id.text_view_financial_market_header)
    ADSTextView financialMarketHeaderTextView;

    /**
     * Set by injection in onCreate; every presenter call before that point would fail.
     */
    LoginView presenter;

    /**
     * Created in onCreate before presenter.onScreenShown, so data pushed into showFinancialNews
     * has an adapter to go to.
     */
    FreemiumFinancialMarketAdapter financialMarketAdapter;

    /**
     * Field values are read again here, not passed in. If no device id exists, a new one is
     * generated and stored under KEY_UUID in preferences before login.
     */
    private void performLogin() {
        String password = editTextPassword.getText().toString();
        String identityNumber = editTextIdentityNumber.getText().toString();
        // Uses equals on the tag set in onCreate and by the radio click listener, so a missing tag
        // would throw here.
        boolean agreementAccepted = agreementRadioButton.getTag().equals("selected");
        String uuid = DeviceHelper.getUUID(this);
        if (uuid == null) {
            uuid = DeviceHelper.generateUUID(this);
            PreferenceHelper.getInstance(this).put(DeviceHelper.KEY_UUID, uuid);
        }
        presenter.login(identityNumber, password, uuid, agreementAccepted);
    }

    private void openAgreement() {
        Intent intent = new Intent(this, AgreementActivity.class);
        startActivity(intent);
    }

    private void setupFocusListeners() {

        // Removes any transformation so the identity number is shown exactly as typed.
        this.editTextIdentityNumber.setTransformationMethod(null);

        // Each field gets its own HintFocusListener paired with its own TextInputLayout.
        editTextIdentityNumber.setOnFocusChangeListener(
                new HintFocusListener(this.mTextInputLayoutIdNumber, editTextIdentityNumber));

        editTextPassword.setOnFocusChangeListener(
                new HintFocusListener(this.mTextInputLayoutPassword, editTextPassword));
    }

    private void setupAgreementText() {
        // The first 20 characters open the agreement and are underlined
        String sourceString = getString(R.string.first_login_radio_text_second_line);

        SpannableString spannableString = new SpannableString(sourceString);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                openAgreement();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Applies the theme color and underline to the spanned range only, so the rest of
                // the text keeps its normal style.
                ds.setColor(androidx.core.content.ContextCompat.getColor(FirstLoginActivity.this, R.color.cyvinia_black_60));
                ds.setUnderlineText(true);
            }
        };

        // Requires the string resource to be at least 20 characters long; a shorter string makes
        // setSpan throw IndexOutOfBoundsException.
        spannableString.setSpan(clickableSpan, 0, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        agreementTextView.setText(spannableString);
    }

    public void openCreatePassword() {
        Intent intent = new Intent(this, CreatePasswordActivity.class);
        // Marks FIRST_LOGIN as the source and passes the AppState data-changed flag as
        // contractTextRead.
        intent.putExtra("sourceView", LoginScreen.FIRST_LOGIN);
        intent.putExtra("contractTextRead", AppState.getInstance().getDataChanged());
        startActivity(intent);
    }

    @Override
    public void openConfirmationCode() {
        // Stops the chat head service, if one is running, before leaving for the next screen.
        if (ChatHeadService.getInstance() != null) {
            ChatHeadService.getInstance().stopService();
        }
        dismissProgress();

        // The fields are read again at callback time, so the next screen gets their current
        // contents.
        String password = editTextPassword.getText().toString();
        String identityNumber = editTextIdentityNumber.getText().toString();

        // Resources are released before starting the next activity, while this screen stays on the
        // back stack.
        presenter.releaseResources();

        Intent intent = new Intent(this, ConfirmationCodeActivity.class);
        intent.putExtra("sourceView", LoginScreen.FIRST_LOGIN);
        intent.putExtra("password", password);
        intent.putExtra("identityNumber", identityNumber);
        startActivity(intent);
    }

    @OnClick(R.id.agreement_text_holder)
    public void agreementTextClick(View view) {
        openAgreement();
    }

    @Override
    public void showFinancialNews(ArrayList<FinancialMarketItem> financialNewsItemList) {
        financialMarketHeaderTextView.setVisibility(View.VISIBLE);

        // The icon array is handed to the adapter with the items, and notifyDataSetChanged then
        // redraws the whole list.
        TypedArray icons =
                getResources().obtainTypedArray(R.array.financial_market_icons);
        financialMarketAdapter.updateMarkets(financialNewsItemList, icons);
        financialMarketAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.create_new_password_holder)
    public void createNewPassword(View view) {
        openCreatePassword();
    }

    @OnClick(R.id.ic_buttom_apply)
    public void goToApplicationStatus() {
        Intent intent = new Intent(this, ApplicationStatusByTcknActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.layout_first_login_get_information)
    public void goToGetInformationScreen() {
        Intent intent = new Intent(this, GetInformationActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.relative_layout_first_login_get_support)
    public void goToGetSupport() {
        Intent intent = new Intent(this, GetSupportActivity.class);
        startActivity(intent);
    }

    @Override
    public void showLoading() {
        this.mFinancialProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        this.mFinancialProgressBar.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before presenter.attachView below, because presenter is null until
        // it runs.
        DaggerLoginComponent.builder()
                .appComponent(((CyviniaApplication) getApplication()).getSdkManager())
                .loginModule(new LoginModule())
                .build().inject(this);

        setContentView(R.layout.activity_first_login);
        // ButterKnife.bind must follow setContentView, since it looks the bound views up in the
        // inflated layout.
        ButterKnife.bind(this);

        presenter.attachView(this);

        setupAgreementText();

        financialMarketAdapter = new FreemiumFinancialMarketAdapter(this);
        financialMarketRecyclerView.setAdapter(financialMarketAdapter);
        financialMarketRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Runs after the adapter is set, so market data arriving from the presenter can be shown.
        presenter.onScreenShown();
        this.trackEvent("İlk_Giriş", "9xnj78", "g3ju7j", null);

        PreferenceHelper.getInstance(this).put("NOTIFICATION_WELCOME_HAS_USER_SEE_SPLASH", false);

        // Sets the starting tag, which performLogin and the click listener both read.
        agreementRadioButton.setTag("unselected");

        agreementRadioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click flips the tag and swaps the drawable together, so the image always
                // matches the state read at login.
                if (agreementRadioButton.getTag() == "selected") {
                    agreementRadioButton.setTag("unselected");
                    agreementRadioButton.setBackgroundDrawable(
                            androidx.core.content.ContextCompat.getDrawable(FirstLoginActivity.this, R.drawable.ic_radio_unselected));
                } else {
                    agreementRadioButton.setTag("selected");
                    agreementRadioButton.setBackgroundDrawable(
                            androidx.core.content.ContextCompat.getDrawable(FirstLoginActivity.this, R.drawable.ic_radio_selected));
                }
            }
        });

        presenter.resetRatingPromptSession();

        setupFocusListeners();

        // Move to the password field once 11 digits are entered
        this.editTextIdentityNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires only when the length becomes exactly 11, for example when the eleventh
                // digit is typed; a jump straight to 12 characters does not move focus.
                if (s.length() == 11) {
                    editTextPassword.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Hide the keyboard once 7 characters are entered
        this.editTextPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Hides the keyboard only when the length becomes exactly 7. Typing further does
                // not trigger it again.
                if (s.length() == 7) {
                    View view = getCurrentFocus();
                    if (view != null) {
                        InputMethodManager imm = (InputMethodManager) FirstLoginActivity.this
                                .getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm != null) {
                            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before super.onDestroy, so it no longer holds this activity.
        presenter.detachView();
        super.onDestroy();
    }

    @OnClick(R.id.first_login_button)
    public void onLoginButtonClicked() {
        hideKeyboard();
        String password = editTextPassword.getText().toString();
        String identityNumber = editTextIdentityNumber.getText().toString();
        boolean agreementAccepted = agreementRadioButton.getTag().equals("selected");
        // Validation reads the same three values. performLogin reads them again and adds the
        // device uuid only when validation passes.
        if (presenter.validateInput(identityNumber, password, agreementAccepted)) {
            performLogin();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        performLogin();
    }

    @Override
    protected void onResume() {
        super.onResume();

        ((CyviniaApplication) getApplication()).deletePushToken();
        PreferenceHelper.getInstance(this).remove("USER_BIRTHDAY");

        PreferenceHelper.getInstance(this).put("KEY_IS_NOTIFICATION_FLOW_OPENED", false);

        AppState.getInstance().setLoggedIn(false);
    }

    @Override
    public void showValidationError(String errorMessage) {
        // Shows an error-type alert titled with the localized general warning and the given
        // message.
        showAlert(CyviniaAlertView.AlertType.ERROR,
                CommonValidators.transformSecondary("general_warning"),
                errorMessage, null);
    }
}
