/*
 * Fetches policy or contract documents and reports back to the presenter set through setPresenter.
 */
package tr.com.cyvinia.mobileapp.scenes.common.policydownload;

import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.ContractDocumentParameters;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.PolicyDocumentParameters;

public interface PolicyDownloadInteractor {
    void setPresenter(PolicyDownloadPresenter presenter);
    void fetchPolicyDocument(PolicyDocumentParameters policyDocumentParameters);
    void fetchContractDocument(ContractDocumentParameters contractDocumentParameters);
}
