/*
 * Looks up each view the content row uses by resource id inside the source view and stores it in
 * the matching field of the holder; unbind clears those fields again. findRequiredView and
 * findRequiredViewAsType throw when an id is absent or has another view type, naming the quoted
 * field. A layout that drops one of these ids therefore fails when binding is constructed.
 */
package tr.com.cyvinia.mobileapp.scenes.common.allproducts.viewholders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class AllProductsContentViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private AllProductsContentViewHolder target;

  public AllProductsContentViewHolder_ViewBinding(AllProductsContentViewHolder target,
      View source) {
    this.target = target;

    target.mSubHeaderTitle = Utils.findRequiredViewAsType(source, R.id.text_view_all_products_sub_header, "field 'mSubHeaderTitle'", ADSTextView.class);
    target.mSubHeaderArrow = Utils.findRequiredViewAsType(source, R.id.image_view_all_products_section_arrow, "field 'mSubHeaderArrow'", ADSImageView.class);
    // Fields declared as plain View use findRequiredView, which skips the type check made for the
    // typed fields.
    target.mSubHeaderLeftView = Utils.findRequiredView(source, R.id.view_all_products_left_bar, "field 'mSubHeaderLeftView'");
    target.mParentView = Utils.findRequiredViewAsType(source, R.id.relative_layout_all_products_parent_holder, "field 'mParentView'", RelativeLayout.class);
    target.mListDivider = Utils.findRequiredView(source, R.id.view_all_products_list_divider, "field 'mListDivider'");
    target.mProductDescription = Utils.findRequiredViewAsType(source, R.id.text_view_all_products_product_desc, "field 'mProductDescription'", ADSTextView.class);
    target.mButtonContactMe = Utils.findRequiredViewAsType(source, R.id.button_all_products_contact_me, "field 'mButtonContactMe'", ADSButton.class);
    target.mChildHolder = Utils.findRequiredViewAsType(source, R.id.linear_layout_all_products_child_holder, "field 'mChildHolder'", LinearLayout.class);
    target.tagViewLayout = Utils.findRequiredViewAsType(source, R.id.item_tag_view, "field 'tagViewLayout'", RelativeLayout.class);
    target.tagTextView = Utils.findRequiredViewAsType(source, R.id.tag_textview, "field 'tagTextView'", ADSTextView.class);
    target.mTagViewBottom = Utils.findRequiredViewAsType(source, R.id.item_tag_view_bottom, "field 'mTagViewBottom'", RelativeLayout.class);
    target.mTagTextViewBottom = Utils.findRequiredViewAsType(source, R.id.tag_textview_bottom, "field 'mTagTextViewBottom'", ADSTextView.class);
  }

  @Override
  public void unbind() {
    AllProductsContentViewHolder target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view reference so the holder no longer keeps its views reachable through these
    // fields.
    target.mSubHeaderTitle = null;
    target.mSubHeaderArrow = null;
    target.mSubHeaderLeftView = null;
    target.mParentView = null;
    target.mListDivider = null;
    target.mProductDescription = null;
    target.mButtonContactMe = null;
    target.mChildHolder = null;
    target.tagViewLayout = null;
    target.tagTextView = null;
    target.mTagViewBottom = null;
    target.mTagTextViewBottom = null;
  }
}
