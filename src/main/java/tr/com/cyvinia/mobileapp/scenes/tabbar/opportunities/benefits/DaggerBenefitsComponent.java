/*
 * Builds the benefits object graph from an AppComponent and a BenefitsModule and injects it into
 * BenefitsFragment. The ApiClient comes from the AppComponent and feeds a new interactor, which
 * feeds the presenter; the interactor and presenter bindings are each cached, so one instance of
 * each lives per component. The Builder must receive an AppComponent before build, while the
 * module falls back to a new one.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.opportunities.benefits;

import static dagger.internal.Preconditions.checkNotNull;

import di.component.AppComponent;
import app.network.ApiClient;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerBenefitsComponent implements BenefitsComponent {
  private Provider<ApiClient> apiClientProvider;

  private Provider<BenefitsInteractorImpl> interactorImplProvider;

  private Provider<BenefitsInteractor> interactorProvider;

  private Provider<BenefitsPresenterImpl> presenterImplProvider;

  private Provider<BenefitsPresenter> presenterProvider;

  private DaggerBenefitsComponent(BenefitsModule benefitsModuleParam, AppComponent appComponentParam) {
    initialize(benefitsModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final BenefitsModule benefitsModuleParam,
      final AppComponent appComponentParam) {
    // Providers are created in dependency order, each taking the one built just before it, so
    // every factory receives an already built provider.
    this.apiClientProvider = new ApiClientProvider(appComponentParam);
    this.interactorImplProvider = BenefitsInteractorImpl_Factory.create(apiClientProvider);
    this.interactorProvider = DoubleCheck.provider(BenefitsModule_ProvideBenefitsInteractorFactory.create(benefitsModuleParam, interactorImplProvider));
    this.presenterImplProvider = BenefitsPresenterImpl_Factory.create(interactorProvider);
    this.presenterProvider = DoubleCheck.provider(BenefitsModule_ProvidePresenterFactory.create(benefitsModuleParam, presenterImplProvider));
  }

  @Override
  public void inject(BenefitsFragment benefitsFragment) {
    injectBenefitsFragment(benefitsFragment);
  }

  private BenefitsFragment injectBenefitsFragment(BenefitsFragment instance) {
    // presenterProvider is cached, so repeated inject calls on the same component give every
    // fragment the same presenter.
    BenefitsFragmentInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private BenefitsModule benefitsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public BenefitsComponent build() {
      // The module is optional: without one a plain BenefitsModule is used, as it holds no state.
      if (benefitsModule == null) {
        this.benefitsModule = new BenefitsModule();
      }
      // Throws IllegalStateException when appComponent was never set.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBenefitsComponent(benefitsModule, appComponent);
    }

    public Builder benefitsModule(BenefitsModule benefitsModule) {
      this.benefitsModule = checkNotNull(benefitsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent's getSharedApiClient to a Provider, calling it on every get.
   */
  private static class ApiClientProvider implements Provider<ApiClient> {
    private final AppComponent appComponent;

    ApiClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiClient get() {
      // The ApiClient comes from getSharedApiClient(); a null there throws instead of being
      // injected.
      return checkNotNull(appComponent.getSharedApiClient(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
