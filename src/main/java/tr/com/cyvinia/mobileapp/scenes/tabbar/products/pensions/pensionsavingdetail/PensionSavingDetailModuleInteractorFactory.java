/*
 * Dagger factory for the PensionSavingDetailPresenter binding. Its get takes a new interactor from
 * the provider, passes it through the module's provideInteractor and returns the result, which is
 * that same interactor object.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionsavingdetail;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PensionSavingDetailModuleInteractorFactory implements Factory<PensionSavingDetailPresenter> {
  private final PensionSavingDetailModule module;
  private final Provider<PensionSavingDetailInteractorImpl> interactorProvider;

  public PensionSavingDetailModuleInteractorFactory(PensionSavingDetailModule module,
      Provider<PensionSavingDetailInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  public static PensionSavingDetailModuleInteractorFactory create(PensionSavingDetailModule module,
      Provider<PensionSavingDetailInteractorImpl> interactorProvider) {
    return new PensionSavingDetailModuleInteractorFactory(module, interactorProvider);
  }

  /**
   * Static so the binding can be applied without a factory instance; get delegates here.
   */
  public static PensionSavingDetailPresenter provideInteractor(PensionSavingDetailModule module,
      PensionSavingDetailInteractorImpl interactor) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // get never returns null.
    return checkNotNull(module.provideInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PensionSavingDetailPresenter get() {
    return provideInteractor(module, interactorProvider.get());
  }
}
