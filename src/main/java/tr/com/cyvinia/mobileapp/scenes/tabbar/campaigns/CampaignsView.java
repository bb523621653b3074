/*
 * What the campaigns presenter calls on its screen: show a loaded list or an error; the progress
 * calls come from ErrorView.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.campaigns;

import java.util.List;

import app.base.ErrorView;

import tr.com.cyvinia.mobileapp.utils.services.network.model.CampaignModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;

public interface CampaignsView extends ErrorView {
    void showCampaigns(List<CampaignModel> campaignModelList);

    void showError(ErrorModel errorModel);
}
