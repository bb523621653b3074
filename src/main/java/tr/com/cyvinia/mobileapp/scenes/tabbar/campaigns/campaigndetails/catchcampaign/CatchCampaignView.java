/*
 * Adds nothing to ErrorView; it only gives the screen its own view type.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.campaigns.campaigndetails.catchcampaign;

import app.base.ErrorView;

public interface CatchCampaignView extends ErrorView {
}
