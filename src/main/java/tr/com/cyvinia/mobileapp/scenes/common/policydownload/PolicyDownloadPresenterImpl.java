/*
 * Feeds a document screen. setIntentModel stores the contract and policy parameters and takes the
 * file name from whichever code is present. loadDocument shows progress and starts the interactor
 * request, and onContractDocumentLoaded turns the Base64 text into the bytes that getPolicyBytes
 * returns before telling the view to show the PDF. Failures go through onDocumentError, which
 * dismisses progress and shows the ErrorModel. The view is held only from attachView to release,
 * and the toolbar title and the success and error messages all switch on whether productType is
 * LIFE_INSURANCE.
 */
package tr.com.cyvinia.mobileapp.scenes.common.policydownload;

import android.util.Base64;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ContractDocumentModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.ContractDocumentParameters;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.PolicyDocumentParameters;

import app.base.DefaultErrorHandler;
import app.base.ErrorView;
import app.enums.PolicyType;

/**
 * Presenter for one policy or contract PDF download. It keeps the decoded bytes and picks the
 * endpoint by product type, so setContractType must be called before loadDocument.
 */
public class PolicyDownloadPresenterImpl extends DefaultErrorHandler implements PolicyDownloadPresenter {

    // Never assigned, so the document buffer starts out empty.
    private static int documentBufferSize;

    private PolicyDownloadInteractor interactor;
    private String documentCode;
    private ContractDocumentParameters contractParameters;
    private PolicyDocumentParameters policyParameters;

    private byte[] document;

    private PolicyDownloadView view;
    private int documentType;
    private PolicyType productType;

    /**
     * Registers itself as the interactor's presenter so the interactor can report back to this
     * instance. getPolicyBytes returns an empty array, not null, until a download completes.
     */
    public PolicyDownloadPresenterImpl(PolicyDownloadInteractor interactor) {
        this.interactor = interactor;
        interactor.setPresenter(this);
        document = new byte[documentBufferSize];
    }

    @Override
    public int getDownloadSuccessMessage() {
        // Only LIFE_INSURANCE counts as a policy. Any other type, including a null productType
        // before setContractType, yields the contract message.
        if (PolicyType.LIFE_INSURANCE == productType)
            return R.string.policy_download_done;
        else
            return R.string.contract_download_done;
    }

    @Override
    public void onDocumentError(ErrorModel error) {
        // Progress is dismissed before the error is shown. With no attached view the error is
        // dropped.
        ErrorView errorView = view;
        if (errorView != null) {
            errorView.dismissProgress();
            view.showError(error);
        }
    }

    @Override
    public byte[] getPolicyBytes() {
        // Returns the live array, not a copy. Each load replaces the array instead of filling it,
        // so an earlier reference keeps the old bytes.
        return document;
    }

    @Override
    public void attachView(PolicyDownloadView view) {
        this.view = view;
    }

    @Override
    public PolicyDownloadView getView() {
        return this.view;
    }

    @Override
    public String getFileName() {
        // The contract or policy code stored by setIntentModel, or null before it runs.
        return documentCode;
    }

    @Override
    public void loadDocument() {
        ErrorView errorView = this.view;
        if (errorView != null) {
            errorView.showProgress();
        }

        // A null productType falls to the contract branch, so the type decides which of the two
        // stored parameter objects is sent.
        if (productType == PolicyType.LIFE_INSURANCE) {
            interactor.fetchPolicyDocument(policyParameters);
        } else {
            interactor.fetchContractDocument(contractParameters);
        }
    }

    @Override
    public void onActionClicked() {
        PolicyDownloadView view = this.view;
        // Storage handling is left to the view, and nothing happens after release.
        if (view == null) return;
        view.handleStorageAction();
    }

    @Override
    public void setDocumentType(int documentType) {
        this.documentType = documentType;
    }

    @Override
    public int getErrorMessageRes() {
        // Same LIFE_INSURANCE test as the success message, so success and error texts always name
        // the same document kind.
        if (PolicyType.LIFE_INSURANCE == productType)
            return R.string.policy_download_error;
        else
            return R.string.contract_download_error;
    }

    @Override
    public void showToolbarTitle() {
        // Needs an attached view, since view is used without a null check.
        if (PolicyType.LIFE_INSURANCE == productType)
            view.setToolbarTitle(R.string.policy_download_title_life_insurance);
        else
            view.setToolbarTitle(R.string.policy_download_title_pension_policy);
    }

    @Override
    public int getDocumentType() {
        return documentType;
    }

    @Override
    public void release() {
        // Only drops the view reference. The interactor and downloaded bytes stay, and the load
        // and error callbacks then skip their UI steps.
        this.view = null;
    }

    public void setDocumentCode(String documentCode) {
        this.documentCode = documentCode;
    }

    @Override
    public void setIntentModel(PolicyDownloadIntentModel model) {
        contractParameters = model.getContractDocumentParameters();
        policyParameters = model.getPolicyDocumentParameters();
        // Contract parameters take precedence when both exist. Otherwise the policy code is used,
        // so the model must carry at least one of the two.
        if (contractParameters != null) setDocumentCode(contractParameters.getContractCode());
        else setDocumentCode(policyParameters.getPolicyCode());
    }

    @Override
    public void setContractType(PolicyType productType) {
        this.productType = productType;
    }

    @Override
    public void onContractDocumentLoaded(ContractDocumentModel model) {
        // Base64.DEFAULT accepts line breaks in the text and throws IllegalArgumentException on
        // malformed input. The bytes are stored before the view check, so they are kept even when
        // no view is attached.
        document = Base64.decode(model.getDocument(), Base64.DEFAULT);
        ErrorView view = this.view;
        if (view != null) {
            view.dismissProgress();
            this.view.showPdf();
        }
    }
}
