/*
 * Builds the object graph for the ROP application detail screen and fills two fields of the
 * activity. A chain of providers is set up once in initialize. The shared ApiClient feeds
 * RopApplicationDetailInteractorImpl, which feeds one RopApplicationDetailInteractor per
 * component. That interactor feeds RopApplicationDetailPresenterImpl, which feeds one
 * RopApplicationDetailPresenter. Callers go through builder(), setDependency and build, then
 * inject.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.home.ropapplicationdetail;

import app.network.ApiClient;
import di.component.AppComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RopApplicationDetailComponentImpl implements RopApplicationDetailActivityInjector {
  private Provider<RopApplicationDetailInteractorImpl> stateProvider;

  private Provider<RopApplicationDetailInteractor> presenterProvider;

  private Provider<RopApplicationDetailPresenterImpl> routerProvider;

  private Provider<RopApplicationDetailPresenter> viewModelProvider;

  private Provider<ApiClient> serviceProvider;

  public static RopApplicationDetailComponentBuilder builder() {
    return new RopApplicationDetailComponentBuilder();
  }

  private RopApplicationDetailActivity injectActivity(RopApplicationDetailActivity instance) {
    // The interactor injected into presenter is the same object wrapped inside the chain behind
    // viewModel, because presenterProvider keeps its first instance.
    RopApplicationDetailInjector.injectViewModel(instance, viewModelProvider.get());
    RopApplicationDetailInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  private RopApplicationDetailComponentImpl(RopApplicationDetailModule ropApplicationDetailModuleParam, AppComponent appComponentParam) {
    initialize(ropApplicationDetailModuleParam, appComponentParam);
  }

  private void initialize(final RopApplicationDetailModule ropApplicationDetailModuleParam,
      final AppComponent appComponentParam) {
    // Order matters: each provider takes the one built just before it, so reordering these lines
    // would hand a still-null field to a factory.
    this.serviceProvider = new ServiceProvider(appComponentParam);
    this.stateProvider = RopApplicationDetailStateFactory.create(serviceProvider);
    // DoubleCheck makes the first get create the interactor and later gets return that same
    // instance; stateProvider and routerProvider build a new object on every get.
    this.presenterProvider = DoubleCheck.provider(RopApplicationDetailPresenterFactory.create(ropApplicationDetailModuleParam, stateProvider));
    this.routerProvider = RopApplicationDetailRouterFactory.create(presenterProvider);
    this.viewModelProvider = DoubleCheck.provider(RopApplicationDetailViewModelFactory.create(ropApplicationDetailModuleParam, routerProvider));
  }

  @Override
  public void inject(RopApplicationDetailActivity activity) {
    injectActivity(activity);
  }

  private static class ServiceProvider implements Provider<ApiClient> {
    private final AppComponent appComponent;

    ServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiClient get() {
      return Preconditions.checkNotNull(appComponent.getSharedApiClient(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class RopApplicationDetailComponentBuilder {
    private RopApplicationDetailModule ropApplicationDetailModuleParam;

    private AppComponent appComponentParam;

    private RopApplicationDetailComponentBuilder() {
    }

    public RopApplicationDetailComponentBuilder setDependency(AppComponent param) {
      this.appComponentParam = Preconditions.checkNotNull(param);
      return this;
    }

    public RopApplicationDetailActivityInjector build() {
      // The builder has no setter for the module, so build always falls back to a new
      // RopApplicationDetailModule.
      if (ropApplicationDetailModuleParam == null) {
        this.ropApplicationDetailModuleParam = new RopApplicationDetailModule();
      }
      // Throws IllegalStateException if setDependency was never called.
      Preconditions.checkBuilderRequirement(appComponentParam, AppComponent.class);
      return new RopApplicationDetailComponentImpl(ropApplicationDetailModuleParam, appComponentParam);
    }
  }
}
