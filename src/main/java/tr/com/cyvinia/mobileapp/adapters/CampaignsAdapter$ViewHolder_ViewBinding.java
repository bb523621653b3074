/*
 * Binds the campaign banner image view in a CampaignsAdapter row to its holder by id lookup and
 * cast. unbind clears that field along with the holder reference, and calling unbind a second time
 * throws IllegalStateException.
 */
package tr.com.cyvinia.mobileapp.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;

public class CampaignsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CampaignsAdapter.ViewHolder target;

  public CampaignsAdapter$ViewHolder_ViewBinding(CampaignsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.campaignBannerImageView = Utils.findRequiredViewAsType(source, R.id.image_view_campaign_banner, "field 'campaignBannerImageView'", ADSImageView.class);
  }

  @Override
  public void unbind() {
    CampaignsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.campaignBannerImageView = null;
  }
}
