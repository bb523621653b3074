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

    void showSubmitParameters(SubmitPersonalInfoParameter user);

    void showPersonalData(PersonalInformationModel personalInfo);

    /**
     * Home and work are passed as separate flags, so the signature itself allows both to be set to
     * true or both to false.
     */
    void setRadioStates(boolean isHomeSelected, boolean isWorkSelected);

    /**
     * Passes the chosen value together with the name of the option it belongs to, so the right row
     * can be updated.
     */
    void setSelectedValue(String selectedValue, String optionName);

    void showOptionList(ArrayList<String> itemList, String optionTitle);

    void hideList();

    void showChildrenOptions(ArrayList<String> optionList);

    void showTitle(String title);

    void showEducationOptions(ArrayList<String> optionList);

    void showMaritalOptions(ArrayList<String> optionList);

    void showLoadError(AddressType addressType);

    void showCityOptions(ArrayList<String> optionList);

    void showCityList();

    void showCountyList();

    void showRequestError(AddressType addressType);

    void setLoading(boolean loading);

    void showErrorDialog2(ErrorModel errorMessage);
}
