/*
 * Builds the password settings screen's object graph from a module and an app component, then
 * injects the presenter into an activity. The builder supplies both inputs. initialize chains
 * providers from the API client through the interactor to the presenter. inject hands the activity
 * the cached presenter. Within one component instance the interactor and the presenter are each
 * created once, so repeated injections share them.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.passwordsettings;

import di.component.AppComponent;
import app.network.ApiClient;

public final class PasswordSettingsComponentImpl implements PasswordSettingsComponent {
  private javax.inject.Provider<ApiClient> apiClientProvider;

  private javax.inject.Provider<PasswordSettingsInteractorImpl> interactorFactory;

  private javax.inject.Provider<PasswordSettingsInteractor> interactorProvider;

  private javax.inject.Provider<PasswordSettingsPresenterImpl> presenterFactory;

  private javax.inject.Provider<PasswordSettingsPresenter> presenterProvider;

  private PasswordSettingsComponentImpl(PasswordSettingsModule passwordSettingsModuleParam,
      AppComponent appComponentParam) {

    initialize(passwordSettingsModuleParam,appComponentParam);


  }

  public static PasswordSettingsComponentBuilder builder() {
    return new PasswordSettingsComponentBuilder();
  }

  /**
   * Order matters because each provider is built from the one before it: the API client provider
   * must exist before the interactor factory, and the interactor provider must exist before the
   * presenter factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final PasswordSettingsModule passwordSettingsModuleParam,
      final AppComponent appComponentParam) {
    this.apiClientProvider = new ApiClientProvider(appComponentParam);
    this.interactorFactory = PasswordSettingsInteractorImplFactory.create(apiClientProvider);
    // DoubleCheck caches the first result, so the interactor factory, and with it
    // getSharedApiClient, runs at most once per component.
    this.interactorProvider = dagger.internal.DoubleCheck.provider(PasswordSettingsInteractorProvider.create(passwordSettingsModuleParam, interactorFactory));
    this.presenterFactory = PasswordSettingsPresenterImplFactory.create(interactorProvider);
    // Caching keeps one presenter per component. Building a second presenter would call
    // attachPresenter again and redirect the shared interactor's callbacks to it.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(PasswordSettingsPresenterProvider.create(passwordSettingsModuleParam, presenterFactory));
  }

  @Override
  public void inject(PasswordSettingsActivity target) {
    injectActivity(target);
  }

  private PasswordSettingsActivity injectActivity(PasswordSettingsActivity instance) {
    PasswordSettingsActivityInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  private static class ApiClientProvider implements javax.inject.Provider<ApiClient> {
    private final AppComponent appComponent;

    ApiClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiClient get() {
      // The ApiClient is read from the app component's getSharedApiClient each time get is called.
      return dagger.internal.Preconditions.checkNotNull(appComponent.getSharedApiClient(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class PasswordSettingsComponentBuilder {
    private PasswordSettingsModule passwordSettingsModule;

    private AppComponent appComponent;

    private PasswordSettingsComponentBuilder() {
    }

    public PasswordSettingsComponentBuilder setModule(PasswordSettingsModule module) {
      this.passwordSettingsModule = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public PasswordSettingsComponentBuilder setDependencies(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module is optional and defaults to a new instance. The app component is required, and
     * checkBuilderRequirement throws if setDependencies was not called first.
     */
    public PasswordSettingsComponent build() {
      if (passwordSettingsModule == null) {
        this.passwordSettingsModule = new PasswordSettingsModule();
      }
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new PasswordSettingsComponentImpl(passwordSettingsModule, appComponent);
    }
  }
}
