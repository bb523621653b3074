/*
 * Dagger factory that builds a new PensionListPresenterImpl on every get and passes it the
 * PensionListInteractor from the provider; whether that interactor is shared depends on how the
 * provider is scoped.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionlist;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PensionListRouterModule implements Factory<PensionListPresenterImpl> {
  private final Provider<PensionListInteractor> interactorProvider;

  public PensionListRouterModule(Provider<PensionListInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PensionListPresenterImpl get() {
    return new PensionListPresenterImpl(interactorProvider.get());
  }

  public static PensionListRouterModule create(
      Provider<PensionListInteractor> interactorProvider) {
    return new PensionListRouterModule(interactorProvider);
  }
}
