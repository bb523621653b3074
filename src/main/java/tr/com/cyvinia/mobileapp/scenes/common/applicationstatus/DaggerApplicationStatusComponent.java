/*
 * Wires the screen's object graph. An ApiClient from the app component feeds a new interactor
 * impl, and the interactor is exposed through the module and cached. A presenter impl is then
 * built around that interactor, and the presenter binding is cached too. initialize creates the
 * providers once, in dependency order, so each provider can take the one before it. A single
 * component therefore yields one interactor and one presenter, and inject hands that presenter to
 * the activity.
 */
package tr.com.cyvinia.mobileapp.scenes.common.applicationstatus;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.network.ApiClient;
import di.component.AppComponent;

public final class DaggerApplicationStatusComponent implements ApplicationStatusComponent {
  private Provider<ApiClient> apiClientProvider;

  private Provider<ApplicationStatusInteractorImpl> interactorImplProvider;

  private Provider<ApplicationStatusInteractor> interactorProvider;

  private Provider<ApplicationStatusPresenterImpl> presenterImplProvider;

  private Provider<ApplicationStatusPresenter> presenterProvider;

  /**
   * Private, so instances come only from Builder.build, which guarantees that both arguments are
   * non-null.
   */
  private DaggerApplicationStatusComponent(
      ApplicationStatusModule applicationStatusModuleParam, AppComponent appComponentParam) {

    initialize(applicationStatusModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final ApplicationStatusModule applicationStatusModuleParam,
      final AppComponent appComponentParam) {

    // The ApiClient comes from the app component's getSharedApiClient.
    this.apiClientProvider = new ApiClientProvider(appComponentParam);

    // This factory creates a fresh interactor impl on each get; the wrapper on the next line is
    // what limits it to one.
    this.interactorImplProvider = ApplicationStatusServiceFactory.create(apiClientProvider);

    // DoubleCheck caches the first instance, so every later get on this provider returns the same
    // interactor.
    this.interactorProvider =
        DoubleCheck.provider(
            ApplicationStatusInteractorFactory.create(
                applicationStatusModuleParam, interactorImplProvider));

    // Built on the cached interactor provider, so any presenter impl created here receives that
    // one interactor.
    this.presenterImplProvider = ApplicationStatusPresenterImplFactory.create(interactorProvider);

    // Caching the presenter means repeated inject calls on this component all use the same
    // presenter.
    this.presenterProvider =
        DoubleCheck.provider(
            ApplicationStatusPresenterFactory.create(
                applicationStatusModuleParam, presenterImplProvider));
  }

  private ApplicationStatusActivity injectActivity(ApplicationStatusActivity instance) {
    // On first use, presenterProvider.get builds the whole chain down to getSharedApiClient.
    ApplicationStatusActivityInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(ApplicationStatusActivity activity) {
    injectActivity(activity);
  }

  public static final class Builder {
    private ApplicationStatusModule applicationStatusModule;

    private AppComponent appComponent;

    private Builder() {}

    public ApplicationStatusComponent build() {
      if (applicationStatusModule == null) {
        // A missing module is replaced by a new one, which works because the module keeps no
        // state.
        this.applicationStatusModule = new ApplicationStatusModule();
      }
      // Throws IllegalStateException if component(...) was never called.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerApplicationStatusComponent(applicationStatusModule, appComponent);
    }

    public Builder module(ApplicationStatusModule applicationStatusModule) {
      this.applicationStatusModule = Preconditions.checkNotNull(applicationStatusModule);
      return this;
    }

    /**
     * Rejects a null argument at once rather than at build time.
     */
    public Builder component(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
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
      // A null from getSharedApiClient fails here instead of later inside the interactor.
      return Preconditions.checkNotNull(
          appComponent.getSharedApiClient(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
