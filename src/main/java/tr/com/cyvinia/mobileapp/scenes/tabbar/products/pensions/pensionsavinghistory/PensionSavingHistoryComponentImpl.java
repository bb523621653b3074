/*
 * Wires the pension saving history screen together. The builder collects an AppComponent and an
 * optional module, the constructor runs initialize once to chain the providers, and inject hands
 * the activity its presenter. The ApiClient and RateManager come from the AppComponent through the
 * two nested adapters. The interactor and presenter providers are wrapped in DoubleCheck, so each
 * component instance builds one interactor and one presenter and returns those same objects on
 * later calls. The presenter provider depends on the cached interactor provider, so the
 * presenter's constructor receives that single interactor and registers itself with it.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionsavinghistory;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import di.component.AppComponent;
import n.a.a.a.ratingprompt.RateManager;
import app.network.ApiClient;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class PensionSavingHistoryComponentImpl implements PensionSavingHistoryInjector {
  private Provider<PensionSavingHistoryInteractorImpl> interactorImplProvider;

  private Provider<ApiClient> networkServiceProvider;

  private Provider<PensionSavingHistoryInteractor> interactorProvider;

  private Provider<RateManager> dataSource;

  private Provider<PensionSavingHistoryPresenterImpl> presenterImplProvider;

  private Provider<PensionSavingHistoryPresenter> presenterProvider;

  private PensionSavingHistoryComponentImpl(PensionSavingHistoryModule pensionSavingHistoryModuleParam, AppComponent appComponentParam) {

    initialize(pensionSavingHistoryModuleParam, appComponentParam);

  }

  public static PensionSavingHistoryComponentBuilder builder() {
    return new PensionSavingHistoryComponentBuilder();
  }

  private void initialize(final PensionSavingHistoryModule pensionSavingHistoryModuleParam, AppComponent appComponentParam) {
    // The network adapter is assigned inside the call so the field and the factory share one
    // object. The impl factory is not cached and makes a new impl on each get, but it is only
    // reached through the cached interactor provider on the next line.
    this.interactorImplProvider = PensionSavingHistoryInteractorImplFactory.create(networkServiceProvider = new NetworkServiceProvider(appComponentParam));
    this.interactorProvider = DoubleCheck.provider(PensionSavingHistoryInteractorFactory.create(pensionSavingHistoryModuleParam, interactorImplProvider));
    this.dataSource = new DataSourceProvider(appComponentParam);
    this.presenterImplProvider = PensionSavingHistoryPresenterImplFactory.create(interactorProvider, dataSource);
    // Order matters here: each factory captures the provider objects when it is created, so
    // interactorProvider and presenterImplProvider must already be set before this line.
    this.presenterProvider = DoubleCheck.provider(PensionSavingHistoryPresenterFactory.create(pensionSavingHistoryModuleParam, presenterImplProvider));
  }

  /**
   * The first call to presenterProvider.get() builds the whole chain. Injecting a second activity
   * from the same component gives it the same presenter instance.
   */
  private PensionSavingHistoryActivity injectActivity(PensionSavingHistoryActivity pensionSavingHistoryActivity) {
    PensionSavingHistoryMemberInjector.injectPresenter(pensionSavingHistoryActivity, presenterProvider.get());
    return pensionSavingHistoryActivity;
  }

  @Override
  public void inject(PensionSavingHistoryActivity activity) {
    injectActivity(activity);
  }

  public static final class PensionSavingHistoryComponentBuilder {
    private PensionSavingHistoryModule pensionSavingHistoryModule;

    private AppComponent appComponent;

    private PensionSavingHistoryComponentBuilder() {
    }

    /**
     * A missing module is replaced with a fresh default, but a missing AppComponent makes
     * checkBuilderRequirement throw, so setDependency must be called before build.
     */
    public PensionSavingHistoryInjector build() {
      if (pensionSavingHistoryModule == null) {
        this.pensionSavingHistoryModule = new PensionSavingHistoryModule();
      }
      checkBuilderRequirement(appComponent, AppComponent.class);
      return new PensionSavingHistoryComponentImpl(pensionSavingHistoryModule, appComponent);
    }

    public PensionSavingHistoryComponentBuilder setDependency(AppComponent appComponentParam) {
      this.appComponent = checkNotNull(appComponentParam);
      return this;
    }

    public PensionSavingHistoryComponentBuilder setModule(PensionSavingHistoryModule pensionSavingHistoryModuleParam) {
      this.pensionSavingHistoryModule = checkNotNull(pensionSavingHistoryModuleParam);
      return this;
    }
  }

  private static class DataSourceProvider implements Provider<RateManager> {
    private final AppComponent dependency;

    DataSourceProvider(AppComponent dependencyParam) {
      this.dependency = dependencyParam;
    }

    /**
     * Reads the RateManager from the AppComponent on each get and fails at once with the shown
     * message if it is null, instead of passing null into the presenter factory.
     */
    @Override
    public RateManager get() {
      RateManager instance = dependency.getRateManager();
      checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  private static class NetworkServiceProvider implements Provider<ApiClient> {
    private final AppComponent dependency;

    NetworkServiceProvider(AppComponent dependencyParam) {
      this.dependency = dependencyParam;
    }

    /**
     * Reads the shared ApiClient from the AppComponent on each get and fails at once with the
     * shown message if the accessor returns null.
     */
    @Override
    public ApiClient get() {
      ApiClient instance = dependency.getSharedApiClient();
      checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }
}
