/*
 * Binds the two implementation classes to the interfaces the scene uses: ContactFormPresenterImpl
 * as ContactFormView and ContactFormInteractorImpl as ContactFormPresenter.
 */
package tr.com.cyvinia.mobileapp.scenes.common.contactform;

public class ContactFormModule {

    ContactFormView providePresenter(ContactFormPresenterImpl impl) {
        return impl;
    }

    ContactFormPresenter provideInteractor(ContactFormInteractorImpl impl) {
        return impl;
    }
}
