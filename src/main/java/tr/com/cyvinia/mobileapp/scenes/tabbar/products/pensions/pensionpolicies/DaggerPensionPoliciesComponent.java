/*
 * Dagger component that wires the pension-policies screen. It takes an AppComponent for the API
 * client and the contract loader, builds the interactor and presenter provider chain once in
 * initialize, and injects the presenter into a PensionPoliciesFragment. Builder requires an
 * AppComponent and supplies a default module. The interactor and presenter are cached per
 * component instance, so a fragment that builds a fresh component gets a fresh presenter.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionpolicies;

import app.network.ApiClient;
import app.pension.PensionContractLoader;
import di.component.AppComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerPensionPoliciesComponent implements PensionPoliciesComponent {
  private Provider<ApiClient> apiClientProvider;

  private Provider<PensionContractLoader> pensionContractLoaderProvider;

  private Provider<PensionPoliciesInteractorImpl> pensionPoliciesInteractorImplProvider;

  private Provider<PensionPoliciesInteractor> pensionPoliciesInteractorProvider;

  private Provider<PensionPoliciesPresenterImpl> presenterImplProvider;

  private Provider<PensionPoliciesPresenter> pensionPoliciesPresenterProvider;

  private DaggerPensionPoliciesComponent(
      PensionPoliciesModule pensionPoliciesModuleParam, AppComponent appComponentParam) {

    initialize(pensionPoliciesModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are created leaf first because each factory receives the provider fields it depends
   * on. Reordering these steps would pass null providers into the later factories.
   */
  private void initialize(
      final PensionPoliciesModule pensionPoliciesModuleParam, 
      final AppComponent appComponentParam) {
    this.apiClientProvider = new ApiClientProvider(appComponentParam);

    this.pensionContractLoaderProvider = new PensionContractLoaderProvider(appComponentParam);

    this.pensionPoliciesInteractorImplProvider =
        PensionPoliciesInteractorImplFactory.create(
            apiClientProvider, pensionContractLoaderProvider);

    // DoubleCheck makes the interactor a single, lazily created instance for this component; the
    // impl factory beneath it would otherwise build a new one on each get.
    this.pensionPoliciesInteractorProvider =
        DoubleCheck.provider(
            PensionPoliciesInteractorFactory.create(
                pensionPoliciesModuleParam, pensionPoliciesInteractorImplProvider));

    this.presenterImplProvider =
        PensionPoliciesPresenterImplFactory.create(pensionPoliciesInteractorProvider);

    // The presenter is cached the same way, so repeated inject calls on one component hand out the
    // same presenter.
    this.pensionPoliciesPresenterProvider =
        DoubleCheck.provider(
            PensionPoliciesPresenterFactory.create(
                pensionPoliciesModuleParam, presenterImplProvider));
  }

  /**
   * Gets the presenter, which is created on the first call, and writes it into the fragment's
   * field.
   */
  private PensionPoliciesFragment injectFragment(PensionPoliciesFragment fragment) {
    PensionPoliciesFragmentInjector.injectPresenter(fragment, pensionPoliciesPresenterProvider.get());
    return fragment;
  }

  @Override
  public void inject(PensionPoliciesFragment fragment) {
    injectFragment(fragment);
  }

  public static final class Builder {
    private PensionPoliciesModule pensionPoliciesModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A missing module is replaced by a default one; a missing AppComponent makes
     * checkBuilderRequirement throw IllegalStateException.
     */
    public PensionPoliciesComponent build() {
      if (pensionPoliciesModule == null) {
        this.pensionPoliciesModule = new PensionPoliciesModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPensionPoliciesComponent(pensionPoliciesModule, appComponent);
    }

    public Builder pensionPoliciesModule(PensionPoliciesModule pensionPoliciesModule) {
      this.pensionPoliciesModule = Preconditions.checkNotNull(pensionPoliciesModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Reads the API client from the AppComponent on every get. A null result throws
   * NullPointerException before it can reach the interactor.
   */
  private static class ApiClientProvider implements Provider<ApiClient> {
    private final AppComponent appComponent;

    ApiClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiClient get() {
      return Preconditions.checkNotNull(
          appComponent.getSharedApiClient(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PensionContractLoaderProvider implements Provider<PensionContractLoader> {
    private final AppComponent appComponent;

    PensionContractLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PensionContractLoader get() {
      return Preconditions.checkNotNull(
          appComponent.getPensionContractLoader(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
