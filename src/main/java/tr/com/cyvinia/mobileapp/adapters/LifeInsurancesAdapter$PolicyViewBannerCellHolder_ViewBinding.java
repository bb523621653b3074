/*
 * Finds the banner row's image and its enclosing layout by id and stores them on the holder;
 * unbind, allowed once, sets both fields back to null. Either lookup throws if the id is missing
 * from the inflated row or if the view has a different type. No click handling is set up here,
 * because the banner's click listener is attached in the holder's bind.
 */
package tr.com.cyvinia.mobileapp.adapters;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;

public class LifeInsurancesAdapter$PolicyViewBannerCellHolder_ViewBinding implements Unbinder {
  private LifeInsurancesAdapter.PolicyViewBannerCellHolder target;

  @UiThread
  public LifeInsurancesAdapter$PolicyViewBannerCellHolder_ViewBinding(LifeInsurancesAdapter.PolicyViewBannerCellHolder target,
      View source) {
    this.target = target;

    target.cellBannerImageView = Utils.findRequiredViewAsType(source, R.id.cell_banner_imageview, "field 'cellBannerImageView'", ADSImageView.class);
    target.cellBannerLayout = Utils.findRequiredViewAsType(source, R.id.layout_recycler_banner_item, "field 'cellBannerLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LifeInsurancesAdapter.PolicyViewBannerCellHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cellBannerImageView = null;
    target.cellBannerLayout = null;
  }
}
