/*
 * Fills the slider dialog's seven view fields from its inflated layout and clears them on unbind.
 * Each findRequiredViewAsType call looks a view up by id, checks it against the field's type and
 * throws when it is missing, naming the quoted field in the error. The dialog's constructor relies
 * on this running inside ButterKnife.bind before any field is touched.
 */
package tr.com.cyvinia.mobileapp.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaygoo.widget.RangeSeekBar;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class CyviniaSliderPopUp_ViewBinding implements Unbinder {
  private CyviniaSliderPopUp target;

  public CyviniaSliderPopUp_ViewBinding(CyviniaSliderPopUp target, View source) {
    this.target = target;

    target.mAlertLeftButton = Utils.findRequiredViewAsType(source, R.id.alert_negative_button, "field 'mAlertLeftButton'", AppCompatButton.class);
    target.mAlertRightButton = Utils.findRequiredViewAsType(source, R.id.alert_positive_button, "field 'mAlertRightButton'", AppCompatButton.class);
    target.slider = Utils.findRequiredViewAsType(source, R.id.alert_view_range_seek_bar2, "field 'slider'", RangeSeekBar.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.text_view_pop_up_slider_title, "field 'mTitleTextView'", ADSTextView.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.layout_alert, "field 'mLayout'", LinearLayout.class);
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.alert_icon, "field 'mIcon'", AppCompatImageView.class);
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.alert_description, "field 'mDescription'", ADSTextView.class);
  }

  @Override
  public void unbind() {
    CyviniaSliderPopUp target = this.target;
    // A cleared binding throws on a second unbind because target is nulled before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the dialog's view fields are null and must not be used.
    target.mAlertLeftButton = null;
    target.mAlertRightButton = null;
    target.slider = null;
    target.mTitleTextView = null;
    target.mLayout = null;
    target.mIcon = null;
    target.mDescription = null;
  }
}
