/*
 * Builds the OncomingTermsPresenter, the last link in the component's provider chain. It pulls an
 * OncomingTermsFragmentPresenter from its provider and passes it to the module's
 * provideOncomingTermsPresenter. A null result from the module is rejected with a
 * NullPointerException, so null is never injected.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.oncomingterms;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * This is a {@link Factory} for a {@link OncomingTermsPresenter}.
 */
public final class OncomingTermsCoordinatorFactory implements Factory<OncomingTermsPresenter> {
    /**
     * Created by the component builder in build() when it has not already been set.
     */
    private final OncomingTermsFragmentModule module;

    /**
     * In the component, this builds a new fragment presenter on each get(), wrapping the cached
     * interactor.
     */
    private final Provider<OncomingTermsFragmentPresenter> fragmentPresenterProvider;

    public OncomingTermsCoordinatorFactory(OncomingTermsFragmentModule module,
                                           Provider<OncomingTermsFragmentPresenter> fragmentPresenterProvider) {
        this.module = module;
        this.fragmentPresenterProvider = fragmentPresenterProvider;
    }

    public static OncomingTermsCoordinatorFactory create(OncomingTermsFragmentModule module,
                                                         Provider<OncomingTermsFragmentPresenter> fragmentPresenterProvider) {
        return new OncomingTermsCoordinatorFactory(module, fragmentPresenterProvider);
    }

    /**
     * Static, so the module call can run without a factory instance.
     */
    public static OncomingTermsPresenter providePresenter(OncomingTermsFragmentModule instance,
                                                          OncomingTermsFragmentPresenter fragmentPresenter) {
        return Preconditions.checkNotNull(instance.provideOncomingTermsPresenter(fragmentPresenter),
                            "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Fetches the fragment presenter on every call. The component caches the result with
     * DoubleCheck, so one presenter exists per component.
     */
    @Override
    public OncomingTermsPresenter get() {
        return providePresenter(module, fragmentPresenterProvider.get());
    }
}
