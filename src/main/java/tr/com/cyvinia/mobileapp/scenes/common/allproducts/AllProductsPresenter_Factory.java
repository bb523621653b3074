package tr.com.cyvinia.mobileapp.scenes.common.allproducts;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AllProductsPresenter_Factory implements Factory<AllProductsPresenterImpl> {
  private final Provider<AllProductsInteractor> routerProvider;

  public AllProductsPresenter_Factory(Provider<AllProductsInteractor> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public AllProductsPresenterImpl get() {
    // Each call builds a new presenter that registers itself with the router it receives. The
    // component's DoubleCheck wrapper keeps this to one per component.
    return new AllProductsPresenterImpl(routerProvider.get());
  }

  public static AllProductsPresenter_Factory create(Provider<AllProductsInteractor> routerProvider) {
    return new AllProductsPresenter_Factory(routerProvider);
  }
}
