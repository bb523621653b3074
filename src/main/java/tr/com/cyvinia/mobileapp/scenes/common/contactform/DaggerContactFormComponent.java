/*
 * Wires the contact form scene for one activity. The ApiClient comes from the app component and
 * feeds the interactor factory, whose result feeds the presenter factory, and bindActivity hands
 * the resulting ContactFormView to the activity. The interactor and presenter providers are
 * wrapped in DoubleCheck, so repeated bindActivity calls on one component reuse the same presenter
 * and interactor. Builder.build needs setComponent to have been called, and it creates a new
 * ContactFormModule when none was set.
 */
package tr.com.cyvinia.mobileapp.scenes.common.contactform;

import app.network.ApiClient;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import di.component.AppComponent;
import javax.inject.Provider;

public final class DaggerContactFormComponent implements ContactFormActivityInjector {
    private Provider<ApiClient> clientProvider;
    private Provider<ContactFormInteractorImpl> interactorImplProvider;
    private Provider<ContactFormPresenter> interactorProvider;
    private Provider<ContactFormPresenterImpl> presenterImplProvider;
    private Provider<ContactFormView> presenterProvider;

    private DaggerContactFormComponent(AppComponent appComponent, ContactFormModule contactFormModule) {
        initialize(appComponent, contactFormModule);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider is built from the one assigned before it, so reordering these lines would pass
     * null providers into the factories.
     */
    private void initialize(final AppComponent appComponent, final ContactFormModule contactFormModule) {
        this.clientProvider = new ApiClientProvider(appComponent);
        this.interactorImplProvider = ContactFormInteractorImplFactory.create(this.clientProvider);
        // Memoized so only one interactor exists per component.
        this.interactorProvider = DoubleCheck.provider(ContactFormModuleProvideInteractorFactory.create(contactFormModule, this.interactorImplProvider));
        this.presenterImplProvider = ContactFormPresenterImplFactory.create(this.interactorProvider);
        this.presenterProvider = DoubleCheck.provider(ContactFormModuleProvidePresenterFactory.create(contactFormModule, this.presenterImplProvider));
    }

    @Override
    public void bindActivity(ContactFormActivity contactFormActivity) {
        injectActivity(contactFormActivity);
    }

    private ContactFormActivity injectActivity(ContactFormActivity instance) {
        // The first call builds the whole chain; later calls return the cached presenter.
        ContactFormActivityHelper.setPresenter(instance, presenterProvider.get());
        return instance;
    }

    // Supplies the API client exposed by the app component
    private static class ApiClientProvider implements Provider<ApiClient> {
        private final AppComponent appComponent;

        ApiClientProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ApiClient get() {
            // The app component's getSharedApiClient result serves as the ApiClient. A null result
            // fails here.
            return Preconditions.checkNotNull(appComponent.getSharedApiClient(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Collects the required app component and the optional module before build.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private ContactFormModule contactFormModule;

        private Builder() {}

        public ContactFormActivityInjector build() {
            // The module is optional; a default one is made here.
            if (contactFormModule == null) {
                this.contactFormModule = new ContactFormModule();
            }
            // Fails if setComponent was never called.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerContactFormComponent(appComponent, contactFormModule);
        }

        public Builder setComponent(AppComponent component) {
            // Null arguments are rejected at once rather than at build time.
            appComponent = Preconditions.checkNotNull(component);
            return this;
        }

        public Builder setModule(ContactFormModule module) {
            this.contactFormModule = Preconditions.checkNotNull(module);
            return this;
        }
    }
}
