/*
 * Declares the contact form's state and actions on top of ErrorHandler. These cover the city and
 * town lists, the selected city id and index, a town loading flag and the attached
 * ContactFormNavigator. They also cover field error show and hide calls, email checking, and
 * loading, submission and error reporting.
 */
package tr.com.cyvinia.mobileapp.scenes.common.contactform;

import java.util.List;

import app.base.ErrorHandler;

import tr.com.cyvinia.mobileapp.utils.services.network.model.CityModelContactForm;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.TownModelContactForm;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.SubmitContactFormParameter;

/**
 * Shares showServiceError with ContactFormNavigator.
 */
public interface ContactFormView extends ErrorHandler {

    void detachNavigator();

    List<CityModelContactForm> getCities();

    void setCities(List<CityModelContactForm> cities);

    void showPhoneError();

    void hideEmailError();

    void setTowns(List<TownModelContactForm> towns);

    void submitForm();

    void hideSurnameError();

    /**
     * The selected city is held as a String id, the same type that loadTowns takes.
     */
    void setSelectedCity(String cityId);

    SubmitContactFormParameter getSubmitParameter();

    void showServiceError(ErrorModel errorModel);

    void hideIdentityError();

    boolean isLoadingTowns();

    /**
     * setNavigator, getNavigator and detachNavigator manage the ContactFormNavigator. The show and
     * hide error methods here match names declared on that interface.
     */
    void setNavigator(ContactFormNavigator navigator);

    ContactFormNavigator getNavigator();

    void loadCities();

    void showSurnameError();

    List<TownModelContactForm> getTowns();

    void hidePhoneError();

    boolean isValidEmail(String email);

    void onFormSubmitted();

    void showNameError();

    void setSelectedIndex(int index);

    String getSelectedCity();

    void showIdentityError();

    void showEmailError();

    void setLoadingTowns(boolean loading);

    void hideNameError();

    void loadTowns(String cityId);

    void showError(ErrorModel errorModel);
}
