/*
 * Builds and holds the dependencies of the change-password screen, then injects its presenter into
 * the activity. Three small adapter providers take the shared API client and the two loaders from
 * AppComponent and reject null. The API client feeds the interactor factory. The interactor and
 * both loaders feed the presenter factory. Dagger's DoubleCheck wraps both module provide-methods,
 * so one component instance hands out a single interactor and a single presenter. The builder
 * requires an AppComponent, and creates a default module when none is given.
 */
package tr.com.cyvinia.mobileapp.scenes.login.ChangePassword;

import app.network.ApiClient;
import app.lifeinsurance.LifeInsuranceLoader;
import app.pension.PensionContractLoader;
import di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each field holds a provider, not an object, so nothing is built until injectMembers first asks
 * for the presenter.
 */
public final class ChangePasswordComponentImpl implements ChangePasswordActivityMembersInjector {
  private Provider<ChangePasswordInteractorImpl> interactorImplProvider;

  private Provider<ApiClient> apiClientProvider;

  private Provider<ChangePasswordInteractor> interactorProvider;

  private Provider<PensionContractLoader> pensionContractLoaderProvider;

  private Provider<LifeInsuranceLoader> lifeInsuranceLoaderProvider;

  private Provider<ChangePasswordPresenterImpl> presenterImplProvider;

  private Provider<ChangePasswordPresenter> presenterProvider;

  /**
   * Private, so instances come only from ComponentBuilder.build, which has already checked that
   * appComponent is not null.
   */
  private ChangePasswordComponentImpl(ChangePasswordModule module, AppComponent appComponent) {
    initialize(module, appComponent);
  }

  public static ComponentBuilder builder() {
    return new ComponentBuilder();
  }

  /**
   * The order matters because every factory captures the provider fields set above it. For
   * example, interactorImplProvider needs apiClientProvider to be set already, or it would capture
   * null.
   */
  private void initialize(final ChangePasswordModule module, final AppComponent appComponent) {
    // Unscoped: each get asks AppComponent again, so whatever it returns is what the interactor
    // receives.
    this.apiClientProvider = new RequestProvider(appComponent);
    this.interactorImplProvider =
        ChangePasswordInteractorImpl_Factory.create(apiClientProvider);
    // DoubleCheck caches the first result, so the presenter factory shares one interactor per
    // component.
    this.interactorProvider =
        DoubleCheck.provider(ChangePasswordModule_ProvideInteractorFactory.create(module, interactorImplProvider));
    this.pensionContractLoaderProvider = new ModelProvider(appComponent);
    this.lifeInsuranceLoaderProvider = new ServiceProvider(appComponent);
    this.presenterImplProvider =
        ChangePasswordPresenterImpl_Factory.create(interactorProvider, pensionContractLoaderProvider, lifeInsuranceLoaderProvider);
    // Cached as well, so injecting several activities through the same component gives them the
    // same presenter.
    this.presenterProvider =
        DoubleCheck.provider(ChangePasswordModule_ProvidePresenterFactory.create(module, presenterImplProvider));
  }

  @Override
  public void injectMembers(ChangePasswordActivity activity) {
    injectChangePasswordActivity(activity);
  }

  private ChangePasswordActivity injectChangePasswordActivity(ChangePasswordActivity instance) {
    // The first get here triggers the whole chain: API client, interactor, the two loaders, then
    // the presenter.
    ChangePasswordPresenterInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class ComponentBuilder {
    private ChangePasswordModule module;

    private AppComponent appComponent;

    private ComponentBuilder() {
    }

    public ComponentBuilder setModule(ChangePasswordModule module) {
      // checkNotNull throws on null, so a module once set cannot be cleared through this setter.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public ComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ChangePasswordActivityMembersInjector build() {
      // The module is optional. Without one, a no-argument ChangePasswordModule is used.
      if (module == null) {
        this.module = new ChangePasswordModule();
      }
      // The AppComponent is mandatory. The message is built from the class's canonical name.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ChangePasswordComponentImpl(module, appComponent);
    }
  }

  private static class RequestProvider implements Provider<ApiClient> {
    private final AppComponent appComponent;

    RequestProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiClient get() {
      // A null from AppComponent fails here with an exception, before it can reach the interactor
      // factory.
      ApiClient apiClient = appComponent.getSharedApiClient();
      if (apiClient == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return apiClient;
    }
  }

  private static class ModelProvider implements Provider<PensionContractLoader> {
    private final AppComponent appComponent;

    ModelProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PensionContractLoader get() {
      PensionContractLoader pensionContractLoader = appComponent.getPensionContractLoader();
      if (pensionContractLoader == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return pensionContractLoader;
    }
  }

  private static class ServiceProvider implements Provider<LifeInsuranceLoader> {
    private final AppComponent appComponent;

    ServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LifeInsuranceLoader get() {
      LifeInsuranceLoader lifeInsuranceLoader = appComponent.getLifeInsuranceLoader();
      if (lifeInsuranceLoader == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return lifeInsuranceLoader;
    }
  }
}
