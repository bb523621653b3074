/*
 * Fills a DatePickerViewHolder's two view fields from its row view and later clears them; the two
 * lookups do not depend on each other, so their order does not matter.
 */
package tr.com.cyvinia.mobileapp.utils.form.viewholder;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import tr.com.cyvinia.mobileapp.R;

public class DatePickerViewHolder_ViewBinding implements Unbinder {
    private DatePickerViewHolder target;

    public DatePickerViewHolder_ViewBinding(DatePickerViewHolder target, View source) {
        this.target = target;

        target.mEditText = Utils.findRequiredViewAsType(source, R.id.date_picker_label, "field 'mEditText'", AppCompatEditText.class);
        target.textInputLayout = Utils.findRequiredViewAsType(source, R.id.date_text_input_layout, "field 'textInputLayout'", TextInputLayout.class);
    }

    @Override
    public void unbind() {
        DatePickerViewHolder target = this.target;
        // Unbinding twice finds target already null and throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that any later call fails at the check above.
        this.target = null;

        target.mEditText = null;
        target.textInputLayout = null;
    }
}
