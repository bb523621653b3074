/*
 * Wires the two chart column views of a FundChangeChartFragment from an inflated view tree into
 * the fragment's fields, and clears them later. The constructor looks both up by resource id and
 * throws if either is missing or has another type. unbind nulls both fields and may run only once.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionsavingdetail;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.FundChangeChartColumnLayout;

public final class FundChangeChartFragment_ViewBinding implements Unbinder {
  private FundChangeChartFragment fragment;

  public FundChangeChartFragment_ViewBinding(FundChangeChartFragment fragment, View source) {
    this.fragment = fragment;

    fragment.chartColumnLayoutBefore = Utils.findRequiredViewAsType(source, R.id.fund_change_chart_column_layout_before, "field 'chartColumnLayoutBefore'", FundChangeChartColumnLayout.class);
    fragment.chartColumnLayoutAfter = Utils.findRequiredViewAsType(source, R.id.fund_change_chart_column_layout_after, "field 'chartColumnLayoutAfter'", FundChangeChartColumnLayout.class);
  }

  @Override
  public void unbind() {
    FundChangeChartFragment fragment = this.fragment;
    // A second unbind finds this field already null and throws.
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.fragment = null;

    fragment.chartColumnLayoutBefore = null;
    fragment.chartColumnLayoutAfter = null;
  }
}
