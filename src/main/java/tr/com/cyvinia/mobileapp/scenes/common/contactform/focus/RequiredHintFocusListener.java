/*
 * Focus listener for an identity-number field of a contact form. Gaining focus floats the hint and
 * clears the identity error through ContactFormView. Losing focus with empty text drops the hint
 * back into the box with a grey placeholder and runs no validation. Non-empty text goes to
 * CommonValidators.isValidIdentityNumber.
 */
package tr.com.cyvinia.mobileapp.scenes.common.contactform.focus;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputLayout;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.scenes.common.contactform.ContactFormView;
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators;
import tr.com.cyvinia.mobileapp.utils.views.ADSEditText;

public class RequiredHintFocusListener implements View.OnFocusChangeListener {
    private TextInputLayout inputLayout;
    private ADSEditText editText;
    private ContactFormView callbacks;

    public RequiredHintFocusListener(TextInputLayout textInputLayout, ADSEditText editText, ContactFormView callbacks) {
        this.inputLayout = textInputLayout;
        this.editText = editText;
        this.callbacks = callbacks;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The hint style is not reset here, so an error-styled hint set on the last blur stays
        // until the next blur restyles it.
        if (hasFocus) {
            inputLayout.setHintEnabled(true);
            callbacks.hideIdentityError();
        } else {
            // No trim, so text made only of spaces skips this branch and is sent to validation.
            if (editText.getText().toString().length() == 0) {
                inputLayout.setHintTextAppearance(R.style.ContactFormTextInputLayoutSmallHint);
                inputLayout.setHintEnabled(false);
                editText.setHintTextColor(ContextCompat.getColor(v.getContext(), R.color.cyvinia_hint_gray_40));
            } else {
                // Invalid input gets the error hint style and showIdentityError. Valid input gets
                // the small style and hideIdentityError.
                if (!CommonValidators.isValidIdentityNumber(editText.getText().toString())) {
                    inputLayout.setHintTextAppearance(R.style.ContactFormTextInputLayoutErrorHint);
                    callbacks.showIdentityError();
                } else {
                    inputLayout.setHintTextAppearance(R.style.ContactFormTextInputLayoutSmallHint);
                    callbacks.hideIdentityError();
                }
            }
        }
    }
}
