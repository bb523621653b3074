/*
 * Binds the container fragment's layout views and the contact button's click handler, and releases
 * them again. The constructor looks up each required view by id in the source view and assigns it
 * to the matching fragment field. Unbind later nulls those fields and removes the click listener,
 * and it may run only once per binding.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionpolicies.pensionpoliciescontainer;

import android.view.View;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;
import tr.com.cyvinia.mobileapp.utils.views.ADSViewPager;

public class PensionPoliciesContainerFragment_ViewBinding implements Unbinder {
    private PensionPoliciesContainerFragment target;
    private View contactMeButtonView;

    public PensionPoliciesContainerFragment_ViewBinding(final PensionPoliciesContainerFragment target, View source) {
        this.target = target;
        // Each lookup throws an exception naming the field when the id is absent or the view has
        // another type, so a layout change shows up at bind time rather than as a later null.
        target.topTabBar =Utils.findRequiredViewAsType(source, R.id.tab_layout_pension_policies_container, "field 'topTabBar'", TabLayout.class);
        target.pensionPoliciesContainerViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_pension_policies_container, "field 'pensionPoliciesContainerViewPager'", ADSViewPager.class);
        target.activeContractsTextView = Utils.findRequiredViewAsType(source, R.id.active_contracts_textview, "field 'activeContractsTextView'", ADSTextView.class);
        target.totalPensionTextView = Utils.findRequiredViewAsType(source, R.id.total_pension_textview, "field 'totalPensionTextView'", ADSTextView.class);
        target.totalPensionDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.total_pension_description_textview, "field 'totalPensionDescriptionTextView'", ADSTextView.class);
        target.pensionsSummaryView = Utils.findRequiredViewAsType(source, R.id.pensions_summary_view, "field 'pensionsSummaryView'", LinearLayout.class);
        target.pensionsHolderLayout = Utils.findRequiredViewAsType(source, R.id.pensions_holder_layout, "field 'pensionsHolderLayout'", SwipeRefreshLayout.class);
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'bannerView'", ADSImageView.class);
        // Looked up untyped first so the same view can be cast into contactMeButton and also kept
        // in contactMeButtonView, where unbind needs it to remove the listener.
        View view = Utils.findRequiredView(source, R.id.button_pension_policies_contact_me, "field 'contactMeButton' and method 'bannerClicked'");
        target.contactMeButton = Utils.castView(view, R.id.button_pension_policies_contact_me, "field 'contactMeButton'", ADSButton.class);
        this.contactMeButtonView = view;
        // The debouncing listener ignores taps that arrive before it re-enables itself, so one
        // burst of clicks does not run bannerClicked several times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.bannerClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // Copying target to a local and nulling the field first makes a second unbind throw
        // IllegalStateException instead of clearing twice.
        PensionPoliciesContainerFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.topTabBar = null;
            target.pensionPoliciesContainerViewPager = null;
            target.activeContractsTextView = null;
            target.totalPensionTextView = null;
            target.totalPensionDescriptionTextView = null;
            target.pensionsSummaryView = null;
            target.pensionsHolderLayout = null;
            target.bannerView = null;
            target.contactMeButton = null;
            // Clearing the listener drops the button's reference, through the anonymous listener,
            // to the fragment.
            this.contactMeButtonView.setOnClickListener(null);
            this.contactMeButtonView = null;
        }
    }
}
