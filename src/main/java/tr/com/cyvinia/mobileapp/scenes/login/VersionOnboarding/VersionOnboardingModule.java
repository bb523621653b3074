/*
 * Binds the two interfaces to their concrete types by returning the given instance unchanged.
 */
package tr.com.cyvinia.mobileapp.scenes.login.VersionOnboarding;

import dagger.Module;
import dagger.Provides;

@Module
public class VersionOnboardingModule {

    @Provides
    PresenterHolder providePresenterHolder(OnboardingHolder holder) {
        return holder;
    }

    @Provides
    OnboardingPresenter providePresenter(OnboardingPresenterImpl presenter) {
        return presenter;
    }
}
