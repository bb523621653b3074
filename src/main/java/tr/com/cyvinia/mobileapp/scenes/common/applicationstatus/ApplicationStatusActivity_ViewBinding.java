/*
 * Binds the activity's seven view fields to views found by id under a source view, and clears them
 * again on unbind. Each id is resolved with ButterKnife's findRequiredViewAsType, which throws if
 * the id is absent or the view has a different type. A layout change that drops or retypes one of
 * these ids therefore fails at bind time, not later when the field is used.
 */
package tr.com.cyvinia.mobileapp.scenes.common.applicationstatus;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class ApplicationStatusActivity_ViewBinding implements Unbinder {
  private ApplicationStatusActivity target;

  /**
   * The fields are assigned in the constructor itself, so the activity's views are usable as soon
   * as this object exists.
   */
  public ApplicationStatusActivity_ViewBinding(ApplicationStatusActivity target, View source) {
    this.target = target;

    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", ADSTextView.class);
    target.mCloseButton = Utils.findRequiredViewAsType(source, R.id.white_close_button, "field 'mCloseButton'", AppCompatImageButton.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_blue_close, "field 'mToolbar'", Toolbar.class);
    target.mTextViewApplicationName = Utils.findRequiredViewAsType(source, R.id.text_view_application_status_name, "field 'mTextViewApplicationName'", ADSTextView.class);
    target.mImageViewApplicationLogo = Utils.findRequiredViewAsType(source, R.id.image_view_application_status_logo, "field 'mImageViewApplicationLogo'", ADSImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_application_status, "field 'mRecyclerView'", RecyclerView.class);
    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.button_cancel_change, "field 'cancelButton'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    ApplicationStatusActivity target = this.target;
    // Unbind works only once. The target reference is cleared first, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views of the old layout.
    target.mToolbarTitle = null;
    target.mCloseButton = null;
    target.mToolbar = null;
    target.mTextViewApplicationName = null;
    target.mImageViewApplicationLogo = null;
    target.mRecyclerView = null;
    target.cancelButton = null;
  }
}
