package tr.com.cyvinia.mobileapp.scenes.login.Login;

import k.a.a;

import di.component.AppComponent;
import n.a.a.a.ratingprompt.RateManager;
import app.network.ApiClient;
import app.lifeinsurance.LifeInsuranceLoader;
import app.pension.PensionContractLoader;

/**
 * Supplies LoginActivity's presenter field. The LoginFlow it injects is built from a
 * LoginPresenter over an ApiClient, plus two loaders and a RateManager, all taken from
 * AppComponent.
 */
public final class DaggerLoginComponent implements LoginComponent {
  private a<ApiClient> modelProvider;

  private a<LoginPresenterImpl> interactorProvider;

  private a<LoginPresenter> presenterProvider;

  private a<PensionContractLoader> serviceProvider;

  private a<LifeInsuranceLoader> storageProvider;

  private a<RateManager> navigatorProvider;

  private a<LoginFlowImpl> viewModelProvider;

  private a<LoginFlow> loginPresenterProvider;

  private DaggerLoginComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is built from ones created earlier, ending with the LoginFlow
   * provider used for injection.
   */
  private void initialize(final Builder builder) {
    this.modelProvider = new ModelProvider(builder.appComponent);

    this.interactorProvider = LoginPresenterImpl_Factory.create(modelProvider);

    this.presenterProvider = g.a.a.a(LoginModule_ProvidePresenterFactory.create(builder.loginModule, interactorProvider));

    this.serviceProvider = new RepositoryProvider(builder.appComponent);

    this.storageProvider = new ServiceProvider(builder.appComponent);

    this.navigatorProvider = new NavigatorProvider(builder.appComponent);

    this.viewModelProvider = LoginFlowImpl_Factory.create(presenterProvider, serviceProvider, storageProvider, navigatorProvider);

    this.loginPresenterProvider = g.a.a.a(LoginModule_ProvideFlowFactory.create(builder.loginModule, viewModelProvider));
  }

  @Override
  public void injectMembers(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  /**
   * Only the presenter field is injected. injectMembers ignores the returned instance.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    LoginActivity_MembersInjector.injectPresenter(instance, loginPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private LoginModule loginModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A missing module is replaced by a new LoginModule, but appComponent has no default and must
     * be set before build.
     */
    public LoginComponent build() {
      if (loginModule == null) {
        this.loginModule = new LoginModule();
      }
      g.a.d_2.a(appComponent, AppComponent.class);
      return new DaggerLoginComponent(this);
    }

    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = g.a.d_2.a(loginModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = g.a.d_2.a(appComponent);
      return this;
    }
  }

  /**
   * Calls getCacheComponent on every get instead of caching the result. The three providers below
   * likewise call their component method on every get.
   */
  private static class ModelProvider implements a<ApiClient> {
    private final AppComponent appComponent;

    ModelProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiClient get() {
      return g.a.d_2.a(appComponent.getCacheComponent(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryProvider implements a<PensionContractLoader> {
    private final AppComponent appComponent;

    RepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PensionContractLoader get() {
      return g.a.d_2.a(appComponent.getMarketComponent(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ServiceProvider implements a<LifeInsuranceLoader> {
    private final AppComponent appComponent;

    ServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LifeInsuranceLoader get() {
      return g.a.d_2.a(appComponent.getNewsComponent(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class NavigatorProvider implements a<RateManager> {
    private final AppComponent appComponent;

    NavigatorProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RateManager get() {
      return g.a.d_2.a(appComponent.getFinanceComponent(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
