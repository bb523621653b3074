/*
 * Screen contract the presenter drives: showApplications takes the lists, either possibly null,
 * and ErrorView supplies the progress and validation-error methods the presenter calls.
 */
package tr.com.cyvinia.mobileapp.scenes.login.ApplicationStatusByTckn;

import java.util.List;

import app.base.ErrorView;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ApplicationModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.LeadModel;

public interface ApplicationStatusByTcknView extends ErrorView {
    void showApplications(List<ApplicationModel> applications, List<LeadModel> leads);
}
