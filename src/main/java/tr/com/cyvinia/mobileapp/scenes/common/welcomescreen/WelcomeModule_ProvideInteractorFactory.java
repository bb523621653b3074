/*
 * Adapts a WelcomeInteractorImpl provider into a WelcomeInteractor provider by routing each object
 * through WelcomeModule.provideInteractor. get() pulls an implementation from the wrapped provider
 * and passes it to the static helper, which also rejects null.
 */
package tr.com.cyvinia.mobileapp.scenes.common.welcomescreen;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WelcomeModule_ProvideInteractorFactory implements Factory<WelcomeInteractor> {
    private final WelcomeModule module;
    private final Provider<WelcomeInteractorImpl> interactorImplProvider;

    public WelcomeModule_ProvideInteractorFactory(WelcomeModule module, Provider<WelcomeInteractorImpl> interactorImplProvider) {
        this.module = module;
        this.interactorImplProvider = interactorImplProvider;
    }

    @Override
    public WelcomeInteractor get() {
        return provideInteractor(module, interactorImplProvider.get());
    }

    public static WelcomeModule_ProvideInteractorFactory create(WelcomeModule module, Provider<WelcomeInteractorImpl> interactorImplProvider) {
        return new WelcomeModule_ProvideInteractorFactory(module, interactorImplProvider);
    }

    public static WelcomeInteractor provideInteractor(WelcomeModule instance, WelcomeInteractorImpl welcomeInteractor) {
        // The module method is called, but the helper returns its own argument after a null check.
        // Because the module returns that same argument, the result is the same object either way.
        instance.provideInteractor(welcomeInteractor);
        return (WelcomeInteractor) Preconditions.checkNotNull(welcomeInteractor, "Cannot return null from a non-@Nullable @Provides method");
    }
}
