/*
 * Drives the personal information screen: each public method sends one request through the
 * injected ApiClient, and its callback parses the reply or sorts the error and hands the result to
 * the attached view. The view set by attachView is the only state the callbacks share, so it must
 * be attached before any reply arrives. Lookup data has its districts grouped under cities before
 * display. The logout, version check and login requests never call each other; each moves on only
 * through a view method: clearUserAndCheckVersion, startLogin or showUser.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.personalinformation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.base.Marker;
import app.enums.PlatformType;
import app.network.ApiClient;
import app.state.GenericContentCache;

import com.google.gson.Gson;

import org.json.JSONObject;

import tr.com.cyvinia.mobileapp.utils.helpers.DeviceHelper;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ConsentInformationModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.User;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.CheckVersionParameters;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.StartLoginParameters;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.SubmitPersonalInfoParameter;
import tr.com.cyvinia.mobileapp.utils.services.network.model.personalInformation.CityModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.personalInformation.DistrictModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.personalInformation.PersonalInformationModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.personalInformation.QuestionListOfValueModel;

public class PersonalInformationPresenter extends Marker implements PersonalInfoPresenter {

    /**
     * Set once by the constructor; every request in this class goes through it.
     */
    private ApiClient networkClient;
    /**
     * Null until attachView runs.
     */
    private PersonalInfoView view;

    public PersonalInformationPresenter(ApiClient networkClient) {
        this.networkClient = networkClient;
    }

    @Override
    public void loadLookupData() {
        // Both extra arguments are null; on success the reply is expected to be a JSONObject,
        // which is cast, turned back into text and parsed by Gson into the model.
        networkClient.get("https://mobileapp.insurer.example/maf-ui-bff-mobile/api/mobile/as400/personalInfoLookupData", null, null, new ApiClient.ApiCallback() {
            @Override
            public void onError(ErrorModel error) {
                // The error is dropped silently when the view has no sub view to show it in.
                if (view.getSubView() != null) view.handleError(error, view.getSubView());
            }

            @Override
            public void onSuccess(Object response) {
                JSONObject jsonObject = (JSONObject) response;
                QuestionListOfValueModel questionListOfValueModel = new Gson().fromJson(jsonObject.toString(), QuestionListOfValueModel.class);
                // Cities must get their towns before showQuestionOptions, since the view receives
                // this same model object.
                linkTownsToCities(questionListOfValueModel);
                view.showQuestionOptions(questionListOfValueModel);
            }
        });
    }

    @Override
    public void loadConsentInformation() {
        networkClient.get("https://mobileapp.insurer.example/maf-ui-bff-mobile/api/mobile/iys/consentInformation", null, null, new ApiClient.ApiCallback() {
            @Override
            public void onError(ErrorModel error) {
                view.showError(error);
            }

            @Override
            public void onSuccess(Object response) {
                JSONObject jsonObject = (JSONObject) response;
                ConsentInformationModel consentInformationModel = new Gson().fromJson(jsonObject.toString(),
                        ConsentInformationModel.class);
                view.showConsent(consentInformationModel);
            }
        });
    }

    @Override
    public void logOut() {
        networkClient.postForm("https://mobileapp.insurer.example/maf-ui-bff-mobile/auth/logout", null, null, new ApiClient.ApiCallback() {
            @Override
            public void onError(ErrorModel error) {
                // Success and failure both end in clearUserAndCheckVersion, so the local sign-out
                // goes on even when the server call fails.
                view.clearUserAndCheckVersion();
            }

            @Override
            public void onSuccess(Object response) {
                view.clearUserAndCheckVersion();
            }
        });
    }

    @Override
    public void checkVersion() {
        CheckVersionParameters checkVersionParameters = new CheckVersionParameters();
        // The request reports the platform, the cached generic content version and the app
        // version; toHashMap turns them into form fields.
        checkVersionParameters.setOs(PlatformType.ANDROID.getValue());
        checkVersionParameters.setGenericContentVersion(GenericContentCache.getInstance().getVersion());
        checkVersionParameters.setVersion(DeviceHelper.getAppVersion());

        HashMap<String, String> headers = new HashMap<String, String>();
        // Only this request sends an explicit header map; every other request here passes null.
        headers.put("Referer", "https://mobileapp.insurer.example/maf-ui-bff-mobile/");

        networkClient.postForm("https://mobileapp.insurer.example/maf-ui-bff-mobile/auth/login/versionCheck",headers, checkVersionParameters.toHashMap(), new ApiClient.ApiCallback() {
            @Override
            public void onError(ErrorModel error) {
                view.showError(error);
            }

            @Override
            public void onSuccess(Object response) {
                // A successful version check hands control to the view's startLogin; the response
                // body is ignored.
                view.startLogin();
            }
        });
    }

    @Override
    public void loadPersonalInformation() {
        networkClient.get("https://mobileapp.insurer.example/maf-ui-bff-mobile/api/mobile/customer/personalInformation", null, null, new ApiClient.ApiCallback() {
            @Override
            public void onError(ErrorModel error) {
                ErrorModel.GenericErrorType errorType = error.getGenericErrorType();
                // Connectivity and expired-token errors go to the generic handler with the current
                // sub view; every other error, including one with no type, is shown as a
                // validation error.
                if (errorType != null && (errorType == ErrorModel.GenericErrorType.REACHABILITY || errorType ==
                        ErrorModel.GenericErrorType.TOKEN_EXPIRED))
                    view.handleError(error, view.getSubView());
                else view.showValidationError(error);
            }

            @Override
            public void onSuccess(Object response) {
                JSONObject jsonObject = (JSONObject) response;
                PersonalInformationModel personalInfoModel = new Gson().fromJson(jsonObject.toString(), PersonalInformationModel.class);
                view.showPersonalInfo(personalInfoModel);
            }
        });
    }

    @Override
    public void attachView(PersonalInfoView view) {
        this.view = view;
    }

    @Override
    public void submitPersonalInformation(JSONObject requestBodyJson) {
        networkClient.postJson("https://mobileapp.insurer.example/maf-ui-bff-mobile/api/mobile/customer/submitPersonalInformation", null, requestBodyJson, new ApiClient.ApiCallback() {
            @Override
            public void onError(ErrorModel error) {
                // Same split as in loadPersonalInformation, except that other errors are shown as
                // field errors.
                ErrorModel.GenericErrorType errorType = error.getGenericErrorType();
                if (errorType != null && (errorType == ErrorModel.GenericErrorType.REACHABILITY || errorType ==
                        ErrorModel.GenericErrorType.TOKEN_EXPIRED))
                    view.handleError(error, view.getSubView());
                else view.showFieldError(error);
            }

            @Override
            public void onSuccess(Object response) {
                // Only the outcome matters here; the response body is not read.
                view.completeSubmit();
            }
        });
    }

    @Override
    public JSONObject buildSubmitJson(SubmitPersonalInfoParameter parameter) {

        // Pure delegation to the parameter's own serializer; the JSONObject it returns is the type
        // submitPersonalInformation takes.
        return parameter.toJSON();
    }

    @Override
    public void startLogin(String uuid) {
        StartLoginParameters startLoginParameters = new StartLoginParameters();
        startLoginParameters.setBrand(DeviceHelper.getBrand());
        startLoginParameters.setIp(DeviceHelper.getIpAddress(true));
        startLoginParameters.setModel(DeviceHelper.getModel());
        startLoginParameters.setUuid(uuid);
        // simChange is always sent as false, whatever the device state.
        startLoginParameters.setSimChange(false);
        startLoginParameters.setOsVersion(DeviceHelper.getOsVersion());

        networkClient.postForm("https://mobileapp.insurer.example/maf-ui-bff-mobile/auth/login/startLogin", null, startLoginParameters.toHashMap(), new ApiClient.ApiCallback() {
            @Override
            public void onError(ErrorModel error) {
                // A failed login start only removes the profile picture; no error is shown.
                view.removeProfilePicture();
            }

            @Override
            public void onSuccess(Object response) {
                // getString throws when name or surname is missing, and a reply that is not a
                // JSONObject fails the cast; both are caught and only printed, so showUser is
                // skipped.
                try {
                    JSONObject jsonObject = (JSONObject) response;
                    String name = jsonObject.getString("name");
                    String surname = jsonObject.getString("surname");
                    User user = new User(name, surname);
                    view.showUser(user);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    // Attaches to each city the districts whose id matches the city's id.
    private void linkTownsToCities(QuestionListOfValueModel questionListOfValueModel) {
        List<CityModel> cityModels = questionListOfValueModel.getCityList();
        List<DistrictModel> districtModels = questionListOfValueModel.getTownList();
        // Worked example: a city with id 34 and districts with ids 34, 34 and 6 ends with the two
        // id-34 districts as its towns; the work is cities times districts comparisons.
        for (int i = 0; i < cityModels.size(); i++) {
            CityModel cityModel = cityModels.get(i);
            List<DistrictModel> filteredTownModels = new ArrayList<>();
            for (DistrictModel districtModel : districtModels)
                if (districtModel.getId().equals(cityModel.getId())) filteredTownModels.add(districtModel);
            cityModel.setTowns(filteredTownModels);
            // Removing and reinserting the same object at i keeps the list's size and order, so
            // the index loop still visits each city once.
            cityModels.remove(i);
            cityModels.add(i, cityModel);
        }
        // Writes back the cityModels list read above, whose cities now carry their towns.
        questionListOfValueModel.setCity(cityModels);
    }
}
