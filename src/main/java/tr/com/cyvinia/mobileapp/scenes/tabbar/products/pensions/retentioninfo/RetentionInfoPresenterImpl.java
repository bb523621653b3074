/*
 * Holds the package and contract codes and the attached view, turns view requests into interactor
 * calls, and turns interactor replies into view updates. Every reply handler checks for an
 * attached view first, so replies after detachView change nothing on screen. The cancel flow runs
 * in two steps keyed by OperationType: a CHECK success asks the view for confirmation, and a
 * PROCESS success records the process with the rate manager before showing success.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.retentioninfo;

import java.util.ArrayList;

import app.base.DefaultErrorHandler;
import app.base.ErrorView;
import app.enums.OperationType;

import n.a.a.a.ratingprompt.RateManager;

import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.lifeInsurance.ReasonModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.lifeInsurance.RetentionInfoModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.CancelAutoEnrolledParameters;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.RetentionInfoParameters;

public class RetentionInfoPresenterImpl extends DefaultErrorHandler implements RetentionInfoPresenter {

    private RetentionInfoInteractor interactor;
    private String packageCode;
    private RetentionInfoView view;
    private RateManager rateManager;
    private String contractCode;

    public RetentionInfoPresenterImpl(RetentionInfoInteractor interactor, RateManager rateManager) {
        this.interactor = interactor;
        this.rateManager = rateManager;
        // Registers itself so that the interactor's callbacks reach this instance; doing it in the
        // constructor means the link exists before any request can be sent.
        this.interactor.setPresenter(this);
    }

    @Override
    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

    @Override
    public void onRetentionInfoLoaded(RetentionInfoModel retentionInfo) {
        // The reasons are read before the view check, so retentionInfo must be non-null even when
        // no view is attached.
        ArrayList<ReasonModel> reasons = retentionInfo.getReasons();
        if (view != null) {
            view.dismissProgress();
            view.showCancelButton();
            view.showRetentionInfoText();
            view.showReasons(reasons);
        }
    }

    @Override
    public void attachView(RetentionInfoView view) {
        this.view = view;
    }

    @Override
    public void loadRetentionInfo() {
        if (view != null) {
            view.showProgress();
        }
        // The codes are whatever the setters last stored; either one is null if it was never set.
        RetentionInfoParameters parameters = new RetentionInfoParameters(packageCode, contractCode);
        interactor.fetchRetentionInfo(parameters);
    }

    @Override
    public RetentionInfoView getView() {
        return view;
    }

    @Override
    public void setContractCode(String contractCode) {
        this.contractCode = contractCode;
    }

    @Override
    public void cancelAutoEnrolled(OperationType type) {
        // The operation type travels as its ordinal, which the interactor compares with CHECK's
        // ordinal to pick the success callback.
        CancelAutoEnrolledParameters parameters = new CancelAutoEnrolledParameters(packageCode, contractCode, type.ordinal());
        interactor.cancelAutoEnrolled(parameters);
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void onCancelCheckSuccess() {
        if (view != null) {
            view.dismissProgress();
            view.showCancelConfirmation();
        }
    }

    @Override
    public void setIsFromRetentionInfo() {
        rateManager.setIsFromRetentionInfo();
    }

    @Override
    public void onCancelProcessSuccess() {
        if (view != null) {
            view.dismissProgress();
            // The process count is updated only while a view is attached, inside the same check as
            // the success dialog.
            rateManager.updateProcessCountSharedPreferences();
            view.showCancellationSuccess();
        }
    }

    @Override
    public void handleError(ErrorModel error, ErrorView view) {
        if (this.view != null) {
            this.view.dismissProgress();
            this.view.hideCancelButton();
            this.view.showError(error);
        }
    }

    @Override
    public void onError(ErrorModel error) {
        if (view != null) {
            view.dismissProgress();
            view.showErrorMessage(error);
        }
    }
}
