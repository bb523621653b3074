/*
 * Wires the login screen's dependencies. A Builder collects an AppComponent and a LoginModule, and
 * build creates the component. initialize then chains providers so that the LoginFlow given to
 * LoginActivity is built from a LoginPresenter plus three objects taken from the AppComponent. The
 * presenter and flow providers are wrapped in DoubleCheck, so one component instance creates at
 * most one of each and reuses it on later gets. Callers use builder, set appComponent, call build
 * and then injectMembers.
 */
package tr.com.cyvinia.mobileapp.scenes.login.Login;

import javax.inject.Provider;

import di.component.AppComponent;
import n.a.a.a.ratingprompt.RateManager;
import app.network.ApiClient;
import app.lifeinsurance.LifeInsuranceLoader;
import app.pension.PensionContractLoader;

public final class DaggerLoginComponent implements LoginActivityMembersInjector {
  private Provider<ApiClient> apiClientProvider;

  private Provider<LoginPresenterImpl> presenterImplProvider;

  private Provider<LoginPresenter> presenterProvider;

  private Provider<PensionContractLoader> pensionContractLoaderProvider;

  private Provider<LifeInsuranceLoader> lifeInsuranceLoaderProvider;

  private Provider<RateManager> rateManagerProvider;

  private Provider<LoginFlowImpl> loginFlowImplProvider;

  private Provider<LoginFlow> loginFlowProvider;

  private DaggerLoginComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each provider is built from providers assigned above it, so
   * presenterProvider must exist before loginFlowImplProvider uses it. builder.loginModule must
   * already be non-null, which build ensures before calling the constructor.
   */
  private void initialize(final Builder builder) {
    this.apiClientProvider = new ModelProvider(builder.appComponent);

    this.presenterImplProvider = LoginPresenterImpl_Factory.create(apiClientProvider);

    this.presenterProvider = dagger.internal.DoubleCheck.provider(LoginModule_ProvidePresenterFactory.create(builder.loginModule, presenterImplProvider));

    this.pensionContractLoaderProvider = new RepositoryProvider(builder.appComponent);

    this.lifeInsuranceLoaderProvider = new ServiceProvider(builder.appComponent);

    this.rateManagerProvider = new NavigatorProvider(builder.appComponent);

    // The flow factory gets the cached presenterProvider rather than presenterImplProvider, so the
    // flow and any other user of presenterProvider share one presenter instance.
    this.loginFlowImplProvider = LoginFlowImpl_Factory.create(presenterProvider, pensionContractLoaderProvider, lifeInsuranceLoaderProvider, rateManagerProvider);

    this.loginFlowProvider = dagger.internal.DoubleCheck.provider(LoginModule_ProvideFlowFactory.create(builder.loginModule, loginFlowImplProvider));
  }

  @Override
  public void injectMembers(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  /**
   * On the first injection, loginFlowProvider.get builds the flow and its presenter. Injecting
   * again through the same component reuses that same flow.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    LoginActivityFlowInjector.injectFlow(instance, loginFlowProvider.get());
    return instance;
  }

  public static final class Builder {
    private LoginModule loginModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A LoginModule is optional and defaults to a new one. An AppComponent is required:
     * checkBuilderRequirement throws if appComponent was never set, so a component is never built
     * without one.
     */
    public LoginActivityMembersInjector build() {
      if (loginModule == null) {
        this.loginModule = new LoginModule();
      }
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLoginComponent(this);
    }

    /**
     * checkNotNull rejects null at once, so a null module never reaches the default in build;
     * leaving this call out is the way to get the default.
     */
    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = dagger.internal.Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls getSharedApiClient on every get instead of caching the result. The three providers below
   * likewise call their component method on every get.
   */
  private static class ModelProvider implements Provider<ApiClient> {
    private final AppComponent appComponent;

    ModelProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * If the AppComponent returns null, checkNotNull throws NullPointerException with the given
     * message instead of passing null into the flow. The other three providers follow the same
     * rule.
     */
    @Override
    public ApiClient get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.getSharedApiClient(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryProvider implements Provider<PensionContractLoader> {
    private final AppComponent appComponent;

    RepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PensionContractLoader get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.getPensionContractLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ServiceProvider implements Provider<LifeInsuranceLoader> {
    private final AppComponent appComponent;

    ServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LifeInsuranceLoader get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.getLifeInsuranceLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class NavigatorProvider implements Provider<RateManager> {
    private final AppComponent appComponent;

    NavigatorProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RateManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.getRateManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
