package tr.com.cyvinia.mobileapp.scenes.login.CreatePassword;

import app.network.ApiClient;
import di.component.AppComponent;

/**
 * Builds the create-password object graph from a module and the app component.
 */
public final class DaggerCreatePasswordComponent implements CreatePasswordInjector {
  private k.a.a<CreatePasswordPresenter> presenterProvider;

  private k.a.a<CreatePasswordPresenterImpl> presenterImplProvider;

  private k.a.a<CreatePasswordInteractor> interactorProvider;

  private k.a.a<CreatePasswordInteractorImpl> viewProvider;

  private k.a.a<ApiClient> userAgreementProvider;

  private DaggerCreatePasswordComponent(
      CreatePasswordModule builder,
      AppComponent appComponent) {
    initialize(builder, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is built from the one assigned before it, so the assignments must stay in this
   * order. A provider passed in before it is assigned would be null.
   */
  private void initialize(final CreatePasswordModule builder,
      final AppComponent appComponent) {
    this.userAgreementProvider =
        new di_component_AppComponent_getCacheComponent(appComponent);
    this.viewProvider =
        CreatePasswordInteractorFactory
            .create(userAgreementProvider);
    this.interactorProvider =
        g.a.a.a(
            CreatePasswordModule_ProvideInteractorFactory.create(
                builder, viewProvider));
    this.presenterImplProvider =
        CreatePasswordPresenterImpl_Factory.create(
            interactorProvider);
    this.presenterProvider =
        g.a.a.a(
            CreatePasswordModule_ProvidePresenterFactory.create(
                builder, presenterImplProvider));
  }

  @Override
  public void inject(CreatePasswordActivity createPasswordActivity) {
    injectCreatePasswordActivity(createPasswordActivity);
  }

  private CreatePasswordActivity injectCreatePasswordActivity(
      CreatePasswordActivity instance) {
    // The presenter is taken from presenterProvider on every inject call.
    CreatePasswordActivityInjector.setPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private CreatePasswordModule creatpasswordModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The module falls back to a new CreatePasswordModule, but appComponent has no default and
     * must be set before build().
     */
    public CreatePasswordInjector build() {
      if (creatpasswordModule == null) {
        this.creatpasswordModule = new CreatePasswordModule();
      }
      g.a.d_2.a(appComponent, AppComponent.class);
      return new DaggerCreatePasswordComponent(creatpasswordModule, appComponent);
    }

    public Builder setModule(CreatePasswordModule module) {
      g.a.d_2.a(module);
      this.creatpasswordModule = module;
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      g.a.d_2.a(appComponent);
      this.appComponent = appComponent;
      return this;
    }
  }

  /**
   * Adapts AppComponent.getCacheComponent to the provider interface. The component is only called
   * when get() runs, not when the graph is built.
   */
  private static class di_component_AppComponent_getCacheComponent implements k.a.a<ApiClient> {
    private final AppComponent appComponent;

    di_component_AppComponent_getCacheComponent(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiClient get() {
      ApiClient apiClient = appComponent.getCacheComponent();
      g.a.d_2.a(apiClient, "Cannot return null from a non-@Nullable component method");
      return apiClient;
    }
  }
}
