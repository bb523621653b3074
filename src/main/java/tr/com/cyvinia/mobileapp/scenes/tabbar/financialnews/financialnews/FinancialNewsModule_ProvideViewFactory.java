/*
 * Supplies the FinancialNewsView binding. Each get asks its provider for a
 * FinancialNewsPresenterImpl, then hands it to the module's provideView, which returns that same
 * object typed as FinancialNewsView. A null result is rejected, and the static create and proxy
 * methods give the same path without the instance wiring.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.financialnews;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FinancialNewsModule_ProvideViewFactory implements Factory<FinancialNewsView> {
  private final FinancialNewsModule module;

  private final Provider<FinancialNewsPresenterImpl> viewProvider;

  public FinancialNewsModule_ProvideViewFactory(
      FinancialNewsModule module, Provider<FinancialNewsPresenterImpl> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public FinancialNewsView get() {
    // The module adds no logic, so the result is exactly the object the provider returned, after
    // the null check.
    return proxyProvideView(module, viewProvider.get());
  }

  public static FinancialNewsModule_ProvideViewFactory create(
      FinancialNewsModule module, Provider<FinancialNewsPresenterImpl> viewProvider) {
    return new FinancialNewsModule_ProvideViewFactory(module, viewProvider);
  }

  public static FinancialNewsView proxyProvideView(
      FinancialNewsModule module, FinancialNewsPresenterImpl view) {
    return Preconditions.checkNotNull(
        module.provideView(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
