/*
 * Wires the government contribution screen together. A shared API client from the app component
 * feeds a new interactor, which is cached and passed both to a new presenter (also cached) and to
 * the activity. The builder supplies the app component and a default module, initialize chains the
 * providers in dependency order, and bind injects the activity's two fields.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.governmentcontribution;

import app.network.ApiClient;
import di.component.AppComponent;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerGovernmentContributionComponent implements GovernmentContributionActivityBinder {
  private Provider<ApiClient> apiClientProvider;

  private Provider<GovernmentContributionInteractor> interactorProvider;

  private Provider<GovernmentContributionInteractorContract> interactorContractProvider;

  private Provider<GovernmentContributionPresenter> presenterProvider;

  private Provider<GovernmentContributionPresenterContract> presenterContractProvider;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The presenter is fetched first, and building it pulls the cached interactor, so the later
   * interactor lookup returns that same object and both share one instance.
   */
  private GovernmentContributionActivity injectMembers(GovernmentContributionActivity instance) {
    ActivityMemberInjector.injectPresenter(instance, presenterContractProvider.get());
    ActivityMemberInjector.injectInteractor(instance, interactorContractProvider.get());
    return instance;
  }

  private DaggerGovernmentContributionComponent(GovernmentContributionModule module,
      AppComponent appComponent) {

    initialize(module, appComponent);
  }

  private void initialize(GovernmentContributionModule module, final AppComponent appComponent) {

    // Each step captures the provider assigned just above it, so reordering these lines would hand
    // a null provider to a factory.
    this.apiClientProvider = new PresenterProvider(appComponent);
    this.interactorProvider = InteractorFactory.create(apiClientProvider);
    // scoped: the wrapped factory's instance is reused
    this.interactorContractProvider = dagger.internal.DoubleCheck.provider(ControllerFactory.create(module, interactorProvider));
    this.presenterProvider = ManagerFactory.create(interactorContractProvider);
    this.presenterContractProvider = dagger.internal.DoubleCheck.provider(RepositoryFactory.create(module, presenterProvider));
  }

  @Override
  public void bind(GovernmentContributionActivity activity) {
    injectMembers(activity);
  }

  public static final class Builder {
    private GovernmentContributionModule module;

    private AppComponent dependencies;

    public Builder dependencies(AppComponent dependencies) {
      Preconditions.checkNotNull(dependencies);
      this.dependencies = dependencies;
      return this;
    }

    private Builder() {
    }

    public GovernmentContributionActivityBinder build() {
      // No setter in this builder assigns module, so a fresh module is always created here.
      if (module == null) {
        this.module = new GovernmentContributionModule();
      }
      // Fails if dependencies was never called, before any provider is built.
      Preconditions.checkBuilderRequirement(dependencies, AppComponent.class);
      return new DaggerGovernmentContributionComponent(
          module, dependencies);
    }
  }

  private static class PresenterProvider implements Provider<ApiClient> {
    private final AppComponent appComponent;

    PresenterProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiClient get() {
      // Called again on every get with no caching here; a null client throws at once.
      ApiClient provided = appComponent.getSharedApiClient();
      Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }
}
