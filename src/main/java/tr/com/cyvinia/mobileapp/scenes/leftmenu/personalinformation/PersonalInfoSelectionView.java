package tr.com.cyvinia.mobileapp.scenes.leftmenu.personalinformation;

import java.util.ArrayList;

import app.base.ErrorView;
import app.enums.AddressType;

import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.SubmitPersonalInfoParameter;
import tr.com.cyvinia.mobileapp.utils.services.network.model.personalInformation.PersonalInformationModel;

/**
 * Subview for personal info page
 */

public interface PersonalInfoSelectionView extends ErrorView {

    void sendSubmitParameters(SubmitPersonalInfoParameter submitParameter);

    void showPersonalData(PersonalInformationModel personalInfo);

    /**
     * Email and phone are passed as separate flags, so the signature itself allows both to be set
     * to true or both to false.
     */
    void showContactMethods(boolean hasEmail, boolean hasPhone);

    /**
     * Opens the login screen for the user with this first and last name.
     */
    void openLogin(String firstName, String lastName);

    void showTownOptions(ArrayList<String> towns, String selectedTown);

    void openFirstLogin();

    void showMaritalStatusOptions(ArrayList<String> optionList);

    void showCityName(String cityName);

    void showEducationOptions(ArrayList<String> optionList);

    void showChildrenOptions(ArrayList<String> optionList);

    void setAddressType(AddressType addressType);

    void showCityOptions(ArrayList<String> optionList);

    void applyPendingAvatar();

    void showSubmitSuccessAlert();

    void selectAddressType(AddressType addressType);

    void setLoading(boolean loading);

    void showErrorAndClose(ErrorModel errorMessage);
}
