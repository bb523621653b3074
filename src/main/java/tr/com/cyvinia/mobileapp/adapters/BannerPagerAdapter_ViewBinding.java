/*
 * Fills the banner adapter's image field from the source view and clears it on unbind. The lookup
 * is optional, so the field stays null instead of failing when the layout lacks that id. A second
 * unbind throws.
 */
package tr.com.cyvinia.mobileapp.adapters;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;

public final class BannerPagerAdapter_ViewBinding implements Unbinder {
  private BannerPagerAdapter target;

  public BannerPagerAdapter_ViewBinding(BannerPagerAdapter target, View source) {
    this.target = target;

    target.interactionBannerImageView = Utils.findOptionalViewAsType(source, R.id.interactionBannerImageView, "field 'interactionBannerImageView'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    BannerPagerAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.interactionBannerImageView = null;
  }
}
