/*
 * Contract the fragment drives: attach, set the tab type, pass policies to filterPolicies, then
 * call loadPolicies. getItems supplies the rows the adapter shows, and error handling comes from
 * ErrorHandler.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.lifeinsurance.lifeinsurance;

import java.util.ArrayList;

import app.base.ErrorHandler;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.policy.InsuranceProductItem;
import tr.com.cyvinia.mobileapp.utils.services.network.model.LifeInsurancePolicyModel;

public interface LifeInsurancePresenter extends ErrorHandler {
    void attachView(LifeInsuranceView view);

    void detachView();

    void loadPolicies();

    int getTabType();

    void filterPolicies(ArrayList<LifeInsurancePolicyModel> policies);

    void setTabType(int tabType);

    ArrayList<InsuranceProductItem> getItems();

    void refreshData();
}
