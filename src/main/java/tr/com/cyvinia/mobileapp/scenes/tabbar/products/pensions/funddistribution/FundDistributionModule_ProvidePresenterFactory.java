/*
 * Supplies the FundDistributionInteractor binding as a Dagger factory. Each get() asks the
 * provider for a FundDistributionPresenterImpl and passes it through
 * FundDistributionModule.providePresenter, which returns that same object typed as the interactor.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.funddistribution;

public final class FundDistributionModule_ProvidePresenterFactory implements dagger.internal.Factory<FundDistributionInteractor> {
  private final FundDistributionModule module;

  private final javax.inject.Provider<FundDistributionPresenterImpl> interactorImplProvider;

  public FundDistributionModule_ProvidePresenterFactory(FundDistributionModule module,
      javax.inject.Provider<FundDistributionPresenterImpl> interactorImplProvider) {
    this.module = module;
    this.interactorImplProvider = interactorImplProvider;
  }

  @Override
  public FundDistributionInteractor get() {
    return proxyProvidePresenter(module, interactorImplProvider.get());
  }

  public static FundDistributionModule_ProvidePresenterFactory create(FundDistributionModule module,
      javax.inject.Provider<FundDistributionPresenterImpl> interactorImplProvider) {
    return new FundDistributionModule_ProvidePresenterFactory(module, interactorImplProvider);
  }

  public static FundDistributionInteractor proxyProvidePresenter(FundDistributionModule instance,
      FundDistributionPresenterImpl interactorImpl) {
    // providePresenter returns its argument unchanged, so this check throws NullPointerException
    // with the given message only when the provider produced null.
    return dagger.internal.Preconditions.checkNotNull(instance.providePresenter(interactorImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
