/*
 * Fills a RiskViewHolder's view fields from one inflated row and sends clicks on the row's parent
 * layout to insuranceSymbolClicked. unbind undoes both steps. The constructor must run before the
 * holder reads any of those fields. unbind works only once, because a second call finds target
 * null and throws.
 */
package tr.com.cyvinia.mobileapp.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;

public class RiskAdapter$RiskViewHolder_ViewBinding implements Unbinder {
  private RiskAdapter.RiskViewHolder target;

  /**
   * The holder's parentLayout field is nulled in unbind, so this separate reference is what lets
   * unbind still remove the click listener.
   */
  private View parentLayoutView;

  public RiskAdapter$RiskViewHolder_ViewBinding(final RiskAdapter.RiskViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if source lacks the id or the view has another type, so a layout
    // missing one of these views fails here, when the holder is built.
    target.insuranceStatus = Utils.findRequiredViewAsType(source, R.id.status_icon_imageview, "field 'insuranceStatus'", ImageView.class);
    target.insuranceSymbol = Utils.findRequiredViewAsType(source, R.id.insurance_symbol_imageview, "field 'insuranceSymbol'", ImageView.class);
    target.insuranceTitle = Utils.findRequiredViewAsType(source, R.id.insurance_title_textview, "field 'insuranceTitle'", TextView.class);
    // One lookup of item_parent_view serves both the parentLayout field and the click listener.
    view = Utils.findRequiredView(source, R.id.item_parent_view, "field 'parentLayout' and method 'insuranceSymbolClicked'");
    target.parentLayout = Utils.castView(view, R.id.item_parent_view, "field 'parentLayout'", RelativeLayout.class);
    parentLayoutView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap calls
    // insuranceSymbolClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.insuranceSymbolClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RiskAdapter.RiskViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.insuranceStatus = null;
    target.insuranceSymbol = null;
    target.insuranceTitle = null;
    target.parentLayout = null;

    // Removing the listener drops the anonymous class's reference to the old target.
    parentLayoutView.setOnClickListener(null);
    parentLayoutView = null;
  }
}
