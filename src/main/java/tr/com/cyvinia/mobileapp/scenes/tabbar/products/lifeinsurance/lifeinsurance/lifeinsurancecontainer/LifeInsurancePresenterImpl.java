/*
 * Holds the screen's state (selected tab, two filter flags, last policy list) and relays between
 * the interactor and an optional attached view. The constructor registers the presenter with its
 * interactor, so load results flow back here. While no view is attached, results and errors are
 * dropped.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.lifeinsurance.lifeinsurance.lifeinsurancecontainer;

import java.util.ArrayList;

import app.base.DefaultErrorHandler;
import tr.com.cyvinia.mobileapp.scenes.tabbar.home.model.LifeInsuranceAndSummaryModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.LifeInsurancePolicyModel;

public class LifeInsurancePresenterImpl extends DefaultErrorHandler implements LifeInsurancePresenter {
    private LifeInsuranceContainerView view;
    private LifeInsuranceInteractor interactor;
    /**
     * Starts at 0, but the fragment sets it to 1 each time it builds the pager.
     */
    private int selectedTab = 0;
    private boolean meFilter = false;
    private boolean favoriteFilter = false;
    private ArrayList<LifeInsurancePolicyModel> policies;

    public LifeInsurancePresenterImpl(LifeInsuranceInteractor interactor) {
        this.interactor = interactor;
        this.interactor.attachPresenter(this);
        // Starts empty so getPolicies does not return null before the first load.
        policies = new ArrayList<>();
    }

    @Override
    public int getSelectedTab() {
        return selectedTab;
    }

    @Override
    public ArrayList<LifeInsurancePolicyModel> getPolicies() {
        return policies;
    }

    @Override
    public void attachView(LifeInsuranceContainerView view) {
        this.view = view;
    }

    @Override
    public void loadSummary(boolean force) {
        if (interactor != null) {
            interactor.fetchSummary(force);
        }
    }

    @Override
    public boolean areOldPoliciesShown(int policyType) {
        switch (policyType) {
            case 0:
                return favoriteFilter;
            case 1:
                return meFilter;
            default:
                return false;
        }
    }

    @Override
    public void setSelectedTab(int newValue) {
        selectedTab = newValue;
    }

    @Override
    public void onError(ErrorModel errorModel) {
        if (null != view) {
            view.stopRefreshing();
            handleError(errorModel, view);
        }
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void showSummary(LifeInsuranceAndSummaryModel value) {
        if (null != view) {
            int activePolicyCount = value.getActivePolicyCount();
            String formattedAmount = value.getTotalAmount();

            view.showTotalCoverage(formattedAmount, activePolicyCount);
            // Policies are stored before refreshTabs so pages rebuilt or notified there read the
            // new list; with no view attached the list is not updated either.
            this.policies = value.getPolicies();

            view.refreshTabs();
            view.stopRefreshing();
        }
    }

    @Override
    public void toggleFilter(int policyType) {
        // Each call flips one flag, so toggleFilter(0) twice leaves favoriteFilter false again;
        // types other than 0 and 1 are ignored.
        switch (policyType) {
            case 0:
                favoriteFilter = ! favoriteFilter;
                break;
            case 1:
                meFilter = ! meFilter;
                break;
        }
    }
}
