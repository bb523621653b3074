/*
 * Focus listener for a contact-form name field. On focus the hint floats in the small style. On
 * blur, blank or whitespace-only text is emptied and the hint hidden, while other text keeps the
 * small hint, and ContactFormView is told which case applied.
 */
package tr.com.cyvinia.mobileapp.scenes.common.contactform.focus;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.scenes.common.contactform.ContactFormView;
import tr.com.cyvinia.mobileapp.utils.views.ADSEditText;

public class ClearOnBlurFocusListener implements View.OnFocusChangeListener {
    private TextInputLayout inputLayout;
    private ADSEditText editText;
    private ContactFormView callbacks;

    public ClearOnBlurFocusListener(TextInputLayout textInputLayout, ADSEditText editText, ContactFormView callbacks) {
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
            // The trim check means a field of spaces, for example "   ", counts as blank and is
            // cleared instead of being kept as a name.
            if (editText.getText().toString().trim().length() == 0) {
                editText.getText().clear();
                editText.setText("");
                inputLayout.setHintEnabled(false);
                // showNameError runs only for an empty field, and hideNameError only for a non-empty
                // one.
                callbacks.showNameError();
            } else {
                inputLayout.setHintEnabled(true);
                inputLayout.setHintTextAppearance(R.style.ContactFormTextInputLayoutSmallHint);
                callbacks.hideNameError();
            }
        }
    }
}
