/*
 * Adapts the module's providePresenter binding to a Factory. get takes a ContactFormPresenterImpl
 * from the wrapped provider and returns it typed as ContactFormView. In the component this factory
 * is also wrapped in DoubleCheck.
 */
package tr.com.cyvinia.mobileapp.scenes.common.contactform;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContactFormModuleProvidePresenterFactory implements Factory<ContactFormView> {
    private final ContactFormModule module;
    private final Provider<ContactFormPresenterImpl> presenterImplProvider;

    public ContactFormModuleProvidePresenterFactory(ContactFormModule module, Provider<ContactFormPresenterImpl> presenterImplProvider) {
        this.module = module;
        this.presenterImplProvider = presenterImplProvider;
    }

    public static ContactFormModuleProvidePresenterFactory create(ContactFormModule module, Provider<ContactFormPresenterImpl> presenterImplProvider) {
        return new ContactFormModuleProvidePresenterFactory(module, presenterImplProvider);
    }

    public static ContactFormView proxyProvidePresenter(ContactFormModule instance, ContactFormPresenterImpl impl) {
        // The module method is called but its return value is not used; the impl passed in is
        // checked and returned.
        instance.providePresenter(impl);
        return Preconditions.checkNotNull(impl, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ContactFormView get() {
        return proxyProvidePresenter(module, presenterImplProvider.get());
    }
}
