/*
 * Binds the seven views of an ApplicationStatusAdapter row to its ViewHolder and releases them
 * again. The constructor resolves each id in the source view and assigns the matching field. The
 * two timeline lines are kept as plain View, and the rest are cast to their widget types. unbind
 * clears the stored holder first, so a second call throws, and then nulls every field.
 */
package tr.com.cyvinia.mobileapp.adapters;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class ApplicationStatusAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here means the bindings are gone.
   */
  private ApplicationStatusAdapter.ViewHolder target;

  public ApplicationStatusAdapter$ViewHolder_ViewBinding(ApplicationStatusAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mImageViewStepImage = Utils.findRequiredViewAsType(source, R.id.image_view_application_status_step_icon, "field 'mImageViewStepImage'", ADSImageView.class);
    target.mStepTitle = Utils.findRequiredViewAsType(source, R.id.text_view_application_status_step_title, "field 'mStepTitle'", ADSTextView.class);
    target.mStepDate = Utils.findRequiredViewAsType(source, R.id.text_view_application_status_step_date, "field 'mStepDate'", ADSTextView.class);
    target.mItemViewHolder = Utils.findRequiredViewAsType(source, R.id.linear_layout_application_status_content_holder, "field 'mItemViewHolder'", LinearLayout.class);
    // Plain lookups with no cast, since these fields are declared as View; they still fail if the
    // id is absent from the row layout.
    target.mLineBottom = Utils.findRequiredView(source, R.id.view_line_bottom, "field 'mLineBottom'");
    target.mLineTop = Utils.findRequiredView(source, R.id.view_line_top, "field 'mLineTop'");
    target.stepDetailTextView = Utils.findRequiredViewAsType(source, R.id.text_view_application_status_step_detail, "field 'stepDetailTextView'", ADSTextView.class);
  }

  @Override
  public void unbind() {
    ApplicationStatusAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageViewStepImage = null;
    target.mStepTitle = null;
    target.mStepDate = null;
    target.mItemViewHolder = null;
    target.mLineBottom = null;
    target.mLineTop = null;
    target.stepDetailTextView = null;
  }
}
