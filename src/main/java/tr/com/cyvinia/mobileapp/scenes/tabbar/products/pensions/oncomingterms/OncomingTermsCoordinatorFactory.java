package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.oncomingterms;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * This is a {@link Factory} for a {@link OncomingTermsPresenter}.
 */
public final class OncomingTermsCoordinatorFactory implements Factory<OncomingTermsPresenter> {
    private final OncomingTermsFragmentModule module;

    private final Provider<OncomingTermsFragmentPresenter> flowProvider;

    public OncomingTermsCoordinatorFactory(OncomingTermsFragmentModule module,
                                           Provider<OncomingTermsFragmentPresenter> flowProvider) {
        this.module = module;
        this.flowProvider = flowProvider;
    }

    public static OncomingTermsCoordinatorFactory create(OncomingTermsFragmentModule module,
                                                         Provider<OncomingTermsFragmentPresenter> flowProvider) {
        return new OncomingTermsCoordinatorFactory(module, flowProvider);
    }

    /**
     * Static so the module method can be called without a factory instance. A null from
     * provideOncomingTermsPresenter throws NullPointerException instead of being injected.
     */
    public static OncomingTermsPresenter provideCoordinator(OncomingTermsFragmentModule instance,
                                                            OncomingTermsFragmentPresenter flow) {
        return Preconditions.checkNotNull(instance.provideOncomingTermsPresenter(flow),
                            "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Fetches the flow on every call. The component caches the result with DoubleCheck, so one
     * coordinator exists per component.
     */
    @Override
    public OncomingTermsPresenter get() {
        return provideCoordinator(module, flowProvider.get());
    }
}
