/*
 * Wires the products screen's objects and injects the presenter into ProductsFragment. The builder
 * uses the ProductsModule it is given, or a new one if none is set, and it requires an
 * AppComponent. The constructor then builds the providers in dependency order: view, presenter
 * implementation, presenter. The view and presenter providers are wrapped in DoubleCheck, so each
 * component instance creates them once and returns the same object after that.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import di.component.AppComponent;

public final class DaggerProductsComponent implements ProductsComponent {
  private Provider<ProductsView> viewProvider;
  private Provider<ProductsPresenterImpl> presenterImplProvider;
  private Provider<ProductsPresenter> presenterProvider;

  public static DaggerProductsComponentBuilder builder() {
    return new DaggerProductsComponentBuilder();
  }

  /**
   * Order matters here. presenterImplProvider reads viewProvider, and presenterProvider reads
   * presenterImplProvider, so each must be assigned before the next. presenterImplProvider itself
   * is not cached, but here it is only reached through the cached presenterProvider.
   */
  private void initialize(final ProductsModule productsModuleParam, final AppComponent appComponentParam) {
    this.viewProvider = DoubleCheck.provider(ProductsModule_ProvideProductsViewFactory.create(productsModuleParam, ProductsViewImpl_Factory.create()));

    this.presenterImplProvider = ProductsPresenterImpl_Factory.create(viewProvider);

    this.presenterProvider = DoubleCheck.provider(ProductsModule_ProvideProductsPresenterFactory.create(productsModuleParam, presenterImplProvider));
  }

  @Override
  public void inject(ProductsFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Every call hands the same cached presenter to the fragment it is given.
   */
  private ProductsFragment injectFragment(ProductsFragment fragment) {
    ProductsFragmentInjector.injectPresenter(fragment, presenterProvider.get());
    return fragment;
  }

  private DaggerProductsComponent(ProductsModule productsModuleParam, AppComponent appComponentParam) {
    initialize(productsModuleParam, appComponentParam);
  }

  public static final class DaggerProductsComponentBuilder {
    private ProductsModule productsModule;
    private AppComponent appComponent;

    private DaggerProductsComponentBuilder() {
    }

    public ProductsComponent build() {
      if (productsModule == null) {
        productsModule = new ProductsModule();
      }
      // Throws if appComponent() was never called; the module alone is optional, because a default
      // one is created above.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerProductsComponent(productsModule, appComponent);
    }

    public DaggerProductsComponentBuilder productsModule(ProductsModule productsModule) {
      Preconditions.checkNotNull(productsModule);
      this.productsModule = productsModule;
      return this;
    }

    public DaggerProductsComponentBuilder appComponent(AppComponent appComponent) {
      Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }
  }

}
