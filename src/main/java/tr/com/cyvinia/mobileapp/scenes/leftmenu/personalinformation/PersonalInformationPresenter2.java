/*
 * Mediates between a personal-information selection sub-view and a navigator presenter: the
 * constructor registers this object with the navigator, and the navigator's results come back
 * through showPersonalInfo, showQuestionOptions, showUser and the error callbacks.
 * showPersonalInfo stores the profile, creates fresh submitParameter, questionValues and
 * townsByCity, and requests lookup data. showQuestionOptions then turns the option lists into
 * name-to-id maps and display lists and pushes them to the sub-view. The select and set methods
 * write chosen ids and towns into questionValues, and validateAndSubmit checks them, fills
 * submitParameter and hands it to the sub-view. showQuestionOptions reads personalInfo,
 * questionValues and townsByCity, so showPersonalInfo must have run with a sub-view attached
 * before it.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.personalinformation;


import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import app.base.DefaultErrorHandler;
import app.enums.AddressType;
import app.enums.ChangeStatus;
import app.state.AppState;
import app.state.AppUtils;

import org.json.JSONObject;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.dialog.CyviniaAlertView;
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ConsentInformationModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.User;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.QuestionValueParameter;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.SubmitPersonalInfoParameter;
import tr.com.cyvinia.mobileapp.utils.services.network.model.personalInformation.CityModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.personalInformation.DistrictModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.personalInformation.PersonalInformationModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.personalInformation.PersonalInformationQuestionModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.personalInformation.QuestionListOfValueModel;

public class PersonalInformationPresenter2 extends DefaultErrorHandler implements PersonalInfoView {

    private PersonalInfoSelectionView view;

    /**
     * Maps an option's display name to its id and is rebuilt by bindValueLists; the get*Name
     * methods do the reverse through findKeyByValue.
     */
    private HashMap<String, String> occupationIds;

    private HashMap<String, String> educationIds;

    private HashMap<String, String> maritalStatusIds;

    private HashMap<String, String> childrenIds;

    private HashMap<String, String> cityIds;

        /**
         * Maps a city id to its districts; it is created empty in showPersonalInfo and filled by
         * mapTowns from each city list received.
         */
        private HashMap<String,List<DistrictModel>> townsByCity;

    /**
     * District names of the city currently shown; the indexes passed to getTownAt and
     * selectTown point into this list, and it is replaced whenever another city's list is
     * built.
     */
    private ArrayList<String> towns;

    /**
     * Names in ascending question order, because bindValueLists sorts the education list before
     * taking the names.
     */
    private ArrayList<String> educationNames;

    private ArrayList<String> cityNames;

    private ArrayList<String> childrenNames;

    private ArrayList<String> maritalStatusNames;

    /**
     * Created only in showPersonalInfo while a sub-view is attached; setProfilePicture,
     * removeProfilePicture and updateAddress dereference it, so they rely on that call having
     * happened.
     */
    private SubmitPersonalInfoParameter submitParameter;

    /**
     * Holds the currently chosen ids and towns; the select and set methods write into it and
     * validateAndSubmit checks it before attaching it to submitParameter.
     */
    private QuestionValueParameter questionValues;

    private PersonalInformationModel personalInfo;

    /**
     * Stored by setUuid and handed to navigator.startLogin by startLogin.
     */
    private String uuid;

    private PersonalInfoPresenter navigator;

    /**
     * attachView registers this object with the navigator, so the navigator's callbacks arrive at
     * the methods below.
     */
    public PersonalInformationPresenter2(PersonalInfoPresenter presenter) {
        this.navigator = presenter;
        presenter.attachView(this);
    }

    /**
     * A null city list yields an empty list, and names keep the input order.
     */
    private ArrayList<String> toCityNames(List<CityModel> cities) {
        ArrayList<String> items = new ArrayList<>();
        if (cities != null) {
            for (CityModel city : cities) {
                items.add(city.getName());
            }
        }
        return items;
    }

    private ArrayList<String> questionNames(List<PersonalInformationQuestionModel> items) {
        ArrayList<String> strings = new ArrayList<>();
        if (items != null) {
            for (PersonalInformationQuestionModel item : items) {
                strings.add(item.getName());
            }
        }
        return strings;
    }

    private ArrayList<String> districtNames(List<DistrictModel> items) {
        ArrayList<String> strings = new ArrayList<>();
        if (items != null) {
            for (DistrictModel item : items) {
                strings.add(item.getName());
            }
        }
        return strings;
    }

    /**
     * Uses the same codes as buildContactMethods, 1 for email and 2 for phone; for example, [2]
     * gives showContactMethods(false, true), and a null list gives false for both.
     */
    private void updateContactMethods(List<Integer> contactViaList) {
        boolean hasEmail = false;
        boolean hasPhone = false;
        if (contactViaList != null) {
            hasEmail = contactViaList.contains(1);
            hasPhone = contactViaList.contains(2);
        }
        if (getSubView() != null) {
            this.view.showContactMethods(hasEmail, hasPhone);
        }
    }

    /**
     * A city id that appears twice keeps the towns of its last occurrence; the caller skips a null
     * list.
     */
    private void mapTowns(List<CityModel> cityModels) {
        for (CityModel cityModel : cityModels) {
            this.townsByCity.put(cityModel.getId(), cityModel.getTowns());
        }
    }

    /**
     * Sorts the list in place and returns that same list, so the caller's list is reordered too;
     * for example, orders 3, 1, 2 become 1, 2, 3.
     */
    private List<PersonalInformationQuestionModel> sortByOrder(List<PersonalInformationQuestionModel> items) {
        Collections.sort(items, new Comparator<PersonalInformationQuestionModel>() {
            @Override
            public int compare(PersonalInformationQuestionModel o1, PersonalInformationQuestionModel o2) {
                return o1.getOrder() - o2.getOrder();
            }
        });
        return items;
    }

    @Override
    public String getTownAt(int position) {
        // Returns null when position is at or past the end of the current towns list, or when that
        // entry is null.
        if (this.towns.size() > position && this.towns.get(position) != null) {
           return this.towns.get(position);
        } else {
            return null;
        }
    }

    @Override
    public void selectChildren(String childrenName) {
        // An unknown name maps to null, which stores null and clears the choice; validateAndSubmit
        // does not check this field.
        String childrenId = childrenIds.get(childrenName);
        questionValues.setChildrenId(childrenId);
    }

    @Override
    public String getHomeCityId() {
        return questionValues.getHomeCityId();
    }

    @Override
    public void selectEducation(String educationName) {
        String educationId = educationIds.get(educationName);
        questionValues.setEducationId(educationId);
    }

    @Override
    public String getOccupationName(String occupationId) {
       return findKeyByValue(occupationIds, occupationId);
    }

    @Override
    public ArrayList<String> loadTownNames(String cityId) {
        // Replaces towns, so later getTownAt and selectTown indexes refer to this city's
        // districts; an unknown city id gives an empty list, because districtNames accepts null.
        this.towns = districtNames(townsByCity.get(cityId));
        return this.towns;
    }

    @Override
    public String getCityId(String cityName) {
        // Returns null when the name is not among the cities received in the last
        // showQuestionOptions.
        String cityId = cityIds.get(cityName);
        if (cityId != null) {
            return cityId;
        } else {
            return null;
        }
    }

    @Override
    public String getMaritalStatusName(String maritalStatusId) {
        return findKeyByValue(maritalStatusIds, maritalStatusId);
    }

    @Override
    public void showSubmitSuccess() {
        if (view != null) {
            view.setLoading(false);
        }
    }

    public void loadInitialData() {
        navigator.loadLookupData();
    }

    @Override
    public void attachSubView(PersonalInfoSelectionView view) {
        this.view = view;
    }

    @Override
    public void setProfilePicture(String profilePicture) {
        this.submitParameter.setProfilePicture(profilePicture);
    }

    /**
     * Marks the picture as removed both in the submit parameter and in AppState; validateAndSubmit
     * later reads the status from AppState, so it submits REMOVED.
     */
    @Override
    public void removeProfilePicture() {
        this.submitParameter.setProfilePictureStatus(ChangeStatus.REMOVED.getValue());
        this.submitParameter.setProfilePicture(null);
        AppState.getInstance().setChangeStatus(ChangeStatus.REMOVED);
        AppState.getInstance().setEncodedAvatar(null);
        AppState.getInstance().setAvatar(null);
    }

    @Override
    public PersonalInfoSelectionView getSubView() {
        return view;
    }

    @Override
    public void completeSubmit() {
        // Progress is dismissed before the pending avatar is applied and the success alert
        // appears; nothing happens if no sub-view is attached.
        if (getSubView() != null) {
            this.getSubView().dismissProgress();
            this.getSubView().applyPendingAvatar();
            this.getSubView().showSubmitSuccessAlert();
        }
    }

    /**
     * Only while a sub-view is attached: shows its progress and calls navigator.logOut.
     */
    @Override
    public void logOut() {
        if (getSubView() != null) {
            getSubView().showProgress();
            navigator.logOut();
        }
    }

    @Override
    public String getEducationName(String educationId) {
        return findKeyByValue(educationIds, educationId);
    }

    @Override
    public SubmitPersonalInfoParameter getSubmitParameter() {
        return submitParameter;
    }

    /**
     * Only while a sub-view is attached: shows its progress and calls
     * navigator.loadPersonalInformation.
     */
    @Override
    public void refreshProfile() {
        if (view != null) {
            getSubView().showProgress();
            navigator.loadPersonalInformation();
        }
    }

    @Override
    public void showFieldError(ErrorModel error) {
        if (getSubView() != null) {
            this.getSubView().dismissProgress();
            // The caption is the localized general_warning text, and the body is the error's own
            // message.
            String warning = CommonValidators.transformSecondary("general_warning");
            this.getSubView().showAlert(CyviniaAlertView.AlertType.ERROR, warning, error.getMessage(), null);
        }
    }

    @Override
    public String getWorkTown() {
        return questionValues.getWorkTown();
    }

    @Override
    public void clearUserAndCheckVersion() {
        // The stored user is cleared before the navigator's version check, and neither step runs
        // without a sub-view.
        if (view != null) {
            AppState.getInstance().setUser(null);
            navigator.checkVersion();
        }
    }

    @Override
    public void startLogin() {
        navigator.startLogin(uuid);
    }

    @Override
    public void openFirstLogin() {
        if (view != null) {
            view.dismissProgress();
            view.openFirstLogin();
        }
    }

    @Override
    public void showValidationError(ErrorModel error) {
        if (getSubView() != null) {
            // Only TOKEN_EXPIRED goes to handleTokenExpired; any other type, including a null
            // type, shows the error and closes.
            if (error.getGenericErrorType() != null && error.getGenericErrorType() == ErrorModel.GenericErrorType.TOKEN_EXPIRED) {
                this.getSubView().handleTokenExpired(error);
            } else {
                this.getSubView().showErrorAndClose(error);
            }
        }
    }

    @Override
    public String getChildrenName(String childrenId) {
        return findKeyByValue(childrenIds, childrenId);
    }

    @Override
    public String getHomeTown() {
        return questionValues.getHomeTown();
    }

    @Override
    public void selectMaritalStatus(String maritalStatusName) {
        String maritalStatusId = maritalStatusIds.get(maritalStatusName);
        questionValues.setMaritalStatusId(maritalStatusId);
    }

    @Override
    public String getWorkCityId() {
        return questionValues.getWorkCityId();
    }

    @Override
    public void loadConsentInformation() {
        this.navigator.loadConsentInformation();
    }

    @Override
    public void detachSubView() {
        view = null;
    }

    @Override
    public void setTown(String town, AddressType addressType) {
        // Address types other than HOME and WORK leave questionValues unchanged.
        switch (addressType) {
            case HOME:
                questionValues.setHomeTown(town);
                break;
            case WORK:
                questionValues.setWorkTown(town);
                break;
        }
    }

    @Override
    public String getCityName(String cityId) {
        return findKeyByValue(cityIds, cityId);
    }

    @Override
    public void showPersonalInfo(PersonalInformationModel model) {
        // The model is stored even without a sub-view, but the state below is created only when
        // one is attached; each call discards the previous edits.
        this.personalInfo = model;
        if (this.getSubView() != null) {
            this.submitParameter = new SubmitPersonalInfoParameter();
            this.questionValues = new QuestionValueParameter();
            // The home town starts empty and is filled from the defaults only later, in
            // showQuestionOptions, while the work town is copied below.
            this.questionValues.setHomeTown("");
            this.townsByCity = new HashMap<>();
            // The lookup request goes out before the defaults are copied into questionValues.
            loadInitialData();
            this.questionValues.setHomeCityId(model.getQuestionDefaultValues().getHomeCityId());
            this.questionValues.setChildrenId(model.getQuestionDefaultValues().getChildrenId());
            this.questionValues.setEducationId(model.getQuestionDefaultValues().getEducationID());
            this.questionValues.setMaritalStatusId(model.getQuestionDefaultValues().getMaritalStatusId());
            this.questionValues.setOccupationId(model.getQuestionDefaultValues().getOccupationID());
            this.questionValues.setWorkCityId(model.getQuestionDefaultValues().getWorkCityId());
            this.questionValues.setWorkTown(model.getQuestionDefaultValues().getWorkTown());
            this.submitParameter.setEmail(model.getEmail());
            this.submitParameter.setHomeAddress(model.getHomeAddress());
            this.submitParameter.setContactMeVia(model.getContactMeViaList());
            this.submitParameter.setWorkAddress(model.getWorkAddress());
            this.submitParameter.setContactAddress(model.getContactAddress());
            // Pushes the contact checkboxes and the selected contact address type to the sub-view
            // from the profile's values.
            updateContactMethods(model.getContactMeViaList());
            notifyContactType(model.getContactAddress());
        }
    }

    @Override
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Every map is replaced, so only options from the latest list resolve; each list passed to
     * fillIdMap and fillCityMap must be non-null. Occupation gets a map but no name list.
     */
    private void bindValueLists(QuestionListOfValueModel options) {
        this.occupationIds = new HashMap<>();
        this.educationIds = new HashMap<>();
        this.maritalStatusIds = new HashMap<>();
        this.childrenIds = new HashMap<>();
        this.cityIds = new HashMap<>();
        fillIdMap(this.occupationIds, options.getOccupationList());
        fillIdMap(this.maritalStatusIds, options.getMaritalStatusList());
        fillIdMap(this.educationIds, options.getEducationList());
        fillIdMap(this.childrenIds, options.getChildrenList());
        fillCityMap(this.cityIds, options.getCityList());
        // The maps above were filled before this sort, and the sort does not change their
        // contents.
        List<PersonalInformationQuestionModel> list = options.getEducationList();
        sortByOrder(list);
        this.educationNames = questionNames(list);
        this.maritalStatusNames = questionNames(options.getMaritalStatusList());
        this.childrenNames = questionNames(options.getChildrenList());
    }

    /**
     * Keys are display names; if two options share a name, the later id overwrites the earlier
     * one.
     */
    private void fillIdMap(HashMap<String, String> map, List<PersonalInformationQuestionModel> list) {
        for (int k = 0; k < list.size(); k++) {
            PersonalInformationQuestionModel model = list.get(k);
            String id = model.getId();
            String name = model.getName();
            map.put(name, id);
        }
    }

    private void notifyContactType(AddressType contactAddressType) {
        // A null address type leaves the sub-view's current selection unchanged.
        if (contactAddressType != null && view!= null) {
            view.selectAddressType(contactAddressType);
        }
    }

    @Override
    public void selectTown(int index, AddressType addressType) {
        // An index outside the current towns list, or a null entry, leaves both towns unchanged.
        if (this.towns != null && this.towns.size() > index && this.towns.get(index) != null) {
            switch (addressType) {
                case HOME: {
                    String homeTown = this.towns.get(index);
                    this.questionValues.setHomeTown(homeTown);
                    break;
                }
                case WORK: {
                    String workTown = this.towns.get(index);
                    this.questionValues.setWorkTown(workTown);
                    break;
                }
            }
        }
    }

    /**
     * A null cityId becomes the text "null" through String.valueOf, so the null checks in
     * validateAndSubmit treat it as set.
     */
    @Override
    public void setCityId(String cityId, AddressType addressType) {
        switch (addressType) {
            case HOME:
                this.questionValues.setHomeCityId(String.valueOf(cityId));
                break;
            case WORK:
                this.questionValues.setWorkCityId(String.valueOf(cityId));
                break;
        }
    }

    /**
     * Email maps to 1 and phone maps to 2; both give [1, 2], and neither gives an empty list.
     */
    private ArrayList<Integer> buildContactMethods(boolean emailChecked, boolean phoneChecked) {
        ArrayList<Integer> methods = new ArrayList<>();
        if (emailChecked && phoneChecked) {
            methods.add(1);
            methods.add(2);
        } else if (emailChecked) {
            methods.add(1);
        } else if (phoneChecked) {
            methods.add(2);
        }
        return methods;
    }

    @Override
    public void validateAndSubmit(String address, String email, String phone, boolean emailChecked, boolean phoneChecked, AddressType addressType) {
        String caption = CommonValidators.transformSecondary("general_warning");
        if (emailChecked && (!AppUtils.isValidEmail(email) || email.length() == 0)) {
            String message = CommonValidators.transformSecondary("warning_wrong_email");
            getSubView().showAlert(CyviniaAlertView.AlertType.ERROR, caption, message, null);
            return;
        }
        if (address.trim().length() == 0) {
            getSubView().showMessageResourceAlert(CyviniaAlertView.AlertType.ERROR, caption, R.string.invalid_home_address, null);
            return;
        }
        // A town is required only for the chosen address type, and only when that city id is
        // non-null and not "99"; for example, WORK with city id "34" and town "" fails with
        // invalid_city_county.
        if (addressType == AddressType.WORK) {
            if (questionValues.getWorkCityId() != null  && !questionValues.getWorkCityId().equals("99") && (questionValues.getWorkTown() == null || questionValues.getWorkTown().equals(""))) {
                this.getSubView().showMessageResourceAlert(CyviniaAlertView.AlertType.ERROR, caption, R.string.invalid_city_county, null);
                return;
            }
        } else if (addressType == AddressType.HOME) {
            if (questionValues.getHomeCityId() != null  && !questionValues.getHomeCityId().equals("99") && (questionValues.getHomeTown() == null || questionValues.getHomeTown().equals(""))) {
                this.getSubView().showMessageResourceAlert(CyviniaAlertView.AlertType.ERROR, caption, R.string.invalid_city_county, null);
                return;
            }
        }
        if (questionValues.getMaritalStatusId() == null) {
            this.getSubView().showMessageResourceAlert(CyviniaAlertView.AlertType.ERROR, caption, R.string.invalid_marital_status, null);
            return;
        }
        if (questionValues.getEducationId() == null) {
            this.getSubView().showMessageResourceAlert(CyviniaAlertView.AlertType.ERROR, caption, R.string.invalid_education_option, null);
            return;
        }
        // Only the address for the chosen type is overwritten; the other address keeps its earlier
        // value.
        switch (addressType) {
            case HOME:
                this.submitParameter.setHomeAddress(address);
                break;
            case WORK:
                this.submitParameter.setWorkAddress(address);
                break;
        }
        // The checkbox state replaces the contact list that showPersonalInfo copied from the
        // profile.
        this.submitParameter.setContactMeVia(buildContactMethods(emailChecked, phoneChecked));
        this.submitParameter.setEmail(email);
        this.submitParameter.setQuestionValues(this.questionValues);
        this.submitParameter.setContactAddress(addressType);
        // Reads the picture status from AppState, which removeProfilePicture sets to REMOVED.
        this.submitParameter.setProfilePictureStatus(AppState.getInstance().getChangeStatus().getValue());
        // Progress is shown before the parameters are handed to the sub-view.
        getSubView().showProgress();
        getSubView().sendSubmitParameters(this.submitParameter);
    }

    @Override
    public JSONObject toJson(SubmitPersonalInfoParameter model) {
        // Both conversion to JSON and the submit request are delegated to the navigator.
        return this.navigator.buildSubmitJson(model);
    }

    @Override
    public void submitJson(JSONObject submitJson) {
        this.navigator.submitPersonalInformation(submitJson);
    }

    @Override
    public void showQuestionOptions(QuestionListOfValueModel list) {
        // Requires an attached sub-view, because getSubView is dereferenced throughout, and
        // requires personalInfo and questionValues from showPersonalInfo.
        List<CityModel> cityModel = list.getCityList();
        if(cityModel != null) {
            mapTowns(cityModel);
        }
        bindValueLists(list);
        this.cityNames = toCityNames(list.getCityList());
        personalInfo.setQuestionListOfValues(list);
        String workTown = personalInfo.getQuestionDefaultValues().getWorkTown();
        String homeTown = personalInfo.getQuestionDefaultValues().getHomeTown();
        // The default towns overwrite any towns chosen earlier.
        questionValues.setHomeTown(homeTown);
        questionValues.setWorkTown(workTown);
        // With a default home town, the district list of the contact address's city is shown with
        // that town preselected. Otherwise, the previous towns list is shown, or an empty list if
        // none was built.
        if (personalInfo.getQuestionDefaultValues() != null && personalInfo.getQuestionDefaultValues().getHomeTown() != null) {
            if (personalInfo.getContactAddress() == AddressType.HOME) {
                towns = districtNames(townsByCity.get(personalInfo.getQuestionDefaultValues().getHomeCityId()));
                getSubView().showTownOptions(towns, homeTown);
                getSubView().setAddressType(AddressType.HOME);
            }
            else{
                towns = districtNames(townsByCity.get(personalInfo.getQuestionDefaultValues().getWorkCityId()));
                getSubView().showTownOptions(towns, workTown);
                getSubView().setAddressType(AddressType.WORK);
            }
        }
        else if(towns == null){
            getSubView().showTownOptions(new ArrayList<>(), null);
        }
        else{
            getSubView().showTownOptions(towns, null);
        }
        // Personal data is shown only when showPersonalInfo has created submitParameter, which
        // requires a sub-view to have been attached at that point.
        if (this.submitParameter != null) {
            this.getSubView().showPersonalData(this.personalInfo);
        }
        // Null lists are replaced with empty ones, so the sub-view always receives a list.
        if (childrenNames != null) {
            this.getSubView().showChildrenOptions(this.childrenNames);
        } else {
            this.getSubView().showChildrenOptions(new ArrayList<>());
        }
        if (educationNames != null) {
            this.getSubView().showEducationOptions(this.educationNames);
        } else {
            this.getSubView().showEducationOptions(new ArrayList<>());
        }
        if (maritalStatusNames != null) {
            this.getSubView().showMaritalStatusOptions(this.maritalStatusNames);
        } else {
            this.getSubView().showMaritalStatusOptions(new ArrayList<>());
        }
        if (cityNames == null) {
            this.getSubView().showCityOptions(new ArrayList<>());
        } else {
            this.getSubView().showCityOptions(this.cityNames);
        }
        // Progress is dismissed only after every option list has been pushed.
        this.getSubView().dismissProgress();
    }

    @Override
    public void showError(ErrorModel errorModel) {
        if (getSubView() != null) {
            // Delegates to the inherited dispatchError with the sub-view, and only while one is
            // attached.
            dispatchError(errorModel, this.view);
        }
    }

    @Override
    public void showUser(User user) {
        if (view != null) {
            this.view.dismissProgress();
            // Opens login using the returned user's name and surname.
            this.view.openLogin(user.getName(), user.getSurname());
        }
    }

    @Override
    public void updateAddress(AddressType addressType, String address) {
        if (addressType == AddressType.WORK) {
            if (!this.submitParameter.getWorkAddress().equals(address)) {
                this.submitParameter.setWorkAddress(address);
                this.submitParameter.setContactAddress(addressType);
            }
        } else if (addressType == AddressType.HOME) {
            if (!this.submitParameter.getHomeAddress().equals(address)) {
                this.submitParameter.setHomeAddress(address);
                this.submitParameter.setContactAddress(addressType);
            }
        }
    }

    /**
     * The city name, selected town and district list prefer the edited values over the
     * defaults.
     */
    @Override
    public void showCityAndTowns(AddressType addressType) {
        String selectedCityName = null;
        String selectedOption = null;
               switch (addressType) {
            case HOME:
                String homeCityName = getCityName(this.questionValues.getHomeCityId() != null ? this.questionValues.getHomeCityId() : this.personalInfo.getQuestionDefaultValues().getHomeCityId());
                this.towns = districtNames(townsByCity.get(this.questionValues.getHomeCityId() != null ? this.questionValues.getHomeCityId() : personalInfo.getQuestionDefaultValues().getHomeCityId()));
                selectedOption = this.questionValues.getHomeTown() != null ? this.questionValues.getHomeTown() : this.personalInfo.getQuestionDefaultValues().getHomeTown();
                selectedCityName = homeCityName;
                break;
            case WORK:
                String workCityName = getCityName(this.questionValues.getWorkCityId() != null ? this.questionValues.getWorkCityId() : this.personalInfo.getQuestionDefaultValues().getWorkCityId());
                this.towns = districtNames(townsByCity.get(this.questionValues.getWorkCityId() != null ? this.questionValues.getWorkCityId() : personalInfo.getQuestionDefaultValues().getWorkCityId()));
                selectedOption = this.questionValues.getWorkTown() != null ? this.questionValues.getWorkTown() : this.personalInfo.getQuestionDefaultValues().getWorkTown();
                selectedCityName = workCityName;
                break;
        }
               // towns is replaced even when nothing is shown; the sub-view is updated only when
               // both the city name and the town resolve, so an id missing from cityIds shows
               // nothing.
               if(view != null && selectedOption != null && selectedCityName != null){
            this.view.showTownOptions(towns, selectedOption);
            this.view.showCityName(selectedCityName);
               }
    }

    @Override
    public void showConsent(ConsentInformationModel model) {
        if (view != null) {
            view.setLoading(true);
        }
    }

    /**
     * Builds the same name-to-id layout as fillIdMap, but from city models; a repeated name keeps
     * the last id.
     */
    private void fillCityMap(HashMap<String, String> map, List<CityModel> cityModels) {
        for(int k = 0; k < cityModels.size(); k++) {
            CityModel m = cityModels.get(k);
            String id = m.getId();
            String name = m.getName();
            map.put(name, id);
        }
    }

    // Reverse lookup: returns the name whose mapped id equals the given value.
    private String findKeyByValue(HashMap<String, String> map, String value){
        // Uses a linear scan; if several names share the id, the one HashMap iterates first is
        // returned, and a null value matches nothing and returns null.
        for (String key : map.keySet()) {
            if(map.get(key).equals(value)){
                return key;
            }
        }
        return null;
    }


}
