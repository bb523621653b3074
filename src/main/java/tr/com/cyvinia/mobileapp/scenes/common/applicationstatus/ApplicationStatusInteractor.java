/*
 * Contract for the object that sends the two cancellation requests and reports each result to the
 * presenter given in attachPresenter. That presenter must be attached before any request
 * completes.
 */
package tr.com.cyvinia.mobileapp.scenes.common.applicationstatus;

import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.CancelLeadParameter;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.ContractDetailParameters;

public interface ApplicationStatusInteractor {
    void attachPresenter(ApplicationStatusPresenter presenter);
    void cancelLead(CancelLeadParameter cancelLeadParameter);
    void cancelFundChange(ContractDetailParameters cancelFundChangeParameters);

}
