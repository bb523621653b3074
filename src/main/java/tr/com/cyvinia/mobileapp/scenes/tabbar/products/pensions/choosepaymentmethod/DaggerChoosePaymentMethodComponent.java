/*
 * Wires the payment-method objects and injects the presenter into ChoosePaymentMethodActivity. A
 * component is built with builder(). setDependencies with an AppComponent is required, while
 * setModule is optional and defaults to a new ChoosePaymentMethodModule. initialize chains the
 * providers in dependency order. The ApiClient from AppComponent feeds the interactor, and the
 * interactor plus the RateManager from AppComponent feed the presenter. The interactor and the
 * presenter are wrapped in DoubleCheck, so each component instance creates at most one of each and
 * reuses it.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.choosepaymentmethod;

import app.network.ApiClient;

import di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import n.a.a.a.ratingprompt.RateManager;

public final class DaggerChoosePaymentMethodComponent implements ChoosePaymentMethodComponent {
  private Provider<ChoosePaymentMethodPresenter> presenterProvider;

  private DaggerChoosePaymentMethodComponent(
      ChoosePaymentMethodModule choosePaymentMethodModuleParam, AppComponent appComponentParam) {

    initialize(choosePaymentMethodModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private Provider<ApiClient> serviceProvider;

  private Provider<ChoosePaymentMethodInteractorImpl> interactorImplProvider;

  private Provider<ChoosePaymentMethodView> interactorProvider;

  private Provider<RateManager> rateManagerProvider;

  private Provider<ChoosePaymentMethodPresenterImpl> presenterImplProvider;

  @SuppressWarnings("unchecked")
  private void initialize(
      final ChoosePaymentMethodModule choosePaymentMethodModuleParam,
      final AppComponent appComponentParam) {
    // Order matters here: each provider is built from the ones assigned just above it, and a field
    // read before its assignment would be captured as null.
    this.serviceProvider = new ServiceProvider(appComponentParam);
    this.interactorImplProvider = ChoosePaymentMethodInteractorImpl_Factory.create(serviceProvider);
    // DoubleCheck caches the first result, so every lookup shares one interactor. This matters
    // because the presenter registers itself on that interactor.
    this.interactorProvider =
        DoubleCheck.provider(
            ChoosePaymentMethodModule_ProvideInteractorFactory.create(
                choosePaymentMethodModuleParam, interactorImplProvider));
    this.rateManagerProvider = new PresenterDependencyProvider(appComponentParam);
    // No caching is applied here; presenterProvider below wraps this and is its only consumer.
    this.presenterImplProvider =
        ChoosePaymentMethodPresenterImpl_Factory.create(interactorProvider, rateManagerProvider);
    // Caching the presenter means that every inject call and every interactor callback refer to
    // the same presenter.
    this.presenterProvider =
        DoubleCheck.provider(
            ChoosePaymentMethodModule_ProvidePresenterFactory.create(
                choosePaymentMethodModuleParam, presenterImplProvider));
  }

  private ChoosePaymentMethodActivity injectChoosePaymentMethodActivity(
      ChoosePaymentMethodActivity instance) {
    // Hands the cached presenter to the activity, so repeated injections with one component share
    // it.
    ChoosePaymentMethodInjector.setPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(ChoosePaymentMethodActivity choosePaymentMethodActivity) {
    injectChoosePaymentMethodActivity(choosePaymentMethodActivity);
  }

  public static final class Builder {
    private ChoosePaymentMethodModule choosePaymentMethodModule;

    private AppComponent appComponent;

    private Builder() {}

    public ChoosePaymentMethodComponent build() {
      // A missing module is replaced with a fresh one. Its methods keep no state, so the result is
      // the same as passing one in.
      if (choosePaymentMethodModule == null) {
        this.choosePaymentMethodModule = new ChoosePaymentMethodModule();
      }
      // Throws IllegalStateException if setDependencies was never called.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerChoosePaymentMethodComponent(choosePaymentMethodModule, appComponent);
    }

    public Builder setModule(ChoosePaymentMethodModule module) {
      // A null module is rejected as soon as it is passed in, not at build().
      this.choosePaymentMethodModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setDependencies(AppComponent dependency) {
      this.appComponent = Preconditions.checkNotNull(dependency);
      return this;
    }
  }

  /**
   * Asks AppComponent for the ApiClient on each get(). Because the interactor is cached, this
   * normally happens only once.
   */
  private static class ServiceProvider implements Provider<ApiClient> {
    private final AppComponent appComponent;

    ServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiClient get() {
      // The ApiClient is taken from getSharedApiClient; a null from it throws here.
      return Preconditions.checkNotNull(
          appComponent.getSharedApiClient(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Fetches the RateManager from AppComponent only when the presenter is first built, not when the
   * component is constructed.
   */
  private static class PresenterDependencyProvider implements Provider<RateManager> {
    private final AppComponent appComponent;

    PresenterDependencyProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RateManager get() {
      // RateManager is taken from getRateManager, with the same null check.
      return Preconditions.checkNotNull(
          appComponent.getRateManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
