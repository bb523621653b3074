package tr.com.cyvinia.mobileapp.scenes.common.fonprolanding;

import java.util.ArrayList;

import app.base.ErrorView;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractModel;

/**
 * Screen hooks driven by the presenter. openRiskSurveyFromIntent is called when handleCheckResult
 * gets true.
 */
public interface ContractListView extends ErrorView  {
    void openRiskSurvey();

    void showContracts(ArrayList<PensionContractModel> contractModelList);

    void openRiskSurveyFromIntent();

    void showEmpty();
}
