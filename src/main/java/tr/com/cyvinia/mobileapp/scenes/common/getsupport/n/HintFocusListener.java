/*
 * Shows or hides a TextInputLayout's floating hint as its ADSEditText gains or loses focus. It
 * leaves the field's text untouched.
 */
package tr.com.cyvinia.mobileapp.scenes.common.getsupport.n;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

import java.util.Objects;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSEditText;

public class HintFocusListener implements View.OnFocusChangeListener {

    private ADSEditText editText;
    private TextInputLayout hintLayout;

    public HintFocusListener(ADSEditText editText, TextInputLayout hintLayout) {
        this.editText = editText;
        this.hintLayout = hintLayout;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            hintLayout.setHintEnabled(true);
            hintLayout.setHintTextAppearance(R.style.ContactFormTextInputLayoutSmallHint);
        } else if (Objects.requireNonNull(editText.getText()).toString().length() == 0) {
            // Whitespace counts as content here: only a zero-length field hides the hint, so "  "
            // keeps the hint shown. A null Editable makes requireNonNull throw
            // NullPointerException.
            hintLayout.setHintEnabled(false);
        } else {
            hintLayout.setHintEnabled(true);
            hintLayout.setHintTextAppearance(R.style.ContactFormTextInputLayoutSmallHint);
        }
    }
}
