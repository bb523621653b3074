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

/**
 * This is the type of the activity's presenter field. Its instance comes from the component's
 * scoped provider, one per component.
 */
public interface PersonalInfoView extends ErrorHandler {

    void showConsent(ConsentInformationModel consentList);

    void showToast(String localizedString);

    void hideProgress();

    void bindResponse(JSONObject response);

    void showError(ErrorModel error);

    void refreshProfile();

    void showFieldError(ErrorModel resp);

    void setPhoneNumber(String value);

    String getProfileName();

    String getPhoneNumber();

    String getEmail();

    void setProfileName(String value);


    void showValidationError(ErrorModel errorModel);

    void hideKeyboard();

    SubmitPersonalInfoParameter getSubmitParameter();

    void showServiceError(AddressType addressType);

    /**
     * The work address flag, the primary flag and the address type are passed separately, so
     * callers must keep them consistent themselves.
     */
    void saveAddress(String cityCode, String cityName, String address, boolean isWorkAddressSelected, boolean primaryAddress, AddressType addressType);

    void showServiceMessage(String localizedString, AddressType addressType);

    void finishActivity();

    void showMessageText(String message, AddressType addressType);

    void showUser(User user);

    ArrayList<String> getOptionList(String countyResponse);

    JSONObject toJson(SubmitPersonalInfoParameter parameters);

    void showMessageResource(int resourceId, AddressType addressType);

    void showSubmitSuccess();

    void showPersonalInfo(PersonalInformationModel personalInfo);

    void showServiceErrorWithTitle(AddressType addressType, String message);

    String getOptionLabel(String selected);

    String getSelectedValue();

    String getValueForKey(String key);

    void showProgress();

    String getCityId(String cityName);

    String getDisplayName(String name);

    void showQuestionOptions(QuestionListOfValueModel listOfValues);

    void setCityName(String cityName);

    void showEmptyState();

    /**
     * Returns the sub view registered through attachSubView.
     */
    PersonalInfoSelectionView getSubView();

    void clearForm();

    String translate(String text);

    /**
     * Registers the sub view that getSubView will return afterwards.
     */
    void attachSubView(PersonalInfoSelectionView subView);

    String getStringByKey(String key);

    String getStringById(int id);

    void openSettings();

    void setChildrenLabel(String label);

    void navigateBack();
}
