/*
 * Data source the component hands to FonProDetailPresenter2. The network implementation answers
 * through the presenter given in setPresenter, not through return values.
 */
package tr.com.cyvinia.mobileapp.scenes.common.fonprodetail;

import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.CheckPensionContractsParameters;

public interface FonProDetailRepository {

    void setPresenter(FonProDetailPresenter presenter);

    void checkPensionContracts(CheckPensionContractsParameters parameters);

    void fetchFundDistribution(String packageCode, String contractCode);

}
