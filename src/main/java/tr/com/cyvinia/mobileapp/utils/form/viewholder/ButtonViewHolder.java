/*
 * Form row holder whose only state is one button, filled in from the row layout by its binding
 * class.
 */
package tr.com.cyvinia.mobileapp.utils.form.viewholder;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;

import tr.com.cyvinia.mobileapp.R;

public class ButtonViewHolder extends FormViewHolder {
    @BindView(R.id.form_element_button)
    AppCompatButton mButton;

    public ButtonViewHolder(View itemView) {
        super(itemView);
    }
}
