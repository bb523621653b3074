/*
 * Connects a ButtonViewHolder to its row view: construction copies the button into the holder, and
 * unbind drops it again.
 */
package tr.com.cyvinia.mobileapp.utils.form.viewholder;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;

public class ButtonViewHolder_ViewBinding implements Unbinder {
    private ButtonViewHolder target;

    public ButtonViewHolder_ViewBinding(ButtonViewHolder target, View source) {
        this.target = target;

        // Throws if the layout has no view with this id or that view is not an AppCompatButton;
        // the quoted field name labels that error.
        target.mButton = Utils.findRequiredViewAsType(source, R.id.form_element_button, "field 'mButton'", AppCompatButton.class);
    }

    @Override
    public void unbind() {
        ButtonViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mButton = null;
    }
}
