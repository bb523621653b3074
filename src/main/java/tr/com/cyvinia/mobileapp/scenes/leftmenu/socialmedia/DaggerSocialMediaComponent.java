/*
 * Assembles the object graph for the social-media screen. An ApiClient taken from AppComponent
 * feeds the interactor factory, and the module wraps the result into a cached
 * SocialMediaInteractor. That interactor feeds the presenter factory, which the module wraps into
 * a cached SocialMediaPresenter. Builder collects the module and AppComponent, initialize() wires
 * every provider once, and inject() hands the cached presenter to the activity.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.socialmedia;

import app.network.ApiClient;
import di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSocialMediaComponent implements SocialMediaComponent {
  private Provider<SocialMediaInteractorImpl> repositoryProvider;

  private Provider<SocialMediaInteractor> interactorProvider;

  private Provider<SocialMediaPresenterImpl> routerProvider;

  private Provider<SocialMediaPresenter> presenterProvider;

  private Provider<ApiClient> dependencyProvider;

  public static DaggerSocialMediaComponent.Builder builder() {
    return new DaggerSocialMediaComponent.Builder();
  }

  private void injectActivity(SocialMediaActivity activity) {
    SocialMediaPresenterInjector.injectPresenter(activity, presenterProvider.get());
  }

  private DaggerSocialMediaComponent(
      SocialMediaModule builder, 
      AppComponent dependency) {

    initialize(builder, dependency);
  }

  private void initialize(
      final SocialMediaModule builder, 
      final AppComponent dependency) {
    // Built first because the interactor factory below needs it. Each get() asks the AppComponent
    // for the shared ApiClient afresh.
    this.dependencyProvider = new DaggerSocialMediaComponent.DependencyProvider(dependency);
    this.repositoryProvider = SocialMediaInteractorFactory.create(dependencyProvider);
    // DoubleCheck caches the first instance, so one component yields a single interactor however
    // often it is requested.
    this.interactorProvider =
        DoubleCheck.provider(
            SocialMediaModuleProvideInteractorFactory.create(builder, repositoryProvider));
    this.routerProvider = SocialMediaPresenterFactory.create(interactorProvider);
    // Cached the same way, so repeated inject() calls on one component hand out the same
    // presenter.
    this.presenterProvider =
        DoubleCheck.provider(
            SocialMediaModuleProvidePresenterFactory.create(builder, routerProvider));
  }

  @Override
  public void inject(SocialMediaActivity activity) {
    injectActivity(activity);
  }

  public static final class Builder {
    private SocialMediaModule module;

    private AppComponent dependency;

    private Builder() {}

    public DaggerSocialMediaComponent.Builder setModule(SocialMediaModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;}

    public DaggerSocialMediaComponent.Builder setDependency(AppComponent dependency) {
      this.dependency = Preconditions.checkNotNull(dependency);
      return this;}

    /**
     * The module is optional and defaults to a new SocialMediaModule. The AppComponent is
     * required, and build() throws IllegalStateException if setDependency was never called.
     */
    public SocialMediaComponent build() {
      if (module == null) {
      this.module = new SocialMediaModule();
    }
      Preconditions.checkBuilderRequirement(dependency, AppComponent.class);
      return new DaggerSocialMediaComponent(module, dependency);
    }
  }

  private static class DependencyProvider implements Provider<ApiClient> {
    private final AppComponent dependency;

    DependencyProvider(AppComponent dependency) {
      this.dependency = dependency;
    }

    @Override
    public ApiClient get() {
      ApiClient c = dependency.getSharedApiClient();
      // Throws NullPointerException rather than let a null ApiClient enter the graph.
      Preconditions.checkNotNull(c, "Cannot return null from a non-@Nullable component method");
      return c;
    }
  }
}
