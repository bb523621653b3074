/*
 * Looks up the tab bar and view pager in the inflated layout, assigns them to the fragment's
 * fields, and clears them again on unbind.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSViewPager;

public class ProductsFragment_ViewBinding implements Unbinder {
  private ProductsFragment target;

  /**
   * findRequiredViewAsType fails if either id is missing or has the wrong view type, and names the
   * field in its message.
   */
  public ProductsFragment_ViewBinding(ProductsFragment target, View source) {
    this.target = target;

    target.topTabBar = Utils.findRequiredViewAsType(source, R.id.top_tab_bar, "field 'topTabBar'", TabLayout.class);
    target.productsViewPager = Utils.findRequiredViewAsType(source, R.id.products_view_pager, "field 'productsViewPager'", ADSViewPager.class);
  }

  /**
   * Works once only. Because target is nulled here, a second call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    ProductsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTabBar = null;
    target.productsViewPager = null;
  }
}
