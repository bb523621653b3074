/*
 * Form row holder for a number field, keeping a TextInputLayout and an AppCompatEditText under the
 * same ids as the other text holders.
 */
package tr.com.cyvinia.mobileapp.utils.form.viewholder;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;

import com.google.android.material.textfield.TextInputLayout;

import tr.com.cyvinia.mobileapp.R;

public class TextNumberViewHolder extends FormViewHolder {

    @BindView(R.id.form_text_input)
    TextInputLayout textInputLayout;

    @BindView(R.id.form_edit_text)
    AppCompatEditText mEditTextValue;

    public TextNumberViewHolder(View itemView) {
        super(itemView);
    }
}
