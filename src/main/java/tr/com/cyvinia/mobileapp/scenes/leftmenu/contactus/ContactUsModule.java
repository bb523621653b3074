/*
 * Binds the contact-us interfaces to their implementations by returning the given instance
 * unchanged.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.contactus;

public class ContactUsModule {

    ContactUsInteractor provideInteractor(ContactUsInteractorImpl interactor) {
        return interactor;
    }

    ContactUsPresenter providePresenter(ContactUsPresenterImpl presenter) {
        return presenter;
    }
}
