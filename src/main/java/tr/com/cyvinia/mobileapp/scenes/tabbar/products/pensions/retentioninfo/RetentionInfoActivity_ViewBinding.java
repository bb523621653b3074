/*
 * Connects RetentionInfoActivity's annotated fields and click methods to views in the inflated
 * layout, and undoes that in unbind. The constructor looks up each view by id, casts it to the
 * field's type and stores it on the activity. The two clickable views get listeners that call
 * cancelRetention and closeScreen.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.retentioninfo;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class RetentionInfoActivity_ViewBinding implements Unbinder {
  private RetentionInfoActivity target;

  /**
   * Kept so unbind can remove the listener it installed; closeButtonView serves the same purpose
   * for the close button.
   */
  private View cancelRetentionView;

  private View closeButtonView;

  public RetentionInfoActivity_ViewBinding(final RetentionInfoActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws, with a message naming the field, when the id is missing from the
    // layout, so a layout change shows up at bind time.
    target.retentionInfoRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_retention_info, "field 'retentionInfoRecyclerView'", RecyclerView.class);
    target.toolbarTitleTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitleTextView'", ADSTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel_retention, "field 'cancelRetentionButton' and method 'cancelRetention'");
    target.cancelRetentionButton = Utils.castView(view, R.id.btn_cancel_retention, "field 'cancelRetentionButton'", ADSButton.class);
    cancelRetentionView = view;
    // The listener is debounced, so quick repeated taps do not each send a cancel request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelRetention();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_blue_close, "field 'toolbar'", Toolbar.class);
    target.retentionInfoTextView = Utils.findRequiredViewAsType(source, R.id.txt_retention_info, "field 'retentionInfoTextView'", ADSTextView.class);
    // Only the click method uses this view, so no activity field is assigned.
    view = Utils.findRequiredView(source, R.id.white_close_button, "method 'closeScreen'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeScreen();
      }
    });
  }

  @Override
  public void unbind() {
    RetentionInfoActivity target = this.target;
    // A second call to unbind throws instead of clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.retentionInfoRecyclerView = null;
    target.toolbarTitleTextView = null;
    target.cancelRetentionButton = null;
    target.toolbar = null;
    target.retentionInfoTextView = null;

    cancelRetentionView.setOnClickListener(null);
    cancelRetentionView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
