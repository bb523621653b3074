/*
 * Contract between the policy download screen, its data source and its view. The screen passes in
 * the type and intent model, then calls loadDocument. The presenter keeps the loaded bytes, file
 * name and document type that the activity reads when rendering or saving.
 */
package tr.com.cyvinia.mobileapp.scenes.common.policydownload;

import app.base.ErrorHandler;
import app.enums.PolicyType;

import tr.com.cyvinia.mobileapp.utils.services.network.model.ContractDocumentModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;

public interface PolicyDownloadPresenter extends ErrorHandler {

    PolicyDownloadView getView();

    void setContractType(PolicyType policyType);

    void setIntentModel(PolicyDownloadIntentModel model);

    void showToolbarTitle();

    void attachView(PolicyDownloadView policyDownloadView);

    void loadDocument();

    void onContractDocumentLoaded(ContractDocumentModel model);

    byte[] getPolicyBytes();

    void release();

    String getFileName();

    /**
     * The activity uses 0 for saving to Downloads and 1 for sharing.
     */
    void setDocumentType(int documentType);

    int getDocumentType();

    int getDownloadSuccessMessage();

    int getErrorMessageRes();

    void onDocumentError(ErrorModel errorModel);

    void onActionClicked();
}
