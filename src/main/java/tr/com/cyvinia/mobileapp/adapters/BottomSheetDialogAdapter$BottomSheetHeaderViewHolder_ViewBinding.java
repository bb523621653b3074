/*
 * Binds the title text view of a BottomSheetDialogAdapter header row by looking up its id in the
 * row view and casting it, then clears that field on unbind. unbind may run only once; a repeated
 * call finds no target and throws IllegalStateException.
 */
package tr.com.cyvinia.mobileapp.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class BottomSheetDialogAdapter$BottomSheetHeaderViewHolder_ViewBinding implements Unbinder {
  private BottomSheetDialogAdapter.BottomSheetHeaderViewHolder target;

  public BottomSheetDialogAdapter$BottomSheetHeaderViewHolder_ViewBinding(BottomSheetDialogAdapter.BottomSheetHeaderViewHolder target,
      View source) {
    this.target = target;

    target.mTextViewTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'mTextViewTitle'", ADSTextView.class);
  }

  @Override
  public void unbind() {
    BottomSheetDialogAdapter.BottomSheetHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextViewTitle = null;
  }
}
