/*
 * Ties a MultiChoiceViewHolder to its row view, setting its single text field on construction and
 * nulling it on unbind.
 */
package tr.com.cyvinia.mobileapp.utils.form.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;

import tr.com.cyvinia.mobileapp.R;

public class MultiChoiceViewHolder_ViewBinding implements Unbinder {
    private MultiChoiceViewHolder target;

    public MultiChoiceViewHolder_ViewBinding(MultiChoiceViewHolder target, View source) {
        this.target = target;

        // Other holders use the same id with other types, so this row's layout must place a
        // TextInputEditText under it or the lookup throws.
        target.mEditTextValue = Utils.findRequiredViewAsType(source, R.id.form_edit_text, "field 'mEditTextValue'", TextInputEditText.class);
    }

    @Override
    public void unbind() {
        MultiChoiceViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEditTextValue = null;
    }
}
