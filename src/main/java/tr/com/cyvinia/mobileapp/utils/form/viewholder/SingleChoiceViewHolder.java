/*
 * Form row holder for a single-choice field, with one TextInputEditText under form_edit_text, the
 * same id and type the multi-choice holder uses.
 */
package tr.com.cyvinia.mobileapp.utils.form.viewholder;

import android.view.View;

import butterknife.BindView;

import com.google.android.material.textfield.TextInputEditText;

import tr.com.cyvinia.mobileapp.R;

public class SingleChoiceViewHolder extends FormViewHolder {

    @BindView(R.id.form_edit_text)
    TextInputEditText mEditTextValue;

    public SingleChoiceViewHolder(View itemView) {
        super(itemView);
    }
}
