/*
 * Actions the container view model asks of its presenter: registering the view, sending rating
 * feedback, and loading contracts with or without a forced refresh.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionpolicies.pensionpoliciescontainer;

import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.SubmitRatingInfoParameter;

public interface PensionPoliciesContainerPresenter {
    void attachView(PensionPoliciesContainerView view);

    void submitRatingInfo(SubmitRatingInfoParameter parameter);

    void loadContracts(boolean forceRefresh);
}
