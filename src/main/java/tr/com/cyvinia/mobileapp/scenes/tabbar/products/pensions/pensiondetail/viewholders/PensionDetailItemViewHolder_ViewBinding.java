/*
 * ButterKnife binding that looks up the four views of a pension child row by id and stores them in
 * the holder's fields. Each lookup is required: a missing view fails with an exception naming the
 * field, and typed lookups also check the view class. unbind clears those fields and the target
 * reference.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensiondetail.viewholders;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class PensionDetailItemViewHolder_ViewBinding implements Unbinder {
  private PensionDetailItemViewHolder target;

  public PensionDetailItemViewHolder_ViewBinding(PensionDetailItemViewHolder target, View source) {
    this.target = target;

    target.mChildRowTitle = Utils.findRequiredViewAsType(source, R.id.pension_detail_child_title, "field 'mChildRowTitle'", ADSTextView.class);
    target.mChildRowValue = Utils.findRequiredViewAsType(source, R.id.pension_detail_child_value, "field 'mChildRowValue'", ADSTextView.class);
    target.mLeftBar = Utils.findRequiredView(source, R.id.pension_child_row_left_view, "field 'mLeftBar'");
    target.mImageViewInfo = Utils.findRequiredViewAsType(source, R.id.image_view_info, "field 'mImageViewInfo'", ADSImageView.class);
  }

  @Override
  public void unbind() {
    PensionDetailItemViewHolder target = this.target;
    // A second unbind call throws, because the first one cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChildRowTitle = null;
    target.mChildRowValue = null;
    target.mLeftBar = null;
    target.mImageViewInfo = null;
  }
}
