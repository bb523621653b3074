/*
 * Supplies the FundDistributionView binding as a Dagger factory. The module's provideView returns
 * the provided FundDistributionPresenter2 unchanged, so that presenter object is what callers
 * receive as the view.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.funddistribution;

public final class FundDistributionModule_ProvideViewFactory implements dagger.internal.Factory<FundDistributionView> {
  private final FundDistributionModule module;

  private final javax.inject.Provider<FundDistributionPresenter2> presenterProvider;

  public FundDistributionModule_ProvideViewFactory(FundDistributionModule module,
      javax.inject.Provider<FundDistributionPresenter2> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public FundDistributionView get() {
    // The presenter is fetched from the provider on every call, so whether callers share one view
    // depends on how that provider is bound.
    return proxyProvideView(module, presenterProvider.get());
  }

  public static FundDistributionModule_ProvideViewFactory create(FundDistributionModule module,
      javax.inject.Provider<FundDistributionPresenter2> presenterProvider) {
    return new FundDistributionModule_ProvideViewFactory(module, presenterProvider);
  }

  public static FundDistributionView proxyProvideView(FundDistributionModule instance,
      FundDistributionPresenter2 presenter) {
    // Fails with NullPointerException only if the provider itself gave null.
    return dagger.internal.Preconditions.checkNotNull(instance.provideView(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
