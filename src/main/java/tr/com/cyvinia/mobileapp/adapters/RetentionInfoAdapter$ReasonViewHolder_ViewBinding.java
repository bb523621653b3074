/*
 * Hooks a reason row's title, description, icon and separator views onto its holder and releases
 * them on unbind; unbind clears its own target first, so a second call throws instead of running
 * again.
 */
package tr.com.cyvinia.mobileapp.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class RetentionInfoAdapter$ReasonViewHolder_ViewBinding implements Unbinder {
  private RetentionInfoAdapter.ReasonViewHolder target;

  public RetentionInfoAdapter$ReasonViewHolder_ViewBinding(
      RetentionInfoAdapter.ReasonViewHolder target, View source) {
    this.target = target;

    target.reasonTitleTextView = Utils.findRequiredViewAsType(source, R.id.txt_reason_title, "field 'reasonTitleTextView'", ADSTextView.class);
    target.reasonDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.txt_reason_description, "field 'reasonDescriptionTextView'", ADSTextView.class);
    // Must be an ADSImageView; the holder sets its image resource by row position.
    target.reasonIconImageView = Utils.findRequiredViewAsType(source, R.id.img_reason_icon, "field 'reasonIconImageView'", ADSImageView.class);
    // The separator is bound as a plain View with no cast, since the holder only changes its
    // visibility.
    target.itemSeparatorView = Utils.findRequiredView(source, R.id.view_item_separator, "field 'itemSeparatorView'");
  }

  @Override
  public void unbind() {
    RetentionInfoAdapter.ReasonViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reasonTitleTextView = null;
    target.reasonDescriptionTextView = null;
    target.reasonIconImageView = null;
    target.itemSeparatorView = null;
  }
}
