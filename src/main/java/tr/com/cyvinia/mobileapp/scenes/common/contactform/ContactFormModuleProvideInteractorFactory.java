/*
 * Adapts the module's provideInteractor binding to a Factory. get takes a
 * ContactFormInteractorImpl from the wrapped provider and returns it typed as
 * ContactFormPresenter. The component wraps this factory in DoubleCheck, so within one component
 * the chain behind get runs only once.
 */
package tr.com.cyvinia.mobileapp.scenes.common.contactform;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContactFormModuleProvideInteractorFactory implements Factory<ContactFormPresenter> {
    private final ContactFormModule module;
    private final Provider<ContactFormInteractorImpl> interactorImplProvider;

    public ContactFormModuleProvideInteractorFactory(ContactFormModule module, Provider<ContactFormInteractorImpl> interactorImplProvider) {
        this.module = module;
        this.interactorImplProvider = interactorImplProvider;
    }

    public static ContactFormModuleProvideInteractorFactory create(ContactFormModule module, Provider<ContactFormInteractorImpl> interactorImplProvider) {
        return new ContactFormModuleProvideInteractorFactory(module, interactorImplProvider);
    }

    public static ContactFormPresenter proxyProvideInteractor(ContactFormModule instance, ContactFormInteractorImpl impl) {
        // The module method is called but its return value is not used; impl itself is checked and
        // returned.
        instance.provideInteractor(impl);
        // A null impl throws NullPointerException with this message.
        return Preconditions.checkNotNull(impl, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ContactFormPresenter get() {
        return proxyProvideInteractor(module, interactorImplProvider.get());
    }
}
