/*
 * Wires the onboarding presenter graph and injects it into the activity. initialize builds three
 * providers in dependency order: a cached holder from the module, an uncached presenter
 * implementation that pulls that holder, and a cached presenter routed through the module.
 * injectMembers sets the activity's presenter from the cached provider. The builder requires a
 * parent and falls back to a default module.
 */
package tr.com.cyvinia.mobileapp.scenes.login.VersionOnboarding;

import di.component.AppComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VersionOnboardingComponent implements ActivityInjector {
    private Provider<PresenterHolder> presenterHolderProvider;
    private Provider<OnboardingPresenterImpl> presenterImplProvider;
    private Provider<OnboardingPresenter> presenterProvider;

    public static Builder builder() {
        return new Builder();
    }

    private VersionOnBoardingActivity injectVersionOnBoardingActivity(VersionOnBoardingActivity activity) {
        ActivityPresenterInjector.injectPresenter(activity, presenterProvider.get());
        return activity;
    }

    private VersionOnboardingComponent(VersionOnboardingModule module, AppComponent parent) {
        initialize(module, parent);
    }

    // Holder and presenter are single instances per component
    private void initialize(VersionOnboardingModule module, AppComponent parent) {
        presenterHolderProvider = DoubleCheck.provider(PresenterHolderFactory.create(module, OnboardingHolderFactory.getInstance()));
        presenterImplProvider = OnboardingPresenterImplFactory.create(presenterHolderProvider);
        // Only this wrapper caches; presenterImplProvider on its own would create and register a
        // new presenter on every get.
        presenterProvider = DoubleCheck.provider(PresenterFactory.create(module, presenterImplProvider));
    }

    @Override
    public void injectMembers(VersionOnBoardingActivity activity) {
        injectVersionOnBoardingActivity(activity);
    }

    public static final class Builder {
        private VersionOnboardingModule module;
        private AppComponent parent;

        public Builder setModule(VersionOnboardingModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        private Builder() {}

        public Builder setParent(AppComponent parent) {
            this.parent = Preconditions.checkNotNull(parent);
            return this;
        }

        public ActivityInjector build() {
            // A missing module is replaced by a default instance, so setModule is optional.
            if (module == null) {
                module = new VersionOnboardingModule();
            }
            // parent has no default, so building without setParent fails here.
            Preconditions.checkBuilderRequirement(parent, AppComponent.class);
            return new VersionOnboardingComponent(module, parent);
        }
    }
}
