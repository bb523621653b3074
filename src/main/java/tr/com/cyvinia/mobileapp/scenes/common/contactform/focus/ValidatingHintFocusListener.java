package tr.com.cyvinia.mobileapp.scenes.common.contactform.focus;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputLayout;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.scenes.common.contactform.ContactFormView;
import tr.com.cyvinia.mobileapp.utils.views.ADSEditText;

/**
 * Focus listener for a contact-form field that is checked with ContactFormView.isValidEmail on
 * blur. It keeps no state of its own, so every focus change reads the current text again.
 */
public class ValidatingHintFocusListener implements View.OnFocusChangeListener {

    private TextInputLayout inputLayout;
    private ADSEditText editText;
    private ContactFormView callbacks;

    public ValidatingHintFocusListener(TextInputLayout textInputLayout, ADSEditText editText, ContactFormView callbacks) {
        this.inputLayout = textInputLayout;
        this.editText = editText;
        this.callbacks = callbacks;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Gaining focus always floats the hint and calls hideEmailError, whatever the text
        // holds.
        if (hasFocus) {
            inputLayout.setHintEnabled(true);
            callbacks.hideEmailError();
            inputLayout.setHintTextAppearance(R.style.ContactFormTextInputLayoutSmallHint);
        } else {
            // An empty field drops the hint back into the box in grey. Validation runs only on
            // non-empty text, so an empty field never reaches showEmailError.
            if (editText.getText().toString().length() == 0) {
                inputLayout.setHintTextAppearance(R.style.ContactFormTextInputLayoutSmallHint);
                inputLayout.setHintEnabled(false);
                editText.setHintTextColor(ContextCompat.getColor(v.getContext(), R.color.cyvinia_hint_gray_40));
            } else {
                if (!callbacks.isValidEmail(editText.getText().toString())) {
                    inputLayout.setHintEnabled(true);
                    // Invalid text keeps the hint floating but switches it to the error style.
                    inputLayout.setHintTextAppearance(R.style.ContactFormTextInputLayoutErrorHint);
                    callbacks.showEmailError();
                } else {
                    inputLayout.setErrorEnabled(false);
                    inputLayout.setHintTextAppearance(R.style.ContactFormTextInputLayoutSmallHint);
                    callbacks.hideEmailError();
                }
            }
        }
    }
}
