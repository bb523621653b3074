/*
 * Toggles the floating hint of a TextInputLayout from focus changes on its edit text: gaining
 * focus turns the hint on, and losing focus turns it off only if the field is empty, so entered
 * text keeps its label.
 */
package tr.com.cyvinia.mobileapp.scenes.login.FirstLogin.focus;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

import tr.com.cyvinia.mobileapp.utils.views.ADSEditText;

public class HintFocusListener implements View.OnFocusChangeListener {

    private TextInputLayout inputLayout;
    private ADSEditText editText;

    public HintFocusListener(TextInputLayout layout,ADSEditText editText) {
        this.inputLayout = layout;
        this.editText= editText;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            inputLayout.setHintEnabled(true);
        } else {
            if ( editText.getText().toString().length() == 0) {
                inputLayout.setHintEnabled(false);
            }
        }
    }
}
