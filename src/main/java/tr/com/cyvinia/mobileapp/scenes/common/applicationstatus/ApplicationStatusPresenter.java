/*
 * Contract shared by the activity, the interactor and the cancel listeners. The presenter holds
 * the view and the application model, builds the cancellation requests and receives their success
 * callbacks. It also inherits ErrorHandler, so the interactor can report failures through it.
 */
package tr.com.cyvinia.mobileapp.scenes.common.applicationstatus;

import java.util.List;

import app.base.ErrorHandler;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pension.ApplicationStep;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ApplicationModel;

public interface ApplicationStatusPresenter extends ErrorHandler{
    void onLeadCancelled();
    List<ApplicationStep> getStepDetails();
    void cancelLead(String leadId);
    void onFundChangeCancelled();
    void detachView();

    void attachView(ApplicationStatusView view);

    void setApplicationModel(ApplicationModel model);

    ApplicationStatusView getView();

    void cancelFundChange(String packageCode, String contractCode);
}
