/*
 * Keeps the last loaded campaign list and forwards fetch results to the attached view. The
 * fragment attaches and detaches its view; every callback to the view is skipped while it is null,
 * but the list is still stored.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.campaigns;

import java.util.ArrayList;
import java.util.List;

import app.base.DefaultErrorHandler;

import tr.com.cyvinia.mobileapp.utils.services.network.model.CampaignModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.CampaignsListModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;

public class CampaignsPresenterImpl extends DefaultErrorHandler implements CampaignsPresenter {

    private CampaignsInteractor interactor;
    private CampaignsView view;
    /**
     * Starts empty, so getCampaign before the first load throws IndexOutOfBoundsException.
     */
    private List<CampaignModel> campaigns = new ArrayList<>();

    public CampaignsPresenterImpl(CampaignsInteractor interactor) {
        this.interactor = interactor;
        // The interactor keeps this reference to report results, so it must be set here before any
        // fetch.
        this.interactor.setPresenter(this);
    }

    @Override
    public void handleError(ErrorModel errorModel) {
        if (view != null) {
            view.dismissProgress();
            view.showError(errorModel);
        }
    }

    @Override
    public void refreshCampaigns() {
        if (view != null) view.showProgress();
        interactor.fetchCampaigns();
    }

    @Override
    public void attachView(CampaignsView view) {this.view = view;}

    @Override
    public CampaignsView getView() {
        return view;
    }

    @Override
    public CampaignModel getCampaign(int index) {
        return campaigns.get(index);
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void onCampaignsLoaded(CampaignsListModel campaignsList) {
        // Replaced even with no view attached, so getCampaign answers from the newest list after
        // the view returns.
        this.campaigns = campaignsList.getCampaigns();
        if (view != null) {
            view.dismissProgress();
            view.showCampaigns(campaigns);
        }

    }
}
