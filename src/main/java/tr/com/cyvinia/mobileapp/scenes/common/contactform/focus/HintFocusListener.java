/*
 * Focus listener that only toggles a field's floating hint, with no validation or callbacks. The
 * hint shows in the small style on focus; on blur it is hidden for empty text and kept for any
 * other.
 */
package tr.com.cyvinia.mobileapp.scenes.common.contactform.focus;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

import java.util.Objects;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSEditText;

public class HintFocusListener implements View.OnFocusChangeListener {
    private TextInputLayout inputLayout;
    private ADSEditText editText;

    public HintFocusListener(TextInputLayout textInputLayout, ADSEditText editText) {
        this.inputLayout = textInputLayout;
        this.editText = editText;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            inputLayout.setHintEnabled(true);
            inputLayout.setHintTextAppearance(R.style.ContactFormTextInputLayoutSmallHint);
        } else {
            Objects.requireNonNull(editText.getText());
            // No trim here, so a field holding only spaces keeps its hint, unlike the clearing
            // listeners.
            if (editText.getText().toString().length() == 0) {
                inputLayout.setHintEnabled(false);
            } else {
                inputLayout.setHintEnabled(true);
                inputLayout.setHintTextAppearance(R.style.ContactFormTextInputLayoutSmallHint);
            }
        }
    }
}
