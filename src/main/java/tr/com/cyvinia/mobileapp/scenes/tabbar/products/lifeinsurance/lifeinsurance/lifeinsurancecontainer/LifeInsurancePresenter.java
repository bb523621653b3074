/*
 * Contract between the container fragment and its interactor: the fragment starts loads and reads
 * tab and filter state, while the interactor delivers results through showSummary and onError. Tab
 * indices and policy types are 0 and 1.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.lifeinsurance.lifeinsurance.lifeinsurancecontainer;

import java.util.ArrayList;

import app.base.ErrorHandler;
import tr.com.cyvinia.mobileapp.scenes.tabbar.home.model.LifeInsuranceAndSummaryModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.LifeInsurancePolicyModel;

public interface LifeInsurancePresenter extends ErrorHandler {
    void attachView(LifeInsuranceContainerView view);
    void loadSummary(boolean force);
    void setSelectedTab(int newValue);
    int getSelectedTab();
    ArrayList<LifeInsurancePolicyModel> getPolicies();
    void detachView();
    boolean areOldPoliciesShown(int tabType);
    void toggleFilter(int policyType);

    void showSummary(LifeInsuranceAndSummaryModel value);

    void onError(ErrorModel errorModel);
}
