/*
 * Builds the object graph for the suggested products screen and injects it into
 * SuggestedProductsActivity. initialize chains providers in this order: ApiClient from the
 * AppComponent, then SuggestedProductsInteractorImpl, then the module's interactor factory, then
 * the presenter implementation, then the module's presenter factory. Both module-level providers
 * are wrapped in DoubleCheck, so one component instance hands out one interactor and one
 * presenter. The Builder must receive an AppComponent. When no module is set, it creates one with
 * the no-argument constructor.
 */
package tr.com.cyvinia.mobileapp.scenes.common.suggestedproducts;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import app.network.ApiClient;
import di.component.AppComponent;

public final class DaggerSuggestedProductsComponent implements SuggestedProductsComponent {
  private Provider<ApiClient> apiClientProvider;

  private Provider<SuggestedProductsInteractorImpl> interactorImplProvider;

  private Provider<SuggestedProductsInteractor> interactorProvider;

  private Provider<SuggestedProductsPresenterImpl> presenterFactoryProvider;

  private Provider<SuggestedProductsPresenter> presenterProvider;

  /**
   * Private, so instances come only from Builder.build, which checks its inputs first.
   */
  private DaggerSuggestedProductsComponent(SuggestedProductsModule suggestedProductsModuleParam,
      AppComponent appComponentParam) {

    initialize(suggestedProductsModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final SuggestedProductsModule suggestedProductsModuleParam,
      final AppComponent appComponentParam) {
    this.apiClientProvider = new ApiClientProvider(appComponentParam);
    this.interactorImplProvider = SuggestedProductsInteractorImpl_Factory.create(apiClientProvider);
    // DoubleCheck caches the first result, so every later get() returns the same interactor.
    this.interactorProvider = DoubleCheck.provider(SuggestedProductsInteractorFactory.create(suggestedProductsModuleParam, interactorImplProvider));
    this.presenterFactoryProvider = SuggestedProductsPresenterImpl_Factory.create(interactorProvider);
    // This provider is cached the same way, so every activity injected by this component gets the
    // same presenter.
    this.presenterProvider = DoubleCheck.provider(SuggestedProductsPresenterFactory.create(suggestedProductsModuleParam, presenterFactoryProvider));
  }

  @Override
  public void inject(SuggestedProductsActivity activityParam) {
    injectActivity(activityParam);
  }

  private SuggestedProductsActivity injectActivity(
      SuggestedProductsActivity instanceParam) {
    // This first get() creates the presenter, the interactor and the ApiClient lookup on demand,
    // because initialize only wires the providers.
    SuggestedProductsInjector.inject(instanceParam, presenterProvider.get());
    return instanceParam;
  }

  public static final class Builder {
    private SuggestedProductsModule suggestedProductsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public SuggestedProductsComponent build() {
      // A missing module is replaced by a default one, but a missing AppComponent is an error.
      if (suggestedProductsModule == null) {
        this.suggestedProductsModule = new SuggestedProductsModule();
      }
      // Throws IllegalStateException when setAppComponent was never called.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSuggestedProductsComponent(suggestedProductsModule, appComponent);
    }

    public Builder setModule(SuggestedProductsModule suggestedProductsModule) {
      // A null argument is rejected here with NullPointerException, not at build time.
      this.suggestedProductsModule = Preconditions.checkNotNull(suggestedProductsModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts the AppComponent accessor to a Provider. It calls getSharedApiClient on every get() and
   * keeps nothing.
   */
  private static class ApiClientProvider implements Provider<ApiClient> {
    private final AppComponent appComponent;

    ApiClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    @SuppressWarnings("all")
    public ApiClient get() {
      // The ApiClient comes from getSharedApiClient(). A null return throws here instead of failing
      // later inside the interactor.
      return Preconditions.checkNotNull(appComponent.getSharedApiClient(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
