/*
 * Contract between the list screen and its data: loading or fetching the two lists, cancelling a
 * lead, holding the current applications and leads, and tracking the attached view. Errors go
 * through the inherited ErrorHandler.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.home.applicationlist;

import java.util.List;

import app.base.ErrorHandler;
import app.enums.CustomerType;

import tr.com.cyvinia.mobileapp.utils.services.network.model.ApplicationModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.LeadModel;

public interface ApplicationListPresenter extends ErrorHandler {
    void loadItems(CustomerType source, List<ApplicationModel> applications, List<LeadModel> leads);
    void cancelLead(String leadId);
    void onLeadCancelled();
    List<ApplicationModel> getApplications();
    List<LeadModel> getLeads();
    void setApplications(List<ApplicationModel> applications);
    void setLeads(List<LeadModel> leads);
    void attachView(ApplicationListView view);
    void detachView();
    ApplicationListView getView();
}
