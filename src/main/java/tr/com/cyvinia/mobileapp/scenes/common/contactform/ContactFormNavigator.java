package tr.com.cyvinia.mobileapp.scenes.common.contactform;

import app.base.ErrorView;

import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;

/**
 * Reached through ContactFormView.setNavigator and getNavigator; implementers must also supply the
 * ErrorView methods.
 */
public interface ContactFormNavigator extends ErrorView {

    void onDismiss();

    void navigateBack();

    void showCityList();

    void showTownList();

    void hideTownList();

    void showKeyboard();

    void dismissKeyboard();

    void showPhoneNumber();

    void setSelection(int selectedIndex, int i);

    void resetForm();

    void clearFields();

    void showSuccessDialog();

    void showLoading();

    void hideLoading();

    void showServiceError(ErrorModel errorModel);

}
