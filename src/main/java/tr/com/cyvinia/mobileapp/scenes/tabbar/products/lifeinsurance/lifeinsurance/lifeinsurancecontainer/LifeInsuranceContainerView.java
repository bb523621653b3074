/*
 * Calls the presenter makes on the container screen after a load; error display comes from
 * ErrorView.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.lifeinsurance.lifeinsurance.lifeinsurancecontainer;

import app.base.ErrorView;

public interface LifeInsuranceContainerView extends ErrorView {
    void refreshTabs();
    void showTotalCoverage(String totalCoverage, int activePolicyCount);
    void stopRefreshing();
}
