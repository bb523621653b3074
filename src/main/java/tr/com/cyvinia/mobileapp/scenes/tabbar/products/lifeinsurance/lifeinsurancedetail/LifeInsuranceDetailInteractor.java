/*
 * Contract for loading one policy detail; the attached presenter receives its result or error.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.lifeinsurance.lifeinsurancedetail;

import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.PolicyDetailParameter;

public interface LifeInsuranceDetailInteractor {

    void fetchPolicyDetail(PolicyDetailParameter parameters);

    void attachPresenter(LifeInsuranceDetailPresenter presenter);

}
