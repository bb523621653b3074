/*
 * ButterKnife binding for the section header holder: it resolves six views by id from the row and
 * assigns them to the holder's fields, checking the text and image views against their expected
 * classes. A missing or wrongly typed view throws with the field name in the message. unbind nulls
 * every field, drops the holder reference, and throws if called a second time.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensiondetail.viewholders;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class PensionDetailSectionViewHolder_ViewBinding implements Unbinder {
  private PensionDetailSectionViewHolder target;

  public PensionDetailSectionViewHolder_ViewBinding(PensionDetailSectionViewHolder target,
      View source) {
    this.target = target;

    target.mSectionTitle = Utils.findRequiredViewAsType(source, R.id.text_view_section_name, "field 'mSectionTitle'", ADSTextView.class);
    target.mSectionInfoIcon = Utils.findRequiredViewAsType(source, R.id.image_view_section_row_info, "field 'mSectionInfoIcon'", AppCompatImageView.class);
    target.mValue = Utils.findRequiredViewAsType(source, R.id.text_view_money_value, "field 'mValue'", ADSTextView.class);
    target.mSectionArrow = Utils.findRequiredViewAsType(source, R.id.image_section_arrow, "field 'mSectionArrow'", ADSImageView.class);
    target.mDivider = Utils.findRequiredView(source, R.id.header_divider, "field 'mDivider'");
    target.mBottomDivider = Utils.findRequiredView(source, R.id.header_bottom_divider, "field 'mBottomDivider'");
  }

  @Override
  public void unbind() {
    PensionDetailSectionViewHolder target = this.target;
    // Clearing target before the fields makes a repeated unbind throw instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSectionTitle = null;
    target.mSectionInfoIcon = null;
    target.mValue = null;
    target.mSectionArrow = null;
    target.mDivider = null;
    target.mBottomDivider = null;
  }
}
