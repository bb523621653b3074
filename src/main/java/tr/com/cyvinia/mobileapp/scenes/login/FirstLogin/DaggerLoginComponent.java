/*
 * Wires the first-login screen's objects from the app-wide AppComponent and a LoginModule, and
 * hands the finished LoginView to a FirstLoginActivity. The builder collects both inputs, the
 * constructor builds a provider graph once, and inject pulls the view from that graph. Four nested
 * providers forward to AppComponent getters and reject null results. The interactor and the view
 * are each cached, so one component yields a single interactor and a single presenter.
 */
package tr.com.cyvinia.mobileapp.scenes.login.FirstLogin;

import di.component.AppComponent;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.lifeinsurance.LifeInsuranceLoader;
import app.network.ApiClient;
import app.pension.PensionContractLoader;
import n.a.a.a.ratingprompt.RateManager;

public final class DaggerLoginComponent implements LoginComponent {
  /**
   * Each get asks AppComponent again; nothing is cached at this level.
   */
  private Provider<ApiClient> httpClientProvider;

  private Provider<LoginInteractorImpl> loginInteractorImplProvider;

  /**
   * Wrapped in DoubleCheck, so the first interactor created is reused for the rest of this
   * component's life.
   */
  private Provider<LoginInteractor> loginInteractorProvider;

  private Provider<PensionContractLoader> pensionContractLoaderProvider;

  private Provider<LifeInsuranceLoader> lifeInsuranceLoaderProvider;

  private Provider<RateManager> rateManagerProvider;

  /**
   * Not cached itself; it is read only through loginViewProvider, whose caching limits it to one
   * presenter per component.
   */
  private Provider<LoginPresenter> loginPresenterProvider;

  private Provider<LoginView> loginViewProvider;

  private DaggerLoginComponent(LoginModule loginModuleParam, AppComponent appComponentParam) {

    initialize(loginModuleParam, appComponentParam);
  }

  public static DaggerLoginComponentBuilder builder() {
    return new DaggerLoginComponentBuilder();
  }

  /**
   * Each provider is built from ones assigned above it, so moving a line up would hand a
   * still-null field to a factory and fail later on get.
   */
  private void initialize(final LoginModule loginModuleParam,
      final AppComponent appComponentParam) {

    this.httpClientProvider = new HttpClientProvider(appComponentParam);

    this.loginInteractorImplProvider =
        LoginInteractorImplFactory.create(httpClientProvider);

    // Every LoginPresenter built registers itself on the interactor it receives through
    // setPresenter, so sharing one interactor means responses go to the most recently built
    // presenter.
    this.loginInteractorProvider =
        dagger.internal.DoubleCheck.provider(
            LoginInteractorFactory.create(
                loginModuleParam, loginInteractorImplProvider));

    this.pensionContractLoaderProvider = new ContractProvider(appComponentParam);

    this.lifeInsuranceLoaderProvider = new AgreementProvider(appComponentParam);

    this.rateManagerProvider = new SettingsProvider(appComponentParam);

    // The argument order must match the LoginPresenter constructor: interactor, pension contract
    // loader, life insurance loader, rate manager.
    this.loginPresenterProvider =
        LoginPresenterFactory.create(
            loginInteractorProvider, pensionContractLoaderProvider, lifeInsuranceLoaderProvider, rateManagerProvider);

    // Caching here means repeated inject calls on this component hand out the same presenter.
    this.loginViewProvider =
        dagger.internal.DoubleCheck.provider(
            LoginViewFactory.create(loginModuleParam, loginPresenterProvider));
  }

  @Override
  public void inject(FirstLoginActivity activity) {
    injectLoginActivity(activity);
  }

  /**
   * The first get builds the whole chain: the ApiClient from AppComponent, then
   * LoginInteractorImpl and the interactor, then the three loaders' providers, and finally
   * LoginPresenter.
   */
  private FirstLoginActivity injectLoginActivity(FirstLoginActivity instance) {
    LoginActivityInjector.injectPresenter(instance, loginViewProvider.get());
    return instance;
  }

  public static final class DaggerLoginComponentBuilder {
    private LoginModule loginModule;

    private AppComponent appComponent;

    private DaggerLoginComponentBuilder() {}

    /**
     * A missing LoginModule is replaced by a fresh default one, but a missing AppComponent makes
     * checkBuilderRequirement throw IllegalStateException.
     */
    public LoginComponent build() {
      if (loginModule == null) {
        this.loginModule = new LoginModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLoginComponent(loginModule, appComponent);
    }

    /**
     * Null is rejected at once with a NullPointerException, so build never sees an explicitly set
     * null.
     */
    public DaggerLoginComponentBuilder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public DaggerLoginComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get calls getPensionContractLoader on AppComponent and throws NullPointerException with
   * the given message if it returns null.
   */
  private static class ContractProvider implements Provider<PensionContractLoader> {
    private final AppComponent appComponent;

    ContractProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PensionContractLoader get() {
      return Preconditions.checkNotNull(
          appComponent.getPensionContractLoader(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern as ContractProvider, forwarding to getLifeInsuranceLoader.
   */
  private static class AgreementProvider implements Provider<LifeInsuranceLoader> {
    private final AppComponent appComponent;

    AgreementProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LifeInsuranceLoader get() {
      return Preconditions.checkNotNull(
          appComponent.getLifeInsuranceLoader(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern again, forwarding to getRateManager.
   */
  private static class SettingsProvider implements Provider<RateManager> {
    private final AppComponent appComponent;

    SettingsProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RateManager get() {
      return Preconditions.checkNotNull(
          appComponent.getRateManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to getSharedApiClient; this is the only way the interactor gets its ApiClient.
   */
  private static class HttpClientProvider implements Provider<ApiClient> {
    private final AppComponent appComponent;

    HttpClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiClient get() {
      return Preconditions.checkNotNull(
          appComponent.getSharedApiClient(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
