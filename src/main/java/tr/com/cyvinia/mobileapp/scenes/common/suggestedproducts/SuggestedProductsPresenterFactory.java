/*
 * Provides the SuggestedProductsPresenter interface by taking a SuggestedProductsPresenterImpl
 * from the wrapped provider and passing it through SuggestedProductsModule.providePresenter. It
 * keeps no state beyond the module and provider given at creation, so every get repeats that
 * lookup.
 */
package tr.com.cyvinia.mobileapp.scenes.common.suggestedproducts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SuggestedProductsPresenterFactory implements Factory<SuggestedProductsPresenter> {
    private final SuggestedProductsModule module;
    private final Provider<SuggestedProductsPresenterImpl> presenterImplProvider;

    public SuggestedProductsPresenterFactory(SuggestedProductsModule suggestedProductsModule, Provider<SuggestedProductsPresenterImpl> provider) {
        this.module = suggestedProductsModule;
        this.presenterImplProvider = provider;
    }

    public static SuggestedProductsPresenterFactory create(SuggestedProductsModule suggestedProductsModule, Provider<SuggestedProductsPresenterImpl> provider) {
        return new SuggestedProductsPresenterFactory(suggestedProductsModule, provider);
    }

    /**
     * A null from the module is rejected here with the Preconditions message, so get never returns
     * null.
     */
    public static SuggestedProductsPresenter providePresenter(SuggestedProductsModule suggestedProductsModule, SuggestedProductsPresenterImpl suggestedProductsPresenterImpl) {
        SuggestedProductsPresenter providePresenter = suggestedProductsModule.providePresenter(suggestedProductsPresenterImpl);
        Preconditions.checkNotNull(providePresenter, "Cannot return null from a non-@Nullable @Provides method");
        return providePresenter;
    }

    @Override // javax.inject.Provider
    public SuggestedProductsPresenter get() {
        // The impl provider is asked on each call, so whether presenter instances repeat depends
        // on that provider.
        return providePresenter(this.module, this.presenterImplProvider.get());
    }
}
