/*
 * Callback contract through which the pension loader delivers the contracts summary or the error
 * that stopped it.
 */
package app.pension;

import tr.com.cyvinia.mobileapp.scenes.tabbar.home.model.PensionSummaryModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;

public interface PensionContractListener {
    void onContractsLoaded(PensionSummaryModel summary);
    void onContractsError (ErrorModel error);

}
