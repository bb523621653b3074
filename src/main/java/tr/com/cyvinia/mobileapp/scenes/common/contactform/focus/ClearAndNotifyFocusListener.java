/*
 * Focus listener for a contact-form field that manages its floating hint and a required-field
 * error. Gaining focus shows the hint in the small style. Losing focus with only whitespace wipes
 * the text and hides the hint, while any other text keeps the small hint; each branch reports to
 * the ContactFormView it was given.
 */
package tr.com.cyvinia.mobileapp.scenes.common.contactform.focus;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.scenes.common.contactform.ContactFormView;
import tr.com.cyvinia.mobileapp.utils.views.ADSEditText;

/**
 * Blur handling matches ClearOnBlurFocusListener. The difference is that an empty field calls
 * showSurnameError and a filled one calls hideSurnameError.
 */
public class ClearAndNotifyFocusListener implements View.OnFocusChangeListener {
    private TextInputLayout inputLayout;
    private ADSEditText editText;
    private ContactFormView callbacks;

    public ClearAndNotifyFocusListener(TextInputLayout textInputLayout, ADSEditText editText, ContactFormView callbacks) {
        this.inputLayout = textInputLayout;
        this.editText = editText;
        this.callbacks = callbacks;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            inputLayout.setHintEnabled(true);
            inputLayout.setHintTextAppearance(R.style.ContactFormTextInputLayoutSmallHint);
        } else {
            // Trimming makes whitespace count as empty: "  " trims to length 0, so it is wiped and
            // flagged rather than accepted as a value.
            if (editText.getText().toString().trim().length() == 0) {
                editText.getText().clear();
                editText.setText("");
                inputLayout.setHintEnabled(false);
                callbacks.showSurnameError();
            } else {
                inputLayout.setHintEnabled(true);
                inputLayout.setHintTextAppearance(R.style.ContactFormTextInputLayoutSmallHint);
                callbacks.hideSurnameError();
            }
        }
    }
}
