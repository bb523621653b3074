/*
 * Fetches applications and then leads through ApiClient, and posts lead cancellations, reporting
 * every outcome to the presenter. fetchApplications always chains into fetchLeads. After a parsed
 * success it passes the list and afterApplications true; after a request or parse failure it
 * passes null applications and afterApplications false. The presenter must be set through
 * attachView before any request, because every callback uses it.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.home.applicationlist;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import com.google.gson.Gson;

import app.base.Marker;
import app.network.ApiClient;

import tr.com.cyvinia.mobileapp.utils.services.network.model.ApplicationAndLeadsListModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.LeadsListModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.CancelLeadParameter;

public class ApplicationListRemoteInteractor extends Marker implements ApplicationListInteractor {

    private ApiClient client;

    private ApplicationListPresenter presenter;

    public ApplicationListRemoteInteractor(ApiClient client) {
        this.client = client;
    }

    /**
     * Called only from fetchApplications here; afterApplications is true exactly when the
     * application request succeeded and parsed.
     */
    public void fetchLeads(boolean afterApplications) {
        client.get("https://mobileapp.insurer.example/maf-ui-bff-mobile/api/mobile/customer/leads", null, null, new ApiClient.ApiCallback() {
            @Override
            public void onError(ErrorModel errorModel) {
                // after a successful application fetch the list is still shown without leads
                if (!afterApplications) {
                    // With the application request also failed, the error goes to handleError, but
                    // only while a view is attached.
                    if (presenter.getView() != null) {
                        presenter.handleError(errorModel, presenter.getView());
                    }
                } else {
                    presenter.setLeads(null);
                }
            }

            @Override
            public void onSuccess(Object params) {
                try {
                    JSONObject responseObject = (JSONObject) params;
                    // The response is parsed from its string form. Any failure here, including the
                    // cast or a null model, goes to onError as a parse error, so it follows the
                    // same afterApplications rule.
                    LeadsListModel leadsListModel = new Gson().fromJson(params.toString(), LeadsListModel.class);
                    presenter.setLeads(leadsListModel.getLeads());
                } catch (Exception e) {
                    e.printStackTrace();
                    onError(new ErrorModel(ErrorModel.GenericErrorType.PARSE_ERROR));
                }
            }
        });
    }

    @Override
    public void fetchApplications() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        client.get("https://mobileapp.insurer.example/maf-ui-bff-mobile/api/mobile/applications/list", headers, null, new ApiClient.ApiCallback() {
            @Override
            public void onError(ErrorModel errorModel) {
                // On failure, applications become null and leads are still fetched with
                // afterApplications false, so a lead failure then reports an error.
                presenter.setApplications(null);
                fetchLeads(false);
            }

            @Override
            public void onSuccess(Object params) {
                try {
                    JSONObject responseObject = (JSONObject) params;
                    // A parse failure is treated like a request failure: null applications, then a
                    // lead fetch that reports its own errors.
                    ApplicationAndLeadsListModel applicationAndLeadsListModel = new Gson().fromJson(params.toString(), ApplicationAndLeadsListModel.class);
                    presenter.setApplications(applicationAndLeadsListModel.getApplications());
                    // Leads are requested only after applications are stored, because setLeads
                    // renders from the presenter's applications field.
                    fetchLeads(true);
                } catch (Exception e) {
                    e.printStackTrace();
                    presenter.setApplications(null);
                    fetchLeads(false);
                }
            }
        });
    }

    @Override
    public void attachView(ApplicationListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void cancelLead(CancelLeadParameter cancelLeadRequestParameter) {
        // Success moves on to onLeadCancelled, which dismisses progress and shows the success
        // alert. Failure goes to handleError with the presenter's current view.
        client.postJson("https://mobileapp.insurer.example/maf-ui-bff-mobile/api/mobile/customer/cancelLead", null, cancelLeadRequestParameter.toJSON(), new ApiClient.ApiCallback() {
            @Override
            public void onError(ErrorModel errorModel) {
                presenter.handleError(errorModel, presenter.getView());
            }

            @Override
            public void onSuccess(Object params) {
                presenter.onLeadCancelled();
            }
        });
    }
}
