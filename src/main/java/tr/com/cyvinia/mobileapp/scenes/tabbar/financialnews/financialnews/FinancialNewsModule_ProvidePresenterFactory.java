/*
 * Supplies the FinancialNewsPresenter binding. On each get it pulls a FinancialNewsPresenter2 from
 * its provider and passes it through the module's providePresenter, which returns the same object
 * typed as the interface. The static create builds the factory, and the static proxy method can
 * also be called directly with an already-built presenter.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.financialnews;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FinancialNewsModule_ProvidePresenterFactory implements Factory<FinancialNewsPresenter> {
  private final FinancialNewsModule module;

  private final Provider<FinancialNewsPresenter2> presenterProvider;

  public FinancialNewsModule_ProvidePresenterFactory(
      FinancialNewsModule module, Provider<FinancialNewsPresenter2> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public FinancialNewsPresenter get() {
    // A new presenter is requested from the provider on every call, so whether instances are
    // shared depends on that provider alone.
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static FinancialNewsModule_ProvidePresenterFactory create(
      FinancialNewsModule module, Provider<FinancialNewsPresenter2> presenterProvider) {
    return new FinancialNewsModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static FinancialNewsPresenter proxyProvidePresenter(
      FinancialNewsModule module, FinancialNewsPresenter2 presenter) {
    // Dagger's checkNotNull throws a NullPointerException with this message if the module method
    // returns null, so callers never receive a null presenter.
    return Preconditions.checkNotNull(
        module.providePresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
