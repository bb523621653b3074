/*
 * Data-layer contract for this screen: a presenter is set first, then fetchHistory sends the
 * request and reports back to it, passing the show flag through unchanged.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionsavinghistory;

import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.PensionSavingHistoryParameter;

public interface PensionSavingHistoryInteractor {
    void setPresenter(PensionSavingHistoryPresenter presenter);

    void fetchHistory(PensionSavingHistoryParameter parameters, boolean show);

}
