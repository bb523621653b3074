/*
 * Dagger factory that creates a new WelcomeInteractorImpl on every get(), each built with whatever
 * ApiClient its provider returns at that moment.
 */
package tr.com.cyvinia.mobileapp.scenes.common.welcomescreen;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.network.ApiClient;

public final class WelcomeInteractorImpl_Factory implements Factory<WelcomeInteractorImpl> {
    private final Provider<ApiClient> provider;

    public WelcomeInteractorImpl_Factory(Provider<ApiClient> provider) {
        this.provider = provider;
    }

    @Override
    public WelcomeInteractorImpl get() {
        // This factory does no caching of its own; the component wraps it in a DoubleCheck
        // provider.
        return new WelcomeInteractorImpl(this.provider.get());
    }

    public static WelcomeInteractorImpl_Factory create(Provider<ApiClient> provider) {
        return new WelcomeInteractorImpl_Factory(provider);
    }
}
