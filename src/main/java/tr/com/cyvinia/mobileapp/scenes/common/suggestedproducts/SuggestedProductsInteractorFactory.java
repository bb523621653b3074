/*
 * Provides the SuggestedProductsInteractor interface for dependency injection by taking a
 * SuggestedProductsInteractorImpl from the wrapped provider and passing it through
 * SuggestedProductsModule.provideInteractor. Each get call asks the impl provider again. Whether
 * instances are reused therefore depends only on how the caller wraps that provider.
 */
package tr.com.cyvinia.mobileapp.scenes.common.suggestedproducts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SuggestedProductsInteractorFactory implements Factory<SuggestedProductsInteractor> {
    private final SuggestedProductsModule module;
    private final Provider<SuggestedProductsInteractorImpl> interactorImplProvider;

    public SuggestedProductsInteractorFactory(SuggestedProductsModule suggestedProductsModule, Provider<SuggestedProductsInteractorImpl> provider) {
        this.module = suggestedProductsModule;
        this.interactorImplProvider = provider;
    }

    public static SuggestedProductsInteractorFactory create(SuggestedProductsModule suggestedProductsModule, Provider<SuggestedProductsInteractorImpl> provider) {
        return new SuggestedProductsInteractorFactory(suggestedProductsModule, provider);
    }

    /**
     * This is static so callers can bind without a factory instance. If the module returns null,
     * the Preconditions check aborts with its message instead of passing null on.
     */
    public static SuggestedProductsInteractor provideInteractor(SuggestedProductsModule suggestedProductsModule, SuggestedProductsInteractorImpl suggestedProductsInteractorImpl) {
        SuggestedProductsInteractor provideInteractor = suggestedProductsModule.provideInteractor(suggestedProductsInteractorImpl);
        Preconditions.checkNotNull(provideInteractor, "Cannot return null from a non-@Nullable @Provides method");
        return provideInteractor;
    }

    @Override // javax.inject.Provider
    public SuggestedProductsInteractor get() {
        return provideInteractor(this.module, this.interactorImplProvider.get());
    }
}
