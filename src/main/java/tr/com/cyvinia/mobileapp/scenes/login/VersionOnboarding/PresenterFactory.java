/*
 * Factory that yields the OnboardingPresenter binding by routing an OnboardingPresenterImpl
 * through the module's providePresenter. get first asks the implementation provider for a new
 * instance, then passes it with the module to the static providePresenter. That method rejects a
 * null result from the module by throwing a NullPointerException with the given message, so get
 * never returns null.
 */
package tr.com.cyvinia.mobileapp.scenes.login.VersionOnboarding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PresenterFactory implements Factory<OnboardingPresenter> {
    private final VersionOnboardingModule module;

    private final Provider<OnboardingPresenterImpl> presenterImplProvider;

    public PresenterFactory(VersionOnboardingModule module, Provider<OnboardingPresenterImpl> presenterImplProvider) {
        this.module = module;
        this.presenterImplProvider = presenterImplProvider;
    }

    public static PresenterFactory create(VersionOnboardingModule module, Provider<OnboardingPresenterImpl> presenterImplProvider) {
        return new PresenterFactory(module, presenterImplProvider);
    }

    /**
     * Static so the module call and its null check can be used without building a factory
     * instance.
     */
    public static OnboardingPresenter providePresenter(VersionOnboardingModule module, OnboardingPresenterImpl presenterImpl) {
        return Preconditions.checkNotNull(module.providePresenter(presenterImpl), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public OnboardingPresenter get() {
        return providePresenter(module, presenterImplProvider.get());
    }
}
