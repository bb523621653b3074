/*
 * Builds the object graph for the pension saving detail screen and injects it into the activity.
 * An ApiClient taken from the app-wide AppComponent feeds the interactor, which feeds a cached
 * PensionSavingDetailPresenter. That presenter feeds PensionSavingDetailPresenterImpl and then a
 * cached PensionSavingDetailView, which inject stores on the activity. A component can only be
 * made through the builder, which requires an AppComponent.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionsavingdetail;

import javax.inject.Provider;

import app.network.ApiClient;
import di.component.AppComponent;

public final class PensionSavingDetailComponentImpl implements PensionSavingDetailInjector {
  private Provider<ApiClient> analysisProvider;

  private Provider<PensionSavingDetailInteractorImpl> repositoryProvider;

  private Provider<PensionSavingDetailPresenter> presenterProvider;

  private Provider<PensionSavingDetailPresenterImpl> presenterFactoryProvider;

  private Provider<PensionSavingDetailView> viewProvider;

  private PensionSavingDetailComponentImpl(PensionSavingDetailModule module,
                                           AppComponent dependency) {
    initialize(module, dependency);
  }

  public static PensionSavingDetailComponentBuilder builder() {
    return new PensionSavingDetailComponentBuilder();
  }

  private PensionSavingDetailActivity injectActivity(PensionSavingDetailActivity activity) {
    PensionSavingDetailMembersInjector.injectView(activity, viewProvider.get());
    return activity;
  }

  /**
   * Providers are built in dependency order, each wrapping the one before. DoubleCheck caches the
   * first value, so every inject on one component gets the same presenter and view; the interactor
   * and PresenterImpl factories are not wrapped this way.
   */
  private void initialize(final PensionSavingDetailModule module, final AppComponent dependency) {
    // ModuleProvider asks the AppComponent on each get call rather than holding an ApiClient
    // itself.
    this.analysisProvider = new ModuleProvider(dependency);
    this.repositoryProvider = PensionSavingDetailInteractorFactory.create(analysisProvider);
    this.presenterProvider = dagger.internal.DoubleCheck.provider(PensionSavingDetailModuleInteractorFactory.create(module, repositoryProvider));
    this.presenterFactoryProvider = PensionSavingDetailPresenterFactory.create(presenterProvider);
    this.viewProvider = dagger.internal.DoubleCheck.provider(PensionSavingDetailModulePresenterFactory.create(module, presenterFactoryProvider));
  }

  @Override
  public void inject(PensionSavingDetailActivity activity) {
    injectActivity(activity);
  }

  public static final class PensionSavingDetailComponentBuilder {
    private PensionSavingDetailModule module;

    private AppComponent dependency;

    private PensionSavingDetailComponentBuilder() {
    }

    /**
     * A missing module falls back to a default instance. A missing AppComponent makes
     * checkBuilderRequirement throw, so dependency must be called before build.
     */
    public PensionSavingDetailInjector build() {
      if (module == null) {
        this.module = new PensionSavingDetailModule();
      }
      dagger.internal.Preconditions.checkBuilderRequirement(dependency, AppComponent.class);
      return new PensionSavingDetailComponentImpl(module, dependency);
    }

    public PensionSavingDetailComponentBuilder module(PensionSavingDetailModule module) {
      // A null module, like a null dependency below, is rejected at the setter rather than at
      // build.
      dagger.internal.Preconditions.checkNotNull(module);
      this.module = module;
      return this;
    }

    public PensionSavingDetailComponentBuilder dependency(AppComponent dependency) {
      dagger.internal.Preconditions.checkNotNull(dependency);
      this.dependency = dependency;
      return this;
    }
  }

  private static class ModuleProvider implements Provider<ApiClient> {
    private final AppComponent appComponent;

    ModuleProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiClient get() {
      // The ApiClient comes from getSharedApiClient. The check below rejects a null result with the
      // given message.
      ApiClient analysis = appComponent.getSharedApiClient();
      dagger.internal.Preconditions.checkNotNull(analysis, "Cannot return null from a non-@Nullable component method");
      return analysis;
    }
  }
}
