/*
 * Holds the state of the history screen and turns user choices into requests. The contract code,
 * package code and date range are stored, loadHistories packs them into a parameter object for the
 * interactor, and the reply is split into per-type lists that showHistoriesByType hands to the
 * view. The view is optional at every step, so calls made after detachView are ignored rather than
 * failing. Start dates normally pass through setStartDate, which raises any date earlier than
 * minimumDate up to it, and the RateManager is told once about the first shown load.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionsavinghistory;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.base.DefaultErrorHandler;
import app.base.ErrorView;
import n.a.a.a.ratingprompt.RateManager;
import app.state.AppUtils;
import tr.com.cyvinia.mobileapp.utils.common.DateFormatter;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionSavingHistoryListModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionSavingHistoryModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.PensionSavingHistoryParameter;

public class PensionSavingHistoryPresenterImpl extends DefaultErrorHandler implements PensionSavingHistoryPresenter {
    private final PensionSavingHistoryInteractor interactor;
    private final RateManager rateManager;
    private PensionSavingHistoryView view;
    private String contractCode;
    private String packageCode;
    private String startDate;
    private String endDate;
    private String minimumDate;
    /**
     * The four lists are null until the first successful load. Each load rebuilds them from
     * scratch, so the getters always return the latest split.
     */
    private ArrayList<PensionSavingHistoryModel> allHistories;
    private ArrayList<PensionSavingHistoryModel> typeOneHistories;
    private ArrayList<PensionSavingHistoryModel> typeTwoHistories;
    private ArrayList<PensionSavingHistoryModel> otherHistories;
    /**
     * Guards the RateManager update so that only the first successful load with show set counts,
     * however many reloads follow.
     */
    private boolean firstLoad = true;

    public PensionSavingHistoryPresenterImpl(PensionSavingHistoryInteractor interactor, RateManager rateManager) {
        this.interactor = interactor;
        this.rateManager = rateManager;
        // Registers this presenter with the interactor before any request can be made, so the
        // interactor's callbacks have a target.
        interactor.setPresenter(this);
        // minimumDate is still null at this point, so the default start date is stored without
        // clamping.
        this.setStartDate(DateFormatter.firstPeriodStartDate());
        this.endDate = DateFormatter.currentDate();
    }

    public void attachView(PensionSavingHistoryView view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }

    public void loadHistories(boolean show) {
        // Without an attached view nothing is requested at all, so a load asked for before
        // attachView is dropped, not queued.
        if (getView() != null) {
            getView().showProgress();
            PensionSavingHistoryParameter parameters = new PensionSavingHistoryParameter();
            parameters.setContractCode(contractCode);
            parameters.setPackageCode(packageCode);
            parameters.setStartDate(startDate);
            parameters.setEndDate(endDate);
            interactor.fetchHistory(parameters, show);
        }
    }

    @Override
    public void onHistoriesLoaded(PensionSavingHistoryListModel historyListModel, boolean show) {
        this.splitHistories(historyListModel);

        // Example: a first load with show false leaves firstLoad true, so a later shown load still
        // triggers the update, and the shown load after that does not.
        if (show && firstLoad) {
            rateManager.updateProcessCountSharedPreferences();
            firstLoad = false;
        }

        // The lists are split even when the view has gone, so they are ready when a view attaches
        // and asks for a type.
        if (getView() != null) {
            getView().dismissProgress();
            getView().showHistories(historyListModel, show);
        }
    }

    private void splitHistories(PensionSavingHistoryListModel historyListModel) {
        allHistories = new ArrayList<>();
        typeOneHistories = new ArrayList<>();
        typeTwoHistories = new ArrayList<>();
        otherHistories = new ArrayList<>();
        // Example: entries with process types 0, 1, 3 and 5 give four entries in allHistories, one
        // in typeOneHistories and one in otherHistories. The type 5 entry appears only in
        // allHistories because no branch matches it.
        for (PensionSavingHistoryModel history: historyListModel.getHistories()) {
            allHistories.add(history);
            // process type 0 is only listed among all histories
            if (history.getProcessType() == 0) {
                continue;
            }
            if (history.getProcessType() == 1) {
                typeOneHistories.add(history);
            } else if (history.getProcessType() == 2) {
                typeTwoHistories.add(history);
            } else if (history.getProcessType() == 3 || history.getProcessType() == 4) {
                otherHistories.add(history);
            }
        }
    }

    /**
     * sourceView is not used here. The stored view receives the error, and nothing is shown if
     * that view has been detached.
     */
    public void onHistoriesError(final ErrorModel error, ErrorView sourceView) {
        if (view != null) {
            view.dismissProgress();
            view.showError(error);
        }
    }

    public void setContractCode(String contractCode) {
        this.contractCode = contractCode;
    }

    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

    @Override
    public void showHistoriesByType(int type) {
        // Index 3 shows the list holding process types 3 and 4. An index outside 0 to 3 does
        // nothing.
        switch (type) {
            case 0:
                if (getView() != null) {
                    getView().displayHistories(getAllHistories());
                }
                break;
            case 1:
                if (getView() != null) {
                    getView().displayHistories(getTypeOneHistories());
                }
                break;
            case 2:
                if (getView() != null) {
                    getView().displayHistories(getTypeTwoHistories());
                }
                break;
            case 3:
                if (getView() != null) {
                    getView().displayHistories(getOtherHistories());
                }
                break;
        }
    }

    @Override
    public void selectPeriod(int period) {
        // Periods 0 to 3 take a start date from DateFormatter, pass it through the minimum-date
        // clamp and end today. Period 4 runs from today to a future end date and assigns startDate
        // directly, so the clamp is not applied. Each case reloads with show set, and any other
        // index changes nothing.
        switch (period) {
            case 0:
                setStartDate(DateFormatter.firstPeriodStartDate());
                this.endDate = DateFormatter.currentDate();
                this.loadHistories(true);
                break;
            case 1:
                setStartDate(DateFormatter.secondPeriodStartDate());
                this.endDate = DateFormatter.currentDate();
                this.loadHistories(true);
                break;
            case 2:
                setStartDate(DateFormatter.thirdPeriodStartDate());
                this.endDate = DateFormatter.currentDate();
                this.loadHistories(true);
                break;
            case 3:
                setStartDate(DateFormatter.fourthPeriodStartDate());
                this.endDate = DateFormatter.currentDate();
                this.loadHistories(true);
                break;
            case 4:
                this.startDate = DateFormatter.currentDate();
                this.endDate = DateFormatter.futurePeriodEndDate();
                this.loadHistories(true);
                break;
        }
    }

    public List<PensionSavingHistoryModel> getAllHistories() {
        return allHistories;
    }

    public List<PensionSavingHistoryModel> getTypeOneHistories() {
        return typeOneHistories;
    }

    public List<PensionSavingHistoryModel> getTypeTwoHistories() {
        return typeTwoHistories;
    }

    public List<PensionSavingHistoryModel> getOtherHistories() {
        return otherHistories;
    }

    @Override
    public void setStartDate(String date) {
        // Both strings are parsed with AppUtils.parseDate and compared, and the minimum wins only
        // when it is strictly later. Example: a minimum on day 10 and a requested day 5 of the
        // same month store the minimum, while a requested date equal to the minimum stores the
        // requested string.
        if (minimumDate != null) {
            Date minimum = AppUtils.parseDate(minimumDate);
            Date startDate = AppUtils.parseDate(date);

            if (minimum.after(startDate)) {
                this.startDate = minimumDate;
            } else {
                this.startDate = date;
            }
        } else {
            this.startDate = date;
        }
    }

    @Override
    public String getStartDate() {
        return startDate;
    }

    @Override
    public void setEndDate(String date) {
        this.endDate = date;
    }

    @Override
    public String getEndDate() {
        return this.endDate;
    }

    @Override
    public PensionSavingHistoryView getView() { return view; }

    @Override
    public String getDisplayStartDate() {
        return this.startDate;
    }

    @Override
    public void onRefreshNeeded() {
        // Only flags the rate manager; nothing is reloaded here.
        rateManager.setIsFromPensionSaving();
    }

    @Override
    public void validateDates() {
        String start = startDate;
        String end = endDate;

        // Both dates must be in day/month/year form with slashes. Unparsable text is caught and
        // logged, and the screen gets neither a reload nor a message.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        try {
            Date startDate = sdf.parse(start);
            Date endDate = sdf.parse(end);

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(endDate);
            // The allowed window reaches one calendar year back from the end date. Example: with
            // an end date of 15/06 of some year, the oldest allowed start is 15/06 of the year
            // before. A start one day earlier is reported as too old, and a start on that day
            // loads.
            calendar.add(Calendar.YEAR, -1);
            Date oldestAllowedStart = calendar.getTime();

            // A start after the end is checked first, so that case never reaches the too-old test.
            // Only a range that passes both checks triggers a shown reload.
            if (startDate.after(endDate)) {
                if (getView() != null) {
                    getView().showStartDateInFuture();
                }
            } else if (startDate.before(oldestAllowedStart)) {
                if (getView() != null) {
                    getView().showStartDateTooOld();
                }
            } else {
                loadHistories(true);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getMinimumDate() {
        return minimumDate;
    }

    /**
     * Setting the minimum does not re-clamp the current start date. It applies only to later
     * setStartDate calls, such as the ones made from selectPeriod.
     */
    @Override
    public void setMinimumDate(String minimumDate) {
        this.minimumDate = minimumDate;
    }

}
