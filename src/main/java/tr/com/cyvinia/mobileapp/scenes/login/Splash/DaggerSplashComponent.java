/*
 * Builds the dependency graph for the splash screen and injects its presenter into SplashActivity.
 * initialize chains providers: the ApiClient source feeds the interactor factory, which feeds the
 * module's interactor binding. That binding and the RateManager source then feed the presenter
 * factory and the module's presenter binding. inject reads the presenter provider on each call and
 * hands the result to SplashActivityInjector. The Builder must be given an AppComponent before
 * build; it creates a SplashModule when none is supplied.
 */
package tr.com.cyvinia.mobileapp.scenes.login.Splash;

import di.component.AppComponent;
import n.a.a.a.ratingprompt.RateManager;
import app.network.ApiClient;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * ApiClient and RateManager come from AppComponent. The interactor and presenter providers are
 * passed through DoubleCheck.provider.
 */
public final class DaggerSplashComponent implements SplashComponent {
  private Provider<ApiClient> apiClientProvider;

  private Provider<SplashInteractorImpl> interactorImplProvider;

  private Provider<SplashInteractor> interactorProvider;

  private Provider<RateManager> rateManagerProvider;

  private Provider<SplashPresenterImpl> presenterImplProvider;

  private Provider<SplashPresenter> presenterProvider;

  /**
   * Private, so only Builder.build reaches it, and every provider is assigned before inject can
   * run.
   */
  private DaggerSplashComponent(SplashModule splashModuleParam, AppComponent appComponentParam) {

    initialize(splashModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order is required: each provider is built from the ones assigned before it, so moving a
   * line would pass a null provider into a factory. DoubleCheck caches the module bindings, so
   * every presenter made here shares one interactor, and every inject on this component receives
   * the same presenter.
   */
  private void initialize(final SplashModule splashModuleParam, final AppComponent appComponentParam) {
    this.apiClientProvider = new ServiceProvider(appComponentParam);
    this.interactorImplProvider = SplashInteractorImpl_Factory.create(apiClientProvider);
    this.interactorProvider =
        dagger.internal.DoubleCheck.provider(SplashModule_ProvideInteractorFactory.create(splashModuleParam, interactorImplProvider));
    this.rateManagerProvider = new ReporterProvider(appComponentParam);
    this.presenterImplProvider =
        SplashPresenterImpl_Factory.create(interactorProvider, rateManagerProvider);
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(SplashModule_ProvidePresenterFactory.create(splashModuleParam, presenterImplProvider));
  }

  @Override
  public void inject(SplashActivity activity) {
    injectActivity(activity);
  }

  /**
   * The returned instance is the argument itself; inject ignores it.
   */
  private SplashActivity injectActivity(SplashActivity instance) {
    SplashActivityInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Asks AppComponent for the shared ApiClient each time get is called rather than holding one.
   */
  private static class ServiceProvider implements Provider<ApiClient> {
    private final AppComponent appComponent;

    ServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiClient get() {
      // A null ApiClient from getSharedApiClient throws NullPointerException here with this
      // message.
      return Preconditions.checkNotNull(appComponent.getSharedApiClient(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ReporterProvider implements Provider<RateManager> {
    private final AppComponent appComponent;

    ReporterProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RateManager get() {
      // A null RateManager from getRateManager throws NullPointerException here.
      return Preconditions.checkNotNull(appComponent.getRateManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private SplashModule splashModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * For example, builder().appComponent(c).build() fills in a new SplashModule. Leaving out
     * appComponent makes checkBuilderRequirement fail before any component exists.
     */
    public SplashComponent build() {
      if (splashModule == null) {
        this.splashModule = new SplashModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSplashComponent(splashModule, appComponent);
    }

    public Builder splashModule(SplashModule splashModule) {
      // A null module fails here at once, so build only substitutes a default when splashModule
      // was never called.
      this.splashModule = Preconditions.checkNotNull(splashModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
