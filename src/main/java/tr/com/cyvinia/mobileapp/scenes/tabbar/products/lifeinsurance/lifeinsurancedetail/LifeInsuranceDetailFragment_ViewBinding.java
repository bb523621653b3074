/*
 * Binds the fragment's views by id and routes clicks through debouncing listeners: the back button
 * goes to closeScreen and the menu icon holder to showInsuranceDetailBottomSheet. unbind clears
 * the view fields and both click listeners, and it may run only once.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.lifeinsurance.lifeinsurancedetail;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class LifeInsuranceDetailFragment_ViewBinding implements Unbinder {
    /**
     * Nulled on unbind; a null target means the bindings were already cleared.
     */
    private LifeInsuranceDetailFragment target;

    /**
     * Kept so unbind can remove the back button's listener.
     */
    private View backButtonView;

    /**
     * Kept so unbind can remove the menu holder's listener; the fragment has no field for this
     * view.
     */
    private View menuIconHolderView;

    public LifeInsuranceDetailFragment_ViewBinding(
            final LifeInsuranceDetailFragment target,
            View source) {
        this.target = target;

        // Each lookup throws when the id is missing from the layout or the view has another type;
        // the string names the field in that error.
        target.insuranceDetailRecyclerView = Utils.findRequiredViewAsType(source,
                R.id.recycler_insurance_detail_items,
                "field 'insuranceDetailRecyclerView'",
                RecyclerView.class
        );
        target.toolbarTitleTextView = Utils.findRequiredViewAsType(source,
                R.id.toolbar_title,
                "field 'toolbarTitleTextView'",
                ADSTextView.class);
        View view;
        // One lookup serves both the field and the click method, so the view is found once and
        // then cast.
        view = Utils.findRequiredView(source, R.id.white_back_button,
                "field 'toolbarBackButton' and method 'closeScreen'");
        target.toolbarBackButton = Utils.castView(view,
                R.id.white_back_button,
                "field 'toolbarBackButton'",
                AppCompatImageButton.class
        );
        backButtonView = view;
        // This listener stays only until the fragment's onCreateView sets its own on the same
        // button.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.closeScreen();
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source,
                R.id.toolbar_orange_options,
                "field 'toolbar'",
                Toolbar.class
        );
        target.toolbarAppBarLayout = Utils.findRequiredViewAsType(source,
                R.id.toolbar_app_bar_layout,
                "field 'toolbarAppBarLayout'",
                AppBarLayout.class
        );
        view = Utils.findRequiredView(source, R.id.linear_layout_life_detail_fragment_menu_icon_holder,
                "method 'showInsuranceDetailBottomSheet'");
        menuIconHolderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showInsuranceDetailBottomSheet();
            }
        });
    }


    @CallSuper
    @Override
    public void unbind() {
        LifeInsuranceDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.insuranceDetailRecyclerView = null;
        target.toolbarTitleTextView = null;
        target.toolbarBackButton = null;
        target.toolbar = null;
        target.toolbarAppBarLayout = null;

        // Listeners are removed so the views no longer reach the cleared target.
        backButtonView.setOnClickListener(null);
        backButtonView = null;

        menuIconHolderView.setOnClickListener(null);
        menuIconHolderView = null;
    }
}
