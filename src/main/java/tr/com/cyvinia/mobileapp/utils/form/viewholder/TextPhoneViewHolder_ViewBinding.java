/*
 * Sets a TextPhoneViewHolder's single edit text from its row view and clears it on unbind; this
 * binding never touches an input layout.
 */
package tr.com.cyvinia.mobileapp.utils.form.viewholder;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;

public class TextPhoneViewHolder_ViewBinding implements Unbinder {
    private TextPhoneViewHolder target;

    public TextPhoneViewHolder_ViewBinding(TextPhoneViewHolder target, View source) {
        this.target = target;

        target.mEditTextValue = Utils.findRequiredViewAsType(source, R.id.form_edit_text, "field 'mEditTextValue'", AppCompatEditText.class);
    }

    @Override
    public void unbind() {
        TextPhoneViewHolder target = this.target;
        // Throws if unbind already ran, since target was set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEditTextValue = null;
    }
}
