/*
 * Contract between the activity, the interactor and the retention info logic. The view calls the
 * setters, attachView, load and cancel. The interactor calls the on-callbacks and, for its error
 * routing, getView and the inherited handleError.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.retentioninfo;

import app.base.ErrorHandler;
import app.enums.OperationType;

import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.lifeInsurance.RetentionInfoModel;

public interface RetentionInfoPresenter extends ErrorHandler {
    void setPackageCode(String packageCode);

    void onRetentionInfoLoaded(RetentionInfoModel retentionInfo);

    void attachView(RetentionInfoView view);

    void loadRetentionInfo();

    RetentionInfoView getView();

    void setContractCode(String contractCode);

    void cancelAutoEnrolled(OperationType type);

    void onError(ErrorModel error);

    void detachView();

    void onCancelCheckSuccess();

    void onCancelProcessSuccess();

    void setIsFromRetentionInfo();

}
