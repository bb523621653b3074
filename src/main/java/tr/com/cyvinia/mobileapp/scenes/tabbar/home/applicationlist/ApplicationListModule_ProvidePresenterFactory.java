/*
 * Supplies the component's presenter by taking a presenter implementation from its provider and
 * passing it through the module's providePresenter.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.home.applicationlist;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationListModule_ProvidePresenterFactory implements Factory<ApplicationListPresenter> {
  private final ApplicationListModule module;

  // Each get call asks this provider for a presenter; one shared instance comes only from the
  // component's DoubleCheck wrapper.
  private final Provider<ApplicationListPresenterImpl> presenterProvider;

  public ApplicationListModule_ProvidePresenterFactory(ApplicationListModule module,
      Provider<ApplicationListPresenterImpl> presenter) {
    this.module = module;
    this.presenterProvider = presenter;
  }

  @Override
  public ApplicationListPresenter get() {
    // A null from providePresenter turns into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationListModule_ProvidePresenterFactory create(ApplicationListModule module,
      Provider<ApplicationListPresenterImpl> presenter) {
    return new ApplicationListModule_ProvidePresenterFactory(module, presenter);
  }

  /** Proxies {@link ApplicationListModule#providePresenter(ApplicationListPresenterImpl)}. */
  public static ApplicationListPresenter proxyProvidePresenter(ApplicationListModule instance,
      ApplicationListPresenterImpl presenter) {
    // Runs the same null check as get, for a caller that already holds the module and the
    // presenter implementation.
    return Preconditions.checkNotNull(
        instance.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
