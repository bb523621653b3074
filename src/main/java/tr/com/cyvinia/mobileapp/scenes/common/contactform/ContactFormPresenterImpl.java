/*
 * Drives the contact form screen. Text and selection callbacks from the screen update a
 * SubmitContactFormParameter, and most field changes re-run validateForm, which enables or
 * disables the send button on the navigator. Loading cities and towns, and submitting, are handed
 * to the interactor. Its callbacks come back here through setCities, setTowns, setLoadingTowns,
 * showServiceError, showError and onFormSubmitted. The constructor registers this object with the
 * interactor, and a navigator must then be set with setNavigator before progress, errors or button
 * state can show.
 */
package tr.com.cyvinia.mobileapp.scenes.common.contactform;

import java.util.List;

import app.base.DefaultErrorHandler;
import app.state.AppUtils;
import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators;
import tr.com.cyvinia.mobileapp.utils.services.network.model.CityModelContactForm;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.TownModelContactForm;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.SubmitContactFormParameter;

/**
 * Keeps the form state in formParameter and hands network work to the interactor. Every navigator
 * call is skipped while no navigator is set, for example after detachNavigator.
 */
public class ContactFormPresenterImpl extends DefaultErrorHandler implements ContactFormView, ContactFormActivity.ContactFormRouter {


    /**
     * Last list delivered by the interactor; null until the first successful city load.
     */
    private List<CityModelContactForm> cities;
    /**
     * Replaced only by setTowns while a navigator is attached; may become null after a failed
     * parse.
     */
    private List<TownModelContactForm> towns;
    private ContactFormPresenter interactor;
    private ContactFormNavigator navigator;
    /**
     * The single object sent by submitForm. getSubmitParameter hands out this same instance, so
     * fields set on it from outside count in validateForm.
     */
    private SubmitContactFormParameter formParameter = new SubmitContactFormParameter();
    /**
     * Only stored and returned; nothing in this class reads it for validation or submission.
     */
    private String selectedCity;
    private boolean loadingTowns = false;

    public ContactFormPresenterImpl(ContactFormPresenter interactor) {
        this.interactor = interactor;
        interactor.attachView(this);
        // validateForm requires a non-zero type, so the form starts as type 1 to pass that check.
        formParameter.setType(1);
    }

    @Override
    public void loadCities() {
        interactor.loadCities();
    }

    @Override
    public boolean isValidEmail(String email) {
        return AppUtils.isValidEmail(email);
    }

    @Override
    public List<CityModelContactForm> getCities() {
        return cities;
    }

    /**
     * Reached from town-loading errors that are neither connectivity nor session errors; progress
     * is dismissed before the inherited error handling runs.
     */
    @Override
    public void showServiceError(ErrorModel model) {
        if (getNavigator() != null) {
            getNavigator().dismissProgress();
            handleError(model, getNavigator());
        }
    }

    @Override
    public void hideIdentityError() {
        if (getNavigator() != null) {
            getNavigator().hideIdentityError();
        }
    }

    @Override
    public void hidePhoneError() {
        if (getNavigator() != null) {
            getNavigator().hidePhoneError();
        }
    }

    @Override
    public void onSubjectSelected() {
        validateForm();
    }

    @Override
    public List<TownModelContactForm> getTowns() {
        return towns;
    }

    @Override
    public void showSurnameError() {
        if (getNavigator() != null) {
            getNavigator().showSurnameError();
        }
    }

    @Override
    public void onCitySelected(String cityId) {
        // Clearing the town first keeps a town of the previously chosen city from passing
        // validateForm; the button stays disabled until a town id is set again on the submit
        // parameter.
        formParameter.setTownId(null);
        loadTowns(cityId);
        validateForm();
    }

    @Override
    public SubmitContactFormParameter getSubmitParameter() {
        return formParameter;
    }

    @Override
    public boolean isLoadingTowns() {
        // Returns the loading flag. It is true from loadTowns until setLoadingTowns(false)
        // arrives with the town result or error.
        return loadingTowns;
    }

    @Override
    public void setNavigator(ContactFormNavigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public ContactFormNavigator getNavigator() {
        return navigator;
    }

    @Override
    public void onNameChanged(CharSequence name) {
        formParameter.setName(name.toString());
        validateForm();
    }

    @Override
    public void showPhoneError() {
        if (getNavigator() != null) {
            getNavigator().showPhoneError();
            getNavigator().disableSendButton();
        }
    }

    @Override
    public void onEmailChanged(CharSequence email) {
        // Invalid addresses are not stored, and the email in formParameter is cleared.
        if (AppUtils.isValidEmail(email.toString())) {
            formParameter.setEmail(email.toString());
            validateForm();
        } else {
            formParameter.setEmail(null);
            if (getNavigator() != null)
                getNavigator().disableSendButton();
        }
    }

    @Override
    public void showError(ErrorModel model) {
        if (getNavigator() != null) {
            // Session and connectivity errors go to handleTokenExpired without a dismissProgress
            // call here; every other error dismisses progress and shows the service error.
            if (model.getGenericErrorType() != null && (model.getGenericErrorType() == ErrorModel.GenericErrorType.TOKEN_EXPIRED || model.getGenericErrorType() == ErrorModel.GenericErrorType.REACHABILITY)) {
                getNavigator().handleTokenExpired(model);
            } else {
                getNavigator().dismissProgress();
                getNavigator().showServiceError(model);
            }
        }
    }

    @Override
    public void onPhoneChanged(CharSequence phoneNumber) {
        // Only a length of exactly 10 is validated: "0555123456" is stored and validateForm runs.
        // Any other length, for example 9 digits, is stored only when a navigator is attached, and
        // the button is disabled.
        if (phoneNumber.toString().length() == 10) {
            formParameter.setPhoneNumber(phoneNumber.toString());
            validateForm();
        } else {
            if (getNavigator() != null) {
                formParameter.setPhoneNumber(phoneNumber.toString());
                getNavigator().disableSendButton();
            }
        }
    }

    @Override
    public void hideEmailError() {
        if (getNavigator() != null) {
            getNavigator().hideEmailError();
        }
    }

    @Override
    public void hideSurnameError() {
        if (getNavigator() != null) {
            getNavigator().hideSurnameError();
        }
    }

    @Override
    public void setTowns(List<TownModelContactForm> towns) {
        // Without a navigator the result is dropped and the old list stays.
        if (getNavigator() != null) {
            getNavigator().dismissProgress();
            this.towns = towns;
        }
    }

    @Override
    public void submitForm() {
        // Without a navigator nothing is sent and no progress is shown.
        if (getNavigator() != null) {
            getNavigator().showProgress();
            interactor.submitForm(formParameter);
        }
    }

    @Override
    public void onTownSelected() {
        validateForm();
    }

    @Override
    public void loadTowns(String cityId) {
        if (getNavigator() != null) {
            // The flag is set before the request so isLoadingTowns is already true while it runs;
            // without a navigator no request is made and the flag is left as it was.
            loadingTowns = true;
            getNavigator().showProgress();
            interactor.loadTowns(cityId);
        }
    }

    @Override
    public String getSelectedCity() {
        return selectedCity;
    }

    @Override
    public void setSelectedIndex(int index) {

    }

    @Override
    public void setLoadingTowns(boolean loading) {
        loadingTowns = loading;

    }

    @Override
    public void showEmailError() {
        if (getNavigator() != null) {
            getNavigator().showEmailError();
            getNavigator().disableSendButton();
        }
    }

    @Override
    public void showIdentityError() {
        if (getNavigator() != null) {
            getNavigator().showIdentityError();
            getNavigator().disableSendButton();
        }
    }

    @Override
    public void setSelectedCity(String cityId) {
        this.selectedCity = cityId;
    }

    @Override
    public void hideNameError() {
        if (getNavigator() != null)
            getNavigator().hideNameError();
    }

    @Override
    public void onFormSubmitted() {
        if (getNavigator() != null) {
            getNavigator().dismissProgress();
            getNavigator().showSubmitSuccess(R.string.contact_form_submit_success_title, R.string.contact_form_submit_success_message);
        }
    }

    @Override
    public void showNameError() {
        if (getNavigator() != null)
            getNavigator().showNameError();
    }

    @Override
    public void detachNavigator() {
        this.navigator = null;
    }

    @Override
    public void onIdentityChanged(CharSequence identityNumber) {

        // An invalid number is still stored when a navigator is attached; validateForm re-checks
        // identity validity, so the stored value keeps the button disabled on later changes.
        if (CommonValidators.isValidIdentityNumber(identityNumber.toString())) {
            formParameter.setIdentityNo(identityNumber.toString());
            validateForm();
        } else {
            if (getNavigator() != null) {
                formParameter.setIdentityNo(identityNumber.toString());
                getNavigator().disableSendButton();
            }
        }
    }

    @Override
    public void setCities(List<CityModelContactForm> cities) {
        // Cities are stored even without a navigator, unlike towns in setTowns.
        this.cities = cities;
        if (getNavigator() != null) {
            getNavigator().hideCountyValue();
        }
    }

    @Override
    public void onSurnameChanged(CharSequence surname) {
        formParameter.setSurname(surname.toString());
        validateForm();
    }

    // Checks that every required field is filled in and well-formed and updates the navigator accordingly
    private void validateForm() {
        // Email is only null-checked because onEmailChanged stores only valid addresses. Identity
        // needs exactly 11 characters that pass the identity validator and phone exactly 10.
        // cityId, from, subjectId and a non-null townId are never set in this class, so they must
        // be filled in on the object returned by getSubmitParameter.
        if (formParameter.getName() != null && formParameter.getName().trim().length() > 0 &&
                formParameter.getSurname() != null && formParameter.getSurname().trim().length() > 0 &&
                formParameter.getEmail() != null &&
                formParameter.getIdentityNo() != null && formParameter.getIdentityNo().length() == 11 &&
                CommonValidators.isValidIdentityNumber(formParameter.getIdentityNo()) &&
                formParameter.getCityId() != null &&
                formParameter.getFrom() != null &&
                formParameter.getTownId() != null &&
                formParameter.getPhoneNumber() != null && formParameter.getPhoneNumber().length() == 10 &&
                formParameter.getType() != 0 &&
                formParameter.getSubjectId() != 0) {
            if (getNavigator() != null) {
                getNavigator().enableSendButton();
            }
        } else {
            // Any single failing check, such as a name of only spaces that trims to length 0,
            // disables the button.
            if (getNavigator() != null) {
                getNavigator().disableSendButton();
            }
        }
    }
}
