/*
 * Connects a BenefitsAdapter.ViewHolder to the views inside one inflated benefit row and later
 * detaches them. The constructor looks up three children of the source view by id and casts each
 * to its expected type, failing if an id is missing. unbind then nulls those same fields again.
 */
package tr.com.cyvinia.mobileapp.adapters;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class BenefitsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BenefitsAdapter.ViewHolder target;

  public BenefitsAdapter$ViewHolder_ViewBinding(BenefitsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTextViewName = Utils.findRequiredViewAsType(source, R.id.text_view_benefits_name, "field 'mTextViewName'", ADSTextView.class);
    target.mButtonBenefits = Utils.findRequiredViewAsType(source, R.id.button_benefits_item, "field 'mButtonBenefits'", ADSButton.class);
    target.mParent = Utils.findRequiredViewAsType(source, R.id.relative_layout_benefits_parent, "field 'mParent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BenefitsAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextViewName = null;
    target.mButtonBenefits = null;
    target.mParent = null;
  }
}
