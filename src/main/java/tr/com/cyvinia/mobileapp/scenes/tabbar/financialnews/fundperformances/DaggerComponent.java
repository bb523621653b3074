/*
 * Builds the object graph that injects a FundPerformancesFragment. An ApiClient taken from
 * AppComponent feeds a new FundPerformancesPresenterImpl, and the module exposes that as one
 * cached FundPerformancesPresenter. That presenter's provider feeds
 * FundPerformancesListenerPresenterFactory, and the module exposes its result as one cached
 * FundPerformancesListener. Builder collects the module and AppComponent, the constructor wires
 * every provider once through initialize, and inject hands the cached listener to the fragment.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.fundperformances;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import app.network.ApiClient;
import di.component.AppComponent;

public final class DaggerComponent implements FundPerformancesComponent {
  /**
   * Asks AppComponent for its shared client on each get, so the presenter receives whatever client
   * AppComponent returns at that moment.
   */
  private Provider<ApiClient> apiClientProvider;

  private Provider<FundPerformancesPresenterImpl> presenterImplProvider;

  private Provider<FundPerformancesPresenter> presenterProvider;

  private Provider<FundPerformancesListenerPresenter> listenerPresenterProvider;

  private Provider<FundPerformancesListener> listenerProvider;

  private DaggerComponent(FundPerformancesModule fundPerformancesModuleParam, 
      AppComponent appComponentParam) {

    initialize(fundPerformancesModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final FundPerformancesModule fundPerformancesModuleParam, 
      final AppComponent appComponentParam) {

    // Order matters here: each provider is built from the one assigned before it, so moving a line
    // up would pass a still-null provider into a factory.
    this.apiClientProvider = new ApiClientProvider(appComponentParam);

    this.presenterImplProvider = 
        FundPerformancesPresenterImplFactory.create(apiClientProvider);

    // DoubleCheck caches the first result, so every later get on this component returns the same
    // presenter instance.
    this.presenterProvider = DoubleCheck.provider(
            FundPerformancesPresenterFactory.create(
                fundPerformancesModuleParam, 
                presenterImplProvider));

    // Receives the cached presenter provider, not the raw factory, so it never causes a second
    // presenter to be built.
    this.listenerPresenterProvider = 
        FundPerformancesListenerPresenterFactory.create(presenterProvider);

    // Also cached, so repeated inject calls on the same component bind the same listener object to
    // each fragment.
    this.listenerProvider = DoubleCheck.provider(
            FundPerformancesListenerFactory.create(
                fundPerformancesModuleParam, 
                listenerPresenterProvider));

  }

  @Override
  public void inject(FundPerformancesFragment fragment) {

    injectFragment(fragment);

  }

  /**
   * Returns the instance only for chaining; inject ignores the return value.
   */
  private FundPerformancesFragment injectFragment(FundPerformancesFragment instance) {

    FundPerformancesInjector.bindPresenter(
        instance, 
        listenerProvider.get());

    return instance;
  }

  public static final class Builder {
    private FundPerformancesModule fundPerformancesModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public FundPerformancesComponent build() {
      // The module is optional and a default FundPerformancesModule is created when none was set.
      // AppComponent is required: checkBuilderRequirement throws if it was never passed.
      if (fundPerformancesModule == null) {
        this.fundPerformancesModule = new FundPerformancesModule();
      }
      checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerComponent(fundPerformancesModule, 
          appComponent);
    }

    public Builder fundPerformancesModule(FundPerformancesModule fundPerformancesModule) {
      this.fundPerformancesModule = checkNotNull(fundPerformancesModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }
  }

  private static class ApiClientProvider implements Provider<ApiClient> {
    private final AppComponent appComponent;

    ApiClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiClient get() {
      // A null shared client fails here with a NullPointerException instead of reaching the
      // presenter's constructor.
      return checkNotNull(appComponent.getSharedApiClient(), 
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
