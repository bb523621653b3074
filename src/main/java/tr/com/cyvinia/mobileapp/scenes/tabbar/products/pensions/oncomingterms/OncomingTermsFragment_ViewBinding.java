/*
 * Binds the fragment's views from an inflated layout, wires four click handlers, and undoes both
 * in unbind. Optional views are looked up by id and left null when absent, so the fragment must
 * tolerate null for them. Required views throw if the id is missing. The binding keeps the four
 * clickable views in its own fields, so unbind can still detach their listeners after the
 * fragment's fields are cleared. Unbind may be called only once after construction.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.oncomingterms;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaygoo.widget.RangeSeekBar;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public final class OncomingTermsFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private OncomingTermsFragment target;

    /**
     * These are held for unbind. The close button has no matching fragment field, and the other
     * three are kept so their listeners can be removed after the fragment's references are nulled.
     */
    private View trialLayoutView;
    private View payNowButtonView;
    private View closeButtonView;
    private View trialInfoButtonView;

    public OncomingTermsFragment_ViewBinding(final OncomingTermsFragment target, View source) {
        this.target = target;

        // Reused for each required view; each value is copied to its own field before view is
        // reassigned.
        View view;
        target.toolBarTitleText = Utils.findOptionalViewAsType(source, R.id.toolbar_title, "field 'toolBarTitleText'", ADSTextView.class);
        target.unpaidTermsNestedScroll = Utils.findOptionalViewAsType(source, R.id.oncomingTermsNestedScrollView, "field 'unpaidTermsNestedScroll'", NestedScrollView.class);
        target.oncomingTermsDescription = Utils.findOptionalViewAsType(source, R.id.oncomingTermsDescription, "field 'oncomingTermsDescription'", AppCompatTextView.class);
        // Required because a click handler is attached, so a missing id throws instead of leaving
        // the field null.
        view = Utils.findRequiredView(source, R.id.layout_oncoming_term_with_trial, "method 'onTrialItemClick'");
        // Stored as a plain View, so unlike the buttons below, no castView type check is made.
        target.oncomingTermWithTrialLayout = view;
        trialLayoutView = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one's re-enable
        // has run on the main thread. That flag is shared by all such listeners, so a tap on
        // another bound button in that window is also dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTrialItemClick();
            }
        });
        // Plain findViewById: a missing view leaves null here, with no error naming the field.
        target.oncomingTermWithTrialLayoutWithProgress = source.findViewById(R.id.layout_oncoming_term_with_trial_progress);
        target.unpaidTermsIconSelectedImageView = Utils.findOptionalViewAsType(source, R.id.unpaidTermsIconSelectedImageView, "field 'unpaidTermsIconSelectedImageView'", ADSImageView.class);
        target.unpaidTermsListItemDateValueTextView = Utils.findOptionalViewAsType(source, R.id.unpaidTermsListItemDateValueTextView, "field 'unpaidTermsListItemDateValueTextView'", AppCompatTextView.class);
        target.unpaidTermsListItemPriceValueTextView = Utils.findOptionalViewAsType(source, R.id.unpaidTermsListItemPriceValueTextView, "field 'unpaidTermsListItemPriceValueTextView'", AppCompatTextView.class);
        target.unpaidTermsListItemReasonValueTextView = Utils.findOptionalViewAsType(source, R.id.unpaidTermsListItemReasonValueTextView, "field 'unpaidTermsListItemReasonValueTextView'", AppCompatTextView.class);
        target.oncomingTermsProgressListItemDateValueTextView = Utils.findOptionalViewAsType(source, R.id.oncomingTermsProgressListItemDateValueTextView, "field 'oncomingTermsProgressListItemDateValueTextView'", AppCompatTextView.class);
        target.oncomingTermsProgressListItemPriceValueTextView = Utils.findOptionalViewAsType(source, R.id.oncomingTermsProgressListItemPriceValueTextView, "field 'oncomingTermsProgressListItemPriceValueTextView'", AppCompatTextView.class);
        target.oncomingTermsProgressListItemReasonValueTextView = Utils.findOptionalViewAsType(source, R.id.oncomingTermsProgressListItemReasonValueTextView, "field 'oncomingTermsProgressListItemReasonValueTextView'", AppCompatTextView.class);
        target.oncomingTermsRecyclerview = Utils.findOptionalViewAsType(source, R.id.oncomingTermsRecyclerview, "field 'oncomingTermsRecyclerview'", RecyclerView.class);
        target.unpaidTermsBottomInfoContainerCL = Utils.findOptionalViewAsType(source, R.id.unpaidTermsBottomInfoContainerCL, "field 'unpaidTermsBottomInfoContainerCL'", ConstraintLayout.class);
        target.unpaidTermsSelectedTermCountTextView = Utils.findOptionalViewAsType(source, R.id.unpaidTermsSelectedTermCountTextView, "field 'unpaidTermsSelectedTermCountTextView'", AppCompatTextView.class);
        target.unpaidTermsSelectedTermsTotalPriceTextView = Utils.findOptionalViewAsType(source, R.id.unpaidTermsSelectedTermsTotalPriceTextView, "field 'unpaidTermsSelectedTermsTotalPriceTextView'", AppCompatTextView.class);
        // Looked up once as a View for the listener and then cast for the field, so the fragment
        // field and payNowButtonView refer to the same view.
        view = Utils.findRequiredView(source, R.id.unpaidTermsButton, "method 'onPayNowClick'");
        // castView throws IllegalStateException naming the field if the view is not an
        // AppCompatButton.
        target.unpaidTermsButton = Utils.castView(view, R.id.unpaidTermsButton, "field 'unpaidTermsButton'", AppCompatButton.class);
        payNowButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPayNowClick();
            }
        });
        target.trialTitleLayout = Utils.findOptionalViewAsType(source, R.id.trialTitleLayout, "field 'trialTitleLayout'", LinearLayout.class);
        target.bottomInfoTitlesContainerRL = Utils.findOptionalViewAsType(source, R.id.bottomInfoTitlesContainerRL, "field 'bottomInfoTitlesContainerRL'", RelativeLayout.class);
        target.oncomingTermsRangeSeekbar = Utils.findOptionalViewAsType(source, R.id.oncomingTermsRangeSeekbar, "field 'oncomingTermsRangeSeekbar'", RangeSeekBar.class);
        // The resource id name differs from the field name, so a search of the layout by field
        // name will not find it.
        target.oncomingTermsRangeSeekbarBottomTextView = Utils.findOptionalViewAsType(source, R.id.rangeSeekbarrBottomTextView, "field 'oncomingTermsRangeSeekbarBottomTextView'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.trialInfoButton, "method 'onTrialInfoClick'");
        target.trialInfoButton = Utils.castView(view, R.id.trialInfoButton, "field 'trialInfoButton'", AppCompatImageView.class);
        trialInfoButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTrialInfoClick();
            }
        });
        // Only a listener is bound for the close button; the fragment has no field for it, so
        // closeButtonView is the only reference unbind can use.
        view = Utils.findRequiredView(source, R.id.white_close_button, "method 'closeScreen'");
        closeButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.closeScreen();
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local so the fragment's fields can still be cleared after this.target is
        // nulled.
        OncomingTermsFragment target = this.target;
        // A second unbind call fails here, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the fields are cleared, so a retry after an exception partway through also
        // throws rather than repeating work.
        this.target = null;

        // Clears every bound fragment field so the fragment no longer refers to views after
        // unbind.
        target.toolBarTitleText = null;
        target.unpaidTermsNestedScroll = null;
        target.oncomingTermsDescription = null;
        target.oncomingTermWithTrialLayout = null;
        target.oncomingTermWithTrialLayoutWithProgress = null;
        target.unpaidTermsIconSelectedImageView = null;
        target.unpaidTermsListItemDateValueTextView = null;
        target.unpaidTermsListItemPriceValueTextView = null;
        target.unpaidTermsListItemReasonValueTextView = null;
        target.oncomingTermsProgressListItemDateValueTextView = null;
        target.oncomingTermsProgressListItemPriceValueTextView = null;
        target.oncomingTermsProgressListItemReasonValueTextView = null;
        target.oncomingTermsRecyclerview = null;
        target.unpaidTermsBottomInfoContainerCL = null;
        target.unpaidTermsSelectedTermCountTextView = null;
        target.unpaidTermsSelectedTermsTotalPriceTextView = null;
        target.unpaidTermsButton = null;
        target.trialTitleLayout = null;
        target.bottomInfoTitlesContainerRL = null;
        target.oncomingTermsRangeSeekbar = null;
        target.oncomingTermsRangeSeekbarBottomTextView = null;
        target.trialInfoButton = null;

        // Each anonymous listener captures target, which would otherwise stay reachable through
        // the view, so the listeners are detached here.
        trialLayoutView.setOnClickListener(null);
        trialLayoutView = null;
        payNowButtonView.setOnClickListener(null);
        payNowButtonView = null;
        trialInfoButtonView.setOnClickListener(null);
        trialInfoButtonView = null;
        closeButtonView.setOnClickListener(null);
        closeButtonView = null;
    }
}
