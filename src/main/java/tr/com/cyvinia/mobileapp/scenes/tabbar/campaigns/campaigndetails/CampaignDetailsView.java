/*
 * Callbacks that the presenter makes on the fragment with a token or an error, on top of the
 * progress methods inherited from ErrorView.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.campaigns.campaigndetails;

import app.base.ErrorView;
import tr.com.cyvinia.mobileapp.utils.services.network.model.CustomTokenModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;

public interface CampaignDetailsView extends ErrorView {

    void onCustomTokenReceived(CustomTokenModel customTokenModel);

    void showError(ErrorModel errorModel);


}
