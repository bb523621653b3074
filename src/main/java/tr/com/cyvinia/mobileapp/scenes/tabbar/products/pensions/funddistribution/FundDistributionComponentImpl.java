/*
 * Dagger-style component that builds the fund-distribution object graph and injects it into the
 * activity. initialize chains the providers in order. The ApiClient and PensionContractLoader from
 * the app component feed a FundDistributionPresenterImpl factory, and the module turns its result
 * into a FundDistributionInteractor. That interactor and a RateManager feed a
 * FundDistributionPresenter2 factory, and the module turns that into the FundDistributionView
 * given to the activity. The interactor and view providers are wrapped in DoubleCheck, so each
 * component instance creates those two objects at most once.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.funddistribution;

import static dagger.internal.DoubleCheck.provider;
import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import javax.inject.Provider;

import di.component.AppComponent;

import app.network.ApiClient;
import app.pension.PensionContractLoader;

import n.a.a.a.ratingprompt.RateManager;

public final class FundDistributionComponentImpl implements FundDistributionComponent {
  private Provider<ApiClient> apiClientProvider;

  private Provider<PensionContractLoader> contractLoaderProvider;

  private Provider<FundDistributionPresenterImpl> interactorImplProvider;

  private Provider<FundDistributionInteractor> interactorProvider;

  private Provider<RateManager> rateManagerProvider;

  private Provider<FundDistributionPresenter2> presenterProvider;

  private Provider<FundDistributionView> viewProvider;

  /**
   * Private, so instances come only from the builder, which supplies a non-null module and app
   * component.
   */
  private FundDistributionComponentImpl(
    FundDistributionModule module,
    AppComponent appComponent) {
    initialize(module, appComponent);

  }

  public static FundDistributionComponentBuilder builder() {
    return new FundDistributionComponentBuilder();
  }

  private void initialize(final FundDistributionModule module,
    final AppComponent appComponent) {

    // Unwrapped providers like this one ask the app component again on every get call. Caching
    // happens only where provider(...) wraps a factory.
    this.apiClientProvider = new RepositoryProvider(appComponent);

    this.contractLoaderProvider = new ApiProvider(appComponent);

    this.interactorImplProvider = FundDistributionPresenterImpl_Factory.create(
      apiClientProvider,
      contractLoaderProvider);

    // DoubleCheck.provider memoizes the factory result, so every get on this provider returns the
    // same interactor for the life of the component.
    this.interactorProvider = provider(FundDistributionModule_ProvidePresenterFactory
      .create(module, interactorImplProvider));

    this.rateManagerProvider = new ApplicationServiceProvider(appComponent);

    this.presenterProvider = FundDistributionPresenterFactory.create(interactorProvider,
      rateManagerProvider);

    // Also memoized, so repeated inject calls on one component hand out the same view object.
    this.viewProvider = provider(FundDistributionModule_ProvideViewFactory
      .create(module, presenterProvider));

  }

  @Override
  public void inject(FundDistributionActivity fundDistributionActivity) {
    injectFundDistributionActivity(fundDistributionActivity);
  }

  private FundDistributionActivity injectFundDistributionActivity(
    FundDistributionActivity instance) {
    // The first viewProvider.get() runs the whole memoized chain, and later calls return the
    // cached result.
    FundDistributionActivity_ViewInjector.injectView(instance, viewProvider.get());
    return instance;
  }

  public static final class FundDistributionComponentBuilder {
    private FundDistributionModule module;

    private AppComponent appComponent;

    private FundDistributionComponentBuilder() {
    }

    /**
     * checkNotNull throws NullPointerException, so a caller with no module should leave it unset
     * rather than pass null.
     */
    public FundDistributionComponentBuilder setModule(FundDistributionModule module) {
      this.module = checkNotNull(module);
      return this;
    }

    public FundDistributionComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    /**
     * A missing module is replaced by a default instance, but a missing app component makes
     * checkBuilderRequirement throw IllegalStateException naming AppComponent.
     */
    public FundDistributionComponent build() {
      if (module == null) {
        this.module = new FundDistributionModule();
      }
      checkBuilderRequirement(appComponent, AppComponent.class);
      return new FundDistributionComponentImpl(module, appComponent);
    }
  }

  /**
   * Each of the three adapters at the end of this class forwards one AppComponent getter and
   * caches nothing.
   */
  private static class ApiProvider implements Provider<PensionContractLoader> {
    private final AppComponent appComponent;

    ApiProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PensionContractLoader get() {
      // A null from the app component becomes a NullPointerException with this message when get is
      // called, so null never reaches the factories.
      return checkNotNull(appComponent.getPensionContractLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationServiceProvider implements Provider<RateManager> {
    private final AppComponent appComponent;

    ApplicationServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RateManager get() {
      return checkNotNull(appComponent.getRateManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryProvider implements Provider<ApiClient> {
    private final AppComponent appComponent;

    RepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiClient get() {
      return checkNotNull(appComponent.getSharedApiClient(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
