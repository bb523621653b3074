/*
 * Factory that hands out a new OnboardingHolder on every get call, reached through one shared
 * static instance.
 */
package tr.com.cyvinia.mobileapp.scenes.login.VersionOnboarding;

import dagger.internal.Factory;

public final class OnboardingHolderFactory implements Factory<OnboardingHolder> {

    /**
     * One shared instance is enough because the factory holds no state of its own.
     */
    private static final OnboardingHolderFactory INSTANCE = new OnboardingHolderFactory();

    public static OnboardingHolderFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public OnboardingHolder get() {
        return new OnboardingHolder();
    }
}
