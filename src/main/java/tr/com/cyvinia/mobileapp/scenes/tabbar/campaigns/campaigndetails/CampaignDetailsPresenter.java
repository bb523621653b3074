/*
 * Contract that the fragment calls to attach, detach and request a token, and that the interactor
 * calls back with the token or an error.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.campaigns.campaigndetails;

import app.base.ErrorHandler;
import tr.com.cyvinia.mobileapp.utils.services.network.model.CustomTokenModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;

public interface CampaignDetailsPresenter extends ErrorHandler {

	void attachView(CampaignDetailsView view);

	void detachView();

	void onCustomTokenReceived(CustomTokenModel customTokenModel);

	void requestCustomToken();

	void handleError(ErrorModel error);

	CampaignDetailsView getView();
}
