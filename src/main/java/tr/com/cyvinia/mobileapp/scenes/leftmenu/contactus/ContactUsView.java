/*
 * The screen-side contract the presenter calls back into: it shows the form, the submit success,
 * errors and the re-logged user's name.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.contactus;

import app.base.ErrorView;

import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;

public interface ContactUsView extends ErrorView {

    void showContactUs();

    void showSubmitSuccess();

    void showError(ErrorModel error);

    void showUserName(String name, String surname);

    void showLoginFailed();
}
