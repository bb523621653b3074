/*
 * Builds and wires the object graph for the private pension screen. The builder collects a module
 * and the app component. initialize chains providers from the shared ApiClient through the
 * interactor to the presenter, and inject places the presenter on the activity. The interactor and
 * presenter providers are wrapped in DoubleCheck, so each is created once per component and reused
 * on later calls. That keeps the presenter given to the activity the same one the interactor
 * reports back to.
 */
package tr.com.cyvinia.mobileapp.scenes.getinformation.privatepensionsystem;

import di.component.AppComponent;
import app.network.ApiClient;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerPrivatePensionSystemComponent implements PrivatePensionSystemComponent {

  /**
   * Unscoped, so each get builds a new interactor; after initialize, only interactorProvider,
   * which wraps it, reads from it.
   */
  private Provider<PrivatePensionSystemInteractorImpl> interactorImplProvider;

  private Provider<PrivatePensionSystemInteractor> interactorProvider;

  private Provider<PrivatePensionSystemPresenterImpl> presenterImplProvider;

  private Provider<PrivatePensionSystemPresenter> presenterProvider;

  private Provider<ApiClient> networkClientProvider;

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(PrivatePensionSystemActivity activity) {
    injectPrivatePensionSystemActivity(activity);
  }

  private PrivatePensionSystemActivity injectPrivatePensionSystemActivity(PrivatePensionSystemActivity instance) {
    // Every inject call reads the scoped provider, so repeated injections hand out the same
    // presenter instance.
    PrivatePensionSystemInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  private DaggerPrivatePensionSystemComponent(
      PrivatePensionSystemModule privatePensionSystemModuleParam, AppComponent appComponentParam) {

    initialize(privatePensionSystemModuleParam, appComponentParam);
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final PrivatePensionSystemModule privatePensionSystemModuleParam,
      final AppComponent appComponentParam) {
    // The ApiClient provider is created and stored in the same statement, and it calls
    // getSharedApiClient whenever the interactor factory runs. Each line below takes the provider
    // assigned on the line before it, so reordering them would pass a still-null field into a
    // factory.
    this.interactorImplProvider = PrivatePensionSystemInteractorImpl_Factory.create(networkClientProvider = new NetworkClientProvider(appComponentParam));
    this.interactorProvider = DoubleCheck.provider(PrivatePensionSystemModule_ProvideInteractorFactory.create(privatePensionSystemModuleParam, interactorImplProvider));
    this.presenterImplProvider = PrivatePensionSystemPresenterImpl_Factory.create(interactorProvider);
    this.presenterProvider = DoubleCheck.provider(PrivatePensionSystemModule_ProvidePresenterFactory.create(privatePensionSystemModuleParam, presenterImplProvider));
  }

  public static final class Builder {
    private PrivatePensionSystemModule privatePensionSystemModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public PrivatePensionSystemComponent build() {
      // setModule is optional here; a fresh module is enough because its methods keep no state.
      if (privatePensionSystemModule == null) {
        this.privatePensionSystemModule = new PrivatePensionSystemModule();
      }
      // The app component has no default, so build throws if setAppComponent was never called.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPrivatePensionSystemComponent(privatePensionSystemModule, appComponent);
    }

    public Builder setModule(PrivatePensionSystemModule privatePensionSystemModuleParam) {
      this.privatePensionSystemModule = Preconditions.checkNotNull(privatePensionSystemModuleParam);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

  }

  /**
   * Adapts the app component's shared ApiClient getter to the Provider type the interactor factory
   * expects.
   */
  private static class NetworkClientProvider implements Provider<ApiClient> {
    private final AppComponent appComponent;

    NetworkClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiClient get() {
      // A null from getSharedApiClient() throws here rather than reaching the interactor.
      return Preconditions.checkNotNull(appComponent.getSharedApiClient(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
