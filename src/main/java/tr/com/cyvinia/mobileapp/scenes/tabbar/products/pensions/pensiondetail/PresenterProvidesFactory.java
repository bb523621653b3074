/*
 * Dagger factory for PensionDetailsPresenter: each get pulls a PensionDetailPresenterImpl from the
 * provider and returns it through PensionDetailModule.bindPresenter, failing on null.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensiondetail;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterProvidesFactory implements Factory<PensionDetailsPresenter> {
  private final PensionDetailModule module;

  private final Provider<PensionDetailPresenterImpl> presenterProvider;

  public PresenterProvidesFactory(
      PensionDetailModule module, Provider<PensionDetailPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PensionDetailsPresenter get() {
    return proxyBindPresenter(module, presenterProvider.get());
  }

  public static PresenterProvidesFactory create(
      PensionDetailModule module, Provider<PensionDetailPresenterImpl> presenterProvider) {
    return new PresenterProvidesFactory(module, presenterProvider);
  }

  /** Proxies {@link PensionDetailModule#bindPresenter(PensionDetailPresenterImpl)}. */
  public static PensionDetailsPresenter proxyBindPresenter(
      PensionDetailModule instance, PensionDetailPresenterImpl presenter) {
    // The module's return value is discarded; bindPresenter returns its argument, so returning
    // presenter yields the same object.
    instance.bindPresenter(presenter);
    // Throws NullPointerException with this message when the provider yielded null.
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
