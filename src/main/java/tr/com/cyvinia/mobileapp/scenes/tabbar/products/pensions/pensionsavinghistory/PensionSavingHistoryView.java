/*
 * Screen-side callbacks that the presenter drives. showHistories receives the whole reply along
 * with the show flag, here named shouldLoadMore, and displayHistories receives one filtered list.
 * The two date messages come from validateDates.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionsavinghistory;

import java.util.List;

import app.base.ErrorView;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionSavingHistoryListModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionSavingHistoryModel;

public interface PensionSavingHistoryView extends ErrorView {

    void showHistories(PensionSavingHistoryListModel historyList, boolean shouldLoadMore);

    void showError(ErrorModel error);

    void showStartDateTooOld();

    void showStartDateInFuture();

    void displayHistories(List<PensionSavingHistoryModel> histories);

}
