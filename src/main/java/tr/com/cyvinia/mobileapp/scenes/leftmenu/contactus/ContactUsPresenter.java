/*
 * Contract for the contact-us presenter. The view drives loading, submitting and logout, and the
 * interactor reports back through the on-prefixed callbacks. getView lets the interactor pass the
 * current view to the inherited error handling.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.contactus;

import app.base.ErrorHandler;

import tr.com.cyvinia.mobileapp.utils.services.network.model.ContactUsModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.User;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.SubmitContactUsParameters;

public interface ContactUsPresenter extends ErrorHandler {

    void attachView(ContactUsView view);

    void detachView();

    ContactUsView getView();

    void loadContactUs();

    void onContactUsLoaded(ContactUsModel model);

    ContactUsModel getContactUsModel();

    String getCustomerServicePhone();

    void onCustomerServicePhoneClicked(String phone);

    SubmitContactUsParameters getContactRequest();

    /**
     * The email and phone are checked against the chosen channel before anything is sent.
     */
    void submitContactForm(String email, String phone, String text);

    void onContactFormSubmitted();

    void onError(ErrorModel errorModel);

    /**
     * The uuid stored here is what the start-login step of the logout chain sends.
     */
    void setUuid(String uuid);

    void logout();

    void onLogoutSuccess();

    void onVersionChecked();

    void onStartLoginSuccess(User user);

    void onStartLoginError();
}
