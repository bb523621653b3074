/*
 * Wires the retention info screen's object graph by hand. Providers for the shared ApiClient and
 * RateManager read from AppComponent and feed the factories for the interactor and the presenter;
 * inject then places the presenter on the activity. initialize creates the providers in dependency
 * order, because each factory captures provider objects that must already exist. The interactor
 * and presenter providers are wrapped in DoubleCheck, so within one component every get returns
 * the same instance, and a new component gives new ones.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.retentioninfo;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import di.component.AppComponent;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import n.a.a.a.ratingprompt.RateManager;

import app.network.ApiClient;

public final class RetentionInfoComponentImpl implements RetentionInfoInjector {
  private Provider<RetentionInfoInteractorImpl> interactorImplProvider;

  private Provider<ApiClient> networkClientProvider;

  private Provider<RetentionInfoInteractor> interactorProvider;

  private Provider<RateManager> rateManagerProvider;

  private Provider<RetentionInfoPresenterImpl> presenterImplProvider;

  private Provider<RetentionInfoPresenter> presenterProvider;

  /**
   * Private, so instances come only from RetentionInfoComponentBuilder.build, which requires a
   * non-null AppComponent.
   */
  private RetentionInfoComponentImpl(RetentionInfoModule retentionInfoModuleParam, AppComponent appComponentParam) {

    initialize(retentionInfoModuleParam, appComponentParam);

  }

  public static RetentionInfoComponentBuilder builder() {
    return new RetentionInfoComponentBuilder();
  }

  private void initialize(final RetentionInfoModule retentionInfoModuleParam, final AppComponent appComponentParam) {

    	  this.networkClientProvider = new NetworkClientProvider(appComponentParam);

    	  // Unscoped, so each get would build a new interactor; it is read only through the cached
    	  // interactorProvider below.
    	  this.interactorImplProvider =  RetentionInfoInteractorImpl_Factory.create(this.networkClientProvider);

    	  
  this.interactorProvider = DoubleCheck.provider(RetentionInfoModule_ProvideInteractorFactory.create(retentionInfoModuleParam, this.interactorImplProvider));
		  
    	  // Despite its name, ReasonsProvider supplies the RateManager that the presenter uses for
    	  // setIsFromRetentionInfo and for the process count.
    	  this.rateManagerProvider = new ReasonsProvider(appComponentParam);

    	  
  // Receives the cached interactorProvider, so everything built from this component shares one
  // interactor, and the presenter's constructor calls that interactor's setPresenter.
  this.presenterImplProvider = RetentionInfoPresenterImpl_Factory.create(this.interactorProvider, rateManagerProvider);

    	  
  this.presenterProvider = DoubleCheck.provider(RetentionInfoModule_ProvidePresenterFactory.create(retentionInfoModuleParam, this.presenterImplProvider));
      }



  private RetentionInfoActivity injectRetentionInfoActivity(RetentionInfoActivity retentionInfoActivity) {
    // The first get builds the presenter and, through it, the interactor and the ApiClient lookup;
    // later injections through this component reuse them.
    RetentionInfoActivityInjector.injectPresenter(retentionInfoActivity, presenterProvider.get());
    return retentionInfoActivity;
  }

  @Override
  public void inject(RetentionInfoActivity activity) {
    injectRetentionInfoActivity(activity);
  }

  public static final class RetentionInfoComponentBuilder  {
    private RetentionInfoModule retentionInfoModule;

    private AppComponent appComponent;

    private RetentionInfoComponentBuilder() {
    }

    public RetentionInfoComponentBuilder retentionInfoModule(RetentionInfoModule retentionInfoModule) {
      // checkNotNull rejects null here, at the setter, rather than later at build.
      this.retentionInfoModule = checkNotNull(retentionInfoModule);
      return this;
    }

    public RetentionInfoComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    /**
     * The module is optional and defaults to a new instance; a missing AppComponent makes
     * checkBuilderRequirement throw.
     */
    public RetentionInfoInjector build() {
      if (retentionInfoModule == null) {
      this.retentionInfoModule = new RetentionInfoModule();
    }
      checkBuilderRequirement(appComponent, AppComponent.class);
      return new RetentionInfoComponentImpl(retentionInfoModule, appComponent);
    }
  }

  private static class NetworkClientProvider implements Provider<ApiClient> {
    private final AppComponent appComponent;

    NetworkClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiClient get() {
      ApiClient client = appComponent.getSharedApiClient();
      return checkNotNull(client, "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ReasonsProvider implements Provider<RateManager> {
    private final AppComponent appComponent;

    ReasonsProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RateManager get() {
      // A null from getRateManager throws here instead of reaching the presenter.
      return checkNotNull(appComponent.getRateManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
