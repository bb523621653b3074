/*
 * Connects BottomSheetDialog.mRecyclerView to the view with id recycler_view_bottom_sheet, failing
 * if the layout lacks it, and clears that field again on unbind.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.lifeinsurance.lifeinsurancedetail;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;

public class BottomSheetDialog_ViewBinding implements Unbinder {
    private BottomSheetDialog target;

    public BottomSheetDialog_ViewBinding(BottomSheetDialog target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_bottom_sheet, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BottomSheetDialog target = this.target;
        // A second unbind on the same binding throws, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
