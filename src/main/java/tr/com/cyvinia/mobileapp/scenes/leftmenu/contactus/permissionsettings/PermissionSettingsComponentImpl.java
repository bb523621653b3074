/*
 * Builds the object graph for the permission settings screen and sets both the presenter and the
 * interactor fields of a PermissionSettingsActivity. Providers are chained from the shared
 * ApiClient through PermissionSettingsInteractor2 and the module's interactor binding, then
 * through PermissionSettingsPresenter2 to the module's presenter binding. The interactor and
 * presenter are cached per component, so the activity and the presenter's chain share one
 * interactor.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.contactus.permissionsettings;

import app.network.ApiClient;
import di.component.AppComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PermissionSettingsComponentImpl implements PermissionSettingsComponent {
  private Provider<ApiClient> apiProvider;

  private Provider<PermissionSettingsInteractor2> dataSourceProvider;

  private Provider<PermissionSettingsInteractor> interactorProvider;

  private Provider<PermissionSettingsPresenter2> routerProvider;

  private Provider<PermissionSettingsPresenter> presenterProvider;

  private PermissionSettingsComponentImpl(PermissionSettingsModule permissionSettingsModule,
      AppComponent appComponent) {
    initialize(permissionSettingsModule, appComponent);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Must run top to bottom, because each factory is handed the provider assigned on the line
   * above.
   */
  private void initialize(final PermissionSettingsModule permissionSettingsModule,
      final AppComponent appComponent) {
    this.apiProvider = new ApiProvider(appComponent);
    this.dataSourceProvider = PermissionSettingsDataSourceFactory.create(apiProvider);
    this.interactorProvider = DoubleCheck.provider(PermissionSettingsInteractorFactory.create(permissionSettingsModule, dataSourceProvider));
    // Not cached, so each get builds a new PermissionSettingsPresenter2; it is only reached
    // through the cached presenter provider below, so one is built per component.
    this.routerProvider = PermissionSettingsRouterFactory.create(interactorProvider);
    this.presenterProvider = DoubleCheck.provider(PermissionSettingsPresenterFactory.create(permissionSettingsModule, routerProvider));
  }

  @Override
  public void inject(PermissionSettingsActivity activity) {
    injectActivity(activity);
  }

  private PermissionSettingsActivity injectActivity(PermissionSettingsActivity instance) {
    PermissionSettingsInjector.injectPresenter(instance, presenterProvider.get());
    // interactorProvider is cached, so this is the same interactor object that the presenter's
    // PermissionSettingsPresenter2 was built with.
    PermissionSettingsInjector.injectInteractor(instance, interactorProvider.get());
    return instance;
  }

  public static final class Builder {
    private PermissionSettingsModule permissionSettingsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The builder has no module setter, so the module is always a new default instance and only
     * the AppComponent must be supplied.
     */
    public PermissionSettingsComponent build() {
      if (permissionSettingsModule == null) {
        this.permissionSettingsModule = new PermissionSettingsModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new PermissionSettingsComponentImpl(permissionSettingsModule, appComponent);
    }
  }

  private static class ApiProvider implements Provider<ApiClient> {
    private final AppComponent appComponent;

    ApiProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiClient get() {
      // If getSharedApiClient returns null, this line throws NullPointerException.
      return Preconditions.checkNotNull(appComponent.getSharedApiClient(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
