package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionsavingdetail;

import k.a.a;

import app.network.ApiClient;
import di.component.AppComponent;

/**
 * Builds the provider chain ApiClient, then interactor, then presenter, then view, and injects the
 * result into the activity.
 */
public final class PensionSavingDetailComponentImpl implements PensionSavingDetailInjector {
  private a<ApiClient> analysisProvider;

  private a<PensionSavingDetailInteractorImpl> repositoryProvider;

  private a<PensionSavingDetailPresenter> presenterProvider;

  private a<PensionSavingDetailPresenterImpl> presenterFactoryProvider;

  private a<PensionSavingDetailView> viewProvider;

  private PensionSavingDetailComponentImpl(PensionSavingDetailModule module,
                                           AppComponent dependency) {
    initialize(module, dependency);
  }

  public static PensionSavingDetailComponentBuilder builder() {
    return new PensionSavingDetailComponentBuilder();
  }

  private PensionSavingDetailActivity injectActivity(PensionSavingDetailActivity activity) {
    // Each inject call takes the value from viewProvider and hands it to the members injector.
    PensionSavingDetailMembersInjector.injectView(activity, viewProvider.get());
    return activity;
  }

  /**
   * Order matters: each provider is built from the one created on the line before, so moving a
   * line would pass a null provider.
   */
  private void initialize(final PensionSavingDetailModule module, final AppComponent dependency) {
    this.analysisProvider = new ModuleProvider(dependency);
    this.repositoryProvider = PensionSavingDetailInteractorFactory.create(analysisProvider);
    this.presenterProvider = g.a.a.a(PensionSavingDetailModuleInteractorFactory.create(module, repositoryProvider));
    this.presenterFactoryProvider = PensionSavingDetailPresenterFactory.create(presenterProvider);
    this.viewProvider = g.a.a.a(PensionSavingDetailModulePresenterFactory.create(module, presenterFactoryProvider));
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
     * module falls back to a new PensionSavingDetailModule when none was set. dependency has no
     * default.
     */
    public PensionSavingDetailInjector build() {
      if (module == null) {
        this.module = new PensionSavingDetailModule();
      }
      g.a.d_2.a(dependency, AppComponent.class);
      return new PensionSavingDetailComponentImpl(module, dependency);
    }

    public PensionSavingDetailComponentBuilder module(PensionSavingDetailModule module) {
      g.a.d_2.a(module);
      this.module = module;
      return this;
    }

    public PensionSavingDetailComponentBuilder dependency(AppComponent dependency) {
      g.a.d_2.a(dependency);
      this.dependency = dependency;
      return this;
    }
  }

  private static class ModuleProvider implements a<ApiClient> {
    private final AppComponent appComponent;

    ModuleProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiClient get() {
      // The ApiClient comes from getCacheComponent. The check below rejects a null result with the
      // given message.
      ApiClient analysis = appComponent.getCacheComponent();
      g.a.d_2.a(analysis, "Cannot return null from a non-@Nullable component method");
      return analysis;
    }
  }
}
