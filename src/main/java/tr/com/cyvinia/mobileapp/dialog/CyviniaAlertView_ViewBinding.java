/*
 * Wires CyviniaAlertView's @BindView fields to views found in the inflated layout, and clears them
 * again on unbind. The constructor runs when the dialog calls ButterKnife.bind with its freshly
 * inflated content. Each lookup finds a view by id and checks its type. unbind() reverses this
 * once by nulling every field it set.
 */
package tr.com.cyvinia.mobileapp.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class CyviniaAlertView_ViewBinding implements Unbinder {
  private CyviniaAlertView target;

  /**
   * findRequiredViewAsType throws if an id is missing or the view has another type, and its
   * message names the field. All fifteen ids, including the rating views, must therefore exist in
   * whatever layout getLayoutResId returns.
   */
  public CyviniaAlertView_ViewBinding(CyviniaAlertView target, View source) {
    this.target = target;

    // The assignment order here does not matter, because each lookup is independent of the others.
    target.mTextViewMessage = Utils.findRequiredViewAsType(source, R.id.alert_message, "field 'mTextViewMessage'", AppCompatTextView.class);
    target.mTextViewMessage2 = Utils.findRequiredViewAsType(source, R.id.alert_message_2, "field 'mTextViewMessage2'", AppCompatTextView.class);
    target.mTextViewTitle = Utils.findRequiredViewAsType(source, R.id.alert_title, "field 'mTextViewTitle'", AppCompatTextView.class);
    target.mAlertIcon = Utils.findRequiredViewAsType(source, R.id.alert_icon, "field 'mAlertIcon'", AppCompatImageView.class);
    target.mAlertLeftButton = Utils.findRequiredViewAsType(source, R.id.alert_negative_button, "field 'mAlertLeftButton'", AppCompatButton.class);
    target.mAlertRightButton = Utils.findRequiredViewAsType(source, R.id.alert_positive_button, "field 'mAlertRightButton'", AppCompatButton.class);
    target.mAlertSingleButton = Utils.findRequiredViewAsType(source, R.id.alert_done_button, "field 'mAlertSingleButton'", AppCompatButton.class);
    target.mAlertMultipleButtonHolder = Utils.findRequiredViewAsType(source, R.id.alert_multiple_button_holder, "field 'mAlertMultipleButtonHolder'", LinearLayoutCompat.class);
    target.mAlertSingleButtonHolder = Utils.findRequiredViewAsType(source, R.id.alert_single_button_holder, "field 'mAlertSingleButtonHolder'", LinearLayoutCompat.class);
    target.mRootLayoutAlertView = Utils.findRequiredViewAsType(source, R.id.root_layout_alert_view, "field 'mRootLayoutAlertView'", LinearLayout.class);
    target.mRateLayoutAlertView = Utils.findRequiredViewAsType(source, R.id.layout_alert_view_rating, "field 'mRateLayoutAlertView'", ConstraintLayout.class);
    target.mRateAlertMessage = Utils.findRequiredViewAsType(source, R.id.rating_alert_message, "field 'mRateAlertMessage'", ADSTextView.class);
    target.mRateAlertMessageSecond = Utils.findRequiredViewAsType(source, R.id.rating_alert_message_second, "field 'mRateAlertMessageSecond'", ADSTextView.class);
    target.mRateButton = Utils.findRequiredViewAsType(source, R.id.button_play_store, "field 'mRateButton'", ADSButton.class);
    target.mRateCloseButton = Utils.findRequiredViewAsType(source, R.id.button_close_rating_popup, "field 'mRateCloseButton'", ADSImageButton.class);
  }

  @Override
  public void unbind() {
    CyviniaAlertView target = this.target;
    // A second unbind() call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind() hit the check above instead of
    // touching the dialog again.
    this.target = null;

    // Every bound field is set back to null, so the dialog stops holding references to its views,
    // and code that uses the fields after unbind() will hit a NullPointerException.
    target.mTextViewMessage = null;
    target.mTextViewMessage2 = null;
    target.mTextViewTitle = null;
    target.mAlertIcon = null;
    target.mAlertLeftButton = null;
    target.mAlertRightButton = null;
    target.mAlertSingleButton = null;
    target.mAlertMultipleButtonHolder = null;
    target.mAlertSingleButtonHolder = null;
    target.mRootLayoutAlertView = null;
    target.mRateLayoutAlertView = null;
    target.mRateAlertMessage = null;
    target.mRateAlertMessageSecond = null;
    target.mRateButton = null;
    target.mRateCloseButton = null;
  }
}
