/*
 * Copies a TextNumberViewHolder's two views from its row view on construction and nulls them on
 * unbind, handling the layout before the edit text both times.
 */
package tr.com.cyvinia.mobileapp.utils.form.viewholder;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import tr.com.cyvinia.mobileapp.R;

public class TextNumberViewHolder_ViewBinding implements Unbinder {
    private TextNumberViewHolder target;

    public TextNumberViewHolder_ViewBinding(TextNumberViewHolder target, View source) {
        this.target = target;

        // If the layout id is missing, this throws first and leaves mEditTextValue unset.
        target.textInputLayout = Utils.findRequiredViewAsType(source, R.id.form_text_input, "field 'textInputLayout'", TextInputLayout.class);
        target.mEditTextValue = Utils.findRequiredViewAsType(source, R.id.form_edit_text, "field 'mEditTextValue'", AppCompatEditText.class);
    }

    @Override
    public void unbind() {
        TextNumberViewHolder target = this.target;
        // A binding is single-use: once target is cleared, every further unbind call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textInputLayout = null;
        target.mEditTextValue = null;
    }
}
