/*
 * Fills a TextEmailViewHolder's edit text and input layout from its row view and later clears
 * them, mirroring the plain text binding.
 */
package tr.com.cyvinia.mobileapp.utils.form.viewholder;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import tr.com.cyvinia.mobileapp.R;

public class TextEmailViewHolder_ViewBinding implements Unbinder {
    private TextEmailViewHolder target;

    public TextEmailViewHolder_ViewBinding(TextEmailViewHolder target, View source) {
        this.target = target;

        // The edit text is found before its layout; if form_edit_text is missing, the constructor
        // throws before textInputLayout is set.
        target.mEditTextValue = Utils.findRequiredViewAsType(source, R.id.form_edit_text, "field 'mEditTextValue'", AppCompatEditText.class);
        target.textInputLayout = Utils.findRequiredViewAsType(source, R.id.form_text_input, "field 'textInputLayout'", TextInputLayout.class);
    }

    @Override
    public void unbind() {
        TextEmailViewHolder target = this.target;
        // Guards against a second unbind, which would otherwise find no holder to clear.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEditTextValue = null;
        target.textInputLayout = null;
    }
}
