/*
 * Connects the activity's view fields to the inflated layout. The constructor looks up each id
 * under source and casts the result to the field's type, and unbind clears the fields again. The
 * string passed with each lookup names the field in the error raised when a view is missing or has
 * the wrong type.
 */
package tr.com.cyvinia.mobileapp.scenes.common.allproducts;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSEditText;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class AllProductsActivity_ViewBinding implements Unbinder{

    private AllProductsActivity target;

    public AllProductsActivity_ViewBinding(AllProductsActivity target, View source) {
        this.target = target;

        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", ADSTextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_all_products, "field 'mToolbar'", Toolbar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_all_products, "field 'mRecyclerView'", RecyclerView.class);
        target.mEditTextSearch = Utils.findRequiredViewAsType(source, R.id.edit_text_all_products_search, "field 'mEditTextSearch'", ADSEditText.class);
        target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view_all_products, "field 'mNestedScrollView'", NestedScrollView.class);
        target.mBackButton = Utils.findRequiredViewAsType(source, R.id.white_close_button, "field 'mBackButton'", ADSImageView.class);

    }

    @Override
    public void unbind() {
        // target is cleared before the fields, so a second unbind finds null and throws instead of
        // clearing twice.
        AllProductsActivity target = this.target;
        if (target == null){
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mToolbarTitle = null;
        target.mToolbar = null;
        target.mRecyclerView = null;
        target.mEditTextSearch = null;
        target.mNestedScrollView = null;
        target.mBackButton = null;

    }
}
