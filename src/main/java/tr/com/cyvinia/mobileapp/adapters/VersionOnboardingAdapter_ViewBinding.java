/*
 * Points the image, title and description fields of a VersionOnboardingAdapter at the views in the
 * given page, and nulls them on unbind. Each lookup is required and type-checked, so every
 * onboarding layout must contain all three ids.
 */
package tr.com.cyvinia.mobileapp.adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class VersionOnboardingAdapter_ViewBinding implements Unbinder {
  /**
   * Kept until unbind. A null target means the bindings were already cleared.
   */
  private VersionOnboardingAdapter target;

  @UiThread
  public VersionOnboardingAdapter_ViewBinding(VersionOnboardingAdapter target, View source) {
    this.target = target;

    // The quoted field name is used only in the error message if the lookup fails.
    target.onboardImage = Utils.findRequiredViewAsType(source, R.id.image_view_onboard_image, "field 'onboardImage'", ADSImageView.class);
    target.onboardTitle = Utils.findRequiredViewAsType(source, R.id.text_view_onboarding_title, "field 'onboardTitle'", ADSTextView.class);
    target.onboardDescription = Utils.findRequiredViewAsType(source, R.id.text_view_onboarding_description, "field 'onboardDescription'", ADSTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VersionOnboardingAdapter target = this.target;
    // Unbinding twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.onboardImage = null;
    target.onboardTitle = null;
    target.onboardDescription = null;
  }
}
