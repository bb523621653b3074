/*
 * Declares the presenter contract for the personal-info screen; buildSubmitJson produces a
 * JSONObject from a SubmitPersonalInfoParameter, the same type submitPersonalInformation accepts,
 * while startLogin takes a uuid string.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.personalinformation;

import org.json.JSONObject;

import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.SubmitPersonalInfoParameter;

public interface PersonalInfoPresenter {
    void submitPersonalInformation(JSONObject submitJson);

    JSONObject buildSubmitJson(SubmitPersonalInfoParameter parameter);

    void loadLookupData();

    void startLogin(String uuid);

    void attachView(PersonalInfoView presentationView);

    void checkVersion();

    void loadConsentInformation();

    void logOut();

    void loadPersonalInformation();

}
