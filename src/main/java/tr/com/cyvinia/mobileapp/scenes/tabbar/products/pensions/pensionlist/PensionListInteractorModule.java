/*
 * Dagger factory that supplies PensionListInteractor. Each get pulls a PensionListInteractorImpl
 * from the provider and passes it through the module's provide method. create and the static proxy
 * let component code build the factory, or run the provide step, without an instance.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionlist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PensionListInteractorModule implements Factory<PensionListInteractor> {
  private final PensionListModule module;
  private final Provider<PensionListInteractorImpl> interactorImplProvider;

  public PensionListInteractorModule(
      PensionListModule module, Provider<PensionListInteractorImpl> interactorImplProvider) {
    this.module = module;
    this.interactorImplProvider = interactorImplProvider;
  }

  @Override
  public PensionListInteractor get() {
    return proxyProvidePensionListInteractor(module, interactorImplProvider.get());
  }

  public static PensionListInteractorModule create(
      PensionListModule module, Provider<PensionListInteractorImpl> interactorImplProvider) {
    return new PensionListInteractorModule(module, interactorImplProvider);
  }

  public static PensionListInteractor proxyProvidePensionListInteractor(
      PensionListModule instance, PensionListInteractorImpl interactor) {
    instance.providePensionListInteractor(interactor);
    Preconditions.checkNotNull(
        interactor, "Cannot return null from a non-@Nullable @Provides method");
    return interactor;
  }
}
