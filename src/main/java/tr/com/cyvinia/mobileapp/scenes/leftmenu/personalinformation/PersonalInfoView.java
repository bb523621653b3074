/*
 * Declares the contract of the object that DaggerPersonalInfoComponent injects into
 * PersonalInfoActivity's presenter field, covering form display, lookups and submission for the
 * screen. Methods that touch one address take an AddressType to pick which one they act on, while
 * getHomeCityId, getWorkCityId, getHomeTown and getWorkTown each read a fixed one. A
 * PersonalInfoSelectionView can be attached and later detached as a sub-view.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.personalinformation;

import java.util.ArrayList;

import app.base.ErrorHandler;
import app.enums.AddressType;

import org.json.JSONObject;

import tr.com.cyvinia.mobileapp.utils.services.network.model.ConsentInformationModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.User;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.SubmitPersonalInfoParameter;
import tr.com.cyvinia.mobileapp.utils.services.network.model.personalInformation.PersonalInformationModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.personalInformation.QuestionListOfValueModel;

public interface PersonalInfoView extends ErrorHandler {

    void showConsent(ConsentInformationModel consentList);

    void selectChildren(String childrenName);

    void logOut();

    void submitJson(JSONObject submitJson);

    void showError(ErrorModel error);

    void refreshProfile();

    void showFieldError(ErrorModel resp);

    void selectEducation(String educationName);

    String getWorkTown();

    String getWorkCityId();

    String getHomeTown();

    void selectMaritalStatus(String maritalStatusName);


    void showValidationError(ErrorModel errorModel);

    void loadConsentInformation();

    SubmitPersonalInfoParameter getSubmitParameter();

    void showCityAndTowns(AddressType addressType);

    /**
     * The email and phone contact flags and the address type are passed separately, so callers
     * must keep them consistent themselves.
     */
    void validateAndSubmit(String address, String email, String phone, boolean emailChecked, boolean phoneChecked, AddressType addressType);

    void setTown(String town, AddressType addressType);

    void startLogin();

    void setCityId(String cityId, AddressType addressType);

    void showUser(User user);

    /**
     * Returns town names for a city id; selectTown and getTownAt address towns by int position
     * rather than by name.
     */
    ArrayList<String> loadTownNames(String cityId);

    /**
     * Has the same shape as PersonalInfoPresenter.buildSubmitJson, turning a
     * SubmitPersonalInfoParameter into a JSONObject.
     */
    JSONObject toJson(SubmitPersonalInfoParameter parameters);

    void selectTown(int index, AddressType addressType);

    void showSubmitSuccess();

    void showPersonalInfo(PersonalInformationModel personalInfo);

    void updateAddress(AddressType addressType, String address);

    /**
     * getCityId maps a city name to its id; getCityName further down maps an id back to a name.
     */
    String getCityId(String cityName);

    String getHomeCityId();

    String getOccupationName(String occupationId);

    void detachSubView();

    String getEducationName(String educationId);

    String getMaritalStatusName(String maritalStatusId);

    void showQuestionOptions(QuestionListOfValueModel listOfValues);

    void setUuid(String uuid);

    void completeSubmit();

    /**
     * Returns the PersonalInfoSelectionView handed to attachSubView.
     */
    PersonalInfoSelectionView getSubView();

    void clearUserAndCheckVersion();

    String getChildrenName(String childrenId);

    void attachSubView(PersonalInfoSelectionView subView);

    String getCityName(String cityId);

    String getTownAt(int position);

    void openFirstLogin();

    void setProfilePicture(String profilePicture);

    void removeProfilePicture();
}
