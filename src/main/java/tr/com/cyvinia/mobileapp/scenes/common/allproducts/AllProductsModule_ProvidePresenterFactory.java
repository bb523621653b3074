/*
 * Supplies the AllProductsPresenter binding. get obtains an AllProductsPresenterImpl from its
 * provider and passes it through providePresenter. That method calls the module's method and then
 * returns the same instance.
 */
package tr.com.cyvinia.mobileapp.scenes.common.allproducts;

public final class AllProductsModule_ProvidePresenterFactory implements dagger.internal.Factory<AllProductsPresenter> {
    private final AllProductsModule module;
    private final javax.inject.Provider<AllProductsPresenterImpl> presenterProvider;

    public AllProductsModule_ProvidePresenterFactory(AllProductsModule module, javax.inject.Provider<AllProductsPresenterImpl> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public AllProductsPresenter get() {
        return providePresenter(module, presenterProvider.get());
    }

    public static AllProductsModule_ProvidePresenterFactory create(AllProductsModule module, javax.inject.Provider<AllProductsPresenterImpl> presenterProvider) {
        return new AllProductsModule_ProvidePresenterFactory(module, presenterProvider);
    }

    /**
     * The module method's result is discarded, and the argument is returned after the null check.
     * A null implementation throws NullPointerException with the message shown.
     */
    public static AllProductsPresenter providePresenter(AllProductsModule instance, AllProductsPresenterImpl presenter) {
        instance.providePresenter(presenter);
        dagger.internal.Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
