/*
 * Dagger factory for the PensionSavingDetailView binding. Its get takes a new presenter from the
 * provider, passes it through the module's providePresenter and returns the result, which is that
 * same presenter object.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionsavingdetail;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PensionSavingDetailModulePresenterFactory implements Factory<PensionSavingDetailView> {
  private final PensionSavingDetailModule module;
  private final Provider<PensionSavingDetailPresenterImpl> presenterProvider;

  public PensionSavingDetailModulePresenterFactory(PensionSavingDetailModule module,
      Provider<PensionSavingDetailPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static PensionSavingDetailModulePresenterFactory create(PensionSavingDetailModule module,
      Provider<PensionSavingDetailPresenterImpl> presenterProvider) {
    return new PensionSavingDetailModulePresenterFactory(module, presenterProvider);
  }

  /**
   * Static so the binding can be applied without a factory instance; get delegates here.
   */
  public static PensionSavingDetailView providePresenter(PensionSavingDetailModule module,
      PensionSavingDetailPresenterImpl presenter) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // get never returns null.
    return checkNotNull(module.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PensionSavingDetailView get() {
    return providePresenter(module, presenterProvider.get());
  }
}
