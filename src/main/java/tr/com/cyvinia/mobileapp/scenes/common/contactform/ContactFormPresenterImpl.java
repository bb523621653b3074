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
 * call is skipped while no navigator is set, for example after clearForm.
 */
public class ContactFormPresenterImpl extends DefaultErrorHandler implements ContactFormView, ContactFormActivity.ContactFormRouter {


    private List<CityModelContactForm> cities;
    private List<TownModelContactForm> towns;
    private ContactFormPresenter interactor;
    private ContactFormNavigator view;
    private SubmitContactFormParameter formParameter = new SubmitContactFormParameter();
    private String selectedCity;
    private boolean loading = false;

    /**
     * Registers with the interactor at once so its callbacks have a target. The type is fixed to 1
     * so that the type check in validateForm passes.
     */
    public ContactFormPresenterImpl(ContactFormPresenter presenter) {
        this.interactor = presenter;
        interactor.attachView(this);
        formParameter.setType(1);
    }

    @Override
    public void showProgress() {
        interactor.onStart();
    }

    @Override
    public boolean isValidInput(String model) {
        return AppUtils.isValidEmail(model);
    }

    @Override
    public List<CityModelContactForm> getCities() {
        return cities;
    }

    @Override
    public void showServiceError(ErrorModel model) {
        if (getNavigator() != null) {
            getNavigator().dismissProgress();
            handleError(model, getNavigator());
        }
    }

    @Override
    public void clearErrors() {
        if (getNavigator() != null) {
            getNavigator().hideIdentityError();
        }
    }

    @Override
    public void showSuccess() {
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
    public void hideProgress() {
        if (getNavigator() != null) {
            getNavigator().showSurnameError();
        }
    }

    @Override
    public void onCitySelected(String cityId) {
        // Clearing the town first makes validateForm fail until a town of the new city is chosen.
        formParameter.setTownId(null);
        showMessage(cityId);
        validateForm();
    }

    @Override
    public SubmitContactFormParameter getSubmitParameter() {
        return formParameter;
    }

    @Override
    public boolean isFormValid() {
        // Returns the loading flag. It is true from showMessage until setSendEnabled(false)
        // arrives with the town result or error.
        return loading;
    }

    @Override
    public void setNavigator(ContactFormNavigator view) {
        this.view = view;
    }

    @Override
    public ContactFormNavigator getNavigator() {
        return view;
    }

    @Override
    public void onNameChanged(CharSequence model) {
        formParameter.setName(model.toString());
        validateForm();
    }

    @Override
    public void showCitySelection() {
        if (getNavigator() != null) {
            getNavigator().showPhoneError();
            getNavigator().disableSendButton();
        }
    }

    @Override
    public void onEmailChanged(CharSequence model) {
        // Invalid addresses are not stored, and the email in formParameter is cleared.
        if (AppUtils.isValidEmail(model.toString())) {
            formParameter.setEmail(model.toString());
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
            if (model.getGenericErrorType() != null && (model.getGenericErrorType() == ErrorModel.GenericErrorType.TOKEN_EXPIRED || model.getGenericErrorType() == ErrorModel.GenericErrorType.REACHABILITY)) {
                getNavigator().handleTokenExpired(model);
            } else {
                getNavigator().dismissProgress();
                getNavigator().showServiceError(model);
            }
        }
    }

    @Override
    public void onPhoneChanged(CharSequence model) {
        // Only exactly 10 characters count as complete. Shorter or longer input is still stored,
        // but only while a navigator is attached.
        if (model.toString().length() == 10) {
            formParameter.setPhoneNumber(model.toString());
            validateForm();
        } else {
            if (getNavigator() != null) {
                formParameter.setPhoneNumber(model.toString());
                getNavigator().disableSendButton();
            }
        }
    }

    @Override
    public void showTownSelection() {
        if (getNavigator() != null) {
            getNavigator().hideEmailError();
        }
    }

    @Override
    public void hideSoftKeyboard() {
        if (getNavigator() != null) {
            getNavigator().hideSurnameError();
        }
    }

    @Override
    public void setTowns(List<TownModelContactForm> towns) {
        // Towns are dropped if no navigator is attached when the result arrives.
        if (getNavigator() != null) {
            getNavigator().dismissProgress();
            this.towns = towns;
        }
    }

    @Override
    public void resetTownSelection() {
        // The form is submitted only while a navigator is attached, and progress is shown before
        // the request.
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
    public void showMessage(String model) {
        if (getNavigator() != null) {
            // Set before the request. With no navigator nothing is sent and the flag stays
            // unchanged.
            loading = true;
            getNavigator().showProgress();
            interactor.showMessage(model);
        }
    }

    @Override
    public String getDetailInfo() {
        return selectedCity;
    }

    @Override
    public void setSelectedIndex(int index) {

    }

    @Override
    public void setSendEnabled(boolean enabled) {
        loading = enabled;

    }

    @Override
    public void showDetailInfo() {
        if (getNavigator() != null) {
            getNavigator().showEmailError();
            getNavigator().disableSendButton();
        }
    }

    @Override
    public void clearFieldErrors() {
        if (getNavigator() != null) {
            getNavigator().showIdentityError();
            getNavigator().disableSendButton();
        }
    }

    @Override
    public void setCityValue(String model) {
        this.selectedCity = model;
    }

    @Override
    public void hideDetailInfo() {
        if (getNavigator() != null)
            getNavigator().hideNameError();
    }

    @Override
    public void showCountyPicker() {
        if (getNavigator() != null) {
            getNavigator().dismissProgress();
            getNavigator().showSubmitSuccess(R.string.contact_form_submit_success_title, R.string.contact_form_submit_success_message);
        }
    }

    @Override
    public void hideCounty() {
        if (getNavigator() != null)
            getNavigator().showNameError();
    }

    @Override
    public void clearForm() {
        // Detaching the navigator turns every later navigator call into a no-op.
        this.view = null;
    }

    @Override
    public void onIdentityChanged(CharSequence model) {

        // Invalid identity numbers are still stored, but only while a navigator is attached, just
        // as with the phone number.
        if (CommonValidators.isValidIdentityNumber(model.toString())) {
            formParameter.setIdentityNo(model.toString());
            validateForm();
        } else {
            if (getNavigator() != null) {
                formParameter.setIdentityNo(model.toString());
                getNavigator().disableSendButton();
            }
        }
    }

    @Override
    public void setCities(List<CityModelContactForm> cities) {
        // Cities are stored even without a navigator, unlike towns.
        this.cities = cities;
        if (getNavigator() != null) {
            getNavigator().hideCountyValue();
        }
    }

    @Override
    public void onSurnameChanged(CharSequence model) {
        formParameter.setSurname(model.toString());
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
            if (getNavigator() != null) {
                getNavigator().disableSendButton();
            }
        }
    }
}
