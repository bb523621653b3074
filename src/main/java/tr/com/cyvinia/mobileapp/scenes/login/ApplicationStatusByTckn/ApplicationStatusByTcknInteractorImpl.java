/*
 * Runs the two network requests behind a search and reports their combined outcome to the
 * presenter. loadApplicationStatus posts the identity number as form field identityNo, then chains
 * into loadFreemiumLeads. It passes the parsed applications on success or null on error, plus a
 * flag telling which happened. loadFreemiumLeads posts the same field to a second endpoint and
 * decides what the presenter receives. setPresenter must be called before any load, since both
 * callbacks use the presenter field.
 */
package tr.com.cyvinia.mobileapp.scenes.login.ApplicationStatusByTckn;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

import app.base.Marker;
import app.network.ApiClient;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ApplicationAndLeadsListModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ApplicationModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.LeadsListModel;

public class ApplicationStatusByTcknInteractorImpl extends Marker implements ApplicationStatusByTcknInteractor {
    private ApiClient networkClient;
    private ApplicationStatusByTcknPresenter presenter;

    public ApplicationStatusByTcknInteractorImpl(ApiClient networkClient) {
        this.networkClient = networkClient;
    }

    @Override
    public void loadApplicationStatus(String identityNumber) {
        String url = "https://mobile.insurer.example/maf-ui-bff-mobile/api/mobile-public/applicationStatusByTckn";

        HashMap<String, Object> params = new HashMap<>();
        params.put("identityNo", identityNumber);

        networkClient.postForm(url, null, params, new ApiClient.ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                try {
                    Gson gson = new Gson();
                    ApplicationAndLeadsListModel response = gson.fromJson(result.toString(), ApplicationAndLeadsListModel.class);
                    // Leads are requested only after this response arrives, so the two requests
                    // run one after the other, never in parallel.
                    loadFreemiumLeads(identityNumber, response.getApplications(), true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ErrorModel error) {
                // The error from this request is not kept; only the leads request's error can
                // reach the presenter.
                loadFreemiumLeads(identityNumber, null, false);
            }
        });
    }

    @Override
    public void setPresenter(ApplicationStatusByTcknPresenter presenter) {
        this.presenter = presenter;
    }

    public void loadFreemiumLeads(String identityNumber, List<ApplicationModel> applications, boolean applicationFound) {
        String url = "https://mobile.insurer.example/maf-ui-bff-mobile/api/mobile-public/freemiumLeads";

        HashMap<String, Object> params = new HashMap<>();
        params.put("identityNo", identityNumber);

        networkClient.postForm(url, null, params, new ApiClient.ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                Gson gson = new Gson();
                LeadsListModel response = gson.fromJson(result.toString(), LeadsListModel.class);
                presenter.onApplicationsLoaded(applications, response.getLeads());
            }

            @Override
            public void onError(ErrorModel error) {
                // Outcomes: if both succeed, the presenter gets applications and leads; if only
                // applications succeed, leads is null; if only leads succeed, applications is
                // null. If both fail, handleError is called, but only while a view is attached.
                if(!applicationFound) {
                    if (presenter.getView() != null) {
                        presenter.handleError(error, presenter.getView());
                    }
                } else {
                    presenter.onApplicationsLoaded(applications, null);
                }
            }
        });
    }
}
