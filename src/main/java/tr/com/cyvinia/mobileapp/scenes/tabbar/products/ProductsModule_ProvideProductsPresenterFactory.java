/*
 * Supplies a ProductsPresenter by getting an implementation from presenterImplProvider and passing
 * it through ProductsModule. The component wraps this factory in DoubleCheck, so its result is
 * reused within one component.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductsModule_ProvideProductsPresenterFactory implements Factory<ProductsPresenter> {
  private final ProductsModule module;

  private final Provider<ProductsPresenterImpl> presenterImplProvider;

  public ProductsModule_ProvideProductsPresenterFactory(ProductsModule module, Provider<ProductsPresenterImpl> presenterImplProvider) {  
    this.module = module;
    this.presenterImplProvider = presenterImplProvider;
  }

  @Override
  public ProductsPresenter get() {
    return provideProductsPresenter(module, presenterImplProvider.get());
  }

  public static ProductsModule_ProvideProductsPresenterFactory create(ProductsModule module, Provider<ProductsPresenterImpl> presenterImplProvider) {  
    return new ProductsModule_ProvideProductsPresenterFactory(module, presenterImplProvider);
  }

  /**
   * Also callable without a factory instance; if the module returns null, this throws with the
   * given message.
   */
  public static ProductsPresenter provideProductsPresenter(ProductsModule instance, ProductsPresenterImpl presenter) {
    return Preconditions.checkNotNull(instance.provideProductsPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");  }
}
