/*
 * Binds and releases the single title view of a HeaderViewHolder. The constructor fills
 * headerTitleTextView from the required view id in the source. unbind may run only once: it clears
 * the stored holder and nulls that field, and it throws if called again.
 */
package tr.com.cyvinia.mobileapp.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class ApplicationListAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private ApplicationListAdapter.HeaderViewHolder target;

  public ApplicationListAdapter$HeaderViewHolder_ViewBinding(ApplicationListAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.headerTitleTextView = Utils.findRequiredViewAsType(source, R.id.text_view_header_title, "field 'headerTitleTextView'", ADSTextView.class);
  }

  @Override
  public void unbind() {
    ApplicationListAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTitleTextView = null;
  }
}
