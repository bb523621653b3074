/*
 * Wires the change-payment-period scene: an ApiClient from the parent AppComponent feeds a new
 * ChangePaymentPeriodInteractor, which passes through the module and is cached. That interactor
 * then feeds a ChangePaymentPeriodPresenter, which is likewise passed through the module and
 * cached. Builder requires an AppComponent and creates a default module when none is set. inject
 * hands the cached presenter and interactor to the activity, so both hold one interactor instance
 * per component.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changepaymentperiod;

import app.network.ApiClient;
import di.component.AppComponent;

public final class DaggerChangePaymentPeriodComponent implements ChangePaymentPeriodInjector {
  private javax.inject.Provider<ApiClient> serviceProvider;

  private javax.inject.Provider<ChangePaymentPeriodInteractor> interactorProvider;

  private javax.inject.Provider<ChangePaymentPeriodInteractor> scopedInteractorProvider;

  private javax.inject.Provider<ChangePaymentPeriodPresenter> presenterProvider;

  private javax.inject.Provider<ChangePaymentPeriodPresenter> scopedPresenterProvider;

  private DaggerChangePaymentPeriodComponent(ChangePaymentPeriodModule module,
      AppComponent appComponent) {
    initialize(module, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(ChangePaymentPeriodModule module, AppComponent appComponent) {
    this.serviceProvider = new ServiceProvider(appComponent);
    this.interactorProvider = PresenterFactory.create(serviceProvider);
    // DoubleCheck caches the first value, so every later get on this component returns the same
    // interactor; the assignment order matters because each provider is built from the one
    // assigned before it.
    this.scopedInteractorProvider = dagger.internal.DoubleCheck.provider(PresenterFactoryProvider.create(module, interactorProvider));
    this.presenterProvider = NavigatorFactory.create(scopedInteractorProvider);
    this.scopedPresenterProvider = dagger.internal.DoubleCheck.provider(RouterFactory.create(module, presenterProvider));
  }

  @Override
  public void inject(ChangePaymentPeriodActivity activity) {
    injectChangePaymentPeriodActivity(activity);
  }

  private ChangePaymentPeriodActivity injectChangePaymentPeriodActivity(
      ChangePaymentPeriodActivity instance) {
    // Getting the presenter first also reaches scopedInteractorProvider through presenterProvider,
    // before the interactor is injected directly.
    ChangePaymentPeriodActivityInjector.injectPresenter(instance, scopedPresenterProvider.get());
    // Returns the cached interactor, the same one the presenter received above.
    ChangePaymentPeriodActivityInjector.injectInteractor(instance, scopedInteractorProvider.get());
    return instance;
  }

  public static final class Builder {
    private ChangePaymentPeriodModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public ChangePaymentPeriodInjector build() {
      if (module == null) {
        this.module = new ChangePaymentPeriodModule();
      }
      // Throws if appComponent was never called, whereas a missing module is quietly replaced.
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerChangePaymentPeriodComponent(module, appComponent);
    }

    public Builder appComponent(AppComponent appComponent) {
      dagger.internal.Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }
  }

  // Supplies the ApiClient exposed by the parent AppComponent.
  private static class ServiceProvider implements javax.inject.Provider<ApiClient> {
    private final AppComponent appComponent;

    ServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiClient get() {
      // The ApiClient comes from getSharedApiClient on each call, and whether it is the same
      // instance each time is up to AppComponent.
      ApiClient apiClient = appComponent.getSharedApiClient();
      // A null ApiClient fails here with a NullPointerException rather than reaching the
      // interactor.
      dagger.internal.Preconditions.checkNotNull(apiClient, "Cannot return null from a non-@Nullable component method");
      return apiClient;
    }
  }
}
