/*
 * Creates a new ContactFormPresenterImpl on each get call, passing it the interactor from the
 * injected provider; the presenter's constructor then attaches itself to that interactor.
 */
package tr.com.cyvinia.mobileapp.scenes.common.contactform;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContactFormPresenterImplFactory implements Factory<ContactFormPresenterImpl> {
    private final Provider<ContactFormPresenter> interactorProvider;

    public ContactFormPresenterImplFactory(Provider<ContactFormPresenter> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    public static ContactFormPresenterImplFactory create(Provider<ContactFormPresenter> interactorProvider) {
        return new ContactFormPresenterImplFactory(interactorProvider);
    }

    @Override
    public ContactFormPresenterImpl get() {
        return new ContactFormPresenterImpl(
                interactorProvider.get());
    }
}
