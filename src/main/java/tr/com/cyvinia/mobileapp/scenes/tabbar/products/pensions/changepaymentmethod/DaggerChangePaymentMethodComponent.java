/*
 * Wires the change-payment-method screen for Dagger. An ApiClient taken from the AppComponent
 * feeds the interactor. The interactor and the RateManager feed ChangePaymentMethodPresenter, and
 * a view provider built from the module and that presenter is what gets injected into the
 * activity. The Builder collects the module and the required AppComponent. initialize then creates
 * the providers in dependency order, each passed into the next, so reordering those lines would
 * hand a null provider onward.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changepaymentmethod;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import app.network.ApiClient;
import di.component.AppComponent;
import n.a.a.a.ratingprompt.RateManager;

public final class DaggerChangePaymentMethodComponent implements ChangePaymentMethodInjector {
  private Provider<ApiClient> serviceProvider;

  private Provider<PaymentMethodPresenterImpl> presenterImplProvider;

  private Provider<PaymentMethodPresenter> interactorProvider;

  private Provider<RateManager> rateManagerProvider;

  private Provider<PaymentMethodView> activityPresenterProvider;

  private Provider<ChangePaymentMethodPresenter> presenterProvider;

  private DaggerChangePaymentMethodComponent(PaymentMethodModule paymentMethodModuleParam, final AppComponent appComponentParam) {

    initialize(paymentMethodModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final PaymentMethodModule paymentMethodModuleParam, final AppComponent appComponentParam) {

     // The ApiClient comes from getSharedApiClient and the RateManager from getRateManager. A
     // null from either fails at get() with the message below.
     this.serviceProvider = new ServiceDependencyProvider(appComponentParam);
     this.presenterImplProvider = PaymentMethodPresenterFactory.create(serviceProvider);
     // DoubleCheck caches the first instance, so this component hands out a single interactor.
     this.interactorProvider = dagger.internal.DoubleCheck.provider(PresenterProviderFactory.create(paymentMethodModuleParam, presenterImplProvider));
     this.rateManagerProvider = new FeatureDependencyProvider(appComponentParam);
     this.presenterProvider = ChangePaymentMethodPresenterFactory.create(interactorProvider, rateManagerProvider);
     // Cached the same way, so every inject on this component sets the same view object.
     this.activityPresenterProvider = dagger.internal.DoubleCheck.provider(ViewProviderFactory.create(paymentMethodModuleParam, presenterProvider));
  }

  @Override
  public void inject(ChangePaymentMethodActivity targetParam) {
    injectActivity(targetParam);
  }

  private ChangePaymentMethodActivity injectActivity(ChangePaymentMethodActivity instance) {
    // Injection reads the cached provider, which builds the whole chain on first use.
    ChangePaymentMethodActivityInjector.setView(instance, activityPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private PaymentMethodModule paymentMethodModule;

    private AppComponent appComponent;

    public Builder paymentMethodModule(PaymentMethodModule paymentMethodModule) {
      this.paymentMethodModule = Preconditions.checkNotNull(paymentMethodModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ChangePaymentMethodInjector build() {
      // The module is optional and defaults to a fresh instance. The AppComponent is required, and
      // build() throws if it was never set.
      if (paymentMethodModule == null) {
        this.paymentMethodModule = new PaymentMethodModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerChangePaymentMethodComponent(paymentMethodModule, appComponent);
    }

    private Builder() {
    }
  }

  /**
   * Asks the AppComponent for the RateManager on each get(), without caching.
   */
  private static class FeatureDependencyProvider implements Provider<RateManager> {
    private final AppComponent appComponent;

    FeatureDependencyProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RateManager get() {
      return Preconditions.checkNotNull(appComponent.getRateManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Asks the AppComponent for the shared ApiClient on each get(), with no caching of its own.
   */
  private static class ServiceDependencyProvider implements Provider<ApiClient> {
    private final AppComponent appComponent;

    ServiceDependencyProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiClient get() {
      return Preconditions.checkNotNull(appComponent.getSharedApiClient(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
