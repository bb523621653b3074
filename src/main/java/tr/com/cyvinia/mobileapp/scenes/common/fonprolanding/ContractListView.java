package tr.com.cyvinia.mobileapp.scenes.common.fonprolanding;

import java.util.ArrayList;

import app.base.ErrorView;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractModel;

/**
 * Screen hooks driven by the presenter. showProgress2 is shown while handleCheckResult reports
 * checking.
 */
public interface ContractListView extends ErrorView  {
    void showContent();

    void showContracts(ArrayList<PensionContractModel> contractModelList);

    void showProgress2();

    void showEmpty();
}
