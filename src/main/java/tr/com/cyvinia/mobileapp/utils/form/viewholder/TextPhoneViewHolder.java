/*
 * Form row holder for a phone field that keeps only an AppCompatEditText under form_edit_text,
 * with no TextInputLayout bound.
 */
package tr.com.cyvinia.mobileapp.utils.form.viewholder;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;

import tr.com.cyvinia.mobileapp.R;

public class TextPhoneViewHolder extends FormViewHolder {

    @BindView(R.id.form_edit_text)
    AppCompatEditText mEditTextValue;

    public TextPhoneViewHolder(View itemView) {
        super(itemView);
    }
}
