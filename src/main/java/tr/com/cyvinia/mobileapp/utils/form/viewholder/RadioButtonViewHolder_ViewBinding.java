/*
 * Binds all four views of a RadioButtonViewHolder from one row view and releases them on unbind,
 * so a holder that outlives its binding no longer holds those views.
 */
package tr.com.cyvinia.mobileapp.utils.form.viewholder;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;

public class RadioButtonViewHolder_ViewBinding implements Unbinder {
    private RadioButtonViewHolder target;

    public RadioButtonViewHolder_ViewBinding(RadioButtonViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if its view is absent, so a partial layout aborts the constructor and
        // leaves only the fields bound before the failure set.
        target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
        target.radioTitle = Utils.findRequiredViewAsType(source, R.id.radio_title, "field 'radioTitle'", AppCompatTextView.class);
        target.radioButtonLeft = Utils.findRequiredViewAsType(source, R.id.radio_button_left, "field 'radioButtonLeft'", AppCompatRadioButton.class);
        target.radioButtonRight = Utils.findRequiredViewAsType(source, R.id.radio_button_right, "field 'radioButtonRight'", AppCompatRadioButton.class);
    }

    @Override
    public void unbind() {
        RadioButtonViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every view field set in the constructor; a field added to the holder needs both a
        // lookup and a clear here.
        target.mRadioGroup = null;
        target.radioTitle = null;
        target.radioButtonLeft = null;
        target.radioButtonRight = null;
    }
}
