/*
 * Dagger factory that builds a new WelcomePresenterImpl on each get(), passing in the interactor
 * its provider returns. In DaggerWelcomeComponent that provider is cached, so every presenter
 * created there shares one interactor.
 */
package tr.com.cyvinia.mobileapp.scenes.common.welcomescreen;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WelcomePresenterImpl_Factory implements Factory<WelcomePresenterImpl> {
    private final Provider<WelcomeInteractor> provider;

    public WelcomePresenterImpl_Factory(Provider<WelcomeInteractor> provider) {
        this.provider = provider;
    }

    @Override
    public WelcomePresenterImpl get() {
        return new WelcomePresenterImpl(this.provider.get());
    }

    public static WelcomePresenterImpl_Factory create(Provider<WelcomeInteractor> provider) {
        return new WelcomePresenterImpl_Factory(provider);
    }
}
