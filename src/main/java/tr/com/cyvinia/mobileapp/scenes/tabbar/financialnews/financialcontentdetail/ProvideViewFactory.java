/*
 * Supplies the FinancialContentDetailPresenter binding from a FinancialContentDetailViewImpl. get
 * asks its provider for a view instance and passes it to provideView. provideView calls the
 * module's providePresenter with that instance without using its return value, then returns the
 * same instance after a null check.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.financialcontentdetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideViewFactory implements Factory<FinancialContentDetailPresenter> {
  private final FinancialContentDetailModule module;

  private final Provider<FinancialContentDetailViewImpl> viewImplProvider;

  public ProvideViewFactory(
      FinancialContentDetailModule module, Provider<FinancialContentDetailViewImpl> viewImplProvider) {
    this.module = module;
    this.viewImplProvider = viewImplProvider;
  }

  @Override
  public FinancialContentDetailPresenter get() {
    // Each call to get asks viewImplProvider again, so whether callers share one instance depends
    // on how that provider is scoped.
    return provideView(module, viewImplProvider.get());
  }

  public static ProvideViewFactory create(
      FinancialContentDetailModule module, Provider<FinancialContentDetailViewImpl> viewImplProvider) {
    return new ProvideViewFactory(module, viewImplProvider);
  }

  public static FinancialContentDetailPresenter provideView(
      FinancialContentDetailModule instance, FinancialContentDetailViewImpl viewImpl) {
    instance.providePresenter(viewImpl);
    return (FinancialContentDetailPresenter) Preconditions.checkNotNull(viewImpl, "Cannot return null from a non-@Nullable @Provides method");
  }
}
