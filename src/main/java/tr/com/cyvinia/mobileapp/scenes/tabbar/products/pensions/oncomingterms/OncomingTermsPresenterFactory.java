package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.oncomingterms;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * This is a {@link Factory} for a {@link OncomingTermsInteractor}.
 */
public final class OncomingTermsPresenterFactory implements Factory<OncomingTermsInteractor> {
    private final OncomingTermsFragmentModule module;

    private final Provider<OncomingTermsFragmentInteractor> repositoryProvider;

    public OncomingTermsPresenterFactory(OncomingTermsFragmentModule module,
                                         Provider<OncomingTermsFragmentInteractor> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static OncomingTermsPresenterFactory create(OncomingTermsFragmentModule module,
                                                       Provider<OncomingTermsFragmentInteractor> repositoryProvider) {
        return new OncomingTermsPresenterFactory(module, repositoryProvider);
    }

    /**
     * Static so the module method can be called without a factory instance. A null from
     * provideOncomingTermsInteractor throws NullPointerException rather than reaching the graph.
     */
    public static OncomingTermsInteractor providePresenter(OncomingTermsFragmentModule instance,
                                                           OncomingTermsFragmentInteractor repository) {
        return Preconditions.checkNotNull(instance.provideOncomingTermsInteractor(repository),
                            "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Fetches a fresh repository on every call. The component wraps this factory in DoubleCheck,
     * so within one component it runs once.
     */
    @Override
    public OncomingTermsInteractor get() {
        return providePresenter(module, repositoryProvider.get());
    }
}
