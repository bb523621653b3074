/*
 * Network operations of the contact-us screen. Every result goes back to the presenter given to
 * attachPresenter, so it must be attached first.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.contactus;

import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.SubmitContactUsParameters;

public interface ContactUsInteractor {

    void attachPresenter(ContactUsPresenter presenter);

    void loadContactUs();

    void submitContactForm(SubmitContactUsParameters parameters);

    void logout();

    void checkVersion();

    void startLogin(String uuid);
}
