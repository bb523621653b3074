/*
 * Adapts a WelcomePresenterImpl provider into a WelcomePresenter provider by routing each object
 * through WelcomeModule.providePresenter. get() pulls an implementation from the wrapped provider
 * and passes it to the static helper, which also rejects null.
 */
package tr.com.cyvinia.mobileapp.scenes.common.welcomescreen;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WelcomeModule_ProvidePresenterFactory implements Factory<WelcomePresenter> {
    private final WelcomeModule module;
    private final Provider<WelcomePresenterImpl> presenterImplProvider;

    public WelcomeModule_ProvidePresenterFactory(WelcomeModule module, Provider<WelcomePresenterImpl> presenterImplProvider) {
        this.module = module;
        this.presenterImplProvider = presenterImplProvider;
    }

    @Override
    public WelcomePresenter get() {
        return providePresenter(module, presenterImplProvider.get());
    }

    public static WelcomeModule_ProvidePresenterFactory create(WelcomeModule module, Provider<WelcomePresenterImpl> presenterImplProvider) {
        return new WelcomeModule_ProvidePresenterFactory(module, presenterImplProvider);
    }

    public static WelcomePresenter providePresenter(WelcomeModule instance, WelcomePresenterImpl welcomePresenter) {
        // The module method is called, but the helper returns its own argument after a null check.
        // Since the module returns that same object, this throws a NullPointerException only when
        // the implementation is null.
        instance.providePresenter(welcomePresenter);
        return (WelcomePresenter) Preconditions.checkNotNull(welcomePresenter, "Cannot return null from a non-@Nullable @Provides method");
    }
}
