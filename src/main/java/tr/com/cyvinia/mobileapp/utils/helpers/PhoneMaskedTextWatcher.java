/*
 * A TextWatcher that keeps a phone number field in masked form while the user types, and reports
 * the bare number to whichever form listeners are set. beforeTextChanged records whether the edit
 * removed characters. afterTextChanged then either reformats the whole text with a fixed pattern
 * or inserts the next separator from the mask, and does neither while deleting. isRunning stops
 * the watcher's own edits from re-entering the formatting logic.
 */
package tr.com.cyvinia.mobileapp.utils.helpers;

import android.text.Editable;
import android.text.TextWatcher;

import com.redmadrobot.inputmask.helper.c;

import text.input.mask.model.CaretText;

import java.util.Objects;

import tr.com.cyvinia.mobileapp.scenes.common.contactform.ContactFormActivity;
import tr.com.cyvinia.mobileapp.scenes.common.getsupport.GetSupportActivity;
import tr.com.cyvinia.mobileapp.utils.views.ADSEditText;

public class PhoneMaskedTextWatcher implements TextWatcher {

    /**
     * Characters other than '#' are separators inserted while typing at the end; '#' positions are
     * left for the characters the user types.
     */
    private final String mask;
    private boolean isRunning = false;
    private boolean isDeleting = false;
    private ADSEditText mEditText;
    private ContactFormActivity.ContactFormRouter contactFormListener;
    private GetSupportActivity.FormFieldListener getSupportListener;

    /**
     * @param mask custom mask for individualization of {@link ADSEditText}.
     */
    public PhoneMaskedTextWatcher(String mask, ADSEditText editText) {
        this.mask = mask;
        this.mEditText = editText;
    }

    /**
     * Formats the given digits with the phone mask.
     *
     * @param plainNumber only the digits for editText to be masked, (displaying on mobile devices
     *                    as (xxx) xxx xx xx)
     * @return masked number.
     */
    private String getFormattedNumber(String plainNumber) {
        return new c("([000]) [000] [00] [00]").a(new CaretText(plainNumber, plainNumber.length()), false).a().b();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
        // before greater than count means characters were removed; for example, a backspace
        // replaces 1 character with 0.
        if (before > count) {
            isDeleting = true;
        } else {
            isDeleting = false;
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // matches needs the whole text to match, so only a field holding exactly "0" is cleared.
        if (Objects.requireNonNull(mEditText.getText()).toString().matches("^0")) {
            mEditText.setText("");
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        int selection = mEditText.getSelectionEnd();
        String formatted = "";
        if (!isRunning && !isDeleting && s.length() != 0) {
            isRunning = true;
            int length = s.length();

            // The full reformat runs when the caret is before the end of the text, or when the
            // text is exactly five characters with the caret at the end.
            if (selection < length ||
                    (selection == 5 && length == 5)) {
                // The listener is detached while setText runs, so the reformat does not trigger
                // this watcher again.
                mEditText.removeTextChangedListener(this);

                // Whitespace and parentheses are stripped first. The fixed pattern is used here
                // regardless of the mask field.
                formatted = getFormattedNumber(mEditText.getText().toString().replaceAll("\\s", "").replaceAll("[()]", ""));

                mEditText.setText(formatted);
                mEditText.setSelection(formatted.length());
                mEditText.addTextChangedListener(this);
                isRunning = false;
                if (contactFormListener != null) {
                    contactFormListener.onPhoneChanged(formatted.replaceAll("\\s", "").replaceAll("[()]", ""));
                }
                if (getSupportListener != null) {
                    getSupportListener.onPhoneChanged(formatted.replaceAll("\\s", "").replaceAll("[()]", ""));
                }
            } else {
                // Example with a mask like "(###) ###": typing 5 into an empty field gives length
                // 1. Mask position 1 is '#' and position 0 is '(', so '(' is inserted before the
                // digit, giving "(5". At "(555", position 4 is ')' and it is appended. These
                // inserts fire this watcher again while isRunning is still true, so the nested
                // call only notifies the listeners.
                if (length < mask.length()) {
                    if (mask.charAt(length) != '#') {
                        s.append(mask.charAt(length));
                    } else if (mask.charAt(length - 1) != '#') {
                        s.insert(length - 1, mask, length - 1, length);
                    }
                }
                isRunning = false;
                if (contactFormListener != null) {
                    contactFormListener.onPhoneChanged(s.toString().replaceAll("\\s", "").replaceAll("[()]", ""));
                }
                if (getSupportListener != null) {
                    getSupportListener.onPhoneChanged(s.toString().replaceAll("\\s", "").replaceAll("[()]", ""));
                }
            }
            return;
        }
        // This is reached while deleting, on an empty field, or from a nested call; the listeners
        // still get the text without spaces and parentheses.
        if (contactFormListener != null) {
            contactFormListener.onPhoneChanged(s.toString().replaceAll("\\s", "").replaceAll("[()]", ""));
        }
        if (getSupportListener != null) {
            getSupportListener.onPhoneChanged(s.toString().replaceAll("\\s", "").replaceAll("[()]", ""));
        }
    }

    public void setListener(ContactFormActivity.ContactFormRouter listener) {
        this.contactFormListener = listener;
    }

    public void setListener(GetSupportActivity.FormFieldListener listener) {
        this.getSupportListener = listener;
    }

}
