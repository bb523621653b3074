/*
 * Form row holder for a password field, with a TextInputLayout and an edit text field named
 * mEditText rather than mEditTextValue, bound under the shared ids.
 */
package tr.com.cyvinia.mobileapp.utils.form.viewholder;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;

import com.google.android.material.textfield.TextInputLayout;

import tr.com.cyvinia.mobileapp.R;

public class TextPasswordViewHolder extends FormViewHolder {

    @BindView(R.id.form_text_input)
    TextInputLayout textInputLayout;

    @BindView(R.id.form_edit_text)
    AppCompatEditText mEditText;

    public TextPasswordViewHolder(View itemView) {
        super(itemView);
    }
}
