/*
 * ButterKnife binding for the contact form activity. The constructor finds six views by id, stores
 * them in the activity's fields, and wires the send and close buttons to sendForm and closeScren.
 * unbind reverses this by nulling those fields and removing both click listeners. The two view
 * fields keep the button views only so that their listeners can be removed later.
 */
package tr.com.cyvinia.mobileapp.scenes.common.taxdiscountcontactform;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSEditText;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class TaxDiscountContactFormActivity_ViewBinding implements Unbinder {
    private TaxDiscountContactFormActivity target;

    private View view2131363666;
    private View view2131361988;

    /**
     * Each required lookup fails if the id is absent from source or the view has another type, so
     * layout ids and field types must stay in step with the activity.
     */
    public TaxDiscountContactFormActivity_ViewBinding(final TaxDiscountContactFormActivity target, View source) {
        this.target = target;

        View view;
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", ADSTextView.class);
        target.emailLayout = Utils.findRequiredViewAsType(source, R.id.layout_tax_discount_contact_form_email, "field 'emailLayout'", LinearLayout.class);
        target.emailEditText = Utils.findRequiredViewAsType(source, R.id.edit_text_tax_discount_form_email, "field 'emailEditText'", ADSEditText.class);
        target.blueToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar_blue_close, "field 'blueToolBar'", Toolbar.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view_tax, "field 'imageView'", ImageView.class);
        target.containerScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view_tax_discount_contact_form_container, "field 'containerScrollView'", ScrollView.class);

        view = Utils.findRequiredView(source, R.id.button_tax_discount_contact_form_send_form, "method 'sendForm'");
        view2131361988 = view;
        // DebouncingOnClickListener filters out rapid repeated clicks, so a quick double tap calls
        // sendForm once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sendForm();
            }
        });
        view = Utils.findRequiredView(source, R.id.white_close_button, "method 'closeScren'");
        view2131363666 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.closeScren();
            }
        });
    }

    @Override
    public void unbind() {
        TaxDiscountContactFormActivity taxDiscountContactFormActivity = this.target;
        // A second unbind throws, because the first one clears target; each binding can be unbound
        // only once.
        if (taxDiscountContactFormActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            taxDiscountContactFormActivity.toolbarTitle = null;
            taxDiscountContactFormActivity.emailLayout = null;
            taxDiscountContactFormActivity.emailEditText = null;
            taxDiscountContactFormActivity.blueToolBar = null;
            taxDiscountContactFormActivity.imageView = null;
            taxDiscountContactFormActivity.containerScrollView = null;
            // The listeners are removed so the buttons no longer call into the activity after
            // unbinding.
            this.view2131361988.setOnClickListener(null);
            this.view2131361988 = null;
            this.view2131363666.setOnClickListener(null);
            this.view2131363666 = null;
        }
    }
}
