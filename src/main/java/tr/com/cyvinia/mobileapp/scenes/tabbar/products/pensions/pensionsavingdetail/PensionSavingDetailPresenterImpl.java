/*
 * Runs the pension-saving detail screen: it sends loads through the PensionSavingDetailPresenter
 * given to its constructor and takes results back through the PensionSavingDetailView methods it
 * implements. setContractCode and setPackageCode must come before any load, since each request
 * copies those fields when it is built. setSelectedTab and applyDateRange both start a trends load
 * and a fund-changes load. resetStartDate, setSelectedTab and setStartDate pull the start date up
 * to minDate once minDate is set. Fund-changes results go through a stored LoadState and
 * renderLoadState, while analysis and trends results go straight to the screen.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionsavingdetail;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;

import app.base.DefaultErrorHandler;
import app.base.ErrorView;
import app.state.AppUtils;
import tr.com.cyvinia.mobileapp.utils.common.DateFormatter;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionSavingAnalysisModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionSavingFundChangesModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.TrendsModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.FundChangesParameter;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.PensionSavingAnalysisParameter;

/**
 * Holds the date range, contract and package codes, minDate and the last fund-changes outcome, and
 * drives PensionSavingDetailView2. Every screen call checks for null, so responses that arrive
 * after detachView are dropped.
 */
public class PensionSavingDetailPresenterImpl extends DefaultErrorHandler implements PensionSavingDetailView {


    /**
     * Kept as strings; the plain getters return them unchanged, while the display getters and
     * request parameters replace each '-' with '/'.
     */
    private String startDate;
    private String endDate;

    private PensionSavingDetailView2 view;

    /**
     * Received in the constructor, which attaches this object to it so that results come back
     * here.
     */
    private PensionSavingDetailPresenter interactor;

    private LoadState loadState;
    private ArrayList<PensionSavingFundChangesModel> fundChanges;
    private String contractCode;
    private String packageCode;
    private String minDate;

    /**
     * Set by every loadFundChanges call; it decides whether a fund-changes outcome also dismisses
     * progress. applyDateRange passes true and setSelectedTab passes false.
     */
    public boolean fundChangesLoading;

    /**
     * Set by every loadAnalysis call; showPensionAnalysis and showAnalysisError dismiss progress
     * only when it is true.
     */
    public boolean analysisLoading;

    public PensionSavingDetailPresenterImpl(PensionSavingDetailPresenter interactor) {
        this.interactor = interactor;
        this.interactor.attachView(this);

        // The default range is the second tab's; no minDate clamp happens here because minDate is
        // still null at construction.
        startDate = DateFormatter.secondTabStartDate();
        endDate = DateFormatter.tabEndDate();
    }

    /**
     * fundChangesLoading is read when rendering, so it reflects the most recent loadFundChanges
     * call, not necessarily the one whose result is shown.
     */
    private void renderFundChanges() {
        if (getView() != null) {
            if (fundChangesLoading)
                getView().dismissProgress();
            getView().showFundChanges(fundChanges);
        }
    }

    private void renderError() {
        if (getView() != null) {
            if (fundChangesLoading)
                getView().dismissProgress();
            getView().showErrorState();
        }
    }

    private void renderNoContent() {
        if (getView() != null) {
            if (fundChangesLoading)
                getView().dismissProgress();
            getView().showNoContent();
        }
    }

    @Override
    public void resetStartDate() {
        // Sets the start back to the second tab's start, then pulls it up to minDate if it is
        // earlier; endDate is left unchanged and nothing is loaded.
        startDate = DateFormatter.secondTabStartDate();
        if (minDate != null) {
            Date compareDate = AppUtils.parseDate(minDate);
            Date fundChangeDate = AppUtils.parseDate(startDate);
            if (fundChangeDate.before(compareDate)) {
                startDate = minDate;
            }
        }

    }

    @Override
    public String getStartDate() {
        return startDate;
    }

    @Override
    public void showAnalysisInfo() {
        if (getView() != null) {
            getView().showAnalysisInfo();
        }
    }

    @Override
    public String getDisplayStartDate() {
        // Only the separator changes; a string without '-' is returned as it is.
        return startDate.replace("-", "/");
    }

    @Override
    public String getDisplayEndDate() {
        return endDate.replace("-", "/");
    }

    @Override
    public void expandAnalysis() {
        if (getView() != null) {
            getView().expandAnalysis();
        }
    }

    @Override
    public void showAnalysisError() {
        if (getView() != null) {
            if (analysisLoading)
                getView().dismissProgress();
            getView().showAnalysisError();
        }
    }

    @Override
    public void showFundChangesError() {
        // The outcome is stored before rendering so renderLoadState can show it again later.
        loadState = LoadState.ERROR;
        renderLoadState();
    }

    @Override
    public void openVideo() {
        if (getView() != null) {
            getView().openVideo();
        }
    }

    @Override
    public void dismissProgress() {
        if (getView() != null) {
            getView().dismissProgress();
        }
    }

    @Override
    public void showContent() {
        if (getView() != null) {
            getView().showContent();
        }
    }

    @Override
    public void showTrendsError() {
        if (getView() != null) {
            getView().showTrendsError();
        }
    }


    @Override
    public void attachView(PensionSavingDetailView2 view) {
        this.view = view;
    }

    @Override
    public PensionSavingDetailView2 getView() {
        return view;
    }


    @Override
    public void applyDateRange() {

        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        try {
            // The locals shadow the fields, so this.startDate and this.endDate are the stored
            // strings. Both must be in dd/MM/yyyy form; other text throws ParseException, which is
            // only printed, so no load starts and no message is shown.
            Date startDate = sdf.parse(this.startDate);
            Date endDate = sdf.parse(this.endDate);

            // the selected range may start at most one year before its end
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(endDate);
            calendar.add(Calendar.YEAR, -1);
            Date oldestAllowedStart = calendar.getTime();


            // A start equal to the end passes, because after() is strict.
            if (startDate.after(endDate)) {
                if (getView() != null) {
                    getView().showDateAfterRange();
                }
            } else if (startDate.before(oldestAllowedStart)) {
                if (getView() != null) {
                    getView().showDateBeforeRange();
                }
            } else {
                // Both loads read the stored fields. Passing true makes the fund-changes outcome
                // dismiss the progress indicator.
                loadTrends();
                loadFundChanges(true);
            }


        } catch (ParseException e) {
            e.printStackTrace();
        }

    }


    @Override
    public void collapseAnalysis() {
        if (getView() != null) {
            getView().collapseAnalysis();
        }
    }

    @Override
    public String getMinimumDate() {
        return minDate;
    }

    @Override
    public void setSelectedTab(int tabSelected) {
        // Tabs 0 to 3 each take their own start from DateFormatter and share tabEndDate. Each
        // pulls the start up to minDate when it is earlier, for example tab 2 uses minDate if
        // thirdTabStartDate parses before it. Each then loads trends and fund changes without
        // progress dismissal on the fund outcome. Any other index changes nothing and loads
        // nothing.
        switch (tabSelected) {
            case 0:
                startDate = DateFormatter.firstTabStartDate();
                endDate = DateFormatter.tabEndDate();
                if (minDate != null) {
                    Date compareDate = AppUtils.parseDate(minDate);
                    Date fundChangeDate = AppUtils.parseDate(startDate);
                    if (fundChangeDate.before(compareDate)) {
                        startDate = minDate;
                    }
                }
                loadTrends();
                loadFundChanges(false);
                break;

            case 1:
                startDate = DateFormatter.secondTabStartDate();
                endDate = DateFormatter.tabEndDate();
                if (minDate != null) {
                    Date compareDate = AppUtils.parseDate(minDate);
                    Date fundChangeDate = AppUtils.parseDate(startDate);
                    if (fundChangeDate.before(compareDate)) {
                        startDate = minDate;
                    }
                }
                loadTrends();
                loadFundChanges(false);
                break;

            case 2:
                startDate = DateFormatter.thirdTabStartDate();
                endDate = DateFormatter.tabEndDate();
                if (minDate != null) {
                    Date compareDate = AppUtils.parseDate(minDate);
                    Date fundChangeDate = AppUtils.parseDate(startDate);
                    if (fundChangeDate.before(compareDate)) {
                        startDate = minDate;
                    }
                }
                loadTrends();
                loadFundChanges(false);
                break;

            case 3:
                startDate = DateFormatter.fourthTabStartDate();
                endDate = DateFormatter.tabEndDate();
                if (minDate != null) {
                    Date compareDate = AppUtils.parseDate(minDate);
                    Date fundChangeDate = AppUtils.parseDate(startDate);

                    if (fundChangeDate.before(compareDate)) {
                        startDate = minDate;
                    }
                }
                loadTrends();
                loadFundChanges(false);
                break;
        }
    }

    @Override
    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    @Override
    public String getEndDate() {
        return endDate;
    }

    @Override
    public void setStartDate(String selectedDate) {
        // When minDate is set, an earlier selection is replaced by minDate, and a selection on or
        // after it is kept. When minDate is null, the selection is stored as given; nothing is
        // loaded in either case.
        if (minDate != null) {
            Date compareDate = AppUtils.parseDate(minDate);
            Date fundChangeDate = AppUtils.parseDate(selectedDate);

            if (compareDate.after(fundChangeDate)) {
                startDate = minDate;
            } else {
                startDate = selectedDate;
            }
        } else {
            startDate = selectedDate;
        }
    }

    @Override
    public void loadAnalysis(boolean isFirst) {
        // The flag is stored even with no screen attached, but the request is only sent while a
        // screen is attached.
        analysisLoading = isFirst;
        if (getView() != null) {
            getView().showProgress();

            // Analysis sends only the two codes, not the date range.
            PensionSavingAnalysisParameter parameter = new PensionSavingAnalysisParameter();
            parameter.setContractCode(contractCode);
            parameter.setPackageCode(packageCode);

            interactor.loadAnalysis(parameter);

        }
    }

    @Override
    public void setMinimumDate(String minimumDate) {
        minDate = minimumDate;
    }

    @Override
    public void loadTrends() {
        if (getView() != null) {
            getView().showProgress();

            FundChangesParameter parameter = new FundChangesParameter();
            parameter.setContractCode(contractCode);
            parameter.setPackageCode(packageCode);
            // Dates are sent with '/' separators whatever separator they are stored with.
            parameter.setStartDate(startDate.replace("-", "/"));
            parameter.setEndDate(endDate.replace("-", "/"));

            interactor.loadTrends(parameter);
        }
    }

    @Override
    public void showNoContent() {
        loadState = LoadState.NO_CONTENT;
        renderLoadState();
    }

    @Override
    public void showAnalysisParseError() {
        if (getView() != null) {
            getView().showAnalysisParseError();
        }
    }

    @Override
    public void showSecondGuideImage() {
        if (getView() != null) {
            getView().showSecondGuideImage();
        }
    }

    @Override
    public void renderLoadState() {
        // Lets the screen show the stored outcome again, for example after a later attachView;
        // before the first fund-changes result loadState is null and nothing happens.
        if (loadState != null) {
            switch (loadState) {
                case SUCCESS:
                    renderFundChanges();
                    break;

                case ERROR:
                    renderError();
                    break;

                case NO_CONTENT:
                    renderNoContent();
                    break;
            }

        }
    }

    @Override
    public void detachView() {
        // Only the screen is dropped. loadState and fundChanges remain, so renderLoadState can
        // render them after a later attachView.
        view = null;
    }

    @Override
    public void setContractCode(String contractCode) {
        this.contractCode = contractCode;
    }

    @Override
    public void showTrends(ArrayList<TrendsModel> trendsModels) {
        if (getView() != null) {
            getView().showTrends(trendsModels);
        }
    }

    @Override
    public void loadFundChanges(boolean dismissProgressOnResult) {
        // Stored even with no screen attached; the request itself is only sent while a screen is
        // attached.
        fundChangesLoading = dismissProgressOnResult;
        if (getView() != null) {
            getView().showProgress();

            FundChangesParameter parameter = new FundChangesParameter();
            parameter.setContractCode(contractCode);
            parameter.setPackageCode(packageCode);
            parameter.setStartDate(startDate.replace("-", "/"));
            parameter.setEndDate(endDate.replace("-", "/"));

            interactor.loadFundChanges(parameter);

        }

    }

    @Override
    public void showPensionAnalysis(PensionSavingAnalysisModel response) {
        if (getView() != null) {
            if (analysisLoading)
                getView().dismissProgress();
            getView().showAnalysis(response);
        }
    }

    @Override
    public void handleError(ErrorModel error, ErrorView errorView) {
        // Reads the field directly but keeps the same null rule. Progress is dismissed first. Only
        // the token-expired code goes to dispatchError from DefaultErrorHandler with the given
        // ErrorView; any other code goes to the screen's showError.
        if (view != null) {
            view.dismissProgress();
            if (error.getCode().equals(String.valueOf(ErrorModel.GenericErrorType.TOKEN_EXPIRED))){
                dispatchError(error,errorView);
            }else{
                view.showError(error);

            }
        }
    }

    @Override
    public void showFundChanges(ArrayList<PensionSavingFundChangesModel> fundChanges) {
        // newest entries first
        Collections.sort(fundChanges, new Comparator<PensionSavingFundChangesModel>() {
            @Override
            public int compare(PensionSavingFundChangesModel o1, PensionSavingFundChangesModel o2) {
               // Each comparison parses both dates, and comparing o2 to o1 gives descending order;
               // the incoming list is sorted in place and then kept as fundChanges.
               return  AppUtils.parseDate(o2.getDate()).compareTo(AppUtils.parseDate(o1.getDate()));
            }
        });

        this.fundChanges = fundChanges;
        // Stored together with the list so that a later renderLoadState can draw the same result
        // again.
        loadState = LoadState.SUCCESS;
        renderLoadState();
    }

    @Override
    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

}
