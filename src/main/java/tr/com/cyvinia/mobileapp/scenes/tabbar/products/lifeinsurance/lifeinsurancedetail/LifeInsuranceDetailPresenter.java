/*
 * Presenter contract for the detail screen: it holds the codes and name the fragment sets, loads
 * the detail, and turns results into view calls. The interactor calls showPolicyDetail, showError,
 * handleError and getView.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.lifeinsurance.lifeinsurancedetail;

import app.base.ErrorHandler;

import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.lifeInsurance.LifeInsurancePolicyDetailModel;

public interface LifeInsuranceDetailPresenter extends ErrorHandler {

    void attachView(LifeInsuranceDetailView view);

    LifeInsuranceDetailView getView();

    void detachView();

    void loadPolicyDetail();

    void showPolicyDetail(final LifeInsurancePolicyDetailModel data);

    void showError(final ErrorModel errorModel);

    void setPackageCode(String packageCode);

    String getPackageCode();

    void setPolicyCode(String policyCode);

    String getPolicyCode();

    void setRenewalCode(String renewalCode);

    String getRenewalCode();

    void setPolicyName(String policyName);

    /**
     * Its decimal text becomes the policy category sent with a download request.
     */
    int getPolicyCategory();

    int getDetailItemsArrayRes();

    String getToolbarTitle();

}
