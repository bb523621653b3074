package tr.com.cyvinia.mobileapp.scenes.common.allproducts;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AllProductsPresenter_Factory implements Factory<AllProductsPresenterImpl> {
  private final Provider<AllProductsInteractor> interactorProvider;

  public AllProductsPresenter_Factory(Provider<AllProductsInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public AllProductsPresenterImpl get() {
    // Each call builds a new presenter that registers itself with the interactor it receives. The
    // component's DoubleCheck wrapper keeps this to one per component.
    return new AllProductsPresenterImpl(interactorProvider.get());
  }

  public static AllProductsPresenter_Factory create(Provider<AllProductsInteractor> interactorProvider) {
    return new AllProductsPresenter_Factory(interactorProvider);
  }
}
