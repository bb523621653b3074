package tr.com.cyvinia.mobileapp.scenes.common.fonprolanding;

import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.CheckPensionContractsParameters;

/**
 * Implemented by FonProLandingInteractor. Results come back through the presenter passed to
 * attachView.
 */
public interface FonProLandingPresenter {
    void attachView(FonProLandingView presenter);

    void checkPensionContracts(CheckPensionContractsParameters parameters);

    void loadContracts();

    void loadFundDistribution(String packageCode, String contractCode);
}
