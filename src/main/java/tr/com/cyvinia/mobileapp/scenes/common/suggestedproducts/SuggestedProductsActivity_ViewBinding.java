/*
 * Assigns the seven views of SuggestedProductsActivity's layout to its fields by id and clears
 * them again on unbind. Each lookup also checks the view's class, so a view of the wrong type
 * fails at bind time, not at first use. No click listeners are set here; the activity wires the
 * close button itself in setupViews.
 */
package tr.com.cyvinia.mobileapp.scenes.common.suggestedproducts;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSEditText;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class SuggestedProductsActivity_ViewBinding implements Unbinder {
  private SuggestedProductsActivity target;

  public SuggestedProductsActivity_ViewBinding(SuggestedProductsActivity target, View source) {
    this.target = target;

    // Bound even though setupViews hides it, because hiding it needs the reference.
    target.mBackButton = Utils.findRequiredViewAsType(source, R.id.white_back_button, "field 'mBackButton'", AppCompatImageButton.class);
    target.mCloseButton = Utils.findRequiredViewAsType(source, R.id.toolbar_options_section, "field 'mCloseButton'", ADSImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_orange_options, "field 'mToolbar'", Toolbar.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", ADSTextView.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view_products, "field 'mNestedScrollView'", NestedScrollView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_products, "field 'mRecyclerView'", RecyclerView.class);
    target.mEditTextSearch = Utils.findRequiredViewAsType(source, R.id.edit_text_products_search, "field 'mEditTextSearch'", ADSEditText.class);
  }

  @Override
  public void unbind() {
    SuggestedProductsActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields are cleared here, since this binding registered no listeners to detach.
    target.mBackButton = null;
    target.mCloseButton = null;
    target.mToolbar = null;
    target.mToolbarTitle = null;
    target.mNestedScrollView = null;
    target.mRecyclerView = null;
    target.mEditTextSearch = null;
  }
}
