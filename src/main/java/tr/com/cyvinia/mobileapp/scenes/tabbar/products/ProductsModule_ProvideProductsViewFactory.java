/*
 * Supplies a ProductsView by getting a ProductsViewImpl from viewProvider and passing it through
 * ProductsModule. The component caches the result with DoubleCheck, so each component has one
 * view.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductsModule_ProvideProductsViewFactory implements Factory<ProductsView> {
  private final ProductsModule module;

  private final Provider<ProductsViewImpl> viewProvider;

  public ProductsModule_ProvideProductsViewFactory(ProductsModule module, Provider<ProductsViewImpl> viewProvider) {  
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public ProductsView get() {
    return provideProductsView(module, viewProvider.get());
  }

  public static ProductsModule_ProvideProductsViewFactory create(ProductsModule module, Provider<ProductsViewImpl> viewProvider) {  
    return new ProductsModule_ProvideProductsViewFactory(module, viewProvider);
  }

  /**
   * Callable without a factory instance; if the module returns null, this throws instead of
   * passing null on.
   */
  public static ProductsView provideProductsView(ProductsModule instance, ProductsViewImpl view) {
    return Preconditions.checkNotNull(instance.provideProductsView(view), "Cannot return null from a non-@Nullable @Provides method");  }
}
