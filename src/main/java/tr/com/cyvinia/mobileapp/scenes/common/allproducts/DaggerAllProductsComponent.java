/*
 * Wires the all-products screen. A provider pulls the shared ApiClient from AppComponent, the
 * interactor factory receives it, and the presenter factory receives the interactor provider. Both
 * the interactor and the presenter are cached once per component. The Builder requires an
 * AppComponent and creates a default AllProductsModule when none is set. injectInto hands the
 * cached presenter to an AllProductsActivity, so repeated injections share one presenter.
 */
package tr.com.cyvinia.mobileapp.scenes.common.allproducts;

import static dagger.internal.Preconditions.checkNotNull;

import app.network.ApiClient;
import di.component.AppComponent;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class DaggerAllProductsComponent implements AllProductsActivityMembersInjector {
  private Provider<AllProductsPresenter> presenterProvider;
  /**
   * Not cached: each get builds a new presenter, so injection uses presenterProvider, which wraps
   * it.
   */
  private Provider<AllProductsPresenterImpl> presenterImplProvider;
  private Provider<AllProductsInteractor> interactorProvider;
  private Provider<AllProductsInteractorImpl> interactorImplProvider;
  private Provider<ApiClient> dependencyProvider;

  private DaggerAllProductsComponent(AllProductsModule module, AppComponent dependencies) {
    initialize(module, dependencies);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AllProductsModule module, final AppComponent dependencies) {
    this.dependencyProvider = new DependencyProvider(dependencies);
    this.interactorImplProvider =
        AllProductsInteractorImpl_Factory.create(dependencyProvider);
    // DoubleCheck makes the interactor a single instance per component, so the impl factory runs
    // once through it.
    this.interactorProvider =
        DoubleCheck.provider(
            AllProductsModule_ProvideInteractorFactory.create(
                module, interactorImplProvider));
    this.presenterImplProvider =
        AllProductsPresenter_Factory.create(interactorProvider);
    // Also single per component, so every injectInto hands out the same presenter, which
    // registered with the interactor only once.
    this.presenterProvider =
        DoubleCheck.provider(
            AllProductsModule_ProvidePresenterFactory.create(
                module, presenterImplProvider));
  }

  @Override
  public void injectInto(AllProductsActivity activity) {
    injectActivity(activity);
  }

  private AllProductsActivity injectActivity(AllProductsActivity instance) {
    // Goes through the DoubleCheck provider, so a second injection returns the same presenter.
    AllProductsActivityInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private AllProductsModule module;
    private AppComponent dependencies;

    private Builder() {}

    /**
     * Throws IllegalStateException when setDependencies was never called; only the module has a
     * default.
     */
    public AllProductsActivityMembersInjector build() {
      if (module == null) {
        this.module = new AllProductsModule();
      }
      if (dependencies == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAllProductsComponent(module, dependencies);
    }

    public Builder setModule(AllProductsModule module) {
      // checkNotNull rejects null here, so build's module check only covers setModule never being
      // called.
      this.module = checkNotNull(module);
      return this;
    }

    public Builder setDependencies(AppComponent dependencies) {
      this.dependencies = checkNotNull(dependencies);
      return this;
    }
  }

  private static class DependencyProvider implements Provider<ApiClient> {
    private final AppComponent dependency;

    DependencyProvider(AppComponent dependency) {
      this.dependency = dependency;
    }

    @Override
    public ApiClient get() {
      // The ApiClient is read from AppComponent on each get, and a null result throws instead of
      // reaching the interactor factory.
      return checkNotNull(dependency.getSharedApiClient(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
