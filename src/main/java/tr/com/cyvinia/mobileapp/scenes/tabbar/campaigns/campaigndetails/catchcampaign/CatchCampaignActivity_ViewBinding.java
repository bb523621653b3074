/*
 * Finds the web view, title and close button in the source view. It stores the first two on the
 * activity and sends debounced close clicks to closeView. unbind clears these references and the
 * listener; a second call throws.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.campaigns.campaigndetails.catchcampaign;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;
import tr.com.cyvinia.mobileapp.utils.views.ADSWebView;

public class CatchCampaignActivity_ViewBinding implements Unbinder {
  private CatchCampaignActivity target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View closeButtonView;

  public CatchCampaignActivity_ViewBinding(final CatchCampaignActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // message names the field.
    target.catchCampaignWebView = Utils.findRequiredViewAsType(source, R.id.web_view_catch_campaign, "field 'catchCampaignWebView'", ADSWebView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", ADSTextView.class);
    view = Utils.findRequiredView(source, R.id.white_close_button, "method 'closeView'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeView();
      }
    });
  }

  @Override
  public void unbind() {
    CatchCampaignActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.catchCampaignWebView = null;
    target.mToolbarTitle = null;

    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
