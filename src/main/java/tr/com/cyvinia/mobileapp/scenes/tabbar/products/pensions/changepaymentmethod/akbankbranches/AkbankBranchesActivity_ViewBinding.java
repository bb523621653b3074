/*
 * Finds each view that AkbankBranchesActivity marks with @BindView inside the given root and
 * assigns it to the matching field; unbind sets those fields back to null. findRequiredViewAsType
 * fails when an id is missing or its view has another type, and names the field in the message.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changepaymentmethod.akbankbranches;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSEditText;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class AkbankBranchesActivity_ViewBinding implements Unbinder {
  private AkbankBranchesActivity target;

  public AkbankBranchesActivity_ViewBinding(AkbankBranchesActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_blue_close, "field 'toolbar'", Toolbar.class);
    target.backButton = Utils.findRequiredViewAsType(source, R.id.white_close_button, "field 'backButton'", ADSImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", ADSTextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_akbank_branches, "field 'mRecyclerView'", RecyclerView.class);
    target.mEditTextSearch = Utils.findRequiredViewAsType(source, R.id.edit_text_akbank_branches_search, "field 'mEditTextSearch'", ADSEditText.class);
    target.mEditTextHolder = Utils.findRequiredViewAsType(source, R.id.relative_layout_akbank_branches_edit_text_holder, "field 'mEditTextHolder'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AkbankBranchesActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.backButton = null;
    target.toolbarTitle = null;
    target.mRecyclerView = null;
    target.mEditTextSearch = null;
    target.mEditTextHolder = null;
  }
}
