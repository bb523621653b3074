/*
 * Produces the OncomingTermsInteractor by taking an OncomingTermsFragmentInteractor from its
 * provider and passing it to the module's provideOncomingTermsInteractor. The component wraps this
 * factory in DoubleCheck, and fragment presenters built afterwards receive that cached interactor.
 * The fragment and its presenter chain therefore share one instance.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.oncomingterms;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * This is a {@link Factory} for a {@link OncomingTermsInteractor}.
 */
public final class OncomingTermsPresenterFactory implements Factory<OncomingTermsInteractor> {
    /**
     * Created by the component builder in build() when it has not already been set.
     */
    private final OncomingTermsFragmentModule module;

    /**
     * In the component, this builds a new fragment interactor from the app component's ApiClient
     * on each get().
     */
    private final Provider<OncomingTermsFragmentInteractor> fragmentInteractorProvider;

    public OncomingTermsPresenterFactory(OncomingTermsFragmentModule module,
                                         Provider<OncomingTermsFragmentInteractor> fragmentInteractorProvider) {
        this.module = module;
        this.fragmentInteractorProvider = fragmentInteractorProvider;
    }

    public static OncomingTermsPresenterFactory create(OncomingTermsFragmentModule module,
                                                       Provider<OncomingTermsFragmentInteractor> fragmentInteractorProvider) {
        return new OncomingTermsPresenterFactory(module, fragmentInteractorProvider);
    }

    /**
     * A null from the module throws NullPointerException with the message below instead of
     * reaching the fragment.
     */
    public static OncomingTermsInteractor provideInteractor(OncomingTermsFragmentModule instance,
                                                            OncomingTermsFragmentInteractor fragmentInteractor) {
        return Preconditions.checkNotNull(instance.provideOncomingTermsInteractor(fragmentInteractor),
                            "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Fetches a fresh fragment interactor on every call. The component wraps this factory in
     * DoubleCheck, so within one component it runs once.
     */
    @Override
    public OncomingTermsInteractor get() {
        return provideInteractor(module, fragmentInteractorProvider.get());
    }
}
