/*
 * Finds the activity's back button, title, toolbar and list views in a view tree and assigns them
 * to the activity's fields, then sets those fields to null again on unbind.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.home.applicationlist;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class ApplicationListActivity_ViewBinding implements Unbinder {
  private ApplicationListActivity target;

  public ApplicationListActivity_ViewBinding(ApplicationListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or has another view type,
    // so a mismatched layout fails at bind time instead of on first use.
    target.mBackButton = Utils.findRequiredViewAsType(source, R.id.white_close_button, "field 'mBackButton'", ADSImageView.class);
    target.mToolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolBarTitle'", ADSTextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_blue_close, "field 'mToolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_active_applies, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ApplicationListActivity target = this.target;
    // Clearing target on the first call makes a second unbind throw. After unbind, all four view
    // fields of the activity are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackButton = null;
    target.mToolBarTitle = null;
    target.mToolbar = null;
    target.mRecyclerView = null;
  }
}
