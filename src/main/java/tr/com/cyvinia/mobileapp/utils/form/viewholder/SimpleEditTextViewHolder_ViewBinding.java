/*
 * Fills a SimpleEditTextViewHolder's layout and edit text from its row view and clears both on
 * unbind; from then on the holder's fields are null.
 */
package tr.com.cyvinia.mobileapp.utils.form.viewholder;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import tr.com.cyvinia.mobileapp.R;

public class SimpleEditTextViewHolder_ViewBinding implements Unbinder {
    private SimpleEditTextViewHolder target;

    public SimpleEditTextViewHolder_ViewBinding(SimpleEditTextViewHolder target, View source) {
        this.target = target;

        // The source view must contain both ids, since the lookup searches only that view and its
        // descendants.
        target.mEditTextValue = Utils.findRequiredViewAsType(source, R.id.form_edit_text, "field 'mEditTextValue'", AppCompatEditText.class);
        target.textInputLayout = Utils.findRequiredViewAsType(source, R.id.form_text_input, "field 'textInputLayout'", TextInputLayout.class);
    }

    @Override
    public void unbind() {
        // Read into a local first so the field can be cleared while the holder is still reachable
        // for nulling its views.
        SimpleEditTextViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEditTextValue = null;
        target.textInputLayout = null;
    }
}
