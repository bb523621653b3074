/*
 * Form row holder for an email field; apart from its class it matches the plain text holder, with
 * the same two ids and view types.
 */
package tr.com.cyvinia.mobileapp.utils.form.viewholder;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;

import com.google.android.material.textfield.TextInputLayout;

import tr.com.cyvinia.mobileapp.R;

public class TextEmailViewHolder extends FormViewHolder {

    @BindView(R.id.form_text_input)
    TextInputLayout textInputLayout;

    @BindView(R.id.form_edit_text)
    AppCompatEditText mEditTextValue;

    public TextEmailViewHolder(View itemView) {
        super(itemView);
    }
}
