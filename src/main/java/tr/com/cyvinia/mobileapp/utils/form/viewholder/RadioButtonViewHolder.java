/*
 * Form row holder for a two-option choice: a RadioGroup, a title text view, and exactly two radio
 * buttons, left and right, all assigned by the binding class.
 */
package tr.com.cyvinia.mobileapp.utils.form.viewholder;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import tr.com.cyvinia.mobileapp.R;

public class RadioButtonViewHolder extends FormViewHolder {

    @BindView(R.id.radio_group)
    RadioGroup mRadioGroup;

    @BindView(R.id.radio_title)
    AppCompatTextView radioTitle;

    @BindView(R.id.radio_button_left)
    AppCompatRadioButton radioButtonLeft;

    @BindView(R.id.radio_button_right)
    AppCompatRadioButton radioButtonRight;

    public RadioButtonViewHolder(View itemView) {
        super(itemView);
    }
}
