/*
 * Fetches the home screen's data and pushes each result to an attached HomeView2. Pension and life
 * insurance summaries go through their loaders with this presenter as listener, so results come
 * back through onContractsLoaded, onContractsError, onLifeInsuranceLoaded and onError. Banners,
 * rating info, rating submission and counts go straight to the API client, and each callback calls
 * a matching show or error method on the view. The application count request chains into the lead
 * count request, while the pending approvals request stands apart from both. attachView must run
 * before any load call, since every network callback that touches the view does so without a null
 * check.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.home;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import app.base.Marker;
import app.enums.PlatformType;
import app.lifeinsurance.LifeInsuranceListener;
import app.lifeinsurance.LifeInsuranceLoader;
import app.network.ApiClient;
import app.pension.PensionContractListener;
import app.pension.PensionContractLoader;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONArray;
import org.json.JSONObject;

import tr.com.cyvinia.mobileapp.scenes.tabbar.home.model.LifeInsuranceAndSummaryModel;
import tr.com.cyvinia.mobileapp.scenes.tabbar.home.model.PensionSummaryModel;
import tr.com.cyvinia.mobileapp.scenes.tabbar.home.model.RopApplicationListModel;
import tr.com.cyvinia.mobileapp.utils.helpers.DeviceHelper;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.InteractionBannerModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.RatingInfoResponseModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.RatingInfoParameters;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.SubmitRatingInfoParameter;

/**
 * Acts as the listener for both loaders, which is why it implements their callback interfaces
 * alongside HomeView.
 */
public class HomeRemotePresenter extends Marker implements HomeView, PensionContractListener, LifeInsuranceListener {

    /**
     * Loaders and client arrive through the constructor. The summary load methods do nothing if
     * their loader is null, while the client is used unchecked.
     */
    private PensionContractLoader pensionLoader;
    private LifeInsuranceLoader lifeInsuranceLoader;
    private ApiClient apiClient;

    /**
     * Set only by attachView. The loader callbacks drop their results while it is null.
     */
    private HomeView2 view;

    public HomeRemotePresenter(ApiClient apiClient, PensionContractLoader pensionContractLoader, LifeInsuranceLoader lifeInsuranceLoader) {
        this.apiClient = apiClient;
        this.pensionLoader = pensionContractLoader;
        this.lifeInsuranceLoader = lifeInsuranceLoader;
    }

    @Override
    public void loadApplicationCount() {

        HashMap<String, String> headers = new HashMap<String, String>();
        headers.put("Content-Type", "application/json");

        // the application count is added to the lead count; 0 when it cannot be read
        apiClient.get("https://mobileapp.example/maf-ui-bff-mobile/api/mobile/applications/count",
                headers, null, new ApiClient.ApiCallback() {
                    @Override
                    public void onSuccess(Object answer) {
                        JSONObject object;
                        try {
                            // A non-object answer (ClassCastException) or a missing or non-integer
                            // "count" (JSONException) both land in the catch, so the lead count
                            // request still runs, with 0.
                            object = (JSONObject) answer;

                            int count = object.getInt("count");

                            // Example: a count of 3 here and a lead count of 2 from the next
                            // request show 5 on the view.
                            loadLeadCount(count);
                        } catch (Exception e) {
                            loadLeadCount(0);
                        }
                    }

                    @Override
                    public void onError(ErrorModel error) {
                        loadLeadCount(0);
                    }
                });
    }

    @Override
    public void onContractsLoaded(PensionSummaryModel data) {
        // The null check discards a summary that arrives before attachView.
        if (view != null)
            view.showPensionSummary(data);
    }

    /**
     * Forwards the refresh flag to the life insurance loader, with this presenter as its listener.
     */
    @Override
    public void loadLifeInsuranceSummary(boolean forceRefresh) {
        // A null loader means no callback ever arrives, so the view sees neither data nor error.
        if (lifeInsuranceLoader != null)
            lifeInsuranceLoader.load(this, forceRefresh);
    }

    @Override
    public void onContractsError(ErrorModel errorModel) {
        if (view != null)
            view.showPensionSummaryError(errorModel);
    }

    @Override
    public void onLifeInsuranceLoaded(LifeInsuranceAndSummaryModel data) {
        if (view != null)
            view.showLifeInsuranceSummary(data);
    }

    /**
     * Routes to the life insurance error display; pension failures arrive through onContractsError
     * instead.
     */
    @Override
    public void onError(ErrorModel errorModel) {
        if (view != null)
            view.showLifeInsuranceError(errorModel);
    }

    @Override
    public void loadInteractionBanners() {
        // Unlike the count requests, this one sends no Content-Type header.
        apiClient.get("https://mobileapp.example/maf-ui-bff-mobile/api/mobile/operations/interactionBanners",
                null, null, new ApiClient.ApiCallback() {
                    @Override
                    public void onSuccess(Object answer) {
                        JSONArray array;
                        array = (JSONArray) answer;

                        // The anonymous TypeToken subclass keeps the generic
                        // List<InteractionBannerModel> type at runtime, which a class literal
                        // cannot express, so Gson builds a typed list from the array's JSON text.
                        Type listType = new TypeToken<List<InteractionBannerModel>>() {
                        }.getType();
                        List<InteractionBannerModel> interactionBannerModels = new Gson().fromJson(array.toString(), listType);

                        view.showInteractionBanners(interactionBannerModels);
                    }

                    @Override
                    public void onError(ErrorModel error) {
                        ErrorModel.GenericErrorType errorType = error.getGenericErrorType();
                        // Reachability and token-expiry failures go to the shared error handler
                        // together with the view's HomeListener. Any other type, or a null type,
                        // shows the banners' own error.
                        if (errorType != null &&
                                (errorType == ErrorModel.GenericErrorType.REACHABILITY ||
                                        errorType == ErrorModel.GenericErrorType.TOKEN_EXPIRED)) {
                            view.handleError(error, view.getListener());
                        } else {
                            view.showBannersError(error);
                        }
                    }
                });
    }

    @Override
    public void loadRatingInfo() {
        // The request body holds the Android platform value and the installed app version from
        // DeviceHelper.
        RatingInfoParameters parameters = new RatingInfoParameters(PlatformType.ANDROID.value,
                DeviceHelper.getAppVersion());
        apiClient.postJson("https://mobileapp.example/maf-ui-bff-mobile/api/mobile/customer/ratingInfo",
                null, parameters.toJSON(), new ApiClient.ApiCallback() {
                    @Override
                    public void onSuccess(Object answer) {
                        JSONObject object;
                        object = (JSONObject) answer;

                        Gson flexibleGson = new Gson();
                        // Gson maps the reply's fields onto RatingInfoResponseModel by name, and
                        // the view receives the result.
                        RatingInfoResponseModel response = flexibleGson.fromJson(object.toString(), RatingInfoResponseModel.class);

                        view.showRatingInfo(response);
                    }

                    @Override
                    public void onError(ErrorModel error) {
                        error.getGenericErrorType();
                    }
                });
    }

    @Override
    public void attachView(HomeView2 view) {
        // Replaces any earlier view, so callbacks of requests still in flight report to the newest
        // one.
        this.view = view;
    }

    @Override
    public void loadPensionSummary(boolean forceRefresh) {
        // As with life insurance, a null loader yields no callback at all.
        if (pensionLoader != null)
            pensionLoader.load(this, forceRefresh);

    }

    /**
     * Shows pendingCount plus the server's lead count: a pendingCount of 3 and a count of 2 give
     * showLeadCount(5). If the request fails or the reply has no integer count, a positive
     * pendingCount is shown alone (3 gives 3). With 0 or less the view gets an error instead:
     * SOMETHINGS_WRONG for an unreadable reply, or the server's error for a failed request.
     */
    public void loadLeadCount(int pendingCount) {
        HashMap<String, String> headers = new HashMap<String, String>();
        headers.put("Content-Type", "application/json");

        apiClient.get("https://mobileapp.example/maf-ui-bff-mobile/api/mobile/customer/leadCount",
                headers, null, new ApiClient.ApiCallback() {
                    @Override
                    public void onSuccess(Object answer) {
                        JSONObject object;
                        try {
                            object = (JSONObject) answer;

                            int count = object.getInt("count");

                            view.showLeadCount(pendingCount + count);
                        } catch (Exception e) {
                            if (pendingCount > 0) {
                                view.showLeadCount(pendingCount);
                            } else {
                                view.showLeadCountError(new ErrorModel(ErrorModel.GenericErrorType.SOMETHINGS_WRONG));
                            }
                        }
                    }

                    @Override
                    public void onError(ErrorModel error) {
                        if (pendingCount > 0) {
                            view.showLeadCount(pendingCount);
                        } else {
                            view.showLeadCountError(error);
                        }
                    }
                });
    }


    /**
     * pendingCount is passed through unchanged. On a network error the view still receives it
     * through showPendingCount. A parse failure prints the stack trace, and the view also receives
     * it through showPendingCount.
     */
    @Override
    public void loadPendingApprovals(int pendingCount) {
        HashMap<String, String> headers = new HashMap<String, String>();
        headers.put("Content-Type", "application/json");

        apiClient.get("https://mobileapp.example/maf-ui-bff-mobile/api/mobile/customer/pendingApprovals",
                headers, null, new ApiClient.ApiCallback() {
                    @Override
                    public void onSuccess(Object answer) {
                        JSONObject object;
                        try {
                            // A reply that is not a JSONObject throws here and takes the same
                            // fallback as a parse failure.
                            object = (JSONObject) answer;

                            // parse to RopApplicationListModel

                            Gson flexibleGson = new Gson();
                            RopApplicationListModel ropApplications = null;
                            ropApplications = flexibleGson.fromJson(object.toString(), RopApplicationListModel.class);
                            // pass it to view

                            view.showPendingApprovals(ropApplications, pendingCount);
                        } catch (Exception e) {
                            e.printStackTrace();
                            view.showPendingCount(pendingCount);
                        }
                    }

                    @Override
                    public void onError(ErrorModel error) {
                        view.showPendingCount(pendingCount);
                    }
                });
    }

    @Override
    public void submitRatingInfo(SubmitRatingInfoParameter parameter) {
        // The view gets onRatingSubmitted on both success and failure, so it moves on the same way
        // whatever the server answers.
        apiClient.postJson("https://mobileapp.example/maf-ui-bff-mobile/api/mobile/customer/submitRatingInfo",
                null, parameter.toJSON(), new ApiClient.ApiCallback() {
                    @Override
                    public void onSuccess(Object answer) {

                        view.onRatingSubmitted();
                    }

                    @Override
                    public void onError(ErrorModel error) {
                        // something went wrong
                        view.onRatingSubmitted();
                    }
                });
    }
}
