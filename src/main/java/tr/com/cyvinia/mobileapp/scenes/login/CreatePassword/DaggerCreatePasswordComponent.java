/*
 * Wires the create-password screen's objects for CreatePasswordActivity. The shared ApiClient from
 * AppComponent feeds the interactor, the interactor feeds the presenter, and inject sets that
 * presenter on the activity. initialize builds every provider once, in dependency order. The
 * interactor and presenter providers are wrapped in DoubleCheck, so each component instance hands
 * out a single interactor and a single presenter. Instances come only from the Builder, where an
 * AppComponent is mandatory and the module is optional.
 */
package tr.com.cyvinia.mobileapp.scenes.login.CreatePassword;

import app.network.ApiClient;
import di.component.AppComponent;

public final class DaggerCreatePasswordComponent implements CreatePasswordInjector {
  private javax.inject.Provider<CreatePasswordPresenter> presenterProvider;

  private javax.inject.Provider<CreatePasswordPresenterImpl> presenterImplProvider;

  private javax.inject.Provider<CreatePasswordInteractor> interactorProvider;

  private javax.inject.Provider<CreatePasswordInteractorImpl> interactorImplProvider;

  private javax.inject.Provider<ApiClient> apiClientProvider;

  private DaggerCreatePasswordComponent(
      CreatePasswordModule module,
      AppComponent appComponent) {
    initialize(module, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final CreatePasswordModule module,
      final AppComponent appComponent) {
    // Nothing is requested from appComponent here; the adapter asks for the client only when get()
    // is first called.
    this.apiClientProvider =
        new di_component_AppComponent_getSharedApiClient(appComponent);
    this.interactorImplProvider =
        CreatePasswordInteractorFactory
            .create(apiClientProvider);
    // DoubleCheck caches the first result, so every presenter built by this component shares one
    // interactor.
    this.interactorProvider =
        dagger.internal.DoubleCheck.provider(
            CreatePasswordModule_ProvideInteractorFactory.create(
                module, interactorImplProvider));
    this.presenterImplProvider =
        CreatePasswordPresenterImpl_Factory.create(
            interactorProvider);
    // Also cached: repeated inject calls on the same component set the same presenter instance.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            CreatePasswordModule_ProvidePresenterFactory.create(
                module, presenterImplProvider));
  }

  @Override
  public void inject(CreatePasswordActivity createPasswordActivity) {
    injectCreatePasswordActivity(createPasswordActivity);
  }

  private CreatePasswordActivity injectCreatePasswordActivity(
      CreatePasswordActivity instance) {
    // The presenter is created on first use, which also creates the interactor and fetches the
    // ApiClient.
    CreatePasswordActivityInjector.setPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private CreatePasswordModule createPasswordModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public CreatePasswordInjector build() {
      // When no module is supplied, a default CreatePasswordModule is used.
      if (createPasswordModule == null) {
        this.createPasswordModule = new CreatePasswordModule();
      }
      // Throws IllegalStateException if setAppComponent was never called.
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCreatePasswordComponent(createPasswordModule, appComponent);
    }

    public Builder setModule(CreatePasswordModule module) {
      // Passing null throws NullPointerException immediately, not at build time.
      dagger.internal.Preconditions.checkNotNull(module);
      this.createPasswordModule = module;
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      dagger.internal.Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }
  }

  /**
   * Adapts AppComponent.getSharedApiClient to the provider interface. The component is only called
   * when get() runs, not when the graph is built.
   */
  private static class di_component_AppComponent_getSharedApiClient implements javax.inject.Provider<ApiClient> {
    private final AppComponent appComponent;

    di_component_AppComponent_getSharedApiClient(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiClient get() {
      ApiClient apiClient = appComponent.getSharedApiClient();
      // A null client from AppComponent throws NullPointerException with this message instead of
      // entering the graph.
      dagger.internal.Preconditions.checkNotNull(apiClient, "Cannot return null from a non-@Nullable component method");
      return apiClient;
    }
  }
}
