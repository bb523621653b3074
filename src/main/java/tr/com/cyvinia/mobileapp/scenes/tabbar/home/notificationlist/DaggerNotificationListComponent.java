/*
 * Builds the notification list object graph on top of an AppComponent and gives the fragment one
 * NotificationListView instance on inject. initialize wires lazy providers in dependency order.
 * Three adapters read ApiClient, PensionContractLoader and LifeInsuranceLoader from the
 * AppComponent. A factory combines them into NotificationListPresenterImpl, which the module
 * exposes as the memoized NotificationListPresenter. That presenter and the same two loader
 * providers feed NotificationListPresenterFactory, whose NotificationListPresenterImpl2 the module
 * exposes as the memoized view. No presenter or view is built until the first inject pulls the
 * chain through viewProvider.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.home.notificationlist;

import di.component.AppComponent;
import app.lifeinsurance.LifeInsuranceLoader;
import app.pension.PensionContractLoader;
import app.network.ApiClient;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerNotificationListComponent implements NotificationListComponent {
  /**
   * networkProvider, cacheProvider, repositoryProvider and presenterFactory are not memoized: each
   * get repeats the AppComponent lookup or builds a new presenter.
   */
  private Provider<ApiClient> networkProvider;

  private Provider<PensionContractLoader> cacheProvider;

  private Provider<LifeInsuranceLoader> repositoryProvider;

  private Provider<NotificationListPresenterImpl> presenterFactory;

  private Provider<NotificationListPresenter> presenterProvider;

  private Provider<NotificationListPresenterImpl2> moduleProvider;

  private Provider<NotificationListView> viewProvider;

  /**
   * Private, so instances come only from Builder.build, which guarantees a non-null module and
   * AppComponent.
   */
  private DaggerNotificationListComponent(NotificationListModule notificationListModuleParam,
      AppComponent appComponentParam) {
    initialize(notificationListModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final NotificationListModule notificationListModuleParam,
      final AppComponent appComponentParam) {
    // Order matters: each create call captures the provider references as they are at that moment,
    // so a provider must be assigned before any later line passes it on.
    this.networkProvider = new NetworkProvider(appComponentParam);
    this.cacheProvider = new CacheProvider(appComponentParam);
    this.repositoryProvider = new RepositoryProvider(appComponentParam);
    this.presenterFactory = NotificationListPresenter_Factory.create(networkProvider, cacheProvider, repositoryProvider);
    // presenter and view are created once per component
    this.presenterProvider = DoubleCheck.provider(NotificationListModule_ProvidePresenterFactory.create(notificationListModuleParam, presenterFactory));
    // cacheProvider and repositoryProvider are shared with presenterFactory, so both consumers
    // read the same AppComponent loaders.
    this.moduleProvider = NotificationListPresenterFactory.create(presenterProvider, cacheProvider, repositoryProvider);
    this.viewProvider = DoubleCheck.provider(NotificationListModule_ProvideViewFactory.create(notificationListModuleParam, moduleProvider));
  }

  @Override
  public void inject(NotificationListFragment fragment) {
    injectFragment(fragment);
  }

  private NotificationListFragment injectFragment(NotificationListFragment fragment) {
    // Because viewProvider is memoized, repeated inject calls on the same component pass the same
    // view object; a fresh view needs a new component.
    NotificationListInjector.injectPresenter(fragment, viewProvider.get());
    return fragment;
  }

  public static final class Builder {
    private NotificationListModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A missing module is replaced by a default NotificationListModule, but a missing AppComponent
     * makes checkBuilderRequirement throw IllegalStateException.
     */
    public NotificationListComponent build() {
      if (module == null) {
        this.module = new NotificationListModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerNotificationListComponent(module, appComponent);
    }

    public Builder setModule(NotificationListModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }
  }

  /**
   * On every call this returns appComponent.getSharedApiClient() as the ApiClient and rejects null.
   */
  private static class NetworkProvider implements Provider<ApiClient> {
    private final AppComponent appComponent;

    NetworkProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiClient get() {
      return Preconditions.checkNotNull(appComponent.getSharedApiClient(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Like NetworkProvider, each get calls getPensionContractLoader again and throws
   * NullPointerException with the given message if it returns null; RepositoryProvider does the
   * same for getLifeInsuranceLoader.
   */
  private static class CacheProvider implements Provider<PensionContractLoader> {
    private final AppComponent appComponent;

    CacheProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PensionContractLoader get() {
      return Preconditions.checkNotNull(appComponent.getPensionContractLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryProvider implements Provider<LifeInsuranceLoader> {
    private final AppComponent appComponent;

    RepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LifeInsuranceLoader get() {
      return Preconditions.checkNotNull(appComponent.getLifeInsuranceLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
