/*
 * Runs the support contact form screen: it builds its dependencies, binds the form views and
 * forwards each edit, focus change and list choice to an injected presenter, which calls back
 * through the view methods to show errors, enable sending or report the result. Typed text reaches
 * the presenter through the FormFieldListener callbacks, and choices from the channel and subject
 * dialogs are written into the presenter's parameter object before the matching notify call. The
 * send button starts disabled and only enableSendButton turns it on. A second path opens a live
 * chat screen, guarded so that it starts at most once until the chat service is seen to be
 * stopped.
 */
package tr.com.cyvinia.mobileapp.scenes.common.getsupport;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.base.BaseActivity;
import app.enums.ContactType;
import app.enums.FormField;
import app.state.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;

import javax.inject.Inject;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.adapters.ChannelArrayAdapter;
import tr.com.cyvinia.mobileapp.adapters.SubjectArrayAdapter;
import tr.com.cyvinia.mobileapp.application.CyviniaApplication;
import tr.com.cyvinia.mobileapp.dialog.CyviniaAlertView;
import tr.com.cyvinia.mobileapp.scenes.common.getsupport.n.ClearingFocusListener;
import tr.com.cyvinia.mobileapp.scenes.common.getsupport.n.HintFocusListener;
import tr.com.cyvinia.mobileapp.scenes.leftmenu.livechat.chat.ChatConnectionActivity;
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators;
import tr.com.cyvinia.mobileapp.utils.helpers.ChatHeadService;
import tr.com.cyvinia.mobileapp.utils.helpers.PhoneMaskedTextWatcher;
import tr.com.cyvinia.mobileapp.utils.services.network.model.getsupport.ChannelModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.getsupport.SubjectModel;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSEditText;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

/**
 * Screen controller for the contact form; it is also the single click listener for the holders and
 * buttons wired in setupClickListeners.
 */
public class GetSupportActivity extends BaseActivity implements GetSupportView, View.OnClickListener {

    /**
     * Filled by component.inject in onCreate, so it is null until that call has run.
     */
    @Inject
    GetSupportPresenter presenter;

    @BindView(R.id.toolbar_contact_form)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title_contact_form)
    ADSTextView mToolbarTitle;
    @BindView(R.id.white_close_button)
    ADSImageView mBackButton;

    @BindView(R.id.text_input_layout_get_support_name)
    TextInputLayout mTextInputLayoutName;
    @BindView(R.id.edit_text_get_support_name)
    ADSEditText mEditTextName;
    @BindView(R.id.text_input_layout_get_support_surname)
    TextInputLayout mTextInputLayoutSurname;
    @BindView(R.id.edit_text_get_support_surname)
    ADSEditText mEditTextSurname;
    @BindView(R.id.text_input_layout_get_support_id_number)
    TextInputLayout mTextInputLayoutIdNumber;
    @BindView(R.id.edit_text_get_support_id_number)
    ADSEditText mEditTextIdNumber;
    @BindView(R.id.relative_layout_get_support_phone_holder)
    RelativeLayout mRelativeLayoutPhone;
    @BindView(R.id.text_input_layout_get_support_phone_number)
    TextInputLayout mTextInputLayoutPhone;
    @BindView(R.id.edit_text_get_support_phone_number)
    ADSEditText mEditTextPhone;
    @BindView(R.id.text_view_get_support_contact_form_desc)
    ADSTextView mTextViewContactFormDesc;
    @BindView(R.id.text_view_get_support_contact_info_title)
    ADSTextView mTextViewContactInfoTitle;
    @BindView(R.id.text_view_get_support_contact_info_value)
    ADSTextView mTextViewContactInfoValue;
    @BindView(R.id.relative_layout_get_support_contact_info_holder)
    RelativeLayout mRelativeLayoutContactType;
    @BindView(R.id.relative_layout_get_support_email_holder)
    RelativeLayout mRelativeLayoutEmail;
    @BindView(R.id.text_input_layout_get_support_email)
    TextInputLayout mTextInputLayoutEmail;
    @BindView(R.id.edit_text_get_support_email)
    ADSEditText mEditTextEmail;
    @BindView(R.id.text_view_get_support_subject_title)
    ADSTextView mTextViewSubjectTitle;
    @BindView(R.id.text_view_get_support_subject_value)
    ADSTextView mTextViewSubjectValue;
    @BindView(R.id.relative_layout_get_support_subject_holder)
    RelativeLayout mRelativeLayoutSubject;
    @BindView(R.id.relative_layout_get_support_detail_holder)
    RelativeLayout mRelativeLayoutDetail;
    @BindView(R.id.edit_text_get_support_detail)
    ADSEditText mEditTextDetail;
    @BindView(R.id.text_view_get_support_bottom_info)
    ADSTextView mTextViewBottom;
    @BindView(R.id.button_get_support_send_form)
    ADSButton mButtonSend;
    @BindView(R.id.text_view_get_support_live_support_desc)
    ADSTextView mTextViewLiveSupportDesc;
    @BindView(R.id.button_get_support_live_support)
    ADSButton mButtonLiveChat;
    @BindView(R.id.text_view_get_support_error_id_number)
    ADSTextView mTextViewIdError;
    @BindView(R.id.text_view_get_support_error_email)
    ADSTextView mTextViewEmailError;

    /**
     * Set when the chat screen is started and cleared in onResume only if ChatHeadService is not
     * running, so repeated taps cannot stack chat screens.
     */
    private boolean chatLaunched = false;

    /**
     * The presenter cast to this interface in onCreate; the text watchers and the dialog selection
     * handlers report changes through it.
     */
    private FormFieldListener fieldListener;

    /**
     * Field change callbacks: each text method receives the field's full current text after an
     * edit, while the two notify methods carry no value because the new channel or subject is
     * already stored in the presenter's parameter.
     */
    public interface FormFieldListener {
        void onNameChanged(CharSequence name);

        void onSurnameChanged(CharSequence surname);

        void onIdentityChanged(CharSequence identityNumber);

        void onEmailChanged(CharSequence email);

        /**
         * Fed by the PhoneMaskedTextWatcher, which gets the presenter as its listener, not by
         * FieldTextWatcher.
         */
        void onPhoneChanged(CharSequence phoneNumber);

        void onDetailChanged(CharSequence detail);

        /**
         * Called only after the chosen channel type has been written through
         * presenter.getParameter().setChannel.
         */
        void notifyChannelChanged();

        void notifySubjectChanged();
    }

    /**
     * Setup order matters: injection must come before any use of presenter, ButterKnife.bind
     * before any view is touched, and attachView before the listeners can call the presenter back.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The component is built from the application's SDK manager plus a fresh GetSupportModule,
        // so the activity depends on the Application being a CyviniaApplication.
        GetSupportComponentImpl.GetSupportComponentBuilder componentBuilder
                = GetSupportComponentImpl.builder();
        componentBuilder.clientModule(((CyviniaApplication) getApplication()).getSdkManager());
        componentBuilder.module(new GetSupportModule());
        GetSupportComponent component = componentBuilder.build();
        component.inject(this);
        setContentView(R.layout.activity_get_support);
        ButterKnife.bind(this);
        // Attached before the listeners are installed so that callbacks fired during setup already
        // have a view to talk to.
        presenter.attachView(this);
        trackEvent("Yard\u0131m_Al", "lobbgf", "hch05x", null);
        // The cast throws ClassCastException at startup if the injected presenter does not
        // implement FormFieldListener.
        fieldListener = (FormFieldListener) presenter;
        setupToolbar();
        loadInfoTexts();
        setupClickListeners();
        initTextWatchers();
        setupFocusListeners();
        // Starts the send button in its disabled, grey state; it stays that way until
        // enableSendButton is called.
        showInvalidInput();
        // Last step, so every watcher, focus listener and click listener is already in place when
        // the form data is requested.
        presenter.loadForm();
    }

    /**
     * Installs one watcher per text field; name, surname, identity, detail and email share
     * FieldTextWatcher, while the phone field gets a masking watcher.
     */
    private void initTextWatchers() {
        // Clearing the transformation method on the identity and phone fields makes the typed
        // characters display as entered rather than through any transformation set on the view.
        mEditTextIdNumber.setTransformationMethod(null);
        mEditTextPhone.setTransformationMethod(null);
        mEditTextName.addTextChangedListener(new FieldTextWatcher(FormField.NAME));
        mEditTextSurname.addTextChangedListener(new FieldTextWatcher(FormField.SURNAME));
        mEditTextIdNumber.addTextChangedListener(new FieldTextWatcher(FormField.IDENTITY));
        mEditTextDetail.addTextChangedListener(new FieldTextWatcher(FormField.DETAIL));
        // The mask has ten # slots laid out in 3-3-2-2 groups; the watcher receives the phone
        // EditText itself so it can rewrite the text into that shape.
        PhoneMaskedTextWatcher phoneMaskedTextWatch = new PhoneMaskedTextWatcher("(###) ### ## ##", mEditTextPhone);
        phoneMaskedTextWatch.setListener((FormFieldListener) presenter);
        mEditTextPhone.addTextChangedListener(phoneMaskedTextWatch);
        mEditTextEmail.addTextChangedListener(new FieldTextWatcher(FormField.EMAIL));
    }

    /**
     * The presenter is detached before the activity is torn down, so its later callbacks do not
     * reach a destroyed view.
     */
    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    /**
     * Only the home (up) item triggers back navigation, but true is returned for every item, so
     * any menu item counts as handled here.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed();
        }
        return true;
    }

    /**
     * Starts the chat connection screen only if no launch is pending; the flag is reset in
     * onResume.
     */
    private void openLiveChat() {
        if (!chatLaunched) {
            chatLaunched = true;
            Intent intent = new Intent(this, ChatConnectionActivity.class);
            this.startActivity(intent);
        }
    }

    /**
     * Picks one of two back controls by platform level: below Lollipop a custom close image
     * finishes the activity and the action bar up arrow is turned off; from Lollipop on the image
     * is hidden and the up arrow is shown and handled in onOptionsItemSelected.
     */
    private void setupToolbar() {
        mToolbarTitle.setText(getString(R.string.get_support_toolbar_title));
        setSupportActionBar(mToolbar);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            mBackButton.setVisibility(View.VISIBLE);
            if (getSupportActionBar()!= null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            }
            mBackButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        } else {
            mBackButton.setVisibility(View.GONE);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
        }
    }

    /**
     * Fills the three descriptive texts from CommonValidators.transformSecondary; only the
     * regulations text is parsed as HTML, and the LinkMovementMethod is what makes its links
     * respond to taps.
     */
    private void loadInfoTexts() {
        String infoText = CommonValidators.transformSecondary("info-get_support_contact_form-regulations");
        // Android N added the flags overload of Html.fromHtml; older levels fall back to the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mTextViewBottom.setText(Html.fromHtml(infoText, Html.FROM_HTML_MODE_COMPACT));
            mTextViewBottom.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            // noinspection deprecation
            mTextViewBottom.setText(Html.fromHtml(infoText));
            mTextViewBottom.setMovementMethod(LinkMovementMethod.getInstance());
        }
        String liveSupportDesc = CommonValidators.transformSecondary("info-get_support_contact_form-live_support");
        mTextViewLiveSupportDesc.setText(liveSupportDesc);
        String contactFormDesc = CommonValidators.transformSecondary("info-get_support_contact_form");
        mTextViewContactFormDesc.setText(contactFormDesc);
    }

    /**
     * Name and surname use ClearingFocusListener and phone uses HintFocusListener, while the
     * identity, email, contact type and subject fields get their own handlers set up in the
     * helpers below.
     */
    private void setupFocusListeners() {
        mEditTextName.setOnFocusChangeListener(new ClearingFocusListener(mEditTextName, mTextInputLayoutName));
        mEditTextSurname.setOnFocusChangeListener(new ClearingFocusListener(mEditTextSurname, mTextInputLayoutSurname));
        mEditTextPhone.setOnFocusChangeListener(new HintFocusListener(mEditTextPhone, mTextInputLayoutPhone));
        setupIdNumberField();
        setupEmailField();
        setupContactTypeFocus();
        setupSubjectFocus();
    }

    /**
     * Makes the email field and its wrapping layout focusable, then validates the address when the
     * field loses focus.
     */
    private void setupEmailField() {
        // The layout is made focusable too because the blur handler below moves focus onto it with
        // requestFocus.
        mEditTextEmail.setFocusableInTouchMode(true);
        mEditTextEmail.setFocusable(true);
        mTextInputLayoutEmail.setFocusable(true);
        mTextInputLayoutEmail.setFocusableInTouchMode(true);
        mEditTextEmail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // The listener detaches itself while it changes the field and reattaches at
                    // the end, so focus changes caused inside the handler do not re-enter it.
                    mEditTextEmail.setOnFocusChangeListener(null);
                    mTextInputLayoutEmail.setHintEnabled(true);
                    mEditTextEmail.setCursorVisible(true);
                    mEditTextEmail.setOnFocusChangeListener(this);
                    mTextInputLayoutEmail.setHintTextAppearance(R.style.ContactFormTextInputLayoutSmallHint);
                    presenter.hideEmailError();
                } else if (mEditTextEmail.getText().toString().length() > 0) {
                    if (!AppUtils.isValidEmail(mEditTextEmail.getText().toString())) {
                        mEditTextEmail.setOnFocusChangeListener(null);
                        mTextInputLayoutEmail.setHintTextAppearance(R.style.ContactFormTextInputLayoutErrorHint);
                        mEditTextEmail.setCursorVisible(false);
                        mTextInputLayoutEmail.requestFocus();
                        presenter.showEmailError();
                        mEditTextEmail.setOnFocusChangeListener(this);
                    } else {
                        mEditTextEmail.setOnFocusChangeListener(null);
                        mTextInputLayoutEmail.setHintTextAppearance(R.style.ContactFormTextInputLayoutSmallHint);
                        mEditTextEmail.setCursorVisible(false);
                        mTextInputLayoutEmail.requestFocus();
                        presenter.hideEmailError();
                        mEditTextEmail.setOnFocusChangeListener(this);
                    }
                } else {
                    // Leaving the field empty turns the floating hint off, so the empty and
                    // unfocused field shows no raised label.
                    mTextInputLayoutEmail.setHintEnabled(false);
                }
            }
        });
    }

    /**
     * Same focus pattern as the email field, using CommonValidators.isValidIdentityNumber; an
     * invalid number leads to presenter.showIdentityError, a valid one or new focus to
     * presenter.hideIdentityError.
     */
    private void setupIdNumberField() {
        mEditTextIdNumber.setFocusableInTouchMode(true);
        mEditTextIdNumber.setFocusable(true);
        mTextInputLayoutIdNumber.setFocusableInTouchMode(true);
        mTextInputLayoutIdNumber.setFocusable(true);
        mEditTextIdNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mEditTextIdNumber.setOnFocusChangeListener(null);
                    mTextInputLayoutIdNumber.setHintEnabled(true);
                    mEditTextIdNumber.setCursorVisible(true);
                    presenter.hideIdentityError();
                    mEditTextIdNumber.setOnFocusChangeListener(this);
                    mTextInputLayoutIdNumber.setHintTextAppearance(R.style.ContactFormTextInputLayoutSmallHint);
                } else if (mEditTextIdNumber.getText().toString().length() > 0) {
                    if (!CommonValidators.isValidIdentityNumber(mEditTextIdNumber.getText().toString())) {
                        mEditTextIdNumber.setOnFocusChangeListener(null);
                        mTextInputLayoutIdNumber.setHintTextAppearance(R.style.ContactFormTextInputLayoutErrorHint);
                        mEditTextIdNumber.setCursorVisible(false);
                        mTextInputLayoutIdNumber.requestFocus();
                        presenter.showIdentityError();
                        mEditTextIdNumber.setOnFocusChangeListener(this);
                    } else {
                        mEditTextIdNumber.setOnFocusChangeListener(null);
                        mTextInputLayoutIdNumber.setHintTextAppearance(R.style.ContactFormTextInputLayoutSmallHint);
                        mEditTextIdNumber.setCursorVisible(false);
                        mTextInputLayoutIdNumber.requestFocus();
                        presenter.hideIdentityError();
                        mEditTextIdNumber.setOnFocusChangeListener(this);
                    }
                } else {
                    mTextInputLayoutIdNumber.setHintEnabled(false);
                }

            }
        });
        // A tap on the identity field asks its wrapping layout for focus.
        mEditTextIdNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTextInputLayoutIdNumber.requestFocus();
            }
        });
    }

    /**
     * Gaining focus on the subject holder opens the subject dialog, the same dialog a click opens
     * through onClick.
     */
    private void setupSubjectFocus() {
        mRelativeLayoutSubject.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    showSubjectDialog();
                }
            }
        });
    }

    /**
     * Gaining focus on the contact type holder opens the channel dialog, just as a click does.
     */
    private void setupContactTypeFocus() {
        mRelativeLayoutContactType.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    showContactChannelDialog();
                }
            }
        });
    }

    /**
     * The detail holder is registered here, but onClick has no case for its id, so its clicks
     * produce no action.
     */
    private void setupClickListeners() {
        mRelativeLayoutContactType.setOnClickListener(this);
        mRelativeLayoutSubject.setOnClickListener(this);
        mRelativeLayoutDetail.setOnClickListener(this);
        mButtonSend.setOnClickListener(this);
        mButtonLiveChat.setOnClickListener(this);
    }

    /**
     * Dispatches by view id: the two holders open their choice dialogs, send hands off to
     * presenter.submitForm and live support goes through the openLiveChat guard.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.relative_layout_get_support_contact_info_holder:
                showContactChannelDialog();
                break;
            case R.id.relative_layout_get_support_subject_holder:
                showSubjectDialog();
                break;
            case R.id.button_get_support_send_form:
                presenter.submitForm();
                break;
            case R.id.button_get_support_live_support:
                openLiveChat();
                break;
        }
    }

    /**
     * Shows the channel choice list; the keyboard is hidden first so it does not cover the dialog.
     */
    private void showContactChannelDialog() {
        hideKeyboard();
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.get_support_how_to_contact));
        // With no channel list from the presenter the dialog is still shown, but only with its
        // title and no items.
        if (presenter.getChannels() != null) {
            final ChannelArrayAdapter adapter = new ChannelArrayAdapter(
                    this,
                    android.R.layout.simple_list_item_1,
                    presenter.getChannels());
            builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Each choice is looked up through the adapter and null results are skipped,
                    // so a missing item changes nothing.
                    ChannelModel channel = adapter.getItem(which);
                    if (channel != null) {
                        ContactType channelType = channel.getChannelType();
                        // The channel is stored in the presenter's parameter before
                        // notifyChannelChanged, so the presenter sees the new value when notified.
                        presenter.getParameter().setChannel(channelType);
                        fieldListener.notifyChannelChanged();
                        mTextViewContactInfoValue.setText(channel.getChannelName());
                        mTextViewContactInfoValue.setVisibility(View.VISIBLE);
                        // setTextAppearance(int) needs API 23; older devices only shrink the title
                        // to 10sp instead of applying the full style.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            mTextViewContactInfoTitle.setTextAppearance(R.style.ContactFormTextInputLayoutSmallHint);
                        } else {
                            mTextViewContactInfoTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                        }
                        // Email shows the email holder and hides phone; phone shows the phone
                        // holder, hides email and also hides any email error; any other channel
                        // type leaves both holders as they were.
                        if (channelType == ContactType.EMAIL) {
                            mRelativeLayoutEmail.setVisibility(View.VISIBLE);
                            mRelativeLayoutPhone.setVisibility(View.GONE);
                        } else if (channelType == ContactType.PHONE) {
                            mRelativeLayoutPhone.setVisibility(View.VISIBLE);
                            mRelativeLayoutEmail.setVisibility(View.GONE);
                            mTextViewEmailError.setVisibility(View.GONE);
                        }
                    }
                }
            });
        }
        final AlertDialog dialog = builder.create();
        dialog.show();
        // The layout listener is never removed, so resizeDialog runs on every layout pass; once
        // the dialog fits within the caps, neither branch changes the layout parameters.
        dialog.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                resizeDialog(dialog, 1, 0.75);
            }
        });
    }

    // Caps the dialog at the given fractions of the screen width and height.
    private void resizeDialog(AlertDialog dialog, double width, double height) {

        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        int windowWidth = window.getDecorView().getWidth();
        int windowHeight = window.getDecorView().getHeight();
        WindowManager.LayoutParams layoutParams = window.getAttributes();

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // With width 1 and height 0.75 on a 1080 by 1920 pixel screen, the caps are 1080 and 1440;
        // a 1600 pixel tall dialog is cut to 1440, and one 1200 pixels tall is left as is.
        int widthAllowed = (int) (metrics.widthPixels * width);
        int heightAllowed = (int) (metrics.heightPixels * height);

        if (windowWidth > widthAllowed)
            layoutParams.width = widthAllowed;
        if (windowHeight > heightAllowed)
            layoutParams.height = heightAllowed;

        window.setAttributes(layoutParams);
    }

    /**
     * Same flow as the channel dialog, but the choice stores the subject type and shrinks the
     * subject title; it toggles no other fields.
     */
    private void showSubjectDialog() {
        hideKeyboard();
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.get_support_subject));
        if (presenter.getSubjects() != null) {
            final SubjectArrayAdapter adapter = new SubjectArrayAdapter(this,
                    android.R.layout.simple_list_item_1, presenter.getSubjects());
            builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    SubjectModel subject = adapter.getItem(which);
                    if (subject != null) {
                        // The subject is written into the presenter's parameter before
                        // notifySubjectChanged, mirroring the channel flow.
                        presenter.getParameter().setSubject(subject.getSubjectType());
                        fieldListener.notifySubjectChanged();
                        mTextViewSubjectValue.setText(subject.getSubjectName());
                        mTextViewSubjectValue.setVisibility(View.VISIBLE);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            mTextViewSubjectTitle.setTextAppearance(R.style.ContactFormTextInputLayoutSmallHint);
                        } else {
                            mTextViewSubjectTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                        }
                    }
                }
            });
        }
        final AlertDialog dialog = builder.create();
        dialog.show();
        dialog.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                resizeDialog(dialog, 1, 0.75);
            }
        });
    }

    /**
     * Any error reported by the presenter is shown as an alert whose confirm button closes the
     * whole screen, not just the alert.
     */
    @Override
    public void showError(String error) {
        String title = CommonValidators.transformSecondary("general_warning");
        showAlert(CyviniaAlertView.AlertType.ERROR, title, error, new CyviniaAlertView.SingleButtonListener() {
            @Override
            public void onConfirm(View view) {
                GetSupportActivity.this.finish();
            }
        });
    }

    /**
     * Disabling alone would not change the look, so the grey background and inactive text colour
     * are set alongside it.
     */
    @Override
    public void showInvalidInput() {
        mButtonSend.setEnabled(false);
        mButtonSend.setBackgroundResource(R.drawable.button_inactive_gray_bg);
        mButtonSend.setTextColor(ContextCompat.getColor(this, R.color.inactive_button_text_color));
    }

    @Override
    public void hideEmailError() {
        mTextViewEmailError.setVisibility(View.GONE);
    }

    @Override
    public void showIdentityError() {
        mTextViewIdError.setVisibility(View.VISIBLE);
    }

    /**
     * Reverses showInvalidInput: enables the button and restores the active background and white
     * text.
     */
    @Override
    public void enableSendButton() {
        mButtonSend.setEnabled(true);
        mButtonSend.setBackgroundResource(R.drawable.button_bg);
        mButtonSend.setTextColor(ContextCompat.getColor(this, R.color.white));
    }

    @Override
    public void hideIdentityError() {
        mTextViewIdError.setVisibility(View.GONE);
    }

    @Override
    public void showEmailError() {
        mTextViewEmailError.setVisibility(View.VISIBLE);
    }

    /**
     * Checked on every resume, because the chat service may have started or stopped while this
     * screen was in the background.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // While ChatHeadService runs, the live chat button is disabled; otherwise it is enabled
        // and the launch guard is cleared, so the chat can be opened again.
        if (isServiceRunning(ChatHeadService.class)) {
            mButtonLiveChat.setEnabled(false);
        } else {
            mButtonLiveChat.setEnabled(true);
            chatLaunched = false;
        }
    }

    /**
     * Matches the given class by its fully qualified name against every running service's
     * component class name, so only a service of that exact class counts.
     */
    private boolean isServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for the whole list, so the search is not cut off by a limit.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void showSuccess() {
        String message = getString(R.string.contact_form_submit_success_message);
        String title = CommonValidators.transformSecondary("general_congrulations");
        // Confirming the success alert calls finishScreen.
        showAlert(CyviniaAlertView.AlertType.SUCCESS, title, message, new CyviniaAlertView.SingleButtonListener() {
            @Override
            public void onConfirm(View view) {
                GetSupportActivity.this.finishScreen();
            }
        });
    }

    /**
     * Routes a field's text changes to the listener method for the FormField it was built with;
     * the before and after hooks do nothing.
     */
    private class FieldTextWatcher implements TextWatcher {
        private FormField kind;

        FieldTextWatcher(FormField kind) {
            this.kind = kind;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Fires on every edit with the full current text; a FormField with no case here is
            // ignored.
            switch (kind) {
                case NAME:
                    fieldListener.onNameChanged(s);
                    break;
                case SURNAME:
                    fieldListener.onSurnameChanged(s);
                    break;
                case IDENTITY:
                    fieldListener.onIdentityChanged(s);
                    break;
                case EMAIL:
                    fieldListener.onEmailChanged(s);
                    break;
                case DETAIL:
                    fieldListener.onDetailChanged(s);
                    break;

            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
