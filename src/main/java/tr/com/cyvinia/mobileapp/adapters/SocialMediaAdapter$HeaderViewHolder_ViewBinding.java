/*
 * Fills the one title view of a header row into a HeaderViewHolder and nulls it again in unbind.
 * unbind throws if called a second time. No listener is attached, so unbind has nothing else to
 * release.
 */
package tr.com.cyvinia.mobileapp.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class SocialMediaAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private SocialMediaAdapter.HeaderViewHolder target;

  public SocialMediaAdapter$HeaderViewHolder_ViewBinding(SocialMediaAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    // Throws at construction if the header layout lacks this id or the view is not an ADSTextView.
    target.headerTitleTextView = Utils.findRequiredViewAsType(source, R.id.text_view_header_title, "field 'headerTitleTextView'", ADSTextView.class);
  }

  @Override
  public void unbind() {
    SocialMediaAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTitleTextView = null;
  }
}
