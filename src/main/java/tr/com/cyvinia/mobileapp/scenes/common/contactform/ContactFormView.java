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

    void clearForm();

    List<CityModelContactForm> getCities();

    void setCities(List<CityModelContactForm> cities);

    void showCitySelection();

    void showTownSelection();

    void setTowns(List<TownModelContactForm> towns);

    void resetTownSelection();

    void hideSoftKeyboard();

    void setCityValue(String value);

    SubmitContactFormParameter getSubmitParameter();

    void showServiceError(ErrorModel errorModel);

    void clearErrors();

    boolean isFormValid();

    /**
     * The view keeps a single navigator, which getNavigator returns.
     */
    void setNavigator(ContactFormNavigator navigator);

    ContactFormNavigator getNavigator();

    void showProgress();

    void hideProgress();

    List<TownModelContactForm> getTowns();

    void showSuccess();

    boolean isValidInput(String contactDetail);

    void showCountyPicker();

    void hideCounty();

    void setSelectedIndex(int i);

    String getDetailInfo();

    void clearFieldErrors();

    void showDetailInfo();

    void setSendEnabled(boolean b);

    void hideDetailInfo();

    void showMessage(String message);

    void showError(ErrorModel errorModel);
}
