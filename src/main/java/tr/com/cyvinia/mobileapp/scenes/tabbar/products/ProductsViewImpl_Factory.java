/*
 * A stateless factory shared as a single static instance. get() returns a new ProductsViewImpl
 * each time, and DoubleCheck in the component keeps only the first.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products;

import dagger.internal.Factory;

public final class ProductsViewImpl_Factory implements Factory<ProductsViewImpl> {
  private static final ProductsViewImpl_Factory INSTANCE = new ProductsViewImpl_Factory();

  public static ProductsViewImpl_Factory create() {
    return INSTANCE;
  }

  @Override
  public ProductsViewImpl get() {
    return new ProductsViewImpl();
  }
}
