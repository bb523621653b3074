/*
 * Wires the calculation screen's objects and injects its fragment. The ApiClient from AppComponent
 * feeds a new repository, which the module turns into one cached interactor. That interactor and
 * the RateManager from AppComponent feed the presenter factory, whose result is cached as one
 * presenter. inject hands that cached presenter to every fragment passed in, so all fragments
 * injected by one component instance share one presenter. Build it only through the builder, which
 * requires an AppComponent.
 */
package tr.com.cyvinia.mobileapp.scenes.common.calculationbase;

import di.component.AppComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.network.ApiClient;
import n.a.a.a.ratingprompt.RateManager;

public final class DaggerCalculationComponent implements CalculationBaseInjector {
  private Provider<CalculationResultPresenter> presenterFactory;
  private Provider<CalculationBasePresenter> presenterProvider;
  private Provider<CalculationBaseApi> interactorProvider;
  private Provider<CalculationBaseRepository> repositoryProvider;
  private Provider<ApiClient> apiClientProvider;
  private Provider<RateManager> rateManagerProvider;

  private DaggerCalculationComponent(CalculationBaseModule calculationModule, AppComponent appComponent) {
    initialize(calculationModule, appComponent);
  }

  public static CalculationComponentBuilder builder() {
    return new CalculationComponentBuilder();
  }

  /**
   * Order matters: each provider is built from ones assigned on earlier lines, so reordering would
   * pass still-null fields into create.
   */
  private void initialize(final CalculationBaseModule calculationModule, final AppComponent appComponent) {
    this.apiClientProvider = new CalculationModelProvider(appComponent);
    this.repositoryProvider = CalculationModelFactory.create(apiClientProvider);
    // DoubleCheck caches the first result, so the repository and interactor are created once, on
    // the first get, and reused for this component's lifetime.
    this.interactorProvider =
        DoubleCheck.provider(
        CalculationInteractorProvider.create(calculationModule, repositoryProvider));
    this.rateManagerProvider = new CalculationServiceProvider(appComponent);
    this.presenterFactory = CalculationResultPresenterFactory.create(interactorProvider, rateManagerProvider);
    // Caching the presenter means its view reference and result state outlive any single fragment
    // while this component lives.
    this.presenterProvider =
        DoubleCheck.provider(
        CalculationPresenterProvider.create(calculationModule, presenterFactory));
  }

  private CalculationBaseFragment injectFragment(CalculationBaseFragment instance) {
    CalculationFragmentInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(CalculationBaseFragment fragment) {
    injectFragment(fragment);
  }

  public static final class CalculationComponentBuilder {
    private CalculationBaseModule calculationModule;

    private AppComponent appComponent;

    private CalculationComponentBuilder() {
    }

    /**
     * A missing module is replaced with a new one, since it has no fields; a missing AppComponent
     * makes checkBuilderRequirement throw.
     */
    public CalculationBaseInjector build() {
      if (calculationModule == null) {
        this.calculationModule = new CalculationBaseModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCalculationComponent(calculationModule, appComponent);
    }

    public CalculationComponentBuilder setModule(CalculationBaseModule calculationModule) {
      // A null argument throws here, at the setter, rather than at build().
      this.calculationModule = Preconditions.checkNotNull(calculationModule);
      return this;
    }

    public CalculationComponentBuilder setComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.getSharedApiClient() to Provider<ApiClient>.
   */
  private static class CalculationModelProvider implements Provider<ApiClient> {
    private final AppComponent appComponent;

    CalculationModelProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiClient get() {
      // Fetched from AppComponent on every get(); a null from it throws with this message.
      return Preconditions.checkNotNull(appComponent.getSharedApiClient(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts AppComponent.getRateManager() to Provider<RateManager>.
   */
  private static class CalculationServiceProvider implements Provider<RateManager> {
    private final AppComponent appComponent;

    CalculationServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RateManager get() {
      // Also fetched anew on each get(); wiring it into the presenter factory means each new
      // presenter asks AppComponent again.
      return Preconditions.checkNotNull(appComponent.getRateManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
