/*
 * Live-chat entry form that collects name, surname, ID number, email and phone number and, once
 * they pass validation, opens ChatConnectionActivity with them. The activity registers itself as
 * both focus listener and text watcher on all five fields. Every text change reruns validateForm,
 * which turns the send button on or off, while focus changes toggle the floating hints and show or
 * hide the email and ID error labels. onCreate must inject and bind views before it attaches the
 * presenter and wires the listeners; onDestroy detaches the presenter.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.livechat.livechatform;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;

import app.base.BaseActivity;
import app.state.AppUtils;
import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.application.CyviniaApplication;
import tr.com.cyvinia.mobileapp.scenes.leftmenu.livechat.chat.ChatConnectionActivity;
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators;
import tr.com.cyvinia.mobileapp.utils.helpers.PhoneMaskedTextWatcher;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.SubmitLiveChatFormParameter;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSEditText;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class LiveChatFormActivity extends BaseActivity implements
        LiveChatFormView, View.OnFocusChangeListener, TextWatcher {

    /**
     * onCreate calls attachView on this right after inject(this), so it has to be non-null by
     * then.
     */
    LiveChatFormPresenter presenter;

    @BindView(R.id.white_back_button)
    AppCompatImageButton mBackButton;
    @BindView(R.id.toolbar_title)
    ADSTextView mToolbarTitle;
    @BindView(R.id.toolbar_blue_back)
    Toolbar mToolbar;

    @BindView(R.id.edit_text_livechat_form_name)
    ADSEditText mEditTextName;
    @BindView(R.id.text_input_layout_livechat_form_name)
    TextInputLayout mTextInputLayoutName;
    @BindView(R.id.text_view_livechat_form_error_name)
    ADSTextView mTextViewNameError;

    @BindView(R.id.edit_text_livechat_form_surname)
    ADSEditText mEditTextSurname;
    @BindView(R.id.text_input_layout_livechat_form_surname)
    TextInputLayout mTextInputLayoutSurname;
    @BindView(R.id.text_view_livechat_form_error_surname)
    ADSTextView mTextViewSurnameError;

    @BindView(R.id.edit_text_livechat_form_id_number)
    ADSEditText mEditTextIdNumber;
    @BindView(R.id.text_input_layout_livechat_form_id_number)
    TextInputLayout mTextInputLayoutIdNumber;
    @BindView(R.id.text_view_livechat_form_error_id_number)
    ADSTextView mTextViewIdError;

    @BindView(R.id.edit_text_livechat_form_email)
    ADSEditText mEditTextEmail;
    @BindView(R.id.text_input_layout_livechat_form_email)
    TextInputLayout mTextInputLayoutEmail;
    @BindView(R.id.text_view_livechat_form_error_email)
    ADSTextView mTextViewEmailError;

    @BindView(R.id.edit_text_livechat_form_phone_number)
    ADSEditText mEditTextPhoneNumber;
    @BindView(R.id.text_input_layout_livechat_phone_number)
    TextInputLayout mTextInputLayoutPhoneNumber;

    @BindView(R.id.text_view_livechat_form_bottom_text)
    ADSTextView mDescriptionTextView;

    @BindView(R.id.button_livechat_form_send)
    ADSButton mButtonSend;

    /**
     * Called last in onCreate, after the button has been disabled, so the button starts off and is
     * only re-evaluated by later text changes.
     */
    private void setupInputs() {
        // A null transformation method shows the phone and ID digits exactly as typed.
        mEditTextPhoneNumber.setTransformationMethod(null);
        mEditTextIdNumber.setTransformationMethod(null);
        mEditTextName.setOnFocusChangeListener(this);
        mEditTextSurname.setOnFocusChangeListener(this);
        mEditTextIdNumber.setOnFocusChangeListener(this);
        mEditTextEmail.setOnFocusChangeListener(this);
        mEditTextPhoneNumber.setOnFocusChangeListener(this);
        // One watcher serves all five fields, so an edit in any of them re-validates the whole
        // form.
        mEditTextName.addTextChangedListener(this);
        mEditTextSurname.addTextChangedListener(this);
        mEditTextEmail.addTextChangedListener(this);
        mEditTextPhoneNumber.addTextChangedListener(this);
        mEditTextIdNumber.addTextChangedListener(this);

        // The mask pattern is 15 characters long, the same length validateForm requires of the
        // phone field.
        PhoneMaskedTextWatcher phoneNumberMaskedTextWatcher = new PhoneMaskedTextWatcher(
                "(###) ### ## ##", mEditTextPhoneNumber);

        mEditTextPhoneNumber.addTextChangedListener(
                phoneNumberMaskedTextWatcher);

    }

    /**
     * The string from transformSecondary is rendered as HTML, and LinkMovementMethod makes any
     * links in it clickable.
     */
    private void setupDescription() {

        String preparedText = CommonValidators.transformSecondary("info-get_support_contact_form-regulations");

        // The two-argument Html.fromHtml exists only from API 24 (N), so older devices use the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mDescriptionTextView.setText(Html.fromHtml(preparedText, Html.FROM_HTML_MODE_COMPACT));
            mDescriptionTextView.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            mDescriptionTextView.setText(Html.fromHtml(preparedText));
            mDescriptionTextView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }


    /**
     * Runs after every text change. The checks go from cheapest to strictest: any empty field
     * disables the button, then the ID must be exactly 11 characters and the phone exactly 15, and
     * only then are the ID and email validators called. For example, a 10-character ID disables
     * the button without isValidTckNo running. Name and surname are checked only for being
     * non-empty.
     */
    public void validateForm() {

        if (mEditTextName.getText().toString().isEmpty() ||
                mEditTextSurname.getText().toString().isEmpty() ||
                mEditTextEmail.getText().toString().isEmpty() ||
                mEditTextPhoneNumber.getText().toString().isEmpty() ||
                mEditTextIdNumber.getText().toString().isEmpty()) {
            setSendButtonState(false);
        } else if (mEditTextIdNumber.getText().toString().length() != 11 ||
                mEditTextPhoneNumber.getText().toString().length() != 15) {
            setSendButtonState(false);
        } else {
            if (AppUtils.isValidTckNo(mEditTextIdNumber.getText().toString())
                    && AppUtils.isValidEmail(mEditTextEmail.getText().toString())) {
                setSendButtonState(true);
            } else {
                setSendButtonState(false);

            }
        }
    }


    /**
     * isActive is unboxed, so passing null throws a NullPointerException. Both branches change the
     * enabled state, background and text colour together, so the button's look always matches
     * whether it accepts clicks.
     */
    public void setSendButtonState(Boolean isActive) {
        if (isActive) {
            mButtonSend.setEnabled(true);
            mButtonSend.setBackgroundResource(R.drawable.button_bg);
            mButtonSend.setTextColor(ContextCompat.getColor(LiveChatFormActivity.this, R.color.white));
        } else {
            mButtonSend.setEnabled(false);
            mButtonSend.setBackgroundResource(R.drawable.button_inactive_gray_bg);
            mButtonSend.setTextColor(ContextCompat.getColor(LiveChatFormActivity.this, R.color.inactive_button_text_color));
        }

    }


    @OnClick(R.id.white_back_button)
    public void backTapped() {
        this.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection comes first because presenter is used a few lines below.
        LiveChatFormComponentImpl.Builder builder = LiveChatFormComponentImpl.builder();
        builder.setDependencies(((CyviniaApplication) getApplication()).getAppComponent());
        builder.module(new LiveChatFormModule());
        builder.build().inject(this);

        // The view fields stay null until ButterKnife.bind runs, and it can bind only after the
        // layout is set.
        setContentView(R.layout.activity_live_chat_form);
        ButterKnife.bind(this);
        presenter.attachView(this);

        mToolbarTitle.setText(R.string.live_chat_screen_title);

        mDescriptionTextView.setText(R.string.contact_form_law_text);

        setupDescription();
        // Starts disabled because every field is empty; the listeners added next let later edits
        // enable it.
        setSendButtonState(false);
        setupInputs();
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    /**
     * Branch order matters. Gaining focus on one of the five fields only shows its hint, and
     * losing focus with an empty field hides it. Losing focus with text runs the error checks,
     * which exist only for email and ID, so name, surname and phone never show an error here.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Focus events from views other than the five fields leave textInputLayout null and
        // fieldText empty, so none of the branches below act.
        int id = v.getId();
        TextInputLayout textInputLayout = null;
        String fieldText = "";
        if (mEditTextPhoneNumber.getId() == id) {
            textInputLayout = mTextInputLayoutPhoneNumber;
            fieldText = mEditTextPhoneNumber.getText().toString();
        } else if (mEditTextEmail.getId() == id) {
            textInputLayout = mTextInputLayoutEmail;
            fieldText = mEditTextEmail.getText().toString();
        } else if (mEditTextName.getId() == id) {
            textInputLayout = mTextInputLayoutName;
            fieldText = mEditTextName.getText().toString();
        } else if (mEditTextSurname.getId() == id) {
            textInputLayout = mTextInputLayoutSurname;
            fieldText = mEditTextSurname.getText().toString();
        } else if (mEditTextIdNumber.getId() == id) {
            textInputLayout = mTextInputLayoutIdNumber;
            fieldText = mEditTextIdNumber.getText().toString();
        }

        if (hasFocus && textInputLayout != null) {
            textInputLayout.setHintEnabled(true);
        } else if (fieldText.equals("") && textInputLayout != null) {
            textInputLayout.setHintEnabled(false);
        } else if (!hasFocus && !fieldText.equals("")) {
            if (mEditTextEmail.getId() == id) {
                if (!AppUtils.isValidEmail(fieldText)) {
                    mTextViewEmailError.setVisibility(View.VISIBLE);
                } else {
                    mTextViewEmailError.setVisibility(View.GONE);
                }
            } else if (mEditTextIdNumber.getId() == id) {
                // For example, leaving the ID field with 9 characters shows the error without
                // calling isValidTckNo, while 11 characters defers to the validator.
                if (mEditTextIdNumber.getText().toString().length() == 11) {
                    if (!AppUtils.isValidTckNo(fieldText)) {
                        mTextViewIdError.setVisibility(View.VISIBLE);
                    } else {
                        mTextViewIdError.setVisibility(View.GONE);
                    }
                } else {
                    mTextViewIdError.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Reachable only while validateForm has enabled the button, since a disabled view receives no
     * clicks. The raw text of all five fields goes into one SubmitLiveChatFormParameter sent under
     * the extra key formObject.
     */
    @OnClick(R.id.button_livechat_form_send)
    public void submitTapped() {
        Intent intent = new Intent(this, ChatConnectionActivity.class);
        SubmitLiveChatFormParameter parameter = new SubmitLiveChatFormParameter();
        parameter.setName(mEditTextName.getText().toString());
        parameter.setSurname(mEditTextSurname.getText().toString());
        parameter.setEmail(mEditTextEmail.getText().toString());
        parameter.setPhoneNumber(mEditTextPhoneNumber.getText().toString());
        parameter.setIdentityNo(mEditTextIdNumber.getText().toString());
        intent.putExtra("formObject", parameter);
        startActivity(intent);
        // Finishing the form means that pressing back from the chat screen does not return to it.
        finish();

    }

    /**
     * Required by TextWatcher and left empty; validation waits for afterTextChanged so that it
     * sees the final text.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        validateForm();
    }
}
