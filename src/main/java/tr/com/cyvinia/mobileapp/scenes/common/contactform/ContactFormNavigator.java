/*
 * UI actions the contact form can request, on top of ErrorView: show and hide each field error,
 * enable or disable sending, hide the county value, and show a submit success or a service error.
 */
package tr.com.cyvinia.mobileapp.scenes.common.contactform;

import app.base.ErrorView;

import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;

public interface ContactFormNavigator extends ErrorView {

    void hideIdentityError();

    void hideSurnameError();

    void showEmailError();

    void hideCountyValue();

    void showNameError();

    void hideNameError();

    void enableSendButton();

    void disableSendButton();

    void showSubmitSuccess(int title, int message);

    void showIdentityError();

    void hideEmailError();

    void hidePhoneError();

    void showSurnameError();

    void showPhoneError();

    void showServiceError(ErrorModel errorModel);

}
