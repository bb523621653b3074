/*
 * Binds the old-insurance toggle row's description text and checkbox image into its holder, and
 * sends taps on either view to the holder's checkBoxClicked. The constructor finds each view by id
 * in the inflated row and stores it on the holder. It also keeps its own reference to each view so
 * that unbind can detach the click listener later. Unbind must run after the constructor, and only
 * once.
 */
package tr.com.cyvinia.mobileapp.adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class LifeInsurancesAdapter$PolicyShowOldInsuranceCheckBoxViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a second unbind call is detected.
   */
  private LifeInsurancesAdapter.PolicyShowOldInsuranceCheckBoxViewHolder target;

  private View descriptionView;

  private View checkBoxView;

  @UiThread
  public LifeInsurancesAdapter$PolicyShowOldInsuranceCheckBoxViewHolder_ViewBinding(LifeInsurancesAdapter.PolicyShowOldInsuranceCheckBoxViewHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.text_view_list_check_box_description, "field 'descriptionTextView' and method 'checkBoxClicked'");
    target.descriptionTextView = Utils.castView(view, R.id.text_view_list_check_box_description, "field 'descriptionTextView'", ADSTextView.class);
    descriptionView = view;
    // Both views share this handler, and the debouncing listener ignores rapid repeat taps, so a
    // quick double tap does not reach checkBoxClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.checkBoxClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_view_list_checkbox, "field 'checkBoxImageView' and method 'checkBoxClicked'");
    target.checkBoxImageView = Utils.castView(view, R.id.image_view_list_checkbox, "field 'checkBoxImageView'", ADSImageView.class);
    checkBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.checkBoxClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LifeInsurancesAdapter.PolicyShowOldInsuranceCheckBoxViewHolder target = this.target;
    // Clearing target before the fields are reset makes any later unbind throw here instead of
    // working on views that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.descriptionTextView = null;
    target.checkBoxImageView = null;

    // Removing the listeners drops the anonymous classes that reach the holder, so these views
    // stop pointing at it after unbind.
    descriptionView.setOnClickListener(null);
    descriptionView = null;
    checkBoxView.setOnClickListener(null);
    checkBoxView = null;
  }
}
