/*
 * Issues the main screen's network requests through ApiClient and reports each outcome to a
 * MainPresenter. Logout ends in openLogin or the shared error handler, the notification status
 * response is parsed into a list, and the profile picture response is passed on as text. It also
 * relays pension contract results from PensionContractListener to the presenter. Every callback
 * uses the presenter field, so setPresenter must be called before any request; MainPresenterImpl
 * does this in its constructor.
 */
package tr.com.cyvinia.mobileapp.scenes.main;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.base.Marker;
import app.network.ApiClient;
import app.lifeinsurance.LifeInsuranceLoader;
import app.pension.PensionContractListener;
import app.pension.PensionContractLoader;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.NotificationListModel;
import tr.com.cyvinia.mobileapp.scenes.tabbar.home.model.PensionSummaryModel;

public class MainInteractorImpl extends Marker implements MainInteractor, PensionContractListener {

    /**
     * Set by setPresenter, not by the constructor, and the callbacks dereference it without a null
     * check.
     */
    private MainPresenter presenter;
    private ApiClient networkService;
    private PensionContractLoader pensionContractLoader;

    /**
     * Dependencies come from MainInteractorImpl_Factory; the presenter is linked afterwards
     * through setPresenter.
     */
    public MainInteractorImpl(ApiClient networkService, PensionContractLoader pensionContractLoader, LifeInsuranceLoader lifeInsuranceLoader) {
        this.networkService = networkService;
        this.pensionContractLoader = pensionContractLoader;
    }

    @Override
    public void setPresenter(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void logout() {
        networkService.postForm("https://api.service.example/maf-ui-bff-mobile/auth/logout", null, null, new ApiClient.ApiCallback() {
            @Override
            public void onError(ErrorModel error) {
                ErrorModel.GenericErrorType errorType = error.getGenericErrorType();
                // Connectivity and expired-session errors go to the shared error handler. Any
                // other logout failure is treated like success and opens the login screen.
                if (errorType != null && (errorType == ErrorModel.GenericErrorType.REACHABILITY || errorType == ErrorModel.GenericErrorType.TOKEN_EXPIRED)) {
                    presenter.handleError(error, presenter.getView());
                } else {
                    presenter.openLogin();
                }
            }

            @Override
            public void onSuccess(Object response) {
                presenter.openLogin();
            }
        });
    }

    @Override
    public void onContractsLoaded(PensionSummaryModel summaryModel) {
        // Forwards the summary only when a pension loader was supplied; otherwise the result is
        // dropped.
        if (pensionContractLoader != null) {
            presenter.onHomeItemSelected(summaryModel);
        }
    }

    @Override
    public void loadNotificationStatus(final boolean loading) {
        // The loading flag is passed back unchanged in every callback so the presenter knows
        // whether this load showed progress. MainPresenterImpl reads it as showToastMessage in
        // onError.
        networkService.get("https://api.service.example/maf-ui-bff-mobile/api/mobile/customer/notificationStatus", null, null, new ApiClient.ApiCallback() {
            @Override
            public void onError(final ErrorModel error) {
                presenter.onError(error, loading);
            }

            @Override
            public void onSuccess(Object response) {
                try {
                    // response.toString() must be JSON object text. An unparsable body raises a
                    // JSONException and takes the PARSE_ERROR path below.
                    JSONObject responseObject = new JSONObject(response.toString());
                    // The body must be an object with a "notificationStatus" array. A
                    // JSONException is printed and reported to the presenter as an error.
                    JSONArray array = responseObject.getJSONArray("notificationStatus");
                    final Gson gson = new Gson();
                    // The anonymous TypeToken subclass keeps the generic element type, so Gson
                    // builds NotificationListModel items rather than untyped maps.
                    Type listType = new TypeToken<List<NotificationListModel>>() {
                    }.getType();
                    // Re-serializing the array lets Gson map it. For example, a notificationStatus
                    // holding two objects yields a two-element list.
                    List<NotificationListModel> list = gson.fromJson(array.toString(), listType);
                    // Copied into an ArrayList because the presenter callback takes ArrayList,
                    // while the Gson result is typed only as List.
                    ArrayList<NotificationListModel> result = new ArrayList<>(list);
                    presenter.onNotificationsLoaded(result, loading);
                } catch (JSONException e) {
                    e.printStackTrace();
                    // The loading flag is kept, so the presenter handles a parse failure the same
                    // way as a network failure for this load.
                    presenter.onError(new ErrorModel(ErrorModel.GenericErrorType.PARSE_ERROR), loading);
                }
            }
        });
    }

    @Override
    public void loadProfilePicture() {
        networkService.get("https://api.service.example/maf-ui-bff-mobile/api/mobile/customer/getProfilePicture", null, null, new ApiClient.ApiCallback() {
            @Override
            public void onError(ErrorModel error) {
                // Errors go to onProfilePictureError, which in MainPresenterImpl also marks the
                // profile response as received.
                presenter.onProfilePictureError(error);
            }

            @Override
            public void onSuccess(Object response) {
                // A missing picture may arrive as the literal text "null"
                if (response == null || response.toString().equals("null")) {
                    presenter.onProfilePictureLoaded(null);
                } else {
                    presenter.onProfilePictureLoaded(response.toString());
                }
            }
        });
    }

    @Override
    public void onContractsError(ErrorModel error) {
        // Contract load failures are routed to onProfileError, not to the notification error path.
        presenter.onProfileError(error);
    }
}
