/*
 * Assigns a TextPasswordViewHolder's layout and edit text from its row view and removes both on
 * unbind, in the same order both times.
 */
package tr.com.cyvinia.mobileapp.utils.form.viewholder;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import tr.com.cyvinia.mobileapp.R;

public class TextPasswordViewHolder_ViewBinding implements Unbinder {
    private TextPasswordViewHolder target;

    public TextPasswordViewHolder_ViewBinding(TextPasswordViewHolder target, View source) {
        this.target = target;

        target.textInputLayout = Utils.findRequiredViewAsType(source, R.id.form_text_input, "field 'textInputLayout'", TextInputLayout.class);
        // The quoted name matches the holder's field, mEditText, and only labels the error raised
        // when the view is absent or of another type.
        target.mEditText = Utils.findRequiredViewAsType(source, R.id.form_edit_text, "field 'mEditText'", AppCompatEditText.class);
    }

    @Override
    public void unbind() {
        TextPasswordViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Both fields go null together, so code reading either one after unbind sees no view.
        target.textInputLayout = null;
        target.mEditText = null;
    }
}
