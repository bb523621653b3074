/*
 * Binds the fragment's recycler view and toolbar title from an inflated layout, and routes
 * back-button clicks to closeScreen. The constructor looks up the required views. unbind reverses
 * this: it clears the target's fields, removes the click listener and drops the button reference,
 * so a second unbind throws.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.calculations.taxdiscountresult;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class TaxDiscountResultFragment_ViewBinding implements Unbinder {
    private TaxDiscountResultFragment target;

    private View whiteBackButton;

    public TaxDiscountResultFragment_ViewBinding(final TaxDiscountResultFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted text names the field in that error.
        target.taxDiscountCellsRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_tax_discount_result_cells, "field 'taxDiscountCellsRecyclerView'", RecyclerView.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", ADSTextView.class);
        view = Utils.findRequiredView(source, R.id.white_back_button, "method 'closeScreen'");
        whiteBackButton = view;
        // DebouncingOnClickListener ignores clicks that follow too closely, so a quick double tap
        // triggers only one back action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.closeScreen();
            }
        });
    }

    @Override
    public void unbind() {
        TaxDiscountResultFragment target = this.target;
        // A null target means unbind has already run; this guard makes a repeated call fail loudly
        // instead of acting twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.taxDiscountCellsRecyclerView = null;
        target.toolbarTitle = null;

        whiteBackButton.setOnClickListener(null);
        whiteBackButton = null;
    }
}
