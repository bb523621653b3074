/*
 * Contract between the activity, the interactor and the presenter. The view attaches, the codes
 * and dates are set, and then loadHistories starts a fetch whose result arrives through
 * onHistoriesLoaded or onHistoriesError. Extending ErrorHandler gives the interactor a handleError
 * path for shared errors. showHistoriesByType and selectPeriod take small integer indexes whose
 * meaning is fixed by the implementation's switch statements.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionsavinghistory;

import app.base.ErrorHandler;
import app.base.ErrorView;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionSavingHistoryListModel;

public interface PensionSavingHistoryPresenter extends ErrorHandler {
    void attachView(PensionSavingHistoryView view);

    void detachView();

    void loadHistories(boolean show);

    void onHistoriesLoaded(PensionSavingHistoryListModel historyListModel, boolean show);

    void onHistoriesError(ErrorModel error, ErrorView sourceView);

    void setContractCode(String contractCode);

    void setPackageCode(String packageCode);

    void showHistoriesByType(int type);

    void selectPeriod(int period);

    String getStartDate();

    String getEndDate();

    void onRefreshNeeded();

    PensionSavingHistoryView getView();

    String getDisplayStartDate();

    void setEndDate(String endDate);

    void validateDates();

    void setStartDate(String startDate);

    String getMinimumDate();

    void setMinimumDate(String date);
}
