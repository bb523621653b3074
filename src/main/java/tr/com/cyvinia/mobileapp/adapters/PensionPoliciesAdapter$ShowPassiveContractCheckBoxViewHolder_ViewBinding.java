/*
 * Binds the "show old contracts" header row's description text and checkbox image to its view
 * holder. Each of the two views fills a holder field and also gets a debounced click listener that
 * calls `checkBoxClicked`. So a tap on either the text or the icon has the same effect. Both views
 * are kept so that `unbind`, which may run only once, can remove their listeners.
 */
package tr.com.cyvinia.mobileapp.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class PensionPoliciesAdapter$ShowPassiveContractCheckBoxViewHolder_ViewBinding implements Unbinder {
  private PensionPoliciesAdapter.ShowPassiveContractCheckBoxViewHolder target;

  /**
   * Held only so `unbind` can clear the listener on the description view.
   */
  private View viewDescription;

  /**
   * Held only so `unbind` can clear the listener on the checkbox image.
   */
  private View viewCheckBox;

  public PensionPoliciesAdapter$ShowPassiveContractCheckBoxViewHolder_ViewBinding(
      final PensionPoliciesAdapter.ShowPassiveContractCheckBoxViewHolder target, View source) {
    this.target = target;

    View view;
    // One lookup serves both purposes: the same view is cast into the field and then given the
    // click listener.
    view = Utils.findRequiredView(source, R.id.text_view_list_check_box_description, "field 'descriptionTextView' and method 'checkBoxClicked'");
    target.descriptionTextView = Utils.castView(view, R.id.text_view_list_check_box_description, "field 'descriptionTextView'", ADSTextView.class);
    viewDescription = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.checkBoxClicked();
      }
    });
    // Same pattern as the description: the image is both a holder field and a click target for
    // `checkBoxClicked`.
    view = Utils.findRequiredView(source, R.id.image_view_list_checkbox, "field 'checkBoxImageView' and method 'checkBoxClicked'");
    target.checkBoxImageView = Utils.castView(view, R.id.image_view_list_checkbox, "field 'checkBoxImageView'", ADSImageView.class);
    viewCheckBox = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.checkBoxClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PensionPoliciesAdapter.ShowPassiveContractCheckBoxViewHolder target = this.target;
    // Clearing twice throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.descriptionTextView = null;
    target.checkBoxImageView = null;

    // Both listeners are removed, because each anonymous listener references the former target.
    viewDescription.setOnClickListener(null);
    viewDescription = null;
    viewCheckBox.setOnClickListener(null);
    viewCheckBox = null;
  }
}
