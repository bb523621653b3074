/*
 * Supplies the AllProductsInteractor binding. get obtains an AllProductsInteractorImpl from its
 * provider and passes it through provideInteractor. That method calls the module's method and then
 * returns the same instance it was given.
 */
package tr.com.cyvinia.mobileapp.scenes.common.allproducts;

public final class AllProductsModule_ProvideInteractorFactory implements dagger.internal.Factory<AllProductsInteractor> {
    private final AllProductsModule module;
    private final javax.inject.Provider<AllProductsInteractorImpl> interactorProvider;

    public AllProductsModule_ProvideInteractorFactory(AllProductsModule module, javax.inject.Provider<AllProductsInteractorImpl> interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public AllProductsInteractor get() {
        return provideInteractor(module, interactorProvider.get());
    }

    public static AllProductsModule_ProvideInteractorFactory create(AllProductsModule module, javax.inject.Provider<AllProductsInteractorImpl> interactorProvider) {
        return new AllProductsModule_ProvideInteractorFactory(module, interactorProvider);
    }

    /**
     * The module method's result is discarded, and the argument itself is checked and returned. A
     * null from the provider throws NullPointerException with the message shown.
     */
    public static AllProductsInteractor provideInteractor(AllProductsModule instance, AllProductsInteractorImpl interactor) {
        instance.provideInteractor(interactor);
        dagger.internal.Preconditions.checkNotNull(interactor, "Cannot return null from a non-@Nullable @Provides method");
        return interactor;
    }
}
