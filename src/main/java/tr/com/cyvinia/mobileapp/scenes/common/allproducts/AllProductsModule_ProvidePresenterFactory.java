package tr.com.cyvinia.mobileapp.scenes.common.allproducts;

/**
 * Provides AllProductsPresenter by building the impl and routing it through the module binding.
 */
public final class AllProductsModule_ProvidePresenterFactory implements g.a.b<AllProductsPresenter> {
    private final AllProductsModule module;
    private final k.a.a<AllProductsPresenterImpl> presenterProvider;

    public AllProductsModule_ProvidePresenterFactory(AllProductsModule module, k.a.a<AllProductsPresenterImpl> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public AllProductsPresenter get() {
        // Asks presenterProvider for a new impl on every call.
        return providePresenter(module, presenterProvider.get());
    }

    public static AllProductsModule_ProvidePresenterFactory create(AllProductsModule module, k.a.a<AllProductsPresenterImpl> presenterProvider) {
        return new AllProductsModule_ProvidePresenterFactory(module, presenterProvider);
    }

    /**
     * The module call's return value is discarded and the given impl is returned. For this module
     * they are the same object.
     */
    public static AllProductsPresenter providePresenter(AllProductsModule instance, AllProductsPresenterImpl presenter) {
        instance.providePresenter(presenter);
        g.a.d_2.a(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
