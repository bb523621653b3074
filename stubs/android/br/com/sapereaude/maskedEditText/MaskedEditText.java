// Stand-in for MaskedEditText (br.com.sapereaude.maskedEditText), which no registry here serves:
// an EditText that lays whatever is typed or set into its mask. Own code with only the members
// this app calls.
package br.com.sapereaude.maskedEditText;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import tr.com.cyvinia.mobileapp.R;

/**
 * The mask (attribute mask) holds one placeholder (attribute char_representation, default '#')
 * for each character the user types; every other mask character is shown as it is. Typed
 * characters that repeat a literal in its place are taken as that literal.
 */
public class MaskedEditText extends AppCompatEditText {

    private String mask;
    private char placeholder = '#';
    private boolean formatting;

    public MaskedEditText(Context context) {
        this(context, null);
    }

    public MaskedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaskedEditText);
        mask = a.getString(R.styleable.MaskedEditText_mask);
        String representation = a.getString(R.styleable.MaskedEditText_char_representation);
        a.recycle();
        if (representation != null && !representation.isEmpty()) {
            placeholder = representation.charAt(0);
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting || mask == null) {
                    return;
                }
                String masked = applyMask(s.toString());
                if (!masked.equals(s.toString())) {
                    formatting = true;
                    s.replace(0, s.length(), masked);
                    formatting = false;
                }
            }
        });
    }

    public String getMask() {
        return mask;
    }

    /** The characters the user gave, without the mask's literals. */
    public String getRawText() {
        return mask == null ? String.valueOf(getText()) : raw(String.valueOf(getText()));
    }

    private String raw(String text) {
        StringBuilder out = new StringBuilder();
        int m = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            while (m < mask.length() && mask.charAt(m) != placeholder && mask.charAt(m) != c) {
                m++;
            }
            if (m < mask.length() && mask.charAt(m) == placeholder) {
                out.append(c);
            }
            m++;
        }
        return out.toString();
    }

    /** Lays the given characters into the mask, up to the last one given. */
    String applyMask(String text) {
        String input = raw(text);
        StringBuilder out = new StringBuilder();
        int next = 0;
        for (int m = 0; m < mask.length() && next < input.length(); m++) {
            char c = mask.charAt(m);
            out.append(c == placeholder ? input.charAt(next++) : c);
        }
        return out.toString();
    }
}
