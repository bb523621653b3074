/*
 * Presenter for the policies list. On each view creation the fragment calls attachView,
 * setTabIndex, setContracts and then updateView, and it calls detachView when the view is
 * destroyed.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionpolicies;

import java.util.ArrayList;

import app.base.ErrorHandler;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractModel;

public interface PensionPoliciesPresenter extends ErrorHandler {

    void attachView(PensionPoliciesView view);
    void detachView();

    void setContracts(ArrayList<PensionContractModel> contracts);
    void setTabIndex(int tabType);
    void updateView();
    void onResume();

    int getTabIndex();
}
