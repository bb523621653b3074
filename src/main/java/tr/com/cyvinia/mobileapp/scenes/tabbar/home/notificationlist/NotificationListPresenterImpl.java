/*
 * Runs the notification screen's data work. It fetches the notification status list and consent
 * information from fixed endpoints through ApiClient, posts status changes, and starts the pension
 * and life insurance loaders with itself as listener. Every outcome, success or error, ends as one
 * call on the attached NotificationListView. Callbacks dereference view without a null check, so
 * attachView must come before any request whose callback can fire. Results are never stored here:
 * lists and models go straight to the view.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.home.notificationlist;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.base.Marker;
import app.lifeinsurance.LifeInsuranceListener;
import app.lifeinsurance.LifeInsuranceLoader;
import app.pension.PensionContractListener;
import app.pension.PensionContractLoader;
import app.network.ApiClient;
import tr.com.cyvinia.mobileapp.scenes.tabbar.home.model.LifeInsuranceAndSummaryModel;
import tr.com.cyvinia.mobileapp.scenes.tabbar.home.model.PensionSummaryModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ConsentInformationModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.NotificationListModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.SubmitNotificationStatusParameter;

/**
 * Also acts as the listener for both loaders: loadPensionContracts leads to onContractsLoaded,
 * and loadLifeInsurances leads to onLifeInsuranceLoaded. The loaded models are ignored. Only a
 * view call follows.
 */
public class NotificationListPresenterImpl extends Marker implements
    NotificationListPresenter,
    PensionContractListener,
    LifeInsuranceListener {

  /**
   * Set only by attachView; a later attachView replaces it, and callbacks from earlier requests
   * then report to the new view.
   */
  private NotificationListView view;

  /**
   * Stored as injected without checks; the loaders may be null, which the two load methods
   * tolerate, but apiClient is used directly.
   */
  private ApiClient apiClient;
  private PensionContractLoader pensionContractLoader;
  private LifeInsuranceLoader lifeInsuranceLoader;

  public NotificationListPresenterImpl(ApiClient apiClient,
      PensionContractLoader pensionContractLoader,
      LifeInsuranceLoader lifeInsuranceLoader) {
    this.apiClient = apiClient;
    this.pensionContractLoader = pensionContractLoader;
    this.lifeInsuranceLoader = lifeInsuranceLoader;
  }

  @Override
  public void loadConsentInformation() {
    // On failure only onConsentInformationError is called; the error itself is not passed on.
    // onSuccess expects data to already be a JSONObject.
    apiClient.get("https://mobileapp.insurer.example/maf-ui-bff-mobile/api/mobile/iys/consentInformation", null, null,
        new ApiClient.ApiCallback() {
          @Override
          public void onError(ErrorModel error) {
            view.onConsentInformationError();
          }

          @Override
          public void onSuccess(Object data) {
            JSONObject response = (JSONObject) data;
            // The JSONObject is serialized back to text so Gson can map it onto
            // ConsentInformationModel by field name.
            Gson gson = new Gson();
            ConsentInformationModel model = gson.fromJson(response.toString(), ConsentInformationModel.class);
            view.showConsentInformation(model);
          }
        });
  }

  /**
   * onContractsError reports through onPensionContractsError, while onError below reports through
   * onLifeInsurancesError.
   */
  @Override
  public void onContractsError(ErrorModel error) {
    view.onPensionContractsError(error);
  }

  @Override
  public void onError(ErrorModel error) {
    view.onLifeInsurancesError(error);
  }

  @Override
  public void loadLifeInsurances() {
    // With no loader nothing is requested and no view callback follows, so the view gets neither
    // onLifeInsurancesLoaded nor an error.
    if (lifeInsuranceLoader != null) {
      lifeInsuranceLoader.load(this, false);
    }
  }

  @Override
  public void loadPensionContracts() {
    // Same null guard as loadLifeInsurances: a missing pension loader silently skips the request.
    if (pensionContractLoader != null) {
      pensionContractLoader.load(this, false);
    }
  }

  @Override
  public void loadNotificationStatus() {

    apiClient.get("https://mobileapp.insurer.example/maf-ui-bff-mobile/api/mobile/customer/notificationStatus", null, null,
        new ApiClient.ApiCallback() {
          @Override
          public void onError(ErrorModel error) {
            view.showListError(error);
          }

          @Override
          public void onSuccess(Object data) {
            try {
              // Parsing data.toString() accepts either a JSONObject or a JSON string; for
              // {"notificationStatus":[{…},{…}]} it yields a two-item list, and an empty array
              // yields an empty list.
              JSONObject response = new JSONObject(data.toString());
              JSONArray jsonArray = response.getJSONArray("notificationStatus");
              Gson gson = new Gson();
              // The anonymous TypeToken subclass keeps the element type
              // List<NotificationListModel> at runtime, which a plain List.class would lose to
              // erasure.
              Type token = new TypeToken<List<NotificationListModel>>() {
              }.getType();
              // Copied into an ArrayList because showNotifications takes that type; the unchecked
              // cast relies on Gson having produced a collection.
              ArrayList<NotificationListModel> list =
                  new ArrayList<>((Collection<? extends NotificationListModel>)
                      gson.fromJson(jsonArray.toString(), token));
              view.showNotifications(list);
            } catch (JSONException e) {
              view.showListError(new ErrorModel(ErrorModel.GenericErrorType.SOMETHINGS_WRONG));
              e.printStackTrace();
            }
          }
        });
  }

  @Override
  public void attachView(NotificationListView notificationListView) {
    this.view = notificationListView;
  }

  @Override
  public void onContractsLoaded(PensionSummaryModel pensionContract) {
    view.onPensionContractsLoaded();
  }

  @Override
  public void submitNotificationStatus(SubmitNotificationStatusParameter parameter) {
    // The body is built before the request; on success the response data is ignored and only
    // onSubmitSuccess is signalled.
    JSONObject jsonObject = parameter.toJSON();
    apiClient.postJson("https://mobileapp.insurer.example/maf-ui-bff-mobile/api/mobile/customer/submitNotificationStatus", null, jsonObject,
        new ApiClient.ApiCallback() {
          @Override
          public void onError(ErrorModel error) {
            view.showSubmitError(error);
          }

          @Override
          public void onSuccess(Object data) {
            view.onSubmitSuccess();
          }
        });
  }

  @Override
  public void onLifeInsuranceLoaded(LifeInsuranceAndSummaryModel lifeInsuranceAndSummaryModel) {
    view.onLifeInsurancesLoaded();
  }
}
