/*
 * Holds the current applications and leads and decides where they come from: a CONSUMER source
 * fetches through the interactor, and any other source uses the lists passed in. Lists reach the
 * view only through setLeads, so applications must be set before leads. Each method that touches
 * the view first checks that a view is attached and otherwise does nothing. Lead cancellation
 * shows progress and calls the interactor; on success, onLeadCancelled dismisses progress and
 * shows the success message.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.home.applicationlist;

import java.util.List;

import app.base.DefaultErrorHandler;
import app.enums.CustomerType;

import tr.com.cyvinia.mobileapp.utils.services.network.model.ApplicationModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.LeadModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.CancelLeadParameter;

public class ApplicationListPresenterImpl extends DefaultErrorHandler implements ApplicationListPresenter {
    private ApplicationListInteractor interactor;
    private ApplicationListView view;
    private List<ApplicationModel> applications;
    private List<LeadModel> leads;

    public ApplicationListPresenterImpl(ApplicationListInteractor interactor) {
        this.interactor = interactor;
        // Registers itself with the interactor during construction, so interactor callbacks have a
        // presenter to report to before any view is attached.
        interactor.attachView(this);
    }

    @Override
    public void onLeadCancelled() {
        if (getView() != null) {
            getView().dismissProgress();
            getView().showSuccessMessage();
        }
    }

    @Override
    public void cancelLead(String leadId) {
        if (getView() != null) {
            getView().showProgress();

            CancelLeadParameter cancelLeadParameter = new CancelLeadParameter();
            cancelLeadParameter.setLeadId(leadId);

            interactor.cancelLead(cancelLeadParameter);
        }
    }

    @Override
    public List<ApplicationModel> getApplications() {
        return applications;
    }

    @Override
    public void attachView(ApplicationListView view) {
        this.view = view;
    }

    @Override
    public ApplicationListView getView() {
        return view;
    }

    @Override
    public void setApplications(List<ApplicationModel> applications) {
        this.applications = applications;
    }

    @Override
    public void setLeads(List<LeadModel> leads) {
        // Leads are stored only while a view is attached, and storing them is what triggers
        // display. A callback after detachView leaves both the old leads and the screen unchanged.
        if (getView() != null) {
            this.leads = leads;
            getView().dismissProgress();
            // Passes the applications field set earlier, which is why every path calls
            // setApplications before setLeads.
            getView().showApplications(applications, this.leads);
        }
    }

    @Override
    public List<LeadModel> getLeads() {
        return leads;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void loadItems(CustomerType source, List<ApplicationModel> applicationModels, List<LeadModel> leadModels) {
        if (getView() != null) {
            getView().showProgress();

            // For example, a CONSUMER source ignores both given lists and fetches; any other
            // source shows them right away, with progress shown and then dismissed in setLeads.
            if (source == CustomerType.CONSUMER) {
                interactor.fetchApplications();
            } else {
                setApplications(applicationModels);
                setLeads(leadModels);
            }
        }
    }
}
