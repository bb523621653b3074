/*
 * Form row holder for a plain text field, keeping a TextInputLayout under form_text_input and an
 * AppCompatEditText under form_edit_text for its binding class to fill.
 */
package tr.com.cyvinia.mobileapp.utils.form.viewholder;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;

import com.google.android.material.textfield.TextInputLayout;

import tr.com.cyvinia.mobileapp.R;

public class SimpleEditTextViewHolder extends FormViewHolder {

    @BindView(R.id.form_text_input)
    TextInputLayout textInputLayout;

    @BindView(R.id.form_edit_text)
    AppCompatEditText mEditTextValue;

    public SimpleEditTextViewHolder(View itemView) {
        super(itemView);
    }
}
