/*
 * Interactor implementation that the component builds with the shared API client and the pension
 * contract loader; it extends Marker and holds no fields.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionpolicies;

import app.base.Marker;
import app.network.ApiClient;
import app.pension.PensionContractLoader;

public class PensionPoliciesInteractorImpl extends Marker implements PensionPoliciesInteractor {

    public PensionPoliciesInteractorImpl(ApiClient networkClient, PensionContractLoader pensionContractLoader) {

    }

    @Override
    public void attachView(PensionPoliciesPresenter presenter) {

    }
}
