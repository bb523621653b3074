/*
 * Builds the object graph for the FonPro detail screen using Dagger's runtime classes. The
 * AppComponent supplies the ApiClient, which builds a FonProDetailNetworkRepository; the module
 * exposes that as the FonProDetailRepository. The repository feeds FonProDetailPresenter2, which
 * the module exposes as the FonProDetailPresenter injected into FonProDetailActivity. The
 * repository and presenter providers are wrapped in DoubleCheck, so one component instance creates
 * each of them once and returns the same object afterwards.
 */
package tr.com.cyvinia.mobileapp.scenes.common.fonprodetail;

import di.component.AppComponent;
import app.network.ApiClient;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFonProDetailComponent implements FonProDetailInjector {
  private Provider<ApiClient> apiClientProvider;

  private Provider<FonProDetailNetworkRepository> networkRepositoryProvider;

  private Provider<FonProDetailRepository> repositoryProvider;

  private Provider<FonProDetailPresenter2> presenterSourceProvider;

  private Provider<FonProDetailPresenter> presenterProvider;

  private DaggerFonProDetailComponent(FonProDetailModule fonProDetailModuleParam,
      AppComponent appComponentParam) {
    initialize(fonProDetailModuleParam, appComponentParam);
  }

  public static FonProDetailComponentBuilder builder() {
    return new FonProDetailComponentBuilder();
  }

  /**
   * Order matters: each provider is built from those assigned before it. Nothing is created here;
   * objects come into being only when presenterProvider.get() is first called, which pulls the
   * whole chain down to the ApiClient.
   */
  @SuppressWarnings("unchecked")
  private void initialize(FonProDetailModule fonProDetailModuleParam,
      final AppComponent appComponentParam) {
    this.apiClientProvider = new ApiClientProvider(appComponentParam);
    this.networkRepositoryProvider =
        FonProDetailNetworkRepositoryFactory.create(apiClientProvider);
    this.repositoryProvider =
        DoubleCheck.provider(FonProDetailModuleProvideRepositoryFactory.create(
            fonProDetailModuleParam, networkRepositoryProvider));
    this.presenterSourceProvider = FonProDetailPresenterFactory.create(repositoryProvider);
    this.presenterProvider =
        DoubleCheck.provider(FonProDetailModuleProvidePresenterFactory.create(
            fonProDetailModuleParam, presenterSourceProvider));
  }

  @Override
  public void inject(FonProDetailActivity activity) {
    injectFonProDetailActivity(activity);
  }

  private FonProDetailActivity injectFonProDetailActivity(FonProDetailActivity instance) {
    // Because presenterProvider is DoubleCheck-wrapped, injecting twice through the same component
    // hands both activities the same presenter instance.
    FonProDetailActivityInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Reads the ApiClient from the AppComponent on each get instead of capturing it when the
   * component is built.
   */
  private static class ApiClientProvider implements Provider<ApiClient> {
    private final AppComponent appComponentParam;

    ApiClientProvider(AppComponent appComponentParam) {
      this.appComponentParam = appComponentParam;
    }

    @Override
    public ApiClient get() {
      // getSharedApiClient must not return null; if it does, Preconditions throws with this
      // message.
      return Preconditions.checkNotNull(appComponentParam.getSharedApiClient(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class FonProDetailComponentBuilder {
    private FonProDetailModule module;

    private AppComponent dependencies;

    private FonProDetailComponentBuilder() {
    }

    /**
     * Both setters reject null at once through checkNotNull, so a null argument throws
     * NullPointerException here rather than later in build.
     */
    public FonProDetailComponentBuilder setModule(FonProDetailModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public FonProDetailComponentBuilder setDependencies(AppComponent dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    /**
     * The module is optional and defaults to a new FonProDetailModule. The AppComponent is
     * required: checkBuilderRequirement throws IllegalStateException if setDependencies was never
     * called.
     */
    public FonProDetailInjector build() {
      if(module == null) {
        this.module = new FonProDetailModule();
      }
      Preconditions.checkBuilderRequirement(dependencies, AppComponent.class);
      return new DaggerFonProDetailComponent(module, dependencies);
    }
  }
}
