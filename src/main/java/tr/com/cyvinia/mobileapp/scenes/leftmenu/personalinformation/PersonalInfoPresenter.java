package tr.com.cyvinia.mobileapp.scenes.leftmenu.personalinformation;

import org.json.JSONObject;

import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.SubmitPersonalInfoParameter;

/**
 * The component creates this type only inside its scoped provider. The activity field receives a
 * PersonalInfoView instead.
 */
public interface PersonalInfoPresenter {
    void onResponse(JSONObject resp);

    JSONObject buildSubmitJson(SubmitPersonalInfoParameter resp);

    void showLoading();

    void onError(String message);

    void attachView(PersonalInfoView presentationView);

    void loadProfile();

    void onStart();

    void onStop();

    void onPause();

}
