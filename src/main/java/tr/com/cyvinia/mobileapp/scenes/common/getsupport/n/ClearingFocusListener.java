/*
 * Shows or hides a TextInputLayout's floating hint as its ADSEditText gains or loses focus. On
 * focus, or on losing focus with non-blank text, the hint is enabled in the small style. On losing
 * focus with only whitespace, the text is emptied and the hint is disabled.
 */
package tr.com.cyvinia.mobileapp.scenes.common.getsupport.n;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSEditText;

public class ClearingFocusListener implements View.OnFocusChangeListener {

    private ADSEditText editText;
    private TextInputLayout hintLayout;

    public ClearingFocusListener(ADSEditText editText, TextInputLayout hintLayout) {
        this.editText = editText;
        this.hintLayout = hintLayout;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            hintLayout.setHintEnabled(true);
            hintLayout.setHintTextAppearance(R.style.ContactFormTextInputLayoutSmallHint);
        } else if (editText.getText().toString().trim().length() == 0) {
            // Emptying the field here removes whitespace-only input, so a field holding three
            // spaces ends up truly empty, like a field the user never typed in.
            editText.getText().clear();
            editText.setText("");
            hintLayout.setHintEnabled(false);
        } else {
            hintLayout.setHintEnabled(true);
            hintLayout.setHintTextAppearance(R.style.ContactFormTextInputLayoutSmallHint);
        }
    }
}
