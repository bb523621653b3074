/*
 * Contract the presenter uses for network work: fetching the list data, cancelling a lead, and
 * receiving the presenter that results are reported to.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.home.applicationlist;

import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.CancelLeadParameter;

public interface ApplicationListInteractor {
    void fetchApplications();

    void attachView(ApplicationListPresenter presenter);

    void cancelLead(CancelLeadParameter cancelLeadRequestParameter);
}
