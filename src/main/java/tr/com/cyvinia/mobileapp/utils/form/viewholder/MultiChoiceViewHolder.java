/*
 * Form row holder for a multi-choice field, keeping one TextInputEditText that its binding class
 * looks up under the form_edit_text id.
 */
package tr.com.cyvinia.mobileapp.utils.form.viewholder;

import android.view.View;

import butterknife.BindView;

import com.google.android.material.textfield.TextInputEditText;

import tr.com.cyvinia.mobileapp.R;

public class MultiChoiceViewHolder extends FormViewHolder {
    @BindView(R.id.form_edit_text)
    TextInputEditText mEditTextValue;

    public MultiChoiceViewHolder(View itemView) {
        super(itemView);
    }
}
