package tr.com.cyvinia.mobileapp.scenes.leftmenu.passwordsettings;

import di.component.AppComponent;
import app.network.ApiClient;

/**
 * Wires the password settings screen in order: ApiClient from the app component, then the
 * interactor, then the presenter, then injection into the activity.
 */
public final class PasswordSettingsComponentImpl implements PasswordSettingsComponent {
  private k.a.a<ApiClient> apiClientProvider;

  private k.a.a<PasswordSettingsInteractorImpl> interactorFactory;

  private k.a.a<PasswordSettingsInteractor> interactorProvider;

  private k.a.a<PasswordSettingsPresenterImpl> presenterFactory;

  private k.a.a<PasswordSettingsPresenter> presenterProvider;

  /**
   * Private, so instances come only from the builder, which always supplies a module and an app
   * component.
   */
  private PasswordSettingsComponentImpl(PasswordSettingsModule passwordSettingsModuleParam,
      AppComponent appComponentParam) {

    initialize(passwordSettingsModuleParam,appComponentParam);


  }

  public static PasswordSettingsComponentBuilder builder() {
    return new PasswordSettingsComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final PasswordSettingsModule passwordSettingsModuleParam,
      final AppComponent appComponentParam) {
    // The order matters because each provider is built from the field set on the line before it.
    // Reordering would pass a null provider along.
    this.apiClientProvider = new ApiClientProvider(appComponentParam);
    this.interactorFactory = PasswordSettingsInteractorImplFactory.create(apiClientProvider);
    this.interactorProvider = g.a.a.a(PasswordSettingsInteractorProvider.create(passwordSettingsModuleParam, interactorFactory));
    this.presenterFactory = PasswordSettingsPresenterImplFactory.create(interactorProvider);
    this.presenterProvider = g.a.a.a(PasswordSettingsPresenterProvider.create(passwordSettingsModuleParam, presenterFactory));
  }

  @Override
  public void inject(PasswordSettingsActivity target) {
    injectActivity(target);
  }

  /**
   * Each injection asks presenterProvider for a presenter and writes it straight into the
   * activity's field.
   */
  private PasswordSettingsActivity injectActivity(PasswordSettingsActivity instance) {
    PasswordSettingsActivityInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  private static class ApiClientProvider implements k.a.a<ApiClient> {
    private final AppComponent appComponent;

    ApiClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiClient get() {
      // The ApiClient is read from the app component's getCacheComponent each time get is called.
      return g.a.d_2.a(appComponent.getCacheComponent(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class PasswordSettingsComponentBuilder {
    private PasswordSettingsModule passwordSettingsModule;

    private AppComponent appComponent;

    private PasswordSettingsComponentBuilder() {
    }

    public PasswordSettingsComponentBuilder setModule(PasswordSettingsModule module) {
      this.passwordSettingsModule = g.a.d_2.a(module);
      return this;
    }

    public PasswordSettingsComponentBuilder setDependencies(AppComponent appComponent) {
      this.appComponent = g.a.d_2.a(appComponent);
      return this;
    }

    /**
     * A missing module is replaced by a default one. The app component is still needed, because
     * every ApiClient comes from it.
     */
    public PasswordSettingsComponent build() {
      if (passwordSettingsModule == null) {
        this.passwordSettingsModule = new PasswordSettingsModule();
      }
      g.a.d_2.a(appComponent, AppComponent.class);
      return new PasswordSettingsComponentImpl(passwordSettingsModule, appComponent);
    }
  }
}
