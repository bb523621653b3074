/*
 * Finds the item text view in a BottomSheetDialogAdapter item row by id, casts it and stores it on
 * the holder. unbind drops both the holder reference and that field. Calling unbind twice throws,
 * because the first call has already set target to null.
 */
package tr.com.cyvinia.mobileapp.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class BottomSheetDialogAdapter$BottomSheetItemViewHolder_ViewBinding implements Unbinder {
  private BottomSheetDialogAdapter.BottomSheetItemViewHolder target;

  public BottomSheetDialogAdapter$BottomSheetItemViewHolder_ViewBinding(BottomSheetDialogAdapter.BottomSheetItemViewHolder target,
      View source) {
    this.target = target;

    target.mTextViewItem = Utils.findRequiredViewAsType(source, R.id.text_view_item, "field 'mTextViewItem'", ADSTextView.class);
  }

  @Override
  public void unbind() {
    BottomSheetDialogAdapter.BottomSheetItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextViewItem = null;
  }
}
