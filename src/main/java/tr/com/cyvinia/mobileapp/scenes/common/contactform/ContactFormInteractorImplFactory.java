/*
 * Builds a new ContactFormInteractorImpl on each get call, taking the ApiClient from the injected
 * provider at that moment. The static create method is what DaggerContactFormComponent uses to
 * wire it.
 */
package tr.com.cyvinia.mobileapp.scenes.common.contactform;

import app.network.ApiClient;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContactFormInteractorImplFactory implements Factory<ContactFormInteractorImpl> {
    /**
     * Queried once per get call, not at construction.
     */
    private final Provider<ApiClient> clientProvider;

    public ContactFormInteractorImplFactory(Provider<ApiClient> clientProvider) {
        this.clientProvider = clientProvider;
    }

    public static ContactFormInteractorImplFactory create(Provider<ApiClient> clientProvider) {
        return new ContactFormInteractorImplFactory(clientProvider);
    }

    @Override
    public ContactFormInteractorImpl get() {
        return new ContactFormInteractorImpl(
                clientProvider.get());
    }
}
