/*
 * Factory that yields the PresenterHolder binding by passing an OnboardingHolder through the
 * module's providePresenterHolder. get takes a holder from the given provider and hands it with
 * the module to the static method. That method throws a NullPointerException if the module returns
 * null, so get never returns null.
 */
package tr.com.cyvinia.mobileapp.scenes.login.VersionOnboarding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PresenterHolderFactory implements Factory<PresenterHolder> {
    private final VersionOnboardingModule module;

    private final Provider<OnboardingHolder> holderProvider;

    public PresenterHolderFactory(VersionOnboardingModule module, Provider<OnboardingHolder> holderProvider) {
        this.module = module;
        this.holderProvider = holderProvider;
    }

    public static PresenterHolderFactory create(VersionOnboardingModule module, Provider<OnboardingHolder> holderProvider) {
        return new PresenterHolderFactory(module, holderProvider);
    }

    /**
     * Static so the module call and its null check can be used without building a factory
     * instance.
     */
    public static PresenterHolder providePresenterHolder(VersionOnboardingModule module, OnboardingHolder holder) {
        return Preconditions.checkNotNull(module.providePresenterHolder(holder), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PresenterHolder get() {
        return providePresenterHolder(module, holderProvider.get());
    }
}
