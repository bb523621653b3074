/*
 * Binds a PensionListActivity to the views under a given source view. Five optional views are
 * looked up and stored on the activity's fields, and two required buttons get click listeners that
 * call the activity's pay-now and back handlers. unbind reverses this once by nulling the fields
 * and removing the listeners; a second call throws.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionlist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public final class PensionListActivity_ViewBinding implements Unbinder {
    private PensionListActivity target;

    private View payNowButtonView;

    private View backButtonView;

    public PensionListActivity_ViewBinding(final PensionListActivity target, View source) {
        this.target = target;

        View view;
        // Optional lookups leave the field null when the layout has no view with that id, so
        // activity code that reads these fields has to handle null.
        target.pensionListRecyclerView = Utils.findOptionalViewAsType(source, R.id.recycler_view_pension_list, "field 'pensionListRecyclerView'", RecyclerView.class);
        target.toolbarTitle = Utils.findOptionalViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", ADSTextView.class);
        target.banner = Utils.findOptionalViewAsType(source, R.id.image_view_pension_list_banner, "field 'banner'", ADSImageView.class);
        target.bannerText = Utils.findOptionalViewAsType(source, R.id.text_view_pension_list_banner_text, "field 'bannerText'", ADSTextView.class);
        target.descriptionText = Utils.findOptionalViewAsType(source, R.id.text_view_pension_list_description, "field 'descriptionText'", ADSTextView.class);
        // Required lookups throw IllegalStateException when the id is absent, and the message
        // names the handler method.
        view = Utils.findRequiredView(source, R.id.button_pension_list_pay_now, "method 'onPayNowButtonClicked'");
        // The button is kept so that unbind can remove its listener.
        payNowButtonView = view;
        // The debouncing listener ignores clicks while it is disabled after a handled click, so a
        // fast double tap calls the handler only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPayNowButtonClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.white_back_button, "method 'onBackButtonClick'");
        backButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackButtonClick();
            }
        });
    }

    @Override
    public void unbind() {
        PensionListActivity target = this.target;
        // target also serves as the bound flag: null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pensionListRecyclerView = null;
        target.toolbarTitle = null;
        target.banner = null;
        target.bannerText = null;
        target.descriptionText = null;

        // Removing the listeners means the anonymous listeners, which capture target, no longer
        // keep the activity reachable through the buttons.
        payNowButtonView.setOnClickListener(null);
        payNowButtonView = null;
        backButtonView.setOnClickListener(null);
        backButtonView = null;
    }
}
