/*
 * Factory that builds a new OnboardingPresenterImpl on each get, asking the holder provider for a
 * holder each time.
 */
package tr.com.cyvinia.mobileapp.scenes.login.VersionOnboarding;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OnboardingPresenterImplFactory implements Factory<OnboardingPresenterImpl> {
    private final Provider<PresenterHolder> holderProvider;

    public OnboardingPresenterImplFactory(Provider<PresenterHolder> holderProvider) {
        this.holderProvider = holderProvider;
    }

    public static OnboardingPresenterImplFactory create(Provider<PresenterHolder> holderProvider) {
        return new OnboardingPresenterImplFactory(holderProvider);
    }

    @Override
    public OnboardingPresenterImpl get() {
        // No caching here: two calls give two presenters, each registering with whatever holder
        // the provider returns; the component caches one level up.
        return new OnboardingPresenterImpl(holderProvider.get());
    }
}
