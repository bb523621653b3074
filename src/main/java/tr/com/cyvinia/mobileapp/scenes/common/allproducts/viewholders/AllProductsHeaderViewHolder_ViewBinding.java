/*
 * Fills mParentView and mHeaderTitle of the header holder from the source view by resource id,
 * throwing with the quoted field name if either is absent or of the wrong type, and nulls both on
 * unbind.
 */
package tr.com.cyvinia.mobileapp.scenes.common.allproducts.viewholders;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class AllProductsHeaderViewHolder_ViewBinding implements Unbinder {
  private AllProductsHeaderViewHolder target;

  public AllProductsHeaderViewHolder_ViewBinding(AllProductsHeaderViewHolder target, View source) {
    this.target = target;

    target.mParentView = Utils.findRequiredViewAsType(source, R.id.relative_layout_all_products_header_parent, "field 'mParentView'", RelativeLayout.class);
    target.mHeaderTitle = Utils.findRequiredViewAsType(source, R.id.text_view_all_products_header, "field 'mHeaderTitle'", ADSTextView.class);
  }

  @Override
  public void unbind() {
    AllProductsHeaderViewHolder target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mParentView = null;
    target.mHeaderTitle = null;
  }
}
