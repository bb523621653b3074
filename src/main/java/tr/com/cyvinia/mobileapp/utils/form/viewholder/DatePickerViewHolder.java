/*
 * Form row holder for a date field that keeps a TextInputLayout and an edit text; both fields stay
 * package-private so the binding class in this package can assign them.
 */
package tr.com.cyvinia.mobileapp.utils.form.viewholder;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;

import com.google.android.material.textfield.TextInputLayout;

import tr.com.cyvinia.mobileapp.R;

public class DatePickerViewHolder extends FormViewHolder {

    @BindView(R.id.date_text_input_layout)
    TextInputLayout textInputLayout;

    @BindView(R.id.date_picker_label)
    AppCompatEditText mEditText;

    public DatePickerViewHolder(View itemView) {
        super(itemView);
    }
}
