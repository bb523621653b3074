package tr.com.cyvinia.mobileapp.scenes.common.contactform;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies ContactFormPresenterImpl under the ContactFormView type.
 */
public final class ContactFormModuleProvidePresenterFactory implements Factory<ContactFormView> {
    private final ContactFormModule module;
    private final Provider<ContactFormPresenterImpl> impl2Provider;

    public ContactFormModuleProvidePresenterFactory(ContactFormModule module, Provider<ContactFormPresenterImpl> impl2Provider) {
        this.module = module;
        this.impl2Provider = impl2Provider;
    }

    public static ContactFormModuleProvidePresenterFactory create(ContactFormModule module, Provider<ContactFormPresenterImpl> impl2Provider) {
        return new ContactFormModuleProvidePresenterFactory(module, impl2Provider);
    }

    /**
     * The module result is ignored; the impl itself is null-checked and returned, so a null impl
     * fails here.
     */
    public static ContactFormView proxyProvidePresenter(ContactFormModule instance, ContactFormPresenterImpl impl) {
        instance.providePresenter(impl);
        return Preconditions.checkNotNull(impl, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ContactFormView get() {
        return proxyProvidePresenter(module, impl2Provider.get());
    }
}
