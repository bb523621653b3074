/*
 * Connects CreatePasswordActivity's fields and click handlers to views under a given root view, in
 * the way ButterKnife bindings work. The constructor finds each required id, casts it to the
 * field's type and stores it on the target. For five views it also keeps a reference and installs
 * a DebouncingOnClickListener that forwards to the matching activity method. unbind reverses all
 * of this: it nulls every field, removes each stored listener and forgets the target, so a binding
 * can be cleared only once.
 */
package tr.com.cyvinia.mobileapp.scenes.login.CreatePassword;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSEditText;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class CreatePasswordActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private CreatePasswordActivity target;

    /**
     * Views that received click listeners, kept only so unbind can remove them. white_back_button
     * has no activity field, so viewBack is the only reference to it.
     */
    private View viewAgreementRadio;
    private View viewFirstLine;
    private View viewBack;
    private View viewSecondLine;
    private View viewSendCode;

    /**
     * Every lookup is required. If source lacks an id or the view has the wrong type, Utils throws
     * with the description string naming the field or method, and construction stops part way.
     */
    public CreatePasswordActivity_ViewBinding(CreatePasswordActivity target, View source) {
        this.target = target;

        View view;
        // send_code_button is both a field and a click target, so it is found once, cast, stored
        // and then given its listener.
        view = Utils.findRequiredView(source, R.id.send_code_button, "field 'sendCodeButton' and method 'sendCode'");
        target.sendCodeButton = Utils.castView(view, R.id.send_code_button, "field 'sendCodeButton'", ADSButton.class);
        viewSendCode = view;
        // The debouncing listener drops rapid repeat clicks, so a quick double tap reaches
        // sendCode only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sendCode();
            }
        });
        target.mobileNumberEditText = Utils.findRequiredViewAsType(source, R.id.mobile_number_field, "field 'mobileNumberEditText'", ADSEditText.class);
        target.identityNumberEditText = Utils.findRequiredViewAsType(source, R.id.edit_text_create_password_id_number, "field 'identityNumberEditText'", ADSEditText.class);
        target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.create_password_description, "field 'descriptionTextView'", ADSTextView.class);
        target.toolbarTitleTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitleTextView'", ADSTextView.class);
        view = Utils.findRequiredView(source, R.id.button_create_password_agreement_radio, "field 'agreementRadioButton' and method 'agreementRadioButtonClicked'");
        target.agreementRadioButton = Utils.castView(view, R.id.button_create_password_agreement_radio, "field 'agreementRadioButton'", ADSImageButton.class);
        viewAgreementRadio = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.agreementRadioButtonClicked();
            }
        });
        target.agreementLayout = Utils.findRequiredViewAsType(source, R.id.layout_create_password_agreement, "field 'agreementLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.text_view_create_password_info_second_line, "field 'agreementTextSecondLineTextView' and method 'agreementTextSecondLineClicked'");
        target.agreementTextSecondLineTextView = Utils.castView(view, R.id.text_view_create_password_info_second_line, "field 'agreementTextSecondLineTextView'", ADSTextView.class);
        viewSecondLine = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.agreementTextSecondLineClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.text_view_create_password_info_first_line, "field 'agreementTextFirstLineTextView' and method 'agreementTextFirstLineClicked'");
        target.agreementTextFirstLineTextView = Utils.castView(view, R.id.text_view_create_password_info_first_line, "field 'agreementTextFirstLineTextView'", ADSTextView.class);
        viewFirstLine = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.agreementTextFirstLineClicked();
            }
        });
        target.mTextInputLayoutIdNumber = Utils.findRequiredViewAsType(source, R.id.text_input_layout_create_password_id_number, "field 'mTextInputLayoutIdNumber'", TextInputLayout.class);
        target.mTextInputLayoutPhone = Utils.findRequiredViewAsType(source, R.id.text_input_layout_create_password_phone, "field 'mTextInputLayoutPhone'", TextInputLayout.class);
        // Only a method is bound to white_back_button, so no activity field is set for it.
        view = Utils.findRequiredView(source, R.id.white_back_button, "method 'backButtonAction'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backButtonAction();
            }
        });
    }

    @Override
    public void unbind() {
        CreatePasswordActivity target = this.target;
        // A second call throws IllegalStateException because the first call already cleared
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields releases the activity's references to the views.
        target.sendCodeButton = null;
        target.mobileNumberEditText = null;
        target.identityNumberEditText = null;
        target.descriptionTextView = null;
        target.toolbarTitleTextView = null;
        target.agreementRadioButton = null;
        target.agreementLayout = null;
        target.agreementTextSecondLineTextView = null;
        target.agreementTextFirstLineTextView = null;
        target.mTextInputLayoutIdNumber = null;
        target.mTextInputLayoutPhone = null;

        // Removing the listeners stops the views from calling back into the activity after
        // unbinding.
        viewSendCode.setOnClickListener(null);
        viewSendCode = null;
        viewAgreementRadio.setOnClickListener(null);
        viewAgreementRadio = null;
        viewSecondLine.setOnClickListener(null);
        viewSecondLine = null;
        viewFirstLine.setOnClickListener(null);
        viewFirstLine = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
