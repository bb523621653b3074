/*
 * Contract the activity and interactor use to drive the presenter: search starts a lookup,
 * onApplicationsLoaded delivers results, and attachView, detachView and getView manage the screen
 * reference.
 */
package tr.com.cyvinia.mobileapp.scenes.login.ApplicationStatusByTckn;

import java.util.List;

import app.base.ErrorHandler;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ApplicationModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.LeadModel;

public interface ApplicationStatusByTcknPresenter extends ErrorHandler {
    void search(String identityNumber);

    void detachView();

    void onApplicationsLoaded(List<ApplicationModel> applications, List<LeadModel> leads);

    void attachView(ApplicationStatusByTcknView view);

    ApplicationStatusByTcknView getView();

}
