/*
 * Wires the list screen's dependencies: an ApiClient from the app component, a remote interactor
 * built on it, the interactor and presenter bindings, and injection of the presenter into the
 * activity. The builder requires the app component and creates a default module if none is given.
 * initialize then links the providers in dependency order. The interactor and presenter providers
 * are wrapped in DoubleCheck, so each component instance hands out one interactor and one
 * presenter however often they are requested.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.home.applicationlist;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import di.component.AppComponent;
import app.network.ApiClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerApplicationListComponent implements ApplicationListComponent {
  private Provider<ApiClient> clientProvider;

  private Provider<ApplicationListRemoteInteractor> remoteInteractorProvider;

  private Provider<ApplicationListInteractor> interactorProvider;

  private Provider<ApplicationListPresenterImpl> presenterImplProvider;

  private Provider<ApplicationListPresenter> presenterProvider;

  private DaggerApplicationListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Order matters here: each factory is given the provider created just before it, so a reordered
  // line would store a null provider.
  private void initialize(final Builder builder) {
    this.clientProvider = new NetworkClientProvider(builder.component);
    this.remoteInteractorProvider =
        ApplicationListRemoteInteractor_Factory.create(this.clientProvider);
    this.interactorProvider = DoubleCheck.provider(
        ApplicationListModule_ProvideInteractorFactory.create(builder.module, remoteInteractorProvider));
    this.presenterImplProvider =
        ApplicationListPresenterImpl_Factory.create(this.interactorProvider);
    this.presenterProvider = DoubleCheck.provider(
        ApplicationListModule_ProvidePresenterFactory.create(builder.module, presenterImplProvider));
  }

  @Override
  public void inject(ApplicationListActivity applicationListActivity) {
    injectApplicationListActivity(applicationListActivity);
  }

  private ApplicationListActivity injectApplicationListActivity(
      ApplicationListActivity instance) {
    // Every inject call on the same component gets the same presenter, because presenterProvider
    // caches it.
    ApplicationListActivityInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ApplicationListModule module;

    private AppComponent component;

    private Builder() {}

    public ApplicationListComponent build() {
      // The module is optional and defaults to a new instance; the app component is required, and
      // its absence is reported only here at build time.
      if (module == null) {
        this.module = new ApplicationListModule();
      }
      if (component == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationListComponent(this);
    }

    public Builder module(ApplicationListModule module) {
      // An explicit null argument fails at once instead of falling back to the default.
      if (module == null) {
        throw new NullPointerException();
      }
      this.module = module;
      return this;
    }

    public Builder component(AppComponent component) {
      if (component == null) {
        throw new NullPointerException();
      }
      this.component = component;
      return this;
    }
  }

  // Adapts the app component to a Provider by calling getSharedApiClient again on every get.
  private static class NetworkClientProvider implements Provider<ApiClient> {
    private final AppComponent component;

    NetworkClientProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public ApiClient get() {
      // The ApiClient comes from getSharedApiClient on the app component. A null result fails here.
      return Preconditions.checkNotNull(
          component.getSharedApiClient(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
