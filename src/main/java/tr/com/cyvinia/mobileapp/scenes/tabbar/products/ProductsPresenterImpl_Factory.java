/*
 * Builds a new ProductsPresenterImpl on each get(), fetching its view from viewProvider at that
 * time. Caching is left to the component, which wraps the presenter provider that uses this
 * factory in DoubleCheck.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ProductsPresenterImpl_Factory implements Factory<ProductsPresenterImpl> {
  private final Provider<ProductsView> viewProvider;

  public ProductsPresenterImpl_Factory(Provider<ProductsView> viewProvider) {  
    this.viewProvider = viewProvider;
  }

  @Override
  public ProductsPresenterImpl get() {
    return new ProductsPresenterImpl(viewProvider.get());
  }

  public static ProductsPresenterImpl_Factory create(Provider<ProductsView> viewProvider) {  
    return new ProductsPresenterImpl_Factory(viewProvider);
  }
}
