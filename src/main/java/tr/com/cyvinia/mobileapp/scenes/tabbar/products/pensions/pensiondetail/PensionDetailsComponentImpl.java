/*
 * Assembles the pension detail screen's dependencies with Dagger's runtime helpers and injects
 * them into a PensionDetailsFragment. The builder takes a required AppComponent and an optional
 * PensionDetailModule. initialize then wires a provider chain: the shared ApiClient feeds
 * PensionDetailPresenterImpl, which the module turns into a cached PensionDetailsPresenter. That
 * presenter and the RateManager feed PensionDetailPresenterImpl2, which the module turns into the
 * cached PensionDetailsView that inject hands to the fragment.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensiondetail;

import di.component.AppComponent;
import app.network.ApiClient;
import n.a.a.a.ratingprompt.RateManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PensionDetailsComponentImpl implements PensionDetailsComponent {
  private Provider<ApiClient> serviceProvider;

  private Provider<PensionDetailPresenterImpl> repositoryProvider;

  private Provider<PensionDetailsPresenter> presenterProvider;

  private Provider<RateManager> dependencyProvider;

  private Provider<PensionDetailPresenterImpl2> useCaseProvider;

  private Provider<PensionDetailsView> viewProvider;

  private PensionDetailsComponentImpl(PensionDetailModule pensionDetailModule,
      AppComponent appComponent) {
    initialize(pensionDetailModule, appComponent);
  }

  public static PensionDetailsComponentBuilder builder() {
    return new PensionDetailsComponentBuilder();
  }

  /**
   * Order matters, because each factory receives the provider assigned just before it; reordering
   * these lines would pass a still-null field.
   */
  private void initialize(final PensionDetailModule pensionDetailModule,
      final AppComponent appComponent) {
    this.serviceProvider = new PensionServiceProvider(appComponent);
    this.repositoryProvider = PensionDetailPresenterFactory.create(serviceProvider);
    // DoubleCheck makes the first get() build the instance and every later get() on this component
    // return that same one; viewProvider works the same way.
    this.presenterProvider = DoubleCheck.provider(PresenterProvidesFactory.create(pensionDetailModule, repositoryProvider));
    this.dependencyProvider = new PensionRepositoryProvider(appComponent);
    this.useCaseProvider = PensionDetailPresenterFactory2.create(presenterProvider, dependencyProvider);
    this.viewProvider = DoubleCheck.provider(ViewProvidesFactory.create(pensionDetailModule, useCaseProvider));
  }

  @Override
  public void inject(PensionDetailsFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Every call returns viewProvider's one cached instance, so fragments injected by the same
   * component share one PensionDetailsView.
   */
  private PensionDetailsFragment injectFragment(PensionDetailsFragment instance) {
    PensionDetailFragmentInjector.injectPresenter(instance, viewProvider.get());
    return instance;
  }

  public static final class PensionDetailsComponentBuilder {
    private PensionDetailModule pensionDetailModule;

    private AppComponent appComponent;

    private PensionDetailsComponentBuilder() {
    }

    public PensionDetailsComponentBuilder pensionDetailModule(
        PensionDetailModule pensionDetailModule) {
      // Passing null fails here with NullPointerException; it does not fall back to the default
      // used in build.
      this.pensionDetailModule = Preconditions.checkNotNull(pensionDetailModule);
      return this;
    }

    public PensionDetailsComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * A missing module is replaced by a new default one, but a missing AppComponent makes
     * checkBuilderRequirement throw IllegalStateException.
     */
    public PensionDetailsComponent build() {
      if (pensionDetailModule == null) {
        this.pensionDetailModule = new PensionDetailModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new PensionDetailsComponentImpl(pensionDetailModule, appComponent);
    }
  }

  private static class PensionRepositoryProvider implements Provider<RateManager> {
    private final AppComponent appComponent;

    PensionRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Asks the AppComponent on every get(), and throws NullPointerException with this message if
     * it returns null.
     */
    @Override
    public RateManager get() {
      return Preconditions.checkNotNull(appComponent.getRateManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PensionServiceProvider implements Provider<ApiClient> {
    private final AppComponent appComponent;

    PensionServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Same per-call lookup as the RateManager provider, applied to the shared ApiClient.
     */
    @Override
    public ApiClient get() {
      return Preconditions.checkNotNull(appComponent.getSharedApiClient(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
