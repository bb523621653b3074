/*
 * Dagger factory that supplies PensionListPresenter. It takes a PensionListPresenterImpl from its
 * provider and runs it through the module's provide method; create builds the factory for
 * component code.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionlist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PensionListViewModule implements Factory<PensionListPresenter> {
  private final PensionListModule module;
  private final Provider<PensionListPresenterImpl> presenterImplProvider;

  public PensionListViewModule(
      PensionListModule module, Provider<PensionListPresenterImpl> presenterImplProvider) {
    this.module = module;
    this.presenterImplProvider = presenterImplProvider;
  }

  @Override
  public PensionListPresenter get() {
    return proxyProvidePensionListPresenter(module, presenterImplProvider.get());
  }

  public static PensionListViewModule create(
      PensionListModule module, Provider<PensionListPresenterImpl> presenterImplProvider) {
    return new PensionListViewModule(module, presenterImplProvider);
  }

  public static PensionListPresenter proxyProvidePensionListPresenter(
      PensionListModule instance, PensionListPresenterImpl presenterImpl) {
    instance.providePensionListPresenter(presenterImpl);
    Preconditions.checkNotNull(
        presenterImpl, "Cannot return null from a non-@Nullable @Provides method");
    return presenterImpl;
  }
}
